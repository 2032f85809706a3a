/*
 * Collects a doctor's certification details, namely name, hospital, department, title, education
 * and four photos (practice certificate, qualification certificate, ID front, ID back), and
 * submits them through CertificateService. Setup resolves a mobile number and loads the profile
 * for it, which saves the login and then fetches membership tips and the user's hospital. The
 * shared field uploadType decides which photo slot the next camera or album result fills.
 * Certificate photos go through FileUploadManger and finish in uploadResult. ID photos are sent as
 * base64 to a recognition endpoint, which may first require a slide verification (request 105)
 * before the same image is resent.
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
import com.torvoza.doctor.GetHospitalInfoService;
import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.torvoza.perfectinfo.LoginSucBean;
import com.torvoza.perfectinfo.PerfectInfoRequest;
import com.torvoza.perfectinfo.PerfectInfoService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.PreferenceProxy;
import com.solsalor.common.utils.UriToPathUtils;
import com.solsalor.common.utils.camera.PhotoUtil;
import com.solsalor.constants.Contant;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.eventbus.TeamEvent;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.log.RouteNavigator;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.gaoxueya.RoundedCornersTransform;
import com.solsalor.yunque.activitys.login.LoginSlipVerifyActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.CommonFileUploadUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;
import com.solsalor.yunque.widget.view.addselectview.NoAddressDialog;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.m.permission.MPermissions;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/** 完善信息认证 */
public class PerfectInfoCertificateActivity extends AbsContentActivity
    implements View.OnClickListener, FileUploadManger.UploadCallBack {
  /**
   * Camera plus both storage permissions, requested together under request code 2 from the camera
   * option; onRequestPermissionsResult then re-checks each permission on its own to pick a
   * message.
   */
  static final String[] CAMERA_PERMISSIONS = {
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
  /**
   * Storage-only set, requested under request code 1 when the album option is chosen and storage
   * is not yet granted.
   */
  static final String[] STORAGE_PERMISSIONS = {
    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  private TitleBar titleBar;
  private TextView tipsText;
  private MyEditText nameEdit;
  private TextView departmentText;
  private ImageView hospitalClearIcon;
  private TextView hospitalText;
  private TextView titleText;
  private TextView educationText;
  private ImageView practiceCertImage;
  private ImageView qualificationImage;
  private ImageView idFrontImage;
  private ImageView idBackImage;
  private ImageView practiceCertRemove;
  private ImageView qualificationRemove;
  private ImageView idFrontRemove;
  private ImageView idBackRemove;
  private TextView idFrontPlaceholder;
  private TextView idBackPlaceholder;
  private TextView qualificationPlaceholder;
  private TextView practiceCertPlaceholder;
  private TextView submitButton;
  private RelativeLayout overlayLayout;
  private TextView tipTitle;
  private TextView tipContent;
  private Banner banner;
  private LinearLayout imageContainer;
  /**
   * JSON text built once by buildRegionParams and handed to the hospital search web page as its
   * "params" extra.
   */
  private String paramsJson;
  /**
   * Example-image resource ids for the banner; initBanner clears it and adds exactly one entry
   * when uploadType is 100, 101, 102 or 103, and leaves it empty for any other value.
   */
  private ArrayList<Integer> bannerImages = new ArrayList<>();
  /**
   * Slot that the next picked or captured photo fills: 100 practice certificate, 103 qualification
   * certificate, 101 ID front, 102 ID back; it stays 0 until a slot is tapped. It is set in
   * onClick and by the error dialog, then read by onActivityResult, showCertificatePreview and
   * initBanner.
   */
  private int uploadType = 0;
  /**
   * Sends certificate photos; completion for each upload comes back through the uploadResult
   * callbacks implemented by this activity.
   */
  private FileUploadManger uploadManager;
  /**
   * Local file of the practice-certificate photo last sent; uploadResult turns it into
   * practiceCertUri only when the matching upload reports success.
   */
  private String practiceCertPath;
  private String qualificationCertPath;
  /**
   * Key returned by uploadFile for each certificate; uploadResult compares it with the callback
   * key to find the slot, and submitCertificate refuses to send while it is empty. Failure and the
   * remove button both set it back to null.
   */
  private String mImgPracticeUrl;
  private String mImgQualificatonUrl;
  /**
   * Server fileUrl values for the two ID sides, set only when the recognition response does not
   * ask for slide verification.
   */
  private String mCardFrontUrl;
  private String mCardBackUrl;
  /**
   * Picker results; the department ids are passed back to the department picker so it can open on
   * the earlier choice, and a result without these extras stores -1.
   */
  private int categoryId = 0;
  private int departmentId = 0;
  private String departmentName = "";
  private int titleId = 0;
  private String titleName = "";
  /**
   * Filled from hospital info when the server reports a hospital; these, not the displayed text,
   * are what the certificate request sends.
   */
  private int hospitalId;
  private String hospitalName;
  /**
   * Set from the first item the education picker returns; educationId is that item's id as a
   * string.
   */
  private String educationId;
  private String educationName;
  /**
   * ID numbers recognized by the server for each side; they stay empty until that side is uploaded
   * without verification and are sent with the certificate.
   */
  private String mCardFrontNo = "";
  private String mCardBackNo = "";
  /**
   * True only when the intent carries reAudit=true; exiting then just finishes instead of logging
   * out, and the value is forwarded to the certificate request.
   */
  private boolean reAudit;
  private ImageView previewImage;
  /**
   * File URIs of certificate photos whose upload succeeded, used for the full-size preview; the
   * remove buttons reset them to null.
   */
  private Uri qualificationCertUri;
  private Uri practiceCertUri;
  /**
   * Set once hospital info reports a named hospital with status 1 or 15; from then on taps on the
   * hospital row do nothing.
   */
  private boolean hospitalLocked;
  /**
   * Number used to load the profile and stored with the saved login; taken from the intent, else
   * from the cached user.
   */
  private String mobile;

  /**
   * Rounded-corner transform applied to every thumbnail loaded into the four photo slots.
   */
  RequestOptions glideOptions;
  /**
   * Last value read from the stored flag that records the access notice was acknowledged; each
   * photo tap refreshes it before deciding whether to show the notice.
   */
  private boolean permissionGranted;

  // 待校验的身份证图片信息
  private String pendingCardNo;
  /**
   * Base64 content and extension of the ID photo waiting on slide verification, kept so request
   * 105 can resend the same image with pendingCardNo.
   */
  private String file64Str;
  private String imageExtension;
  private LinearLayout cameraLayout;
  private LinearLayout picLayout;
  private Button cancelButton;
  /**
   * Kept so applyAddressSelection can dismiss the picker after a choice.
   */
  private NoAddressDialog addressDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void afterLogin() {
    // Uses home index 0 when no index is given.
    afterLogin(0);
  }

  @Override
  public void afterLogin(int i) {
    RouteNavigator.openHome(i);
  }

  @Override
  protected void initTitleBar() {
    // With the extra showJump=true the back area is hidden and the right area becomes a skip
    // action; without it, or with false, the back area opens the exit confirmation instead.
    titleBar.setMidText("完善信息认证");
    if (getIntent() == null
        || !getIntent().hasExtra("showJump")
        || !getIntent().getBooleanExtra("showJump", false)) {
      // 标题栏返回
      titleBar.setLeftAreaClickListener(
          v ->
              showExitDialog(
                  "提示", "放弃认证后，您提交的信息将不能被保存，是否继续完成认证。", "放弃认证", "继续认证"));
    } else {
      // 标题栏：跳过
      titleBar.setLeftAreaVisiable(false);
      titleBar.setRightText("跳过");
      titleBar.setRightAreaClickListener(
          v -> {
            // Skipping logs the click, posts both events and closes the screen without submitting
            // anything.
            SaveLogUtil.saveLog(
                mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "013#013001#0#");
            EventBus.getDefault().post(new WebCacheCleaner());
            EventBus.getDefault().post(new TeamEvent());
            finish();
          });
    }
  }

  @Override
  protected void registerEvents() {}

  @Override
  protected void installViews() {

    // The layout must be set first; every findViewById below looks up views inside it.
    setContentView(2131493025);

    // 加载标题栏
    titleBar = (TitleBar) findViewById(2131299578);
    titleBar.setRightImgWithSize(2131231823, 20, 20);
    // 标题栏：咨询客服
    HashMap params = new HashMap(1);
    params.put("code", "0001");
    titleBar.setRightAreaClickListener(v -> NimUIKit.startKfSession(this, params));

    tipsText = findViewById(2131296765);
    nameEdit = findViewById(2131297154);
    departmentText = findViewById(2131300327);
    hospitalText = findViewById(2131300333);
    hospitalClearIcon = findViewById(2131297755);
    titleText = findViewById(2131300336);
    educationText = findViewById(2131300328);
    practiceCertImage = findViewById(2131297634);
    qualificationImage = findViewById(2131297778);
    idFrontImage = findViewById(2131297722);
    idBackImage = findViewById(2131297721);
    practiceCertRemove = findViewById(2131296839);
    qualificationRemove = findViewById(2131296840);
    idFrontRemove = findViewById(2131296836);
    idBackRemove = findViewById(2131296835);
    idFrontPlaceholder = findViewById(2131297484);
    idBackPlaceholder = findViewById(2131297480);
    qualificationPlaceholder = findViewById(2131298678);
    practiceCertPlaceholder = findViewById(2131298590);
    submitButton = findViewById(2131296639);
    overlayLayout = findViewById(2131296946);
    tipTitle = findViewById(2131297982);
    tipContent = findViewById(2131297981);

    // The intent number wins; the cached user's number is only a fallback when the extra is
    // missing or empty.
    mobile = getIntent().getStringExtra("mobile");
    // 如果没有传入手机号，使用缓存的用户手机号
    if (TextUtils.isEmpty(mobile)) {
      mobile = UserInfoBean.INSTANCE.getMobile();
    }
    // With no number at all, nothing is loaded, so no login is saved and neither the tips nor the
    // hospital lookup run.
    if (!TextUtils.isEmpty(mobile)) {
      // 获取完善信息
      loadPerfectInfo();
    }

    // Without the extra, reAudit keeps its default false.
    if (getIntent().hasExtra("reAudit")) {
      reAudit = getIntent().getBooleanExtra("reAudit", false);
    }

    // 加载示例图像轮播
    initBanner();

    buildRegionParams();

    // Upload-option views taken from library resource ids; listeners are attached to them below
    // alongside the screen's own views.
    cameraLayout = (LinearLayout) findViewById(com.netease.nim.uikit.R.id.camera_layout);
    picLayout = (LinearLayout) findViewById(com.netease.nim.uikit.R.id.pic_layout);
    cancelButton = (Button) findViewById(com.tencent.qcloud.ugckit.R.id.btn_cancel);

    previewImage = findViewById(2131297545);
    previewImage.setOnClickListener(this);

    departmentText.setOnClickListener(this);
    hospitalText.setOnClickListener(this);
    titleText.setOnClickListener(this);
    educationText.setOnClickListener(this);
    practiceCertImage.setOnClickListener(this);
    qualificationImage.setOnClickListener(this);
    idFrontImage.setOnClickListener(this);
    idBackImage.setOnClickListener(this);
    practiceCertRemove.setOnClickListener(this);
    qualificationRemove.setOnClickListener(this);
    idFrontRemove.setOnClickListener(this);
    idBackRemove.setOnClickListener(this);
    submitButton.setOnClickListener(this);
    overlayLayout.setOnClickListener(this);
    cameraLayout.setOnClickListener(this);
    picLayout.setOnClickListener(this);
    cancelButton.setOnClickListener(this);

    // 10 is passed as the corner argument of the transform.
    glideOptions = new RequestOptions().transform(new RoundedCornersTransform(this, 10));

    // Created last, with this activity as the callback, so upload results reach uploadResult.
    uploadManager = new FileUploadManger(FileUploadManger.Server.QINIU, this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the topmost layer first, the upload overlay and then the full preview, and only
    // then asks before leaving; the key is always consumed, so the default back handling never
    // runs.
    if (keyCode == KeyEvent.KEYCODE_BACK) { //按下的如果是BACK
      if (overlayLayout.isShown()) {
        overlayLayout.setVisibility(View.GONE);
        return true;
      }
      if (previewImage.isShown()) {
        previewImage.setVisibility(View.GONE);
        return true;
      }

      // 物理键返回
      showExitDialog("提示", "放弃认证后，您提交的信息将不能被保存，是否继续完成认证。", "放弃认证", "继续认证");
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onClick(View v) {
    // Dispatch on view id; each photo slot sets uploadType before anything else so the later
    // camera or album result knows where it belongs.
    switch (v.getId()) {
      // If any one of the three permissions is already granted, the preview or overlay opens at
      // once; otherwise the stored acknowledgement flag decides. The first time, a notice is
      // shown, and its button stores the flag as true and then continues, so later taps skip the
      // notice. The real permission request happens later, from the camera and album options.
      case 2131297634: // 医生执业证书
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "013#013002#0#");
        uploadType = 100;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
          showCertificatePreview(practiceCertImage);
        } else {
          permissionGranted =
                  new PreferenceProxy<>(
                          "camera_and_read_external_permission", false, "DefaultPrefsFile")
                      .getData();
          if (permissionGranted) {
            showCertificatePreview(practiceCertImage);
          } else {
            String disclosure =
                "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问";
            String buttonText = "上传职业证书";
            String msg = String.format(disclosure, buttonText);
            DialogFactory.INSTANCE
                .createSingleButtonDialog(
                    this,
                    msg,
                    "知道了",
                    view -> {
                      new PreferenceProxy<>(
                              "camera_and_read_external_permission", false, "DefaultPrefsFile")
                          .setData(true);
                      showCertificatePreview(practiceCertImage);
                    })
                .show();
          }
        }
        break;
      // Same flow as the practice certificate but for slot 103, with no click log.
      case 2131297778: // 医生资格证书
        uploadType = 103;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
          showCertificatePreview(qualificationImage);
        } else {
          permissionGranted =
                  new PreferenceProxy<>(
                          "camera_and_read_external_permission", false, "DefaultPrefsFile")
                      .getData();
          if (permissionGranted) {
            showCertificatePreview(qualificationImage);
          } else {
            String disclosure =
                "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问";
            DialogFactory.INSTANCE
                .createSingleButtonDialog(
                    this,
                    disclosure,
                    "知道了",
                    view -> {
                      new PreferenceProxy<>(
                              "camera_and_read_external_permission", false, "DefaultPrefsFile")
                          .setData(true);
                      showCertificatePreview(qualificationImage);
                    })
                .show();
          }
        }
        break;
      // Same flow for slot 101, logging its own click code.
      case 2131297722: // 身份证头像面
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "013#013003#0#");
        uploadType = 101;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
          showCertificatePreview(idFrontImage);
        } else {
          permissionGranted =
                  new PreferenceProxy<>(
                          "camera_and_read_external_permission", false, "DefaultPrefsFile")
                      .getData();
          if (permissionGranted) {
            showCertificatePreview(idFrontImage);
          } else {
            String disclosure =
                "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问";
            DialogFactory.INSTANCE
                .createSingleButtonDialog(
                    this,
                    disclosure,
                    "知道了",
                    view -> {
                      new PreferenceProxy<>(
                              "camera_and_read_external_permission", false, "DefaultPrefsFile")
                          .setData(true);
                      showCertificatePreview(idFrontImage);
                    })
                .show();
          }
        }
        break;
      // Same flow for slot 102, logging its own click code.
      case 2131297721: // 身份证国徽面
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "013#013004#0#");
        uploadType = 102;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
          showCertificatePreview(idBackImage);
        } else {
          permissionGranted =
                  new PreferenceProxy<>(
                          "camera_and_read_external_permission", false, "DefaultPrefsFile")
                      .getData();
          if (permissionGranted) {
            showCertificatePreview(idBackImage);
          } else {
            String disclosure =
                "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问";
            DialogFactory.INSTANCE
                .createSingleButtonDialog(
                    this,
                    disclosure,
                    "知道了",
                    view -> {
                      new PreferenceProxy<>(
                              "camera_and_read_external_permission", false, "DefaultPrefsFile")
                          .setData(true);
                      showCertificatePreview(idBackImage);
                    })
                .show();
          }
        }
        break;
      // Restores the default image and clears both the preview URI and the upload key, so submit
      // rejects the form until a new photo succeeds.
      case 2131296840: // 医生资格证书清除
        Glide.with(mContext).load(2131232564).into(qualificationImage);
        qualificationCertUri = null;
        mImgQualificatonUrl = null;
        qualificationRemove.setVisibility(View.GONE);
        qualificationPlaceholder.setVisibility(View.VISIBLE);
        break;
      case 2131296839: // 医生执业证书清除
        Glide.with(mContext).load(2131232558).into(practiceCertImage);
        practiceCertUri = null;
        mImgPracticeUrl = null;
        practiceCertRemove.setVisibility(View.GONE);
        practiceCertPlaceholder.setVisibility(View.VISIBLE);
        break;
      // Clears the image and URL, but the recognized number in mCardFrontNo is kept until a new
      // upload replaces it.
      case 2131296836: // 身份证头像面清除
        idFrontImage.setImageBitmap(null);
        mCardFrontUrl = null;
        idFrontRemove.setVisibility(View.GONE);
        idFrontPlaceholder.setVisibility(View.VISIBLE);
        break;
      case 2131296835: // 身份证国徽面清除
        // Same reset for the back side; mCardBackNo is likewise kept.
        idBackImage.setImageBitmap(null);
        mCardBackUrl = null;
        idBackRemove.setVisibility(View.GONE);
        idBackPlaceholder.setVisibility(View.VISIBLE);
        break;
      case 2131296639: // 完善信息认证
        submitCertificate();
        break;
      case 2131300327: // 选择科室
        // Request 98; the current category and department ids let the picker preselect the earlier
        // choice.
        AllDepartmentActivity.activityJump(
            PerfectInfoCertificateActivity.this,
            categoryId,
            departmentId,
            "选择科室",
            98);
        break;
      case 2131300333: // 医院添加点击
        // A locked hospital cannot be changed; the tap is ignored.
        if (hospitalLocked) {
          return;
        }
        // Request 1000; whether the page returns OK or cancelled, onActivityResult reloads
        // hospital info.
        startActivityForResult(
            new Intent(mContext, WebViewActivity.class)
                .putExtra("url", Contant.mobileSearchUrl)
                .putExtra("show", true)
                .putExtra("title", "加入机构")
                .putExtra("params", paramsJson),
            1000);
        break;
      case 2131300336: // 职称
        // Request 99, passing the current title id.
        SelectTitleActivity.activityJumpForResult(mContext, titleId, 99);
        break;
      case 2131300328: // 学历
        // Education is chosen through NoAddressDialog rather than another screen.
        showAddressPicker();
        break;
      case com.netease.nim.uikit.R.id.pic_layout: // 相册
        // The album needs both storage permissions; otherwise they are requested with code 1 and
        // onRequestPermissionsResult opens the album if they are granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                    mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
          // 选择相册
          PhotoUtil.selectPictureFromAlbum(this);
        } else {
          // 申请存储权限
          MPermissions.requestPermissions(this, 1, STORAGE_PERMISSIONS);
        }
        break;
      case com.netease.nim.uikit.R.id.camera_layout: // 拍照
        // The camera needs all three permissions; otherwise a notice is shown first and its button
        // requests them with code 2.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                    mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
          // 启动相机
          takePhoto();
        } else {
          // 申请相机权限
          String disclosure =
              "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问";
          DialogFactory.INSTANCE
              .createSingleButtonDialog(
                  this,
                  disclosure,
                  "知道了",
                  view -> MPermissions.requestPermissions(this, 2, CAMERA_PERMISSIONS))
              .show();
        }
        break;
      case com.tencent.qcloud.ugckit.R.id.btn_cancel: // 上传弹窗 取消
        // Closes the upload options without changing uploadType or any slot.
        overlayLayout.setVisibility(View.GONE);
        break;
      case 2131297545: // 图片预览
        previewImage.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  /**
   * Explains the missing camera permission and offers the app's system settings page; any
   * exception from opening that page is swallowed and the dialog just stays.
   */
  private void showCameraPermissionDenied() {
    ConfirmDialog confirmDialog =
        new ConfirmDialog(this, "权限申请", "请打开设置 - 应用 - 康宁助手 - 权限中打开相机，以正常使用拍照功能。", "取消", "去开启") {
          @Override
          public void leftBtDo() {
            dismiss();
          }

          @Override
          public void rightBtDo() {
            try {
              Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
              intent.setData(
                  Uri.fromParts(
                      "package", PerfectInfoCertificateActivity.this.getPackageName(), null));
              PerfectInfoCertificateActivity.this.startActivity(intent);
            } catch (Exception e) {
              // 忽略打开设置页失败
            }
          }
        };
    confirmDialog.show();
  }

  /**
   * Same dialog for the storage permission.
   */
  private void showStoragePermissionDenied() {
    ConfirmDialog confirmDialog =
        new ConfirmDialog(this, "权限申请", "请打开设置 - 应用 - 康宁助手 - 权限中打开存储，以正常使用图片功能。", "取消", "去开启") {
          @Override
          public void leftBtDo() {
            dismiss();
          }

          @Override
          public void rightBtDo() {
            try {
              Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
              intent.setData(
                  Uri.fromParts(
                      "package", PerfectInfoCertificateActivity.this.getPackageName(), null));
              PerfectInfoCertificateActivity.this.startActivity(intent);
            } catch (Exception e) {
              // 忽略打开设置页失败
            }
          }
        };
    confirmDialog.show();
  }

  private void loadPerfectInfo() {
    // The profile is requested by mobile number with a progress indicator; only the success
    // response is handled here.
    PerfectInfoRequest perfectInfoRequest = new PerfectInfoRequest();
    perfectInfoRequest.setMobilePhone(mobile);
    new PerfectInfoService(perfectInfoRequest)
        .setProgress(this, true)
        .setResponse(bean -> onPerfectInfoSuccess(bean))
        .commit();
  }

  /**
   * On success, both lookups are started before the login is saved.
   */
  private void onPerfectInfoSuccess(LoginSucBean data) {

    // 获取医生会员免认证提示信息
    loadMemberShipInfo();
    // 获取当前用户所属医院信息
    loadHospitalInfo();

    // 登录信息保存
    completeLogin(data);
  }

  // 获取医生会员免认证提示信息
  private void loadMemberShipInfo() {
    // Asks for the membership exemption info with argument "1"; the compose step applies the
    // shared scheduler and result handling, and the observer shows progress.
    ApiServiceHelper.getMemberShipService()
        .getAuthMemberShipInfo("1")
        .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
        .subscribe(new BaseObserver<>(this, true, bean -> showMemberShipTips(bean)));
  }

  // 展示医生会员免认证提示
  private Unit showMemberShipTips(JSONObject bean) {
    Log.i("[PerfectInfoCert]", "getAuthMemberShip() : bean.toString() = " + bean.toString());
    try {
      // 保存提示信息
      String tips = bean.getString("tipsContent");

      if (!tips.isEmpty()) {
        tipsText.setText(tips);
        // 展示提示信息
        tipsText.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      Log.i("[PerfectInfoCert]", "getAuthMemberShip() : Exception = " + e);
    }

    return Unit.INSTANCE;
  }

  // 获取当前用户所属医院信息
  private void loadHospitalInfo() {
    // Fetches the hospital with a progress indicator; it is also called again after the hospital
    // page returns.
    new GetHospitalInfoService()
        .setProgress(true)
        .setResponse(data -> applyHospitalInfo(data))
        .commit();
  }

  /**
   * Only status 1 or 15 with a non-empty hospital name locks the row and fills the id and name;
   * any other answer leaves the fields and the lock as they were.
   */
  private void applyHospitalInfo(HospitalInfoBean data) {
    if (data == null) {
      return;
    }
    if (data.getStatus() == 1 || data.getStatus() == 15) {
      if (!TextUtils.isEmpty(data.getHospital())) {
        hospitalLocked = true;
        hospitalText.setText(data.getHospital());
        hospitalId = data.getHospitalId();
        hospitalName = data.getHospital();
        // 隐藏机构图标，不可编辑
        hospitalClearIcon.setVisibility(View.INVISIBLE);
      }
    }
  }

  private void completeLogin(LoginSucBean bean) {
    // 登录信息保存
    InPacketLoginBody loginInfo =
            new InPacketLoginBody(bean.getToken(), mobile, bean.getDoctorId());
    LoginHelper loginHelper = new LoginHelper(this, loginInfo);
    loginHelper.loginSuccess();
    // After the login is saved, user info is refreshed without a progress indicator.
    new GetUserInfoBodyService().setProgress(false).commit();
  }

  /**
   * For slots 100, 101 and 102, an existing image opens the full preview and returns without the
   * upload overlay; otherwise the slot's tip text is set and the overlay with the camera and album
   * options appears. Certificates preview from their local URI, while ID sides load from the
   * server URL.
   */
  private void showCertificatePreview(View view) {
    if (uploadType == 100) {
      if (practiceCertUri != null) {
        previewImage.setImageURI(practiceCertUri);
        previewImage.setVisibility(View.VISIBLE);
        return;
      }
      tipTitle.setText("医生执业证书");
      tipContent.setText(
          "确保姓名、专业等相关信息拍摄清晰，请勿遮挡和打码\n如您没有执业证，请上传您所在机构开具的在职证明或工作胸牌");
    } else if (uploadType == 101) {
      if (mCardFrontUrl != null) {
        Glide.with(mContext).load(mCardFrontUrl).into(previewImage);
        previewImage.setVisibility(View.VISIBLE);
        return;
      }
      tipTitle.setText("身份证头像面");
      tipContent.setText("确保姓名、专业等相关信息拍摄清晰，请勿遮挡和打码");
    } else if (uploadType == 102) {
      if (mCardBackUrl != null) {
        Glide.with(mContext).load(mCardBackUrl).into(previewImage);
        previewImage.setVisibility(View.VISIBLE);
        return;
      }
      tipTitle.setText("身份证国徽面");
      tipContent.setText("确保姓名、专业等相关信息拍摄清晰，请勿遮挡和打码");
    } else if (uploadType == 103) {
      if (qualificationCertUri != null) {
        // 展示大图
        previewImage.setImageURI(qualificationCertUri);
        previewImage.setVisibility(View.VISIBLE);
      }

      tipTitle.setText("医生资格证书");
      tipContent.setText(
          "确保姓名、专业等相关信息拍摄清晰，请勿遮挡和打码\n如您没有资格证，请上传您的乡医证、工作证或护士证等证件");
    }
    // The overlay holds the camera and album choices; the banner is rebuilt so it shows the
    // example for the current slot.
    overlayLayout.setVisibility(View.VISIBLE);

    // 轮播图加载
    initBanner();
  }

  // 按当前上传类型加载示例图轮播
  private void initBanner() {
    // Views are looked up again on each call. For example, uploadType 101 leaves one example id in
    // the list, with autoplay off and indicator gravity 0.
    banner = (Banner) findViewById(2131297530);
    imageContainer = (LinearLayout) findViewById(2131297552);
    ImageView leftImage = (ImageView) findViewById(2131297553);
    ImageView rightImage = (ImageView) findViewById(2131297554);
    bannerImages.clear();
    if (uploadType == 100) {
      imageContainer.setVisibility(View.GONE);
      bannerImages.add(2131623944);
    } else if (uploadType == 101) {
      imageContainer.setVisibility(View.GONE);
      bannerImages.add(2131623947);
    } else if (uploadType == 102) {
      imageContainer.setVisibility(View.GONE);
      bannerImages.add(2131623946);
    } else if (uploadType == 103) {
      imageContainer.setVisibility(View.GONE);
      bannerImages.add(2131623999);
    }
    banner.setImageLoader(
        new ImageLoader() {
          @Override
          public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads through the application context so image requests are not tied to this
            // activity's lifecycle.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
          }
        });
    banner.isAutoPlay(false);
    banner.setIndicatorGravity(0);
    banner.setImages(bannerImages).start();
  }

  public void buildRegionParams() {
    // Gives, for example, type 2 with a content object whose provinceId, cityId, townId and
    // countyId are all 0.
    JSONObject json = new JSONObject();
    JSONObject josn2 = new JSONObject();
    json.put("type", 2);
    josn2.put("provinceId", 0);
    josn2.put("cityId", 0);
    josn2.put("townId", 0);
    josn2.put("countyId", 0);
    json.put("content", josn2);
    paramsJson = json.toString();
  }

  @Override
  public void loadDataError(String code, String message) {
    Log.i("[PerfectInfoCert]", "loadDataError() : code = " + code + ", message = " + message);
    if ("208010".equals(code)) {
      showUploadErrorDialog("208010", "提示", message, "我知道了", "重新上传");
    } else if ("208012".equals(code)) {
      showUploadErrorDialog("208012", "提示", message, "我知道了", "重新上传");
    } else if ("212013".equals(code)) {
      showSimpleErrorDialog("212013", "提示", message, "我知道了");
    } else if ("212014".equals(code)) {
      showUploadErrorDialog("212014", "提示", message, "知道了", "联系客服");
    } else if ("212016".equals(code)) {
      showUploadErrorDialog("212016", "提示", message, "我知道了", "联系客服");
    } else {
      showUploadErrorDialog("", "提示", message, "我知道了", "联系客服");
    }
  }

  /**
   * The left button only dismisses. The right button acts on the code and then always dismisses;
   * an empty code counts as a customer-service case.
   */
  private void showUploadErrorDialog(
          final String code, String type, String message, String leftStr, String rightStr) {
    ConfirmDialog confirmDialog =
            new ConfirmDialog(this, type, message, leftStr, rightStr) {
              @Override
              public void leftBtDo() {
                dismiss();
              }

              @Override
              public void rightBtDo() {
                if (Objects.equals(code, "208010")) {
                  // 重新上传身份证头像面
                  uploadType = 101;
                  showCertificatePreview(idFrontImage);
                } else if (Objects.equals(code, "208012")) {
                  // 重新上传身份证国徽面
                  uploadType = 102;
                  showCertificatePreview(idBackImage);
                } else if (Objects.equals(code, "212014")
                        || Objects.equals(code, "212016")
                        || code.isEmpty()) {
                  HashMap<String, String> params = new HashMap<>(1);
                  params.put("code", "0001");
                  NimUIKit.startKfSession(PerfectInfoCertificateActivity.this, params);
                }
                dismiss();
              }
            };
    confirmDialog.show();
  }

  /**
   * Single-button variant; its left button dismisses.
   */
  private void showSimpleErrorDialog(
          final String code, String type, String message, String leftStr) {
    ConfirmDialog confirmDialog =
            new ConfirmDialog(this, type, message, leftStr) {
              @Override
              public void leftBtDo() {
                dismiss();
              }

              @Override
              public void rightBtDo() {
                if (code == "212013") {
                  dismiss();
                }
              }
            };
    confirmDialog.show();
  }

  /**
   * The left button gives up: it logs, then finishes when reAudit is true or logs out otherwise.
   * The right button logs and just closes the dialog so the user stays on the form.
   */
  private void showExitDialog(String type, String message, String leftStr, String rightStr) {
    ConfirmDialog confirmDialog =
            new ConfirmDialog(this, type, message, leftStr, rightStr) {
              @Override
              public void leftBtDo() {
                SaveLogUtil.saveLog(
                        PerfectInfoCertificateActivity.this.mContext.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "013#013005#0#");
                if (reAudit) {
                  finish();
                } else {
                  requestLoginOut();
                }
              }

              @Override
              public void rightBtDo() {
                SaveLogUtil.saveLog(
                        PerfectInfoCertificateActivity.this.mContext.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "013#013006#0#");
                dismiss();
              }
            };
    confirmDialog.show();
  }

  private void showAddressPicker() {
    // The result goes to applyAddressSelection, which also dismisses the dialog, so the field is
    // kept for that.
    addressDialog =
            new NoAddressDialog(
                    mContext,
                    new int[]{18},
                    true,
                    500 / 2,
                    false,
                    educationText.getText().toString());
    addressDialog.setHead(8, 8);
    addressDialog.setOnAddressSelectedListener(
            result -> {
              applyAddressSelection(result);
            });
    addressDialog.show();
  }

  /**
   * Only the first element is used; a null result leaves the education fields unchanged but still
   * dismisses the picker.
   */
  private void applyAddressSelection(List result) {
    if (result != null) {
      educationText.setText(((BaseAddressBody) result.get(0)).getNnnname());
      educationName = ((BaseAddressBody) result.get(0)).getNnnname();
      educationId = String.valueOf(((BaseAddressBody) result.get(0)).getIiiid());
    }
    if (addressDialog != null) {
      addressDialog.dismiss();
    }
  }

  /**
   * Checks run in a fixed order and stop at the first gap with a toast. Text rows are checked by
   * their displayed text and photos by their stored upload keys. For example, a filled form
   * missing only the ID back stops at the last check.
   */
  private void submitCertificate() {
    if (TextUtils.isEmpty(nameEdit.getText().toString())) {
      CommonUtilsKt.INSTANCE.showToast("请输入姓名");
      return;
    }
    if (TextUtils.isEmpty(hospitalText.getText().toString())) {
      CommonUtilsKt.INSTANCE.showToast("请输入机构");
      return;
    }
    if (TextUtils.isEmpty(departmentText.getText().toString())) {
      CommonUtilsKt.INSTANCE.showToast("请输入科室");
      return;
    }
    if (TextUtils.isEmpty(titleText.getText().toString())) {
      CommonUtilsKt.INSTANCE.showToast("请选择职称");
      return;
    }
    if (TextUtils.isEmpty(educationText.getText().toString())) {
      CommonUtilsKt.INSTANCE.showToast("请选择职学历");
      return;
    }
    if (TextUtils.isEmpty(mImgPracticeUrl)) {
      CommonUtilsKt.INSTANCE.showToast("请上传证件照");
      return;
    }
    if (TextUtils.isEmpty(mImgQualificatonUrl)) {
      CommonUtilsKt.INSTANCE.showToast("请上传资格照");
      return;
    }
    if (TextUtils.isEmpty(mCardFrontUrl)) {
      CommonUtilsKt.INSTANCE.showToast("请上传身份证头像面");
      return;
    }
    if (TextUtils.isEmpty(mCardBackUrl)) {
      CommonUtilsKt.INSTANCE.showToast("请上传身份证带有国徽面");
      return;
    }
    // The qualification key goes to putCertifyUrl4 and the practice key to putCertifyUrl; the
    // recognized ID numbers are sent even if still empty.
    CertificateService service =
            new CertificateService(this)
                    .putType(1)
                    .putDoctorName(nameEdit.getText().toString())
                    .putHospitalId(hospitalId)
                    .putHospital(hospitalName)
                    .putDepartmentId(departmentId)
                    .putDepartment(departmentName)
                    .putTitleId(titleId)
                    .putTitle(titleName)
                    .putEducationId(educationId)
                    .putEducation(educationName)
                    .putCertifyUrl4(mImgQualificatonUrl)
                    .putCertifyUrl(mImgPracticeUrl)
                    .putCardFrontUrl(mCardFrontUrl) // 身份照正面
                    .putCardBackUrl(mCardBackUrl) // 身份照反面
                    .putCardFrontNo(mCardFrontNo)
                    .putCardBackNo(mCardBackNo);
    // Re-audit is set outside the builder chain, just before the request is sent.
    service.putReAudit(reAudit);
    service.commit();
  }

  private void takePhoto() {
    // Starts the camera through PhotoUtil; the result comes back in onActivityResult, where the
    // path is read from PhotoUtil.imageName.
    PhotoUtil.photograph(this);
  }

  /**
   * Writes the bitmap as JPEG at quality 100 into the photo cache and keeps only the source
   * extension in the name. For example, source "a/b.png" at millis 123 gives "compress_123.png"
   * holding JPEG data. It returns the new path, or null if opening or writing the file fails.
   */
  public String saveCompressedBitmap(Bitmap bitmap, String filePath) {
    File file =
            new File(
                    FileCacheUtils.getCacheDir("photo")
                            + File.separator
                            + "compress_"
                            + System.currentTimeMillis()
                            + filePath.substring(filePath.lastIndexOf(".")));
    FileOutputStream fos = null;
    Log.i("[PerfectInfoCert]", "saveBmp2File() : compress filePath = " + file.getPath());
    try {
      fos = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();
      return file.getPath();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, final Intent data) {
    // A cancelled result only matters for the hospital page, whose state may still have changed,
    // so hospital info is reloaded; every other cancelled request stops here.
    if (resultCode == RESULT_CANCELED) {
      if (requestCode == 1000) {
        loadHospitalInfo();
      }
      return;
    }

    String filePath = "";

    Log.i("[PerfectInfoCert]", "onActivityResult() : requestCode = " + requestCode);

    // Request 1 takes the camera file path from PhotoUtil.imageName, and request 2 resolves the
    // returned URI to a path. Other request codes leave the path empty and skip the photo branch.
    if (requestCode == 1) {
      filePath = PhotoUtil.imageName;
    } else if (requestCode == 2) {
      if (data == null) {
        return;
      }
      Uri uri = data.getData();
      filePath = UriToPathUtils.getPath(mContext, uri);
    }

    Log.i("[PerfectInfoCert]", "onActivityResult() : filePath = " + filePath);
    if (!TextUtils.isEmpty(filePath)) {
      // 图片大小大于1.5M则需要压缩
      if (!isFileSizeValid(filePath, 1.5 * 1024 * 1024)) {
        try {
          // 图片压缩
          String localCompressPhotoPath = compressPhoto3(filePath);
          // A null path means the compressed file could not be written.
          if (localCompressPhotoPath == null) {
            CommonUtilsKt.INSTANCE.showToast("图片不可超过4M...");
            return;
          }
          filePath = localCompressPhotoPath;
          // 压缩后图片大小小于4M才可上传
          if (!isFileSizeValid(filePath, 4 * 1024 * 1024)) {
            CommonUtilsKt.INSTANCE.showToast("图片不可超过4M...");
            return;
          }
        } catch (RuntimeException e) {
          CommonUtilsKt.INSTANCE.showToast("图片异常,请再试一次");
        }
      }
      // uploadType chooses the route: certificates go to FileUploadManger, and ID sides go to the
      // recognition endpoint.
      if (uploadType == 100) {
        // 医生执业证书图片上传
        mImgPracticeUrl = uploadManager.uploadFile(filePath, "approval/hospital");
        Log.i("[PerfectInfoCert]", "onActivityResult() : qiniu mImgPracticeUrl = " + mImgPracticeUrl);
        practiceCertPath = filePath;
      } else if (uploadType == 103) {
        // 医生资格证书图片上传
        mImgQualificatonUrl = uploadManager.uploadFile(filePath, "approval/hospital");
        Log.i("[PerfectInfoCert]", "onActivityResult() : qiniu mImgQualificatonUrl = " + mImgQualificatonUrl);
        qualificationCertPath = filePath;
      } else if (uploadType == 101 || uploadType == 102) {
        // 身份证正反面图片上传
        try {
          // 组装参数
          byte[] buffer = CommonFileUploadUtil.readStream(filePath);
          String ext = filePath.substring(filePath.lastIndexOf(".") + 1);
          int sideType = 102;
          if (uploadType == 101) {
            sideType = 101;
          }
          uploadIdCardImage(
              CommonFileUploadUtil.byte2Base64StringFun(buffer), ext, null, sideType, false);
        } catch (Exception e) {
          Log.i("[PerfectInfoCert]", "onActivityResult() : Exception = " + e);
        }
      }
    }
    // Picker results are only applied on RESULT_OK; the photo handling above has already run for
    // requests 1 and 2.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 98: // 选择科室返回
          if (data != null) {
            categoryId = data.getIntExtra("categoryId", -1);
            departmentId = data.getIntExtra("departmentId", -1);
            departmentName = data.getStringExtra("departmentName");
            departmentText.setText(departmentName);
          }
          break;
        case 99: // 选择职称返回
          if (data != null) {
            titleId = data.getIntExtra("id", -1);
            titleName = data.getStringExtra("name");
            titleText.setText(titleName);
          }
          break;
        case 1000: // 医院加入返回
          loadHospitalInfo();
          break;
        case 105: // 滑动校验页回调
          // When the slide check passes, the stored base64, extension and number are resent with
          // readFromLocal true, so a second needCheck answer does not open verification again.
          // Exceptions, for example from missing data, are ignored.
          try {
            // 获取校验结果
            boolean isPassed = data.getBooleanExtra("slipVerifyDone", false);
            // 获取正反面
            int mCardSide = data.getIntExtra("cardSide", 1);
            // 校验通过后重新上传身份证图片
            if (isPassed) {
              uploadIdCardImage(file64Str, imageExtension, pendingCardNo, mCardSide, true);
            }
          } catch (Exception e) {
          }
          break;
        default:
          break;
      }
    }

    // Calls the superclass last, after this screen's own handling.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * bitmap压缩策略
   *
   * @param filePath 文件路径
   * @return 压缩后文件路径
   */
  private String compressPhoto3(String filePath) {

    // A sample size of 4 decodes at a quarter of each dimension. For example, 4000×3000 becomes
    // 1000×750, which at 4 bytes a pixel is 3,000,000 bytes and logs as 2M after the integer
    // divisions. A file that cannot be decoded throws, and the caller catches that as a
    // RuntimeException.
    int imgWidth = 0;
    int imgHeight = 0;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 4;
    Bitmap bm = BitmapFactory.decodeFile(filePath, options);
    if (bm != null) {
      imgWidth = bm.getWidth();
      imgHeight = bm.getHeight();
    } else {
      throw new RuntimeException("图片异常");
    }
    Log.i(
            "[PerfectInfoCert]",
            "compressPhoto() : 图片大小为"
                    + bm.getByteCount() / 1024 / 1024
                    + "M"
                    + ", 宽度为"
                    + imgWidth
                    + ", 高度为"
                    + imgHeight);
    return saveCompressedBitmap(bm, filePath);
  }

  /**
   * 文件尺寸检测
   *
   * @param filePath 文件路径
   * @param size 限制尺寸
   * @return 文件是否小于限制尺寸
   */
  private boolean isFileSizeValid(String filePath, double size) {

    // The check is strictly less than the limit; a missing file has length 0 and so passes.
    Log.i("[PerfectInfoCert]", "isFileSizeVaild() : filePath = " + filePath);

    //  查询文件大小
    File file = new File(filePath);
    Log.i("[PerfectInfoCert]", "isFileSizeVaild() : file.length() = " + file.length());

    if (file.length() < size) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {

    // Code 2 comes from the camera option: with all three permissions it opens the camera,
    // otherwise the combination still denied picks the toast and the settings dialog. When both
    // camera and storage are denied, the combined message is shown with the camera dialog.
    if (requestCode == 2) {
      if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(
                  mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
              == PackageManager.PERMISSION_GRANTED) {
        // 启动相机
        takePhoto();
      } else {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
          ToastUtils2.show("读写存储卡权限已关闭，开启后可选择上传证件照片完成认证", this);
          showStoragePermissionDenied();
        } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                    mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
          ToastUtils2.show("摄像头权限已关闭，开启后可拍照上传证件信息完成认证", this);
          showCameraPermissionDenied();
        } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                    mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
          ToastUtils2.show("摄像头权限已关闭，开启后可拍照上传证件信息完成认证读写存储卡权限已关闭，开启后可选择上传证件照片完成认证", this);
          showCameraPermissionDenied();
        }
      }
    } else if (requestCode == 1) {
      // Code 1 comes from the album option: both storage permissions open the album, otherwise the
      // storage settings dialog is shown.
      if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(
                  mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED) {
        // 选择相册
        PhotoUtil.selectPictureFromAlbum(this);
      } else {
        ToastUtils2.show("读写存储卡权限已关闭，开启后可选择上传证件照片完成认证", this);
        showStoragePermissionDenied();
      }
    }

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * The request map holds base64 content, a name of the form "<millis>.<ext>" (for example
   * "123.jpg"), the device token and the side; 101 becomes cardSide 1, 102 becomes 2, and any
   * other value is sent unchanged. The number is added only on the retry after verification. The
   * original arguments are passed to uploadImg so they can be stored for that retry.
   */
  private void uploadIdCardImage(
          String fileStr, String fileExt, String no, int fileSide, boolean readFromLocal) {
    HashMap<String, Object> hashMap = new HashMap();
    hashMap.put("file64Str", fileStr);
    hashMap.put("name", System.currentTimeMillis() + "." + fileExt);
    hashMap.put("device_token", BaseApplication.getRegisterId());
    if (fileSide == 101) {
      hashMap.put("cardSide", 1);
    } else if (fileSide == 102) {
      hashMap.put("cardSide", 2);
    } else {
      hashMap.put("cardSide", fileSide);
    }
    if (no != null) {
      hashMap.put("no", no);
    }

    // The overlay is closed and a toast shown before the request, so the user sees the upload
    // start.
    overlayLayout.setVisibility(View.GONE);
    CommonUtilsKt.INSTANCE.showToast("正在上传照片...");
    ApiServiceHelper.getService()
            .upLoadImg(hashMap)
            .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
            .subscribe(new BaseObserver<>(this, true, bean -> uploadImg(readFromLocal, fileStr, fileExt, fileSide, bean)));
  }

  /**
   * A non-empty recognized name overwrites the name field. When needCheck is true on the first
   * attempt, the image and number are stored and slide verification opens as request 105 with
   * bizType 7 and the side; on a retry it stops there. Otherwise fileUrl and the number fill the
   * 101 or 102 slot. Any exception is logged and leaves the slots unchanged.
   */
  private Unit uploadImg(
          boolean readFromLocal, String fileStr, String fileExt, int fileSide, JSONObject bean) {
    Log.i("[PerfectInfoCert]", "uploadImg() : bean.toString() = " + bean.toString());
    try {
      // 获取识别姓名
      String tName = bean.getString("name");
      if (!TextUtils.isEmpty(tName)) {
        nameEdit.setText(tName);
      }

      // 校验状态
      if (bean.getBoolean("needCheck")) {
        // 校验后重新上传时不再跳转
        if (readFromLocal) {
          return Unit.INSTANCE;
        }
        // 保存证件编号和图片信息
        pendingCardNo = bean.getString("no");
        file64Str = fileStr;
        imageExtension = fileExt;

        // 跳转滑动校验页
        Intent intent = new Intent(mContext, LoginSlipVerifyActivity.class);
        intent.putExtra("bizType", 7);
        intent.putExtra("cardSide", fileSide);
        startActivityForResult(intent, 105);
      } else {
        String uKey = bean.getString("fileUrl");

        Log.i("[PerfectInfoCert]", "uploadImg() : mUploadImgType = " + uploadType);
        // 是否选择正面照
        if (fileSide == 101) {
          // 身份证号记录
          mCardFrontNo = bean.getString("no");
          // 记录身份证图片路径
          mCardFrontUrl = uKey;

          Glide.with(mContext).load(uKey).apply(glideOptions).into(idFrontImage);

          idFrontRemove.setVisibility(View.VISIBLE);
          idFrontPlaceholder.setVisibility(View.GONE);
        }
        // 是否选择反面照
        else if (fileSide == 102) {
          // 身份证号
          mCardBackNo = bean.getString("no");
          // 记录身份证图片路径
          mCardBackUrl = uKey;

          Glide.with(mContext).load(uKey).apply(glideOptions).into(idBackImage);
          idBackRemove.setVisibility(View.VISIBLE);
          idBackPlaceholder.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      Log.i("[PerfectInfoCert]", "uploadImg() : Exception = " + e);
    }

    return Unit.INSTANCE;
  }

  @Override
  public void uploadResult(String uKey, int rCode, int percent) {

    Log.i("[PerfectInfoCert]", "uploadResult(3) : key = " + uKey + ", event = " + rCode);
  }

  @Override
  public void uploadResult(String uKey, int rCode, int percent, long time) {
    Log.i("[PerfectInfoCert]", "uploadResult(4) : key = " + uKey + ", event = " + rCode);
    // Once the activity is finishing or destroyed no view is touched.
    if (isFinishing() || isDestroyed()) {
      return;
    }
    // rCode 1 is taken as success and 2 as failure; other codes change nothing but still close the
    // overlay. The slot updated is the one whose stored upload key matches the callback key.
    if (rCode == 1) {
      // 医生执业证书图片上传
      if (TextUtils.equals(uKey, mImgPracticeUrl) && !TextUtils.isEmpty(practiceCertPath)) {
        practiceCertUri = Uri.fromFile(new File(practiceCertPath));
        // glide形式加载本地图
        Glide.with(this).load(practiceCertUri).apply(glideOptions).into(practiceCertImage);
        practiceCertRemove.setVisibility(View.VISIBLE);
        practiceCertPlaceholder.setVisibility(View.GONE);
      }
      // 医生资格证书图片上传
      if (TextUtils.equals(uKey, mImgQualificatonUrl) && !TextUtils.isEmpty(qualificationCertPath)) {
        qualificationCertUri = Uri.fromFile(new File(qualificationCertPath));
        Glide.with(this).load(qualificationCertUri).apply(glideOptions).into(qualificationImage);
        qualificationRemove.setVisibility(View.VISIBLE);
        qualificationPlaceholder.setVisibility(View.GONE);
      }
    } else if (rCode == 2) {
      // 医生执业证书图片上传
      if (TextUtils.equals(uKey, mImgPracticeUrl)) {
        mImgPracticeUrl = null;
        CommonUtilsKt.INSTANCE.showToast("图片上传失败，请重新上传");
      }
      // 医生资格证书图片上传
      if (TextUtils.equals(uKey, mImgQualificatonUrl)) {
        mImgQualificatonUrl = null;
        CommonUtilsKt.INSTANCE.showToast("图片上传失败，请重新上传");
      }

      // 展示上传失败提示框
      showUploadErrorDialog("", "提示", "图片上传失败，请联系客服人员", "我知道了", "联系客服");
    }
    // The upload overlay closes after every callback that reaches this point, whatever the code.
    overlayLayout.setVisibility(View.GONE);
  }
}
