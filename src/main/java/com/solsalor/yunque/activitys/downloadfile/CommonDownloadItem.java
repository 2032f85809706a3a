/*
 * One row of the download list. convert binds a DownloadBody's thumbnail, title, type label, size
 * and download count into the row, and wires up the cancel and download views. It also stores the
 * row's status text, progress bar, progress layout and the MD5-based local file name in fields.
 * DownloadClickListener and the inner ProgressDownloadCallback read those fields later. During a
 * download the callback replaces the status text with the progress layout and updates the bar. On
 * success it switches back and reports the download count through the hosting AbsContentActivity.
 */
package com.solsalor.yunque.activitys.downloadfile;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedownload.DownloadBody;
import com.solsalor.yunque.entity.transcode.yunquedownloadnum.DownloadNumContant;
import com.solsalor.yunque.entity.transcode.yunquedownloadnum.InPacketDownloadNumEntity;
import com.solsalor.yunque.entity.transcode.yunquedownloadnum.OutPacketDownloadNumEntity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.Md5Util;

import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.request.BaseRequest;

import java.io.File;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

public class CommonDownloadItem implements ItemEntity {

    /**
     * These fields are package-private so that DownloadClickListener can read the body, the
     * context and the cached file name.
     */
    DownloadBody body;
    Context context;
    String localPath;
    /**
     * These view fields are reassigned on every convert call. Callbacks read them when they fire,
     * so they update whichever views this item was last bound to.
     */
    private ProgressBar progressBar;
    private TextView statusText;
    private LinearLayout progressLayout;

    public CommonDownloadItem(Context context, DownloadBody item) {
        this.context = context;
        this.body = item;
    }

    @Override
    public int getLayoutRes() {
        return 2131493137;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        // Glide center-crops the thumbnail and shows ic_error if loading fails.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.ic_error);
        GlideImageLoader.displayImage(context, body.getPicturePath(), options, holder.getImageView(2131297724));
        holder.setText(com.tencent.liteav.demo.videorecord.R.id.tv_title, body.getName());
        // Maps the numeric file type to a label: 1 document, 2 portable edition, 3 slides, 4
        // video, 5 manual, 6 notice. Code 7 and any unknown code both show "other".
        switch (body.getFileType()){
            case 1:
                holder.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, "文档");
                break;
            case 2:
                holder.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, "便携版");
                break;
            case 3:
                holder.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, "幻灯片");
                break;
            case 4:
                holder.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, "视频");
                break;
            case 5:
                holder.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, "手册");
                break;
            case 6:
                holder.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, "通知");
                break;
            case 7:
                holder.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, "其他");
                break;
            default:
                holder.setText(com.tencent.qcloud.ugckit.R.id.tv_desc, "其他");
                break;
        }
        holder.setText(2131299878, "大小: " + FileCacheUtils.getSizeString(body.getSize()));
        holder.setText(2131299876, "下载: " + body.getDownloadNumber() + " 次");
        // The status view found here is also the view that gets the DownloadClickListener below,
        // so tapping the status text starts the download or opens the file.
        statusText = (TextView) holder.findView(2131296580);
        progressBar = (ProgressBar) holder.findView(2131297099);
        progressLayout = (LinearLayout) holder.findView(2131298515);
        //下载文件的MD5命名
        localPath = Md5Util.generateMD5String(body.getFilePath());
        // The MD5 of the remote path is used as the cached file's name. One status string is shown
        // when that file exists and another when it does not; onResponse and onError reuse these
        // same two strings.
        if (FileCacheUtils.isFileExist(localPath)){
            statusText.setText(context.getString(2131820800));
        }else {
            statusText.setText(context.getString(2131820799));
        }

        // A new pair of listeners is created on every bind. DownloadClickListener keeps this item
        // so it can reach body, context and localPath.
        holder.findView(2131297097).setOnClickListener(new CancelClickListener(CommonDownloadItem.this));
        holder.findView(2131296580).setOnClickListener(new DownloadClickListener(CommonDownloadItem.this));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    /**
     * Returns false when the name's last dot-suffix contains "zip" or "rar". "a.pdf" gives ".pdf"
     * and true, while "a.tar.rar" gives ".rar" and false. A name with no dot makes lastIndexOf
     * return -1, and substring(-1) throws, so the catch returns false. A null name also ends in
     * the catch and returns false.
     */
    final boolean isSupportedFileType(String fileName) {
        try {
            String suffix = fileName.substring(fileName.lastIndexOf("."));

            Log.i("[CommonDownLoadItem]", "checkFileType() : fileName = " + fileName + ", suffix = " + suffix);
            return !(suffix.contains("zip") || suffix.contains("rar"));
        }catch (Exception e) {
            Log.e("[CommonDownLoadItem]", "checkFileType() : fileName = " + fileName + ", Exception = " + e);
            return false;
        }
    }

    /**
     * Passes the target directory and file name to FileCallback and mirrors the download's
     * progress in the item's row views.
     */
    class ProgressDownloadCallback extends FileCallback {
        public ProgressDownloadCallback(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);

        }
        @Override
        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            // Scales progress by 100 and truncates it, so 0.427 shows as 42 on the bar.
            progressBar.setProgress((int) (100 * progress));
        }

        @Override
        public void onBefore(BaseRequest request) {
            // Before the request starts, the status text is hidden and the progress layout takes
            // its place.
            statusText.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            // The superclass handler runs first. The row then returns to the not-downloaded
            // status, a "download failed, please download again" toast is shown, and requests
            // tagged with this callback are cancelled.
            super.onError(isFromCache, call, response, e);
            CommonUtils.showToast("下载失败,请重新下载");
            progressLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(context.getString(2131820799));
            com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(ProgressDownloadCallback.this);
        }

        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            // Restores the status text with the downloaded string before the download count is
            // reported.
            progressLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(context.getString(2131820800));
            com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(ProgressDownloadCallback.this);
            // Only a successful download reports the count; onError never calls this.
            reportDownloadNum();
        }
    }

    /**
     * Posts the user's token and the body's id to the download-count endpoint. context must be an
     * AbsContentActivity, or the cast throws ClassCastException.
     */
    private void reportDownloadNum(){
        OutPacketDownloadNumEntity outPacketEntity = new OutPacketDownloadNumEntity();
        DownloadNumContant downloadNumContant = new DownloadNumContant();
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketEntity.setId(String.valueOf(body.getId()));
        String postString = PostRequest.getPostString(outPacketEntity);
        ((AbsContentActivity)context).startDoHttp(1, Contant.appApiUrl + downloadNumContant.getFunctionUrl(), postString,
                result -> handleDownloadNumResponse(downloadNumContant, result));
    }

    private void handleDownloadNumResponse(DownloadNumContant downloadNumContant, String result) {
        InPacketDownloadNumEntity inPacketEntity = (InPacketDownloadNumEntity) ((AbsContentActivity)context)
                .getInPacketEntity(downloadNumContant.getFunctionName(), result);
        // A null parse result and code 200 are both silent; any other code shows the server's
        // message in the base dialog.
        if (inPacketEntity != null) {
            if (inPacketEntity.getRespCode() != 200) {
                ((AbsContentActivity)context).showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), downloadNumContant.getFunctionName());
            }
        }
    }
}
