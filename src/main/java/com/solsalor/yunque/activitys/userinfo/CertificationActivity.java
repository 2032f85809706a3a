/*
 * Lets a signed-in user photograph or pick both sides of an identity card, upload each image, and
 * then submit the two results for real-name certification. Tapping a card side sets uploadType to
 * 1 (front) or 2 (back) and opens a panel offering camera or album, or shows a preview if that
 * side already has an uploaded URL. onActivityResult resolves the file path, shrinks large files,
 * Base64-encodes the bytes and calls uploadCardImage. A server reply may demand a slide check,
 * which parks the pending upload in fields and returns through onActivityResult with request code
 * 1. submit sends both URLs and card numbers only after both sides have uploaded.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.ApiServiceHelper;
import com.torvoza.certificate.CertificateService;
import com.bumptech.glide.Glide;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.bean.KFConfig;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.PreferenceProxy;
import com.solsalor.common.utils.UriToPathUtils;
import com.solsalor.common.utils.camera.PhotoUtil;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.log.RouteNavigator;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.login.LoginSlipVerifyActivity;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.utils.CommonFileUploadUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.m.permission.MPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;

/**
 * Screen for real-name certification. It keeps the state of both card sides and routes click, key,
 * permission and activity results through one instance.
 */
public class CertificationActivity extends AbsContentActivity implements View.OnClickListener {

    private static final String TAG = "CertificationActivity";
    private TitleBar titleBar;

    private TextView doctorNameView;

    private ImageView frontImageView;
    private ImageView backImageView;
    private ImageView frontClearView;
    private ImageView backClearView;

    private TextView submitButton;
    private RelativeLayout overlayLayout;
    private TextView hintView;
    private Banner bannerView;
    private LinearLayout cameraLayout;
    private LinearLayout picLayout;
    private Button cancelButton;
    private ImageView previewView;

    /**
     * Card side being worked on: 0 before any tap, 1 for the front, 2 for the back. It is read by
     * the upload panel, the banner and onActivityResult.
     */
    private int uploadType = 0;

    /**
     * Server URL of the uploaded front image. It is null until an upload succeeds and is reset by
     * the clear button; submit refuses to proceed while it is empty.
     */
    private String frontImageUrl;
    /**
     * Server URL of the uploaded back image, with the same lifecycle as frontImageUrl.
     */
    private String backImageUrl;

    /**
     * Drawable ids shown by the banner. initBanner rebuilds it with at most one id, chosen by
     * uploadType.
     */
    private ArrayList<Integer> bannerIds = new ArrayList<>();

    /**
     * Value of "no" from the server's front-side upload reply, sent with the submission; empty
     * until then.
     */
    private String frontCardNo = "";
    /**
     * Value of "no" from the server's back-side upload reply, sent with the submission; empty
     * until then.
     */
    private String backCardNo = "";

    /**
     * Cached copy of the stored flag recording that the permission explanation dialog was already
     * acknowledged.
     */
    private boolean isCameraPermissionPass;

    /**
     * Without an argument this delegates to afterLogin(0), which opens the home route.
     */
    @Override
    public void afterLogin() {
        afterLogin(0);
    }

    @Override
    public void afterLogin(int loginInfo) {
        RouteNavigator.openHome(loginInfo);
    }

    /**
     * No listeners are registered here; every click listener is wired in installViews.
     */
    @Override
    protected void registerEvents() {

    }

    /**
     * Sets the title, and makes the left title area ask for confirmation before leaving instead of
     * finishing at once.
     */
    @Override
    protected void initTitleBar() {
        titleBar.setMidText("完成实名认证");
        titleBar.setLeftAreaClickListener(view -> showGiveUpDialog("提示", "放弃实名后，您提交的信息将不能被保存，是否继续完成实名。", "放弃实名", "继续实名"));
    }

