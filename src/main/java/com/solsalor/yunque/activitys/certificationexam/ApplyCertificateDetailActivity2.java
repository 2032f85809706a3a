/*
 * Shows the user's certificate. On creation it asks the server for the certificate's image URL and
 * loads it into the image view. The title bar's "下载" button uses DownloadClickListener. It shares
 * the response and fileName fields with that listener and with DownloadCallback. The callback
 * saves the downloaded file into the system gallery, triggers a media scan and shows a toast.
 * Permission results pass through MPermissions to the request-code-2 handlers.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest.CertificateBean;
import com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu.DownloadzhengshuContant;
import com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu.InPacketDownloadzhengshuEntity;
import com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu.OutPacketDownloadzhengshuEntity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 我的证书
 */
public class ApplyCertificateDetailActivity2 extends AbsContentActivity {

    private TitleBar titleBar;
    private ImageView certificateImage;
    private CertificateBean certificate;
    /**
     * Set by handleDownloadResponse and null until the first reply arrives, so a download tap
     * before then starts nothing.
     */
    InPacketDownloadzhengshuEntity response;
    /**
     * The listener sets this to the current milliseconds plus ".png" before each download;
     * DownloadCallback reads it back to rebuild the saved file's path.
     */
    String fileName;
    /**
     * Package-visible so DownloadClickListener can request it with code 2.
     */
    static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_apply_certificate_detail2);
        titleBar = findViewById(R.id.title_bar);
        certificateImage = findViewById(R.id.img_certificate);
        if (getIntent() != null) {
            certificate = getIntent().getParcelableExtra("apply_certification_info");
            //请求图片下载地址
            requestCertificateDownload();
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("我的证书");
        titleBar.setLeftAreaClickListener(v -> finish());
        titleBar.setRightText("下载");
        titleBar.setRightAreaClickListener(new DownloadClickListener(this));
    }

    @Override
    protected void registerEvents() {

    }


    private void requestCertificateDownload() {
        showProgress(getResources().getString(R.string.common_toast_waiting3));
        OutPacketDownloadzhengshuEntity outPacketDownloadzhengshuEntity = new OutPacketDownloadzhengshuEntity();
        DownloadzhengshuContant downLoadCertificateContent = new DownloadzhengshuContant();
        outPacketDownloadzhengshuEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // The id goes into the packet body only when the certificate has a non-empty id, parsed as
        // an integer.
        if (certificate != null && !StringUtil.isEmpty(certificate.getId())) {
            outPacketDownloadzhengshuEntity.setId(Integer.parseInt(certificate.getId()));
        }
        String postString = PostRequest.getPostString(outPacketDownloadzhengshuEntity);
        // The token and id are also appended to the URL's query string, alongside the posted body.
        String url = Contant.appApiUrl + downLoadCertificateContent.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&id=" +certificate.getId();
        startDoHttp(0, url, postString, res -> handleDownloadResponse(downLoadCertificateContent, res));
    }

    private void handleDownloadResponse(DownloadzhengshuContant contant, String res) {
        dismissDialog();
        response = (InPacketDownloadzhengshuEntity) getInPacketEntity(contant.getFunctionName(), res);
        // On 200 the returned certificate URL is loaded with ic_error passed to the loader; any
        // other code shows the server message and code in the base dialog.
        if (response.getRespCode() == 200) {
            GlideImageLoader.displayImage(this, response.getCertificateUrl(), R.drawable.ic_error, certificateImage);
        } else {
            showBaseDialog(response.getRespMsg(), response.getRespCode(), contant.getFunctionName());
        }
    }

    /**
     * Code 2 matches the code the listener requests with and the proxy's switch.
     */
    @PermissionGrant(2)
    public void onStoragePermissionGranted() {
        // This fetches the certificate URL again; the file download itself starts only on a later
        // tap of the download button.
        requestCertificateDownload();
    }

    @PermissionDenied(2)
    public void onStoragePermissionDenied(){
        ToastUtils2.show("写存储卡权限已关闭，开启后可保存证书到手机", this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions dispatches the result to the annotated methods through the proxy class.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * An inner class, so it reads the enclosing activity's fileName and mContext.
     */
    class DownloadCallback extends com.lzy.okhttputils.callback.FileCallback {

        public DownloadCallback(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            super.onError(isFromCache, call, response, e);
            com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(this);
        }

        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            // For a network result, the path is rebuilt from the external picture directory and
            // fileName, the same directory and name the listener passed to the constructor.
            if (!isFromCache) {
                file = new File(FileCacheUtils.getExternalPicDir(null), fileName);
            }

            try {
                // insertImage copies the file into the system image store and throws
                // FileNotFoundException if the path does not exist.
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                //最后通知图库更新
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                CommonUtils.showToast("已保存到手机相册");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                CommonUtils.showToast("获取证书失败，请稍后重试");
            }catch (NullPointerException e){
                e.printStackTrace();
                CommonUtilsKt.INSTANCE.showToast("获取证书失败，请稍后重试");
            }
            // Cancels requests tagged with this callback after the save attempt, matching onError.
            com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(this);
        }
    }

}
