/*
 * Handles a click on an item by packing the listener, the view and an AspectJ join point into a
 * closure that BuriedAspect.clickAfter receives. handleItemClick then acts on the item's file
 * type. A video opens the player at once. A PDF or an image opens its viewer when a file for
 * fileKey exists, and otherwise starts a download tagged with this listener.
 */
package com.solsalor.yunque.activitys.downloadfile;

import android.content.Intent;
import android.view.View;

import com.lzy.okhttputils.OkHttpUtils;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.activitys.news.PhotoViewActivity;
import com.solsalor.yunque.activitys.playvideo.PlayVideoFullScrenActivity;
import com.solsalor.yunque.activitys.playvideo.videoBody;
import com.solsalor.yunque.activitys.scanpdf.ReadPDFActivityShow;
import com.solsalor.yunque.utils.file.FileUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    /**
     * Built once in the static block when the class loads, so it is set before any instance can
     * get a click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

    /**
     * Its body, context and fileKey decide what a click opens or downloads.
     */
    final CommonDownloadItem item;

    ItemClickListener(CommonDownloadItem item) {
        this.item = item;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CommonDownLoadItem.java", ItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.downloadfile.CommonDownLoadItem$2", "android.view.View", "v", "", "void"), 126);
    }

    // Routes the click through BuriedAspect, which then runs handleItemClick.
    @Override
    public void onClick(View v) {
        try {
            // This listener serves as both this and target, and the clicked view is the single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must stay listener, view, join point to match the casts in
            // ItemClickClosure.run.
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new ItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, and the throw keyword only satisfies Java's definite-return
            // check.
            throw rethrow(throwable);
        }
    }

    static final void handleItemClick(ItemClickListener listener, View v, JoinPoint joinPoint) {
        // 4 (labelled video in CommonDownloadItem.convert) opens the video player, 2 opens the PDF
        // viewer and 3 opens the photo viewer.
        switch (listener.item.body.getFileType()) {
            case 4:
                videoBody video = new videoBody();
                video.setName(listener.item.body.getName());
                video.setFilePath(listener.item.body.getFilePath());
                video.setIntroduction(listener.item.body.getIntroduction());
                // Type 4 streams from the file path without checking for a local copy.
                listener.item.context.startActivity(new Intent(listener.item.context, PlayVideoFullScrenActivity.class).putExtra("video_boddy", video));
                return;
            case 2:
                // A PDF already on disk under fileKey opens at once, and fileKey is passed as the
                // extra.
                if (FileUtil.isFileExist(listener.item.fileKey)) {
                    listener.item.context.startActivity(new Intent(listener.item.context, ReadPDFActivityShow.class).putExtra("pdf_info", listener.item.fileKey));
                    return;
                }
                // When no local copy exists, the body's file path is fetched into
                // FileUtil.getFilePath() under fileKey. This branch does not open the viewer
                // itself.
                OkHttpUtils.get(listener.item.body.getFilePath()).tag(listener).execute(listener.item.new DownloadFileCallback(FileUtil.getFilePath(), listener.item.fileKey));
                return;
            case 3:
                if (FileUtil.isFileExist(listener.item.fileKey)) {
                    // The photo viewer is given the remote file path rather than fileKey, along
                    // with an empty file name.
                    listener.item.context.startActivity(new Intent(listener.item.context, PhotoViewActivity.class).putExtra("url_info", listener.item.body.getFilePath()).putExtra("file_name", ""));
                    return;
                }
                OkHttpUtils.get(listener.item.body.getFilePath()).tag(listener).execute(listener.item.new DownloadFileCallback(FileUtil.getFilePath(), listener.item.fileKey));
                return;
            // Any other type, for example 1, does nothing on click.
            default:
                return;
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