    /**
     * Inflates the layout and binds every view first, because initBanner and loadDoctorInfo need
     * the views to exist. One click listener (this) serves all tappable views, and onClick tells
     * them apart by id.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.activity_certification);
        titleBar = findViewById(R.id.title_bar);
        doctorNameView = findViewById(R.id.doctor_name);
        frontImageView = findViewById(R.id.front_image_btn);
        backImageView = findViewById(R.id.back_image_btn);
        frontClearView = findViewById(R.id.id_front_clear_img);
        backClearView = findViewById(R.id.id_back_clear_img);
        submitButton = findViewById(R.id.submit_btn);
        overlayLayout = findViewById(R.id.upload_layout);
        hintView = findViewById(R.id.id_card_hint);
        previewView = (ImageView) findViewById(R.id.id_card_image_iv);
        previewView.setOnClickListener(this);
        cameraLayout = findViewById(R.id.camera_layout);
        picLayout = findViewById(R.id.pic_layout);
        cancelButton = findViewById(R.id.btn_cancel);

        frontImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        frontClearView.setOnClickListener(this);
        backClearView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        overlayLayout.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        picLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // uploadType is still 0 here, so the banner starts with no images until a side is chosen.
        initBanner();

        loadDoctorInfo();
    }

    /**
     * Fetches the doctor profile asynchronously; getDoctorInfoSuccess receives the parsed JSON
     * object.
     */
    private void loadDoctorInfo() {
        ApiServiceHelper.getService().getDoctorInfo().compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<JSONObject>(this, true,
                this::getDoctorInfoSuccess));
    }

    /**
     * Shows doctorName in the name view when it is present. Returns Unit.INSTANCE so the method
     * matches the Kotlin function type the observer callback expects.
     */
    private Unit getDoctorInfoSuccess(JSONObject bean) {
        Log.i(TAG, "getDoctorInfo() : bean.toString() = " + bean.toString());
        // Any parsing exception is only logged, and the name view then keeps whatever it showed
        // before.
        try {
            if (bean.getString("doctorName") != null) {
                doctorNameView.setText(bean.getString("doctorName"));
            }
        } catch (Exception e) {
            Log.i(TAG, "getDoctorInfo() : Exception = " + e);
        }
        return Unit.INSTANCE;
    }


    /**
     * Adds nothing to the base implementation; view setup lives in installViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Maps an error code to a dialog. The two codes 208010 and 208012 offer a retry for the front
     * or back side. 212013 gets a single-button notice. Every other code, including 212014 and
     * 212016, offers a support action. The message is always shown unchanged.
     */
    @Override
    public void loadDataError(String code, String message) {
        Log.i(TAG, "loadDataError() : code = " + code + ", message = " + message);
        if ("208010".equals(code)) {
            showKfErrorDialog("208010", "提示", message, "我知道了", "重新上传");
        } else if ("208012".equals(code)) {
            showKfErrorDialog("208012", "提示", message, "我知道了", "重新上传");
        } else if ("212013".equals(code)) {
            showTipDialog("212013", "提示", message, "我知道了");
        } else if ("212014".equals(code)) {
            showKfErrorDialog("212014", "提示", message, "放弃认证", "联系客服");
        } else if ("212016".equals(code)) {
            showKfErrorDialog("212016", "提示", message, "我知道了", "联系客服");
        } else {
            // The empty code makes the right button dispatch the support module from the cached
            // config.
            showKfErrorDialog("", "提示", message, "我知道了", "联系客服");
        }
    }

    /**
     * Builds a two-button dialog. The left button only dismisses; the right button acts on the
     * code passed in. The support config is read from preferences when the dialog is built, and a
     * fresh KFConfig is used as the default.
     */
    private void showKfErrorDialog(String code, String title, String message, String btn1, String btn2) {
        PreferenceProxy<KFConfig> kfConfigProxy = new PreferenceProxy<>("kf_config_data", new KFConfig());
        KFConfig kfConfig = kfConfigProxy.getData();
        ConfirmDialog dialog = new ConfirmDialog(this, title, message, btn1, btn2) {
            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {
                // Retry for the front: setting uploadType before showCardUploadPanel matters,
                // because the panel picks its side from uploadType, not from the view argument.
                if (Objects.equals(code, "208010")) {
                    uploadType = 1;
                    showCardUploadPanel(frontImageView);
                } else if (Objects.equals(code, "208012")) {
                    uploadType = 2;
                    showCardUploadPanel(backImageView);
                } else if(Objects.equals(code, "212014") || Objects.equals(code, "212016") || code.isEmpty()){
                    if (kfConfig != null && kfConfig.getAppModuleModel() != null) {
                        new DispatchEventByModuleCode(getContext(), true).dispathcEvent(kfConfig.getAppModuleModel());
                    }
                }
                dismiss();
            }
        };
        dialog.show();
    }

    /**
     * Turns a camera, album or slide-check result into an upload. A cancelled result returns
     * before super is called. When a photo path exists it is size-checked, possibly compressed,
     * Base64-encoded and uploaded for the side given by uploadType.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        Log.i(TAG, "onActivityResult() : requestCode = " + requestCode);

        String filePath = "";
        // Request code 1 reads the path PhotoUtil kept for the camera shot, unless the result
        // comes from the slide check. Request code 2 turns the album Uri into a path. Any other
        // code leaves the path empty, so only the check-result block below can act.
        if (requestCode == 1) {
            if (data == null || !data.hasExtra("slipVerifyDone")) {
                filePath = PhotoUtil.imageName;
            }
        } else if (requestCode == 2) {
            // An album result without data carries no Uri, so nothing can be uploaded and the
            // method stops.
            if (data == null) {
                return;
            } else {
                Uri uri = data.getData();
                filePath = UriToPathUtils.getPath(mContext, uri);
            }
        }

        Log.i(TAG, "onActivityResult() : filePath = " + filePath);

        // A file under 1572864 bytes (1.5 MiB) is uploaded as it is. A 3000000-byte photo fails
        // that check, is decoded at half scale and re-saved. It is then uploaded only if the new
        // file is under 4194304 bytes (4 MiB); otherwise the toast about the 4M limit is shown.
        if (!TextUtils.isEmpty(filePath)) {
            if (!isFileSizeVaild(filePath, 1572864)) {
                filePath = compressPhoto2(filePath);
                // compressPhoto2 returns null when the image cannot be decoded or the compressed
                // copy cannot be written.
                if (filePath == null) {
                    CommonUtilsKt.INSTANCE.showToast("图片不可超过4M...");
                    return;
                }
                if (!isFileSizeVaild(filePath, 4194304)) {
                    CommonUtilsKt.INSTANCE.showToast("图片不可超过4M...");
                    return;
                }
            }
            // Upload only when a side has been chosen; with uploadType 0 the photo is ignored.
            if (uploadType == 1 || uploadType == 2) {
                try {
                    byte[] aa = CommonFileUploadUtil.readStream(filePath);
                    // Suffix is the text after the last dot, for example "jpg" for
                    // ".../IMG_1.jpg". A path without a dot yields the whole path.
                    String fileSuffix = filePath.substring(filePath.lastIndexOf(".") + 1);

                    // Derives the server card side: uploadType 1 gives 1, and any other value
                    // reaching here (only 2) gives 2.
                    int idCardSide = 1;
                    if (uploadType == 1) {
                        idCardSide = 1;
                    } else {
                        idCardSide = 2;
                    }

                    // The first upload sends no check number. If the reply needs a slide check,
                    // uploadImgSuccess launches it and the upload is retried below.
                    uploadCardImage(CommonFileUploadUtil.byte2Base64StringFun(aa), fileSuffix, null, idCardSide);

                } catch (Exception e) {
                    Log.i(TAG, "onActivityResult() : Exception = " + e);
                }
            }
        }

        // This handles the return from the slide check started in uploadImgSuccess, which reuses
        // request code 1. The Base64 image, suffix and check number saved before launching the
        // check are re-sent with the returned cardSide, which defaults to 1 when absent.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                // If data is null here, as with a camera result without extras, the call throws
                // and the empty catch ignores it.
                boolean slipVerifyDone = data.getBooleanExtra("slipVerifyDone", false);
                int cardSide = data.getIntExtra("cardSide", 1);
                if (slipVerifyDone) {
                    uploadCardImage(this.bas64img, this.fileSuffix, this.slipVerifyNo, cardSide);
                }
            } catch (Exception e) {

            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles a successful upload reply. When needCheck is true, it stores the check number, image
     * and suffix and starts the slide check with bizType 7 under request code 1. Otherwise it
     * records the reply's no and fileUrl for the given side, loads the image into that side's
     * button and reveals its clear icon. Exceptions are only logged.
     */
    private Unit uploadImgSuccess(String img64str, String fileSuffix, int cardSide, JSONObject bean) {
        Log.i(TAG, "uploadImg() : bean.toString() = " + bean.toString());
        try {
            if(bean.getBoolean("needCheck")){
                slipVerifyNo = bean.getString("no");
                this.bas64img = img64str;
                this.fileSuffix = fileSuffix;
                Intent intent = new Intent(mContext, LoginSlipVerifyActivity.class);
                intent.putExtra("bizType", 7);
                intent.putExtra("cardSide", cardSide);
                // Returning here leaves the side's URL unset until the retried upload succeeds.
                startActivityForResult(intent, 1);
                return Unit.INSTANCE;
            }
            String fileUrl = bean.getString("fileUrl");
            Log.i(TAG, "uploadImg() : mUploadImgType = " + this.uploadType);
            // The side comes from the cardSide argument rather than uploadType, so a reply still
            // lands on the right side even if uploadType changed meanwhile.
            if(cardSide == 1){
                frontCardNo = bean.getString("no");
                frontImageUrl = fileUrl;
                Glide.with(mContext).load(fileUrl).into(frontImageView);
                frontClearView.setVisibility(View.VISIBLE);
            } else if(cardSide == 2){
                backCardNo = bean.getString("no");
                backImageUrl = fileUrl;
                Glide.with(mContext).load(fileUrl).into(backImageView);
                backClearView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.i(TAG, "uploadImg() : Exception = " + e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Check number from a needCheck reply. It is kept so the retried upload can send it back under
     * "no".
     */
    private String slipVerifyNo;
    /**
     * Base64 image waiting for the slide check to finish before it is uploaded again.
     */
    private String bas64img;
    /**
     * Suffix of the image waiting for the slide check; it is used again to build the upload name.
     */
    private String fileSuffix;


    /**
     * True when the file is strictly smaller than size bytes. A missing file has length 0 and
     * therefore passes.
     */
    private boolean isFileSizeVaild(String filePath, int size) {
        Log.i(TAG, "isFileSizeVaild() : filePath = " + filePath);
        File file = new File(filePath);
        Log.i(TAG, "isFileSizeVaild() : file.length() = " + file.length());
        return file.length() < size;
    }

    /**
     * Dispatches every click by view id; the layout and upload panel views all share this
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                overlayLayout.setVisibility(View.GONE);
                break;
            case R.id.submit_btn:
                submit();
                break;
            // The camera needs camera and both storage permissions. If any is missing, an
            // explanation dialog is shown and its button requests all three under code 1, which
            // onRequestPermissionsResult resolves.
            case R.id.camera_layout:
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                    break;
                }
                DialogFactory.INSTANCE.createSingleButtonDialog(this,
                        "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问",
                        "知道了", view -> MPermissions.requestPermissions(this, 1, cameraPermissions)).show();
                break;
            // Clearing removes the back image and URL, so submit will ask for it again; backCardNo
            // keeps its earlier value.
            case R.id.id_back_clear_img:
                backImageView.setImageBitmap(null);
                backImageUrl = null;
                backClearView.setVisibility(View.GONE);
                break;
            // Clearing removes the front image and URL, so submit will ask for it again;
            // frontCardNo keeps its earlier value.
            case R.id.id_front_clear_img:
                frontImageView.setImageBitmap(null);
                frontImageUrl = null;
                frontClearView.setVisibility(View.GONE);
                break;
            // Tapping the full preview hides it.
            case R.id.id_card_image_iv:
                previewView.setVisibility(View.GONE);
                break;
            // Back side: logs the click, sets uploadType 2, then opens the panel or preview for
            // the back side.
            case R.id.back_image_btn:
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "011#011002#0#");
                uploadType = 2;
                // Only when all three permissions are denied, ask once before opening the upload panel
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The stored flag is set once the user acknowledges the explanation dialog, so
                    // later taps skip the dialog. The view passed to showCardUploadPanel is not
                    // read; uploadType 2 still selects the back side.
                    isCameraPermissionPass = new PreferenceProxy<>("camera_read_external_permission", false, "DefaultPrefsFile").getData();
                    if (isCameraPermissionPass) {
                        showCardUploadPanel(frontImageView);
                        return;
                    }
                    DialogFactory.INSTANCE.createSingleButtonDialog(this,
                            "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问",
                            "知道了", view -> {
                                new PreferenceProxy<>("camera_read_external_permission", false, "DefaultPrefsFile").setData(true);
                                showCardUploadPanel(backImageView);
                            }).show();
                    break;
                }
                // At least one of the three permissions is granted, so the panel opens directly.
                showCardUploadPanel(backImageView);
                break;
            // Front side: same flow as the back side with uploadType 1 and its own log code.
            case R.id.front_image_btn:
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "011#011001#0#");
                uploadType = 1;
                // Only when all three permissions are denied, ask once before opening the upload panel
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    isCameraPermissionPass = new PreferenceProxy<>("camera_read_external_permission", false, "DefaultPrefsFile").getData();
                    if (isCameraPermissionPass) {
                        showCardUploadPanel(frontImageView);
                        return;
                    }
                    DialogFactory.INSTANCE.createSingleButtonDialog(this,
                            "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问",
                            "知道了", view -> {
                                new PreferenceProxy<>("camera_read_external_permission", false, "DefaultPrefsFile").setData(true);
                                showCardUploadPanel(frontImageView);
                            }).show();
                    break;
                }
                showCardUploadPanel(frontImageView);
                break;
            // The album needs both storage permissions. If either is missing, it requests them
            // under code 2 with no explanation dialog.
            case R.id.pic_layout:
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtil.selectPictureFromAlbum(this);
                    break;
                }
                MPermissions.requestPermissions(this, 2, storagePermissions);
                break;
            default:
                break;
        }
    }

    /**
     * Decodes the file with inSampleSize 2, halving width and height to a quarter of the pixels; a
     * 4000x3000 photo becomes 2000x1500. It then writes the result as a new file. Returns the new
     * path, or null if decoding or writing fails.
     */
    private String compressPhoto2(String filePath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opt);

        String aaaa = null;
        if (bitmap != null) {
            Log.i(TAG, "compressPhoto() : 图片大小为" + bitmap.getByteCount() / 1024 / 1024 + "M"
                    + ", 宽度为" + bitmap.getWidth() + ", 高度为" + bitmap.getHeight());

            aaaa = saveBitmapToFile(bitmap, filePath);
        }

        return aaaa;
    }

    /**
     * Rebuilds the banner for the current side: one image for uploadType 1 or 2, none otherwise.
     * Images load through Glide with the application context, and auto-play is off.
     */
    private void initBanner() {
        bannerView = findViewById(R.id.apply_result_banner);
        bannerIds.clear();
        if (uploadType == 1) {
            bannerIds.add(R.mipmap.ic_upload_front);
        } else if (uploadType == 2) {
            bannerIds.add(R.mipmap.ic_upload_back);
        }
        bannerView.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context.getApplicationContext())
                        .load(path)
                        .into(imageView);
            }
        });
        bannerView.isAutoPlay(false);
        bannerView.setIndicatorGravity(6);
        bannerView.setImages(bannerIds).start();
    }

    /**
     * Single-button notice; the left button dismisses it.
     */
    private void showTipDialog(String code, String title, String assistMsg, String btnLeft) {
        ConfirmDialog dialog = new ConfirmDialog(this, title, assistMsg, btnLeft) {
            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {
                if(code == "212013"){
                    dismiss();
                }
            }
        };
        dialog.show();
    }

    /**
     * Starts the camera through PhotoUtil; the shot returns in onActivityResult under request code
     * 1, and the path is read from PhotoUtil.imageName.
     */
    private void takePhoto() {
        PhotoUtil.photograph(this);
    }

    /**
     * Sends one card image. The body carries the Base64 data, a name of the form "<current
     * millis>.<suffix>", the registration id as device_token, the side (1 front, 2 back), and "no"
     * only when retrying after a slide check. The panel is hidden and a progress toast shown
     * before the request starts.
     */
    private void uploadCardImage(String img64str, String fileSuffix, String slipVerifyNo, int cardSide) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("file64Str", img64str);
        paramsMap.put("name", System.currentTimeMillis() + "." + fileSuffix);
        paramsMap.put("device_token", BaseApplication.getRegisterId());
        paramsMap.put("cardSide", cardSide);
        if (slipVerifyNo != null) {
            paramsMap.put("no", slipVerifyNo);
        }
        overlayLayout.setVisibility(View.GONE);
        CommonUtilsKt.INSTANCE.showToast("正在上传照片...");
        ApiServiceHelper.getService().upLoadImg(paramsMap).compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<JSONObject>(this, true
                , jSONObject -> uploadImgSuccess(img64str, fileSuffix, cardSide, jSONObject)));
    }

    /**
     * Confirms leaving. The left button logs the choice and finishes the screen, discarding
     * unsubmitted uploads; the right button logs the choice and keeps the user here.
     */
    private void showGiveUpDialog(String title, String assistMsg, String btn1, String btn2) {
        ConfirmDialog dialog = new ConfirmDialog(this, title, assistMsg, btn1, btn2) {
            @Override
            public void leftBtDo() {
                SaveLogUtil.saveLog(CertificationActivity.this.mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "011#011003#0#");
                CertificationActivity.this.finish();
            }

            @Override
            public void rightBtDo() {
                SaveLogUtil.saveLog(CertificationActivity.this.mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "011#011004#0#");
                dismiss();
            }
        };
        dialog.show();
    }

    /**
     * Opens the upload step for the side in uploadType. If that side already has a URL, it shows
     * the full preview and returns without opening the panel, so the user must clear the side to
     * upload again. Otherwise it sets the side's hint text, shows the panel and refreshes the
     * banner for that side. The view argument is not used.
     */
    private void showCardUploadPanel(View v) {
        if(uploadType == 1){
            if (frontImageUrl != null) {
                Glide.with(mContext).load(frontImageUrl).into(previewView);
                previewView.setVisibility(View.VISIBLE);
                return;
            }
            hintView.setText("身份证头像面");
        } else if(uploadType == 2){
            if(backImageUrl != null){
                Glide.with(mContext).load(backImageUrl).into(previewView);
                previewView.setVisibility(View.VISIBLE);
                return;
            }
            hintView.setText("身份证国徽面");
        }
        overlayLayout.setVisibility(View.VISIBLE);
        initBanner();
    }


    /**
     * Back is always consumed. It closes the panel first, then the preview, and only when neither
     * is visible does it ask whether to give up.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (overlayLayout.isShown()) {
                overlayLayout.setVisibility(View.GONE);
                return true;
            } else if(previewView.isShown()){
                previewView.setVisibility(View.GONE);
                return true;
            } else {
                showGiveUpDialog("提示", "放弃实名后，您提交的信息将不能被保存，是否继续完成实名。", "放弃实名", "继续实名");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requires both URLs, front checked first, before building the certificate request. The name
     * is taken from the view as displayed, so it is empty if the profile load failed.
     */
    private void submit() {

        if (TextUtils.isEmpty(frontImageUrl)) {
            CommonUtilsKt.INSTANCE.showToast("请上传身份证头像面");
            return;
        }
        if (TextUtils.isEmpty(backImageUrl)) {
            CommonUtilsKt.INSTANCE.showToast("请上传身份证带有国徽面");
            return;
        }
        new CertificateService(this)
                .putType(2)
                .putDoctorName(doctorNameView.getText().toString())
                .putCardFrontUrl(frontImageUrl)
                .putCardBackUrl(backImageUrl)
                .putCardFrontNo(frontCardNo)
                .putCardBackNo(backCardNo)
                .commit();
    }

    /**
     * Permissions requested under code 1 before taking a photo.
     */
    static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Permissions requested under code 2 before opening the album.
     */
    static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Re-checks the real permission state instead of reading grantResults. For code 1 it takes the
     * photo only when all three are granted; otherwise it shows a toast naming the missing camera
     * or storage access and offers the settings dialog. For code 2 it opens the album only when
     * both storage permissions are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                ToastUtils2.show("读写存储卡权限已关闭，开启后可从手机相册选择证件照片完成认证", this);
                showPermissionSettingsDialog();
            } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                ToastUtils2.show("摄像头权限已关闭，开启后可拍照上传证件信息完成认证", this);
                showPermissionSettingsDialog();
            } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils2.show("摄像头权限已关闭，开启后可拍照上传证件信息完成认证,读写存储卡权限已关闭，开启后可从手机相册选择证件照片完成认证", this);
                showPermissionSettingsDialog();
            }
        } else if (requestCode == 2) {//requestCode 为2，表示请求的是 存储权限。
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                PhotoUtil.selectPictureFromAlbum(this);
            } else {
                ToastUtils2.show("读写存储卡权限已关闭，开启后可从手机相册选择证件照片完成认证", this);
                showPermissionSettingsDialog();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 显示权限设置的对话框
     */
    private void showPermissionSettingsDialog() {
        // Two-button dialog whose right button opens this app's details page in system settings.
        // Failures to start that page are ignored.
        ConfirmDialog dialog = new ConfirmDialog(CertificationActivity.this,  "权限申请", "请打开设置 - 应用 - 云鹊医 - 权限中打开存储，以正常使用图片功能。", "取消", "去开启") {
            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {
                try {
                    //应用详情页
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", CertificationActivity.this.getPackageName(), null));
                    CertificationActivity.this.startActivity(intent);
                } catch (Exception e) {
                }
            }
        };
        dialog.show();
    }

    /**
     * Writes bitmap as a JPEG at quality 100 into the "photo" cache directory, named "compress_"
     * plus the current millis plus the source file's extension, which is kept even though the data
     * is JPEG. Returns the new path, or null if opening or writing the stream fails.
     */
    public String saveBitmapToFile(Bitmap bitmap, String filePath) {
        File _file = new File(FileCacheUtils.getCacheDir("photo") + File.separator + "compress_" + System.currentTimeMillis() + filePath.substring(filePath.lastIndexOf(".")));
        Log.i(TAG, "saveBmp2File() : compress filePath = " + _file.getPath());
        OutputStream output = null;
        try {
            output = new FileOutputStream(_file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            output.close();
            return _file.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
