/*
 * Handles a tap on a row's status view. The click is wrapped with a join point in a
 * DownloadClickClosure and passed to BuriedAspect.clickAfter, and the closure's run method calls
 * onDownloadClicked. That method rejects archives by file name, then picks an action by file type:
 * play a video, download or open a PDF view, or download or open an image viewer. Each download is
 * a GET request tagged with this listener and fed to the item's ProgressDownloadCallback.
 */
package com.solsalor.yunque.activitys.downloadfile;

import android.content.Intent;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.yunque.activitys.news.PhotoViewActivity;
import com.solsalor.yunque.activitys.playvideo.PlayVideoFullScreenActivity;
import com.solsalor.yunque.activitys.playvideo.videoBody;
import com.solsalor.yunque.activitys.scanpdf.ReadPDFActivityShow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DownloadClickListener implements View.OnClickListener{
    /**
     * Built once in the static initializer and shared by every instance; makeJP pairs it with the
     * tapped view on each click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * The row this listener acts for. onDownloadClicked reads its body, context and localPath.
     */
    final CommonDownloadItem item;

    static {
        initJoinPoints();
    }

    DownloadClickListener(CommonDownloadItem item) {
        this.item = item;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonDownLoadItem.java", DownloadClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.downloadfile.CommonDownLoadItem$2",
                        "android.view.View", "v", "", "void"), 129);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order listener, view, join point must match the casts in
            // DownloadClickClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new DownloadClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * A name that fails isSupportedFileType shows a toast sending the user elsewhere for archives
     * and stops, so an archive is never fetched, whatever its type code.
     */
    static final void onDownloadClicked(DownloadClickListener listener, View view, JoinPoint joinPoint) {
        CommonDownloadItem item = listener.item;
        if (!item.isSupportedFileType(item.body.getName())) {
            CommonUtilsKt.INSTANCE.showToast("该文件为压缩包格式，请至示例医疗PC官网首页-重点项目-基层高血压办公室-下载专区完成下载。");
            return;
        } else {
            // Code 4 is played as a video streamed from the remote path with no download, codes 2
            // and 3 use the local cache, and other codes do nothing.
            switch (item.body.getFileType()) {
                case 4:
                    // Copies only the name, remote path and introduction, and passes them under
                    // the key "video_boddy", spelled as written.
                    videoBody videoBody = new videoBody();
                    videoBody.setName(item.body.getName());
                    videoBody.setFilePath(item.body.getFilePath());
                    videoBody.setIntroduction(item.body.getIntroduction());
                    item.context.startActivity(new Intent(item.context, PlayVideoFullScreenActivity.class).putExtra("video_boddy", videoBody));
                    break;
                case 2:
                    // With no cached file, a GET request is tagged with this listener, and its
                    // callback writes the file into the app's external files directory under
                    // localPath. Nothing is opened when it finishes; a later tap takes the else
                    // branch.
                    if (!FileCacheUtils.isFileExist(item.localPath)) {
                        com.lzy.okhttputils.request.BaseRequest request = com.lzy.okhttputils.OkHttpUtils.get(item.body.getFilePath());
                        request.tag(listener);
                        ((com.lzy.okhttputils.request.GetRequest) request).execute(item.new ProgressDownloadCallback(FileCacheUtils.getExternalFilesDir(null), item.localPath));
                    } else {
                        item.context.startActivity(new Intent(item.context, ReadPDFActivityShow.class).putExtra("pdf_info", item.localPath));
                    }
                    break;
                case 3:
                    if (!FileCacheUtils.isFileExist(item.localPath)) {
                        com.lzy.okhttputils.request.BaseRequest request = com.lzy.okhttputils.OkHttpUtils.get(item.body.getFilePath());
                        request.tag(listener);
                        ((com.lzy.okhttputils.request.GetRequest) request).execute(item.new ProgressDownloadCallback(FileCacheUtils.getExternalFilesDir(null), item.localPath));
                    } else {
                        // The image viewer gets the remote path under "url_info" and an empty
                        // "file_name". The cached copy only decides that this branch is taken.
                        item.context.startActivity(new Intent(item.context, PhotoViewActivity.class).putExtra("url_info", item.body.getFilePath()).putExtra("file_name", ""));
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Rethrows any Throwable unchecked from onClick; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
