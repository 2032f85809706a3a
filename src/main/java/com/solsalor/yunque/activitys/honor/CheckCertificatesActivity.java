/*
 * Shows one certificate image and lets the user save or share it. installViews takes the
 * certificate from the intent or, for a web launch, from URL parameters. It then either loads a
 * known URL at once or asks the download endpoint for one. imageUrl holds whichever URL was found
 * and gates both save and share. Saving needs the write-storage permission, which is requested
 * with code 2 and answered through MPermissions and the permission proxy.
 */
package com.solsalor.yunque.activitys.honor;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.solsalor.common.utils.BitmapUtil;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu.DownloadzhengshuContant;
import com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu.InPacketDownloadzhengshuEntity;
import com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu.OutPacketDownloadzhengshuEntity;
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.xunzhangBody;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

/**
 * 证书详情页
 */
public class CheckCertificatesActivity extends AbsContentActivity {
    /**
     * Selects the "学分详情" title instead of "证书详情". It is set from the web navTitle parameter, then
     * overridden by the "fromCredit" extra when the intent has one.
     */
    private boolean fromCredit = false;
    private ImageView certificateImage;
    private xunzhangBody certificateBody;
    private TitleBar titleBar;
    /**
     * Empty until a URL is known, either from the body or from a 200 download response. Save and
     * share refuse to run while it is empty.
     */
    private String imageUrl;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_check_certificates);
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        certificateImage = (ImageView) findViewById(R.id.certificate_image);

        if (getIntent() != null) {
            if (getIntent().hasExtra("xunzhang_body")) {
                certificateBody = getIntent().getParcelableExtra("xunzhang_body");
            }

            // A web launch replaces any body passed in the intent. A missing or non-numeric "id"
            // parameter leaves the id unset.
            if (fromWeb) {
                certificateBody = new xunzhangBody();
                certificateBody.setUrl(getParambyKey("url"));
                try {
                    certificateBody.setId(Integer.parseInt(getParambyKey("id")));
                } catch (NumberFormatException e) {
                    // id 无效时仅依赖 url 展示
                }
                if ("学分详情".equals(getParambyKey("navTitle"))) {
                    fromCredit = true;
                }
            }

            if (certificateBody != null) {
                // An empty URL means the image must be fetched by id through
                // requestCertificateUrl.
                if (!StringUtil.isEmpty(certificateBody.getUrl())) {
                    imageUrl = certificateBody.getUrl();
                    //地址存在，直接展示，无需网络请求了
                    Glide.with(this).load(certificateBody.getUrl()).into(certificateImage);
                } else {
                    requestCertificateUrl();
                }
            }

            // Checked after the web parameters, so an explicit extra wins over a navTitle match.
            if (getIntent().hasExtra("fromCredit")) {
                fromCredit = getIntent().getBooleanExtra("fromCredit", false);
            }

        }

        // 保存与返回的点击由埋点切面统计
        findViewById(R.id.tv_save).setOnClickListener(v -> saveImage());
        findViewById(R.id.tv_share).setOnClickListener(this::onShareClick);
    }

    @Override
    protected void initTitleBar() {

        if (fromCredit) {
            titleBar.setMidText("学分详情");
        } else {
            titleBar.setMidText("证书详情");
        }

        titleBar.setLeftAreaClickListener(v -> finish());
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermissions, which calls the proxy's grant or denied method for
        // code 2.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 通过URL请求证书图片地址
     */
    private void requestCertificateUrl() {
        showProgress(getResources().getString(R.string.msg_doying));
        OutPacketDownloadzhengshuEntity outPacketEntity = new OutPacketDownloadzhengshuEntity();
        DownloadzhengshuContant functionContent = new DownloadzhengshuContant();
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // The body's id is sent both in the posted body and in the query string.
        outPacketEntity.setId(certificateBody.getId());
        String data = PostRequest.getPostString(outPacketEntity);
        startDoHttp(0, Contant.appApiUrl + functionContent.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&id=" + certificateBody.getId(), data, s -> onCertificateLoaded(functionContent,s));
    }

    /**
     * 获取证书图片
     */
    private void onCertificateLoaded(DownloadzhengshuContant functionContent, String s) {
        dismissDialog();
        // A null entity leaves the screen unchanged after the dialog closes. A non-200 code shows
        // the server message.
        InPacketDownloadzhengshuEntity infEntity = (InPacketDownloadzhengshuEntity) getInPacketEntity(functionContent.getFunctionName(), s);
        if (infEntity != null) {
            if (infEntity.getRespCode() == 200) {
                GlideImageLoader.displayImage(this, infEntity.getCertificateUrl(), R.drawable.define, certificateImage);
                // Storing the URL here enables save and share for images that had to be fetched.
                imageUrl = infEntity.getCertificateUrl();
            } else {
                showBaseDialog(infEntity.getRespMsg(), infEntity.getRespCode(), functionContent.getFunctionName());
            }
        }
    }

    static final String[] storagePermissions = {WRITE_EXTERNAL_STORAGE};

    /**
     * 保存图片
     */
    void saveImage() {
        if (TextUtils.isEmpty(imageUrl)) {
            CommonUtilsKt.INSTANCE.showToast("图片地址为空,请稍后重试!");
            return;
        }

        // BitmapUtil downloads the image only when the permission is already held. Otherwise the
        // permission is requested with code 2 and the method returns.
        if (ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (TextUtils.isEmpty(imageUrl)) {
                CommonUtilsKt.INSTANCE.showToast("图片地址获取中,请稍后重试！");
                return;
            }
            BitmapUtil.downLoadUrl(this, imageUrl);
        } else {
            MPermissions.requestPermissions(this, 2, storagePermissions);
        }
    }

    /**
     * 分享
     */
    private void onShareClick(View v) {
        if (TextUtils.isEmpty(imageUrl)) {
            CommonUtilsKt.INSTANCE.showToast("图片地址为空,请稍后重试!");
            return;
        }
        // The same image URL serves as both picture and link, and the share-image flag asks the
        // popup to share the image itself.
        shareBody share = new shareBody();
        //图片地址
        share.setImageUrl(imageUrl);
        //分享图片链接
        share.setShareUrl(imageUrl);
        //直接分享为图片
        share.setShareImage(true);
        SharePopupWindow popupWindow = new SharePopupWindow(this, share);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @PermissionDenied(2)
    public void onStoragePermissionDenied() {
        ToastUtils2.show("写存储卡权限已关闭，开启后可保存证书到手机", this);
    }

    @PermissionGrant(2)
    public void onStoragePermissionGranted() {
        // On grant, the URL request runs again, which reloads the image and refreshes imageUrl.
        // Saving itself still happens only through saveImage.
        requestCertificateUrl();
    }
}
