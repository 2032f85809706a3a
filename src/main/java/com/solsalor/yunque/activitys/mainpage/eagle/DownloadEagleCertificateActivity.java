/*
 * Shows a training certificate image and lets the user save it to the gallery. installViews reads
 * training_id from the intent, and requestCertificate fetches the certificate over HTTP;
 * handleCertificateResponse stores it in certificate and loads its image. The download button,
 * through DownloadClickListener, checks storage permission and downloads the certificate URL into
 * the external picture directory with DownloadCallback, which inserts the file into MediaStore.
 * Permission results return through MPermissions and its proxy under request code 2, and back
 * clicks go through BuriedAspect before finish.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.entity.transcode.yunquegeteaglecertificate.EagleCertificateBody;
import com.solsalor.yunque.entity.transcode.yunquegeteaglecertificate.GetEagleCertificateContant;
import com.solsalor.yunque.entity.transcode.yunquegeteaglecertificate.InPacketGetEagleCertificateEntity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

/**
 * 下载证书
 */

public class DownloadEagleCertificateActivity extends AbsContentActivity {

    /**
     * Created once in the static initializer and reused for each back click.
     */
    private static JoinPoint.StaticPart backClickStaticPart;

    private TitleBar titleBar;
    private ImageView imageView;
    // 下载
    EagleCertificateBody certificate;
    /**
     * Package-private like certificate, so DownloadClickListener can set it and DownloadCallback
     * can rebuild the saved file's path from it.
     */
    String fileName;
    private String trainingId;

    static {
        initStaticParts();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText("我的证书");
        // Back clicks go through onBackClicked so the aspect sees the click before the page
        // closes.
        titleBar.setLeftAreaClickListener(view -> onBackClicked(view));

        titleBar.setRightText("下载");
        // The listener needs this activity because it reads certificate and writes fileName on it.
        titleBar.setRightAreaClickListener(new DownloadClickListener(DownloadEagleCertificateActivity.this));
    }

    // 返回点击交给 BuriedAspect 处理埋点后再关闭页面
    private void onBackClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new CloseActivityClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached when BuriedAspect proceeds with CloseActivityClosure; view and joinPoint are
     * accepted but not read.
     */
    static final void closeActivity(DownloadEagleCertificateActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DownloadEagleCertificateActivity.java", DownloadEagleCertificateActivity.class);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.mainpage.eagle.DownloadEagleCertificateActivity",
                        "android.view.View", "v", "", "void"), 76);
    }

    @Override
    protected void installViews() {
        setContentView(2131492904);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        imageView = (ImageView) findViewById(R.id.iv_news);

        // Without an intent, trainingId stays null and no certificate is requested.
        if (getIntent() != null) {
            // getIntExtra falls back to 0, so a missing id is sent as trainingId=0.
            trainingId = String.valueOf(getIntent().getIntExtra("training_id", 0));
            requestCertificate();
        }
    }

    @Override
    protected void registerEvents() {

    }

    /**
     * Handler for requestCertificate: hides the progress dialog first so it closes on every path,
     * then parses the raw response text.
     */
    private void handleCertificateResponse(GetEagleCertificateContant contant, String alse) {
        dismissDialog();
        InPacketGetEagleCertificateEntity entity = (InPacketGetEagleCertificateEntity)
                getInPacketEntity(contant.getFunctionName(), alse);
        // An unparseable response shows nothing and leaves certificate as it was.
        if (entity == null)
            return;

        int code = entity.getRespCode();
        // Only code 200 with a certificate enables downloading; 200 without one toasts the raw
        // response, and any other code goes to the base error dialog.
        if (code == 200) {
            if (entity.getCertificate() != null) {
                certificate = entity.getCertificate();
                // Loads the certificate URL into imageView, falling back to the uikit error
                // drawable.
                GlideImageLoader.displayImage(this, certificate.getUrl(), com.netease.nim.uikit.R.drawable.ic_error,
                        imageView);
            } else
                CommonUtils.showToast("后台数据" + alse);
        }else {
            showBaseDialog(entity.getRespMsg(), entity.getRespCode(), contant.getFunctionName());
        }
    }

    private void requestCertificate() {
        // The progress shown here is dismissed in handleCertificateResponse.
        showProgress(getResources().getString(2131822242));
        final GetEagleCertificateContant contant = new GetEagleCertificateContant();
        // The token and trainingId travel in the query string; the lambda captures contant so the
        // handler can use its function name.
        startDoHttp(0, Contant.appApiUrl + contant.getFunctionUrl()
                        + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken()
                        + "&trainingId=" + trainingId,
                "", alse -> handleCertificateResponse(contant, alse));
    }

    /**
     * Storage write permission, requested with code 2; DownloadClickListener passes this array to
     * MPermissions.
     */
    static final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        // Hands results to MPermissions so the proxy can call the methods annotated for code 2.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(2)
    public void onStoragePermissionGranted() {
        // A grant re-runs the certificate request; downloads start only from
        // DownloadClickListener.
        requestCertificate();
    }

    @PermissionDenied(2)
    public void onStoragePermissionDenied() {
        ToastUtils2.show("写存储卡权限已关闭，开启后可保存证书到手机",DownloadEagleCertificateActivity.this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Saves the response body under the given directory and name, then registers it with the
     * gallery and cancels requests tagged with this callback.
     */
    class DownloadCallback extends com.lzy.okhttputils.callback.FileCallback {

        public DownloadCallback(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            super.onError(isFromCache, call, response, e);
            // Cancels anything tagged with this callback after the parent's error handling.
            com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(this);
        }

        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            // A fresh download rebuilds the path from the picture directory and the activity's
            // current fileName; a cached result uses the file it was given.
            File file1 = isFromCache ? file : new File(FileCacheUtils.getExternalPicDir(null), fileName);
            try {
                // insertImage copies the file into the media store; if it throws
                // FileNotFoundException, the failure toast is shown instead.
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file1.getAbsolutePath(), file1.getName(), null);
                // The scan broadcast asks the media scanner to index the saved file.
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file1
                        .getPath()))));
                CommonUtils.showToast("已保存到手机相册");
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                CommonUtils.showToast("获取证书失败，请稍后重试");
            }
            // Runs on both the success and the failure path.
            com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(this);
        }
    }

}
