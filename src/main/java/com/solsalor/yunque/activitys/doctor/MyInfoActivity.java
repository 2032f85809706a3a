/*
 * Shows a doctor's profile screen and lets the user edit it. The screen loads the profile from the
 * server, fills the views, and sends department, title, education and skill edits back to the
 * server, updating the labels once each request succeeds. The avatar is changed in two stages: a
 * picked photo or a composed framed image is uploaded through OssUploader under a key built in the
 * shared name buffer. onResult then posts that key to the server. Frame composition runs on io
 * threads and fills headKuang. commit() uses headKuang being null, together with commitPending, to
 * wait until the bitmap is ready.
 */
package com.solsalor.yunque.activitys.doctor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.torvoza.HttpManagerUtils;
import com.torvoza.qiuqiubi.photoFrame.PhotoFrameBody;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.utils.PreferenceProxy;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.eventbus.GroupEvent;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.organization.OrganizationReviewActivity;
import com.solsalor.yunque.activitys.userinfo.AllDepartmentActivity;
import com.solsalor.yunque.activitys.userinfo.CertificationActivity;
import com.solsalor.yunque.activitys.userinfo.SelectEducationActivity;
import com.solsalor.yunque.activitys.userinfo.SelectTitleActivity;
import com.solsalor.yunque.activitys.webs.JoinOrgBenefitWebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctorauth.HeadBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DocEducationBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorGoodAtBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.OutPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.SkillsInfoBean;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.entity.transcode.yunqueupdatehead.InPacketupdateHeadEntity;
import com.solsalor.yunque.entity.transcode.yunqueupdatehead.OutPacketupdateHeadEntity;
import com.solsalor.yunque.entity.transcode.yunqueupdatehead.updateHeadContant;
import com.solsalor.yunque.framework.oss.OssUploadConfig;
import com.solsalor.yunque.framework.oss.OssUploader;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.bitmap.BitmapUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.SetPhotoFrameWindow;
import com.solsalor.yunque.widget.dialog.SkillEditDialog;
import com.zhy.m.permission.MPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements three callback interfaces: view clicks, OSS upload results (onResult), and the frame
 * popup's frameWindowClick/commit/cancel. All of them share the avatar state fields declared
 * below.
 */
public class MyInfoActivity extends AbsContentActivity implements View.OnClickListener, OssUploadConfig.OssUploadListener, SetPhotoFrameWindow.photoFrameWindowSelect {

    /**
     * Checked in onActivityResult outside the RESULT_OK test, so any return with this code reloads
     * the whole profile.
     */
    private static final int REQUEST_CODE_SET_SKILLS = 101;
    private TextView setHeadBg;
    private TextView setHeadKuang;
    /**
     * Cached copy of the "replace_avatar" preference, read on each avatar click; true means the
     * permission explanation dialog was already shown once.
     */
    private boolean readExternal;

    private HospitalInfoBean mInfo;
    /**
     * Starts as an empty body so cancel() can read it before the first response.
     * onUserInfoResponse always replaces it with a non-null body.
     */
    private DoctorBody tempInfoBody = new DoctorBody();
    private TextView mTvNameTip;
    private TextView mTvRealNameTag;
    private TextView mTvGoRealName;

    private TextView mTvCheckOrgStatus;
    private Group mGroupOrg;
    private TextView mTvOrgStatus;
    private TextView mTvDepartment;
    private TextView mTvName;
    private TextView mTvTitle;
    private TextView mTvEducation;

    private TitleBar mTitleBar;
    /**
     * Stays null until the first profile response, which sets it to the server body or an empty
     * one.
     */
    private DocEducationBody tempEduBody;
    /**
     * Hospital id from the last profile response, passed to the organization details screen; it is
     * 0 until that response arrives.
     */
    private int mHospitalId;
    private TextView mTvDiseaseField;
    private ImageView mHeadImg;
    private TextView upload_progress1;
    private String sign = "— ";

    private DoctorGoodAtBody mDoctorGoodAtBody;
    /**
     * Doctor grade from the profile; 0 greys out the frame button, and clicking it then only shows
     * a toast.
     */
    private int gradeLevel = 0;

    /**
     * Request codes for the three picker screens; onActivityResult matches on them to decide which
     * field to send to modifyUserInfo.
     */
    private static final int REQUEST_CODE_SELECT_DEPARTMENT = 98;
    private static final int REQUEST_CODE_SELECT_TITLE = 99;
    private static final int REQUEST_CODE_SELECT_EDUCATION = 100;

    /**
     * Held as a long, but it is read back with getIntExtra and cast to int when the department
     * picker is launched.
     */
    private long mDepartmentId;
    private int mCategoryId;
    private String mDepartment;

    private int mTitleId;
    private String mTitle;

    private long mEducationId;
    private OssUploadConfig mUIDisplayer;
    private OssUploader ossController;

    /**
     * Storage key of the avatar upload in progress. uploadHead rebuilds it each time and
     * requestUpdateHead reads it after the upload finishes, so a new uploadHead before onResult
     * changes the path that gets posted.
     */
    StringBuffer name = new StringBuffer();
    /**
     * Storage key for the unframed original photo; it is sent as originalJson only for unframed
     * uploads.
     */
    StringBuffer ori = new StringBuffer();
    /**
     * Server URL of the original photo. Frame composition loads from it, so it must be refreshed
     * after each unframed upload.
     */
    String oriUrl;
    String headUrl;
    private String mEducation;
    private ImageView mIvDiseaseField;
    private ImageView mIvTreatMethod;
    private TextView mTvTreatMethod;
    private ConfirmDialog dialog;
    private SetPhotoFrameWindow photoFrameWindow;
    /**
     * Frame chosen most recently in the popup. commit() does nothing while it is null.
     */
    PhotoFrameBody kuangBody;
    /**
     * Composed or rounded avatar bitmap. It is set to null when a frame is chosen and filled when
     * composition ends; commit() treats null as not ready yet.
     */
    Bitmap headKuang;
    /**
     * Set when commit is tapped before the frame's bitmap is composed; the composition then
     * commits.
     */
    boolean commitPending;
    /**
     * True while the avatar being uploaded is a framed image. In that case uploadHead skips the
     * original, requestUpdateHead sends only fileJson, and onUpdateHeadResponse keeps the locally
     * shown bitmap.
     */
    boolean kuangStatus;


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Lets MPermissions route the result to its annotated handlers before the framework's
        // default handling.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Called by OssUploadConfig when an upload ends. Only a single-file result posts the new
     * avatar path to the server; the progress view is hidden in every case.
     */
    @Override
    public void onResult(String url, boolean isSingle, int faileNum) {

        if (isSingle) {
            requestUpdateHead();
        }

        upload_progress1.setVisibility(View.GONE);
    }

    /**
     * 头像上传成功后，提交头像地址
     */
    private void requestUpdateHead() {
        OutPacketupdateHeadEntity outEntity = new OutPacketupdateHeadEntity();
        updateHeadContant functionConstant = new updateHeadContant();
        outEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outEntity.setVersion("2.5.0");

        // A framed upload sends only the head file. An unframed upload also sends the original
        // photo's key so the server can return an originalPath.
        if (kuangStatus) {
            HeadBody body = new HeadBody();
            body.setType(".png");
            // The OSS key, of the form png/<year>/<month>/<day>/<millis>_<8 chars>.png, gets a
            // leading slash to form the server path.
            body.setPath("/" + name.toString());
            outEntity.setFileJson(body);
        } else {
            HeadBody body = new HeadBody();
            body.setType(".png");
            body.setPath("/" + name.toString());
            HeadBody bodyori = new HeadBody();
            bodyori.setType(".png");
            bodyori.setPath("/" + ori.toString());
            outEntity.setFileJson(body);
            outEntity.setOriginalJson(bodyori);
        }

        String json = PostRequest.getPostString(outEntity);
        startDoHttp(1, Contant.SERVER_URL
                + functionConstant.getFunctionUrl(), json, s -> onUpdateHeadResponse(functionConstant, s));
    }

    private void onUpdateHeadResponse(updateHeadContant functionConstant, String response) {
        // Parses the raw response by function name; a null result or any code other than 200 is
        // ignored without feedback.
        InPacketupdateHeadEntity inPacketEntity = (InPacketupdateHeadEntity) getInPacketEntity(functionConstant.getFunctionName(), response);

        if (inPacketEntity != null && inPacketEntity.getRespCode() == 200) {
            // For framed uploads the composed bitmap is already on screen from the composition
            // subscriber, so the returned path is not redisplayed and the stored URLs are left as
            // they are.
            if (!kuangStatus) {
                if (!StringUtil.isEmpty(inPacketEntity.getFilePath())) {
                    GlideImageLoader.displayImage(mContext, inPacketEntity.getFilePath(), mHeadImg);
                    // Keeping oriUrl current means the next frame choice composes from the newly
                    // uploaded original.
                    headUrl = inPacketEntity.getFilePath();
                    oriUrl = inPacketEntity.getOriginalPath();
                }
            }
        }
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText("我的资料");
        // The back arrow finishes with RESULT_OK, the same as the hardware back key in onKeyDown.
        mTitleBar.setLeftAreaClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        mTitleBar.setRightImgWithSize(R.drawable.icon_service, 20, 20);
        // Holds a single "code" entry that is passed with the session request when the right-hand
        // icon is tapped.
        HashMap<String, String> customParams = new HashMap<>(1);
        customParams.put("code", "0001");
        mTitleBar.setRightAreaClickListener(view -> NimUIKit.startKfSession(MyInfoActivity.this, customParams));
    }

    /**
     * 加载用户数据
     */
    private void requestUserInfo() {
        // The progress dialog opened here is dismissed first thing in onUserInfoResponse, so it
        // closes on both success and failure.
        showProgress(getResources().getString(R.string.loading));

        OutPacketgetUserInfoEntity outEntity = new OutPacketgetUserInfoEntity();
        getUserInfoContant functionConstant = new getUserInfoContant();
        outEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());

        String json = PostRequest.getPostString(outEntity);

        startDoHttp(1, Contant.SERVER_URL
                + functionConstant.getFunctionUrl(), json, s -> onUserInfoResponse(functionConstant, s));
    }

    /**
     * 处理用户数据请求结果
     */
    private void onUserInfoResponse(getUserInfoContant functionConstant, String response) {
        dismissDialog();
        InPacketgetUserInfoEntity inPacketEntity = (InPacketgetUserInfoEntity) getInPacketEntity(functionConstant.getFunctionName(), response);

        if (inPacketEntity != null && inPacketEntity.getRespCode() == 200) {
            if (inPacketEntity.getDoctorInfo() != null) {
                // A missing doctorInfo or education block is replaced by an empty body so the
                // getters below never run on null.
                tempInfoBody = inPacketEntity.getDoctorInfo();
            } else {
                tempInfoBody = new DoctorBody();
            }

            if (inPacketEntity.getDoctorEducation() != null) {
                tempEduBody = inPacketEntity.getDoctorEducation();
            } else {
                tempEduBody = new DocEducationBody();
            }

            GlideImageLoader.displayImage(mContext, tempInfoBody.getImageUrl(), R.drawable.doctor_default, mHeadImg);
            gradeLevel = tempInfoBody.getGrade();
            // Any non-zero grade gives the frame button its active border and text colour; grade 0
            // uses the grey style.
            if (gradeLevel != 0) {
                setHeadKuang.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_radius_50_ret_00b7b2_bor_1));
                setHeadKuang.setTextColor(ContextCompat.getColor(mContext, R.color.cl_449284));
            } else {
                setHeadKuang.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_radius_50_ret_979899_bor_1));
                setHeadKuang.setTextColor(ContextCompat.getColor(mContext, R.color.cl_979899));
            }

            // Only certify status 3 hides the prompt and the go-verify link and enables the
            // verified tag; every other value shows them.
            if (tempInfoBody.getCertifyStatus() == 3) {
                mTvNameTip.setVisibility(View.INVISIBLE);
                mTvGoRealName.setVisibility(View.INVISIBLE);
                mTvRealNameTag.setEnabled(true);
                mTvRealNameTag.setText("已实名");
            } else {
                mTvNameTip.setVisibility(View.VISIBLE);
                mTvGoRealName.setVisibility(View.VISIBLE);
                mTvRealNameTag.setEnabled(false);
                mTvRealNameTag.setText("未实名");
            }

            mTvName.setText(tempInfoBody.getName());
            mTvDepartment.setText(tempInfoBody.getDepartment());
            // The parent and department ids are kept so the department picker can open with the
            // current choice preselected.
            mCategoryId = tempInfoBody.getParent_department_id();
            mDepartmentId = tempInfoBody.getDepartment_id();
            mTvTitle.setText(tempInfoBody.getTitleName());
            mTitleId = tempInfoBody.getTitle_id();
            mTvEducation.setText(tempEduBody.getEducation_name());

            // The education id arrives as a string; if parsing fails, mEducationId keeps its
            // previous value (0 on first load).
            try {
                mEducationId = Long.parseLong(tempEduBody.getEducation_id());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // 选填信息（疾病领域、诊疗手段）
            mDoctorGoodAtBody = inPacketEntity.getDoctorGoodAtInfo();
            SkillsInfoBean skillsInfoDto = inPacketEntity.getSkillsInfoDto();
            // When skillsInfoDto is missing, the two skill labels keep whatever text they already
            // had.
            if (skillsInfoDto != null) {
                mTvDiseaseField.setText(skillsInfoDto.getDiseaseSkills());
                mTvTreatMethod.setText(skillsInfoDto.getTreatmentSkills());
            }
            mHospitalId = tempInfoBody.getHospital_id();
            // headUrl and oriUrl are seeded from the profile so frame composition can load the
            // original before any new upload.
            headUrl = tempInfoBody.getImageUrl();
            oriUrl = tempInfoBody.getOriginalUrl();
        } else { // 请求失败，重置为空数据
            tempInfoBody = new DoctorBody();
            tempEduBody = new DocEducationBody();
            if (inPacketEntity != null) {
                showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), functionConstant.getFunctionName());
            }
        }
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_my_info);

        mContext = this;
        mPhotoType = 1;
        ifC = true;

        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mHeadImg = (ImageView) findViewById(R.id.circle_user);
        upload_progress1 = findViewById(R.id.upload_progress);
        setHeadKuang = findViewById(R.id.set_head_kuang);
        setHeadBg = findViewById(R.id.set_head_bg);
        mTvNameTip = findViewById(R.id.tv_name_tip);
        mTvGoRealName = findViewById(R.id.tv_go_real_name);
        mTvName = findViewById(R.id.tv_name);
        mTvRealNameTag = findViewById(R.id.tv_real_name_tag);
        mTvCheckOrgStatus = findViewById(R.id.tv_check_org_status);
        mGroupOrg = findViewById(R.id.group_org);
        mTvOrgStatus = findViewById(R.id.tv_org_status);
        mTvDepartment = findViewById(R.id.tv_department);
        mTvTitle = findViewById(R.id.tv_title);
        mTvEducation = findViewById(R.id.tv_education);
        mTvDiseaseField = findViewById(R.id.tv_disease_field);
        mIvDiseaseField = findViewById(R.id.iv_disease_field);
        mTvTreatMethod = findViewById(R.id.tv_treat_method);
        mIvTreatMethod = findViewById(R.id.iv_treat_method);

        // The profile request is asynchronous. setWorkInfo reads locally held hospital info, so
        // the organization row fills right away.
        requestUserInfo();
        setWorkInfo();

        // OSS upload results come back to this activity through onResult, and every upload goes
        // through ossController.getOssService().
        mUIDisplayer = new OssUploadConfig();
        mUIDisplayer.setResultListener(this);
        ossController = new OssUploader(mUIDisplayer);
    }

    /**
     * Fills the organization row from the hospital info held by BusinessFactory. The checks run in
     * order: a joined hospital wins over approval, and approval wins over rejection. When the info
     * is null the row keeps its layout defaults.
     */
    private void setWorkInfo() {
        mInfo = null;
        mInfo = BusinessFactory.getUserInstance().getHospitalInfo();

        if (mInfo != null) {
            if (mInfo.hasHospital()) {
                mTvCheckOrgStatus.setText("查看");
                mTvOrgStatus.setText(mInfo.getHospital());
            } else if (mInfo.isApproval()) {
                mTvCheckOrgStatus.setText("查看详情");
                mTvOrgStatus.setText("您创建的机构正在审核中");
            } else if (mInfo.isReject()) {
                mTvCheckOrgStatus.setText("查看原因");
                mTvOrgStatus.setText("您创建的机构审核不通过");
            } else {
                mTvCheckOrgStatus.setText("加入机构");
                mTvOrgStatus.setText("未加入机构");
            }
        }
    }

    /**
     * The same three permissions are checked one by one in the avatar click branch.
     */
    static final String[] PERMISSIONS = new String[]
            {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

    @Override
    protected void registerEvents() {
        setHeadBg.setOnClickListener(this);
        // A method reference to the same onClick as passing this, so both avatar buttons go
        // through the switch below.
        setHeadKuang.setOnClickListener(this::onClick);
        mTvGoRealName.setOnClickListener(this);
        // Every view in the organization Group gets this listener, so btn_create and
        // tv_check_org_status both reach the shared organization case.
        for (int id : mGroupOrg.getReferencedIds()) {
            findViewById(id).setOnClickListener(this);
        }
        mTvDepartment.setOnClickListener(this);
        mTvTitle.setOnClickListener(this);
        mTvEducation.setOnClickListener(this);
        mTvDiseaseField.setOnClickListener(this);
        mTvTreatMethod.setOnClickListener(this);
        mIvDiseaseField.setOnClickListener(this);
        mIvTreatMethod.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_head_bg:
                // The explanation path runs only when all three permissions are denied. If any one
                // is granted, picking goes ahead directly.
                if (ContextCompat.checkSelfPermission(MyInfoActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_DENIED&&
                        ContextCompat.checkSelfPermission(MyInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_DENIED&&
                        ContextCompat.checkSelfPermission(MyInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_DENIED) {

                    //是否已提示过权限用途
                    final PreferenceProxy<Boolean> readExternalData = new PreferenceProxy<>("replace_avatar", false, "DefaultPrefsFile");
                    readExternal = readExternalData.getData();
                    // The first time, the explanation dialog is shown and its button starts
                    // picking. The flag is stored at once, so later clicks skip the dialog even if
                    // the user never tapped it.
                    if (!readExternal) {
                        //首次先提示权限用途
                        showCamerReadWriteDialog();
                        readExternalData.setData(true);
                    } else {
                        selectHeadImage();
                    }
                } else {
                    selectHeadImage();
                }
                break;
            case R.id.set_head_kuang:
                if (gradeLevel==0){
                    CommonUtils.showToast("未到V1等级，不可设置边框");
                    return;
                }
                // The popup is created once and reused, so its listener and contents persist
                // across openings.
                if (photoFrameWindow != null) {
                    photoFrameWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    return;
                }
                photoFrameWindow = new SetPhotoFrameWindow(mContext).setListener(this);
                photoFrameWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_go_real_name:
                startActivity(new Intent(mContext, CertificationActivity.class));
                break;
            case R.id.btn_create:
            case R.id.tv_check_org_status:
                HospitalInfoBean info = mInfo;
                // With no hospital info nothing opens. Otherwise the target follows the same
                // priority as setWorkInfo: details, then review status, then the benefits page.
                if (info != null) {
                    if (info.hasHospital()) {
                        OrganizationDetailsActivity.activityJump(mContext, mHospitalId);
                    } else if (info.isApproval() || info.isReject()) {
                        Intent intent = new Intent(mContext, OrganizationReviewActivity.class);
                        intent.putExtra("mMenuFromCode", MenuCode.MenuCode_m_persondata.getCode());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, JoinOrgBenefitWebViewActivity.class);
                        intent.putExtra("url", Contant.ORG_BENEFIT_URL);
                        intent.putExtra("title", "机构好处");
                        intent.putExtra("mMenuFromCode", MenuCode.MenuCode_m_persondata.getCode());
                        startActivity(intent);
                    }
                }
                break;

            case R.id.tv_department:
                // The department id is narrowed to int for the picker; the category id is passed
                // alongside to preselect the parent.
                AllDepartmentActivity.activityJump(this, mCategoryId, (int) mDepartmentId, "选择科室", REQUEST_CODE_SELECT_DEPARTMENT);
                break;
            case R.id.tv_title:
                SelectTitleActivity.activityJumpForResult(mContext, mTitleId, REQUEST_CODE_SELECT_TITLE);
                break;
            case R.id.tv_education:
                SelectEducationActivity.activityJumpForResult(mContext, mEducationId, REQUEST_CODE_SELECT_EDUCATION);
                break;

            case R.id.tv_disease_field:
            case R.id.iv_disease_field:
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "413#413000#0#0");
                // The dialog is seeded with the current label text, trimmed. Submitting calls
                // onDiseaseFieldSubmitted, which saves it as skill type 1.
                SkillEditDialog diseaseFieldDialog = new SkillEditDialog(this, "疾病领域", mTvDiseaseField.getText().toString().trim(), this::onDiseaseFieldSubmitted);
                diseaseFieldDialog.show();
                break;
            case R.id.iv_treat_method:
            case R.id.tv_treat_method:
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "413#413001#0#0");
                // Same flow as the disease field, but the submitted text is saved as skill type 2
                // through onTreatMethodSubmitted.
                SkillEditDialog treatMethodDialog = new SkillEditDialog(this, "诊疗手段", mTvTreatMethod.getText().toString().trim(), this::onTreatMethodSubmitted);
                treatMethodDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Picker results and the avatar pick are applied only on RESULT_OK, so cancelling a picker
        // leaves the fields unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_DEPARTMENT:
                    if (data != null) {
                        // Missing extras fall back to -1, and that value would then be sent to the
                        // server as the new id.
                        mCategoryId = data.getIntExtra("categoryId", -1);
                        mDepartmentId = data.getIntExtra("departmentId", -1);
                        mDepartment = data.getStringExtra("departmentName");
                        // Only the field that changed is sent; the three flags select which pairs
                        // go into the request map.
                        modifyUserInfo(true, false, false);
                    }
                    break;
                case REQUEST_CODE_SELECT_TITLE:
                    if (data != null) {
                        mTitleId = data.getIntExtra("id", -1);
                        mTitle = data.getStringExtra("name");
                        modifyUserInfo(false, true, false);
                    }
                    break;
                case REQUEST_CODE_SELECT_EDUCATION:
                    if (data != null) {
                        mEducationId = data.getLongExtra("id", -1);
                        mEducation = data.getStringExtra("name");
                        modifyUserInfo(false, false, true);
                    }
                    break;
                // A freshly picked photo is always uploaded unframed; uploadHead may still apply
                // the saved frame through sethead.
                case 5://选取头像后上传
                    kuangStatus = false;
                    uploadHead();

                    break;
                default:
                    break;
            }
        }

        // Runs for any result code, including cancellations.
        if (requestCode == REQUEST_CODE_SET_SKILLS) {
            requestUserInfo();
        }
    }

    /**
     * Builds a new storage key and starts the upload. The framed branch uploads headKuang without
     * a progress view. The unframed branch uploads the picked photo, either composed with the
     * saved frame or rounded, and then uploads the original photo as well.
     */
    private void uploadHead() {
        if (kuangStatus) {
            name.setLength(0);
            long t = System.currentTimeMillis();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(t);
            // The month is zero-based in Calendar, hence the +1. For example, January gives
            // png/<year>/1/<day>/<millis>_<first 8 UUID chars>.png.
            name.append("png/").append(c.get(Calendar.YEAR)).append("/")
                    .append(c.get(Calendar.MONTH) + 1).append("/").append(c.get(Calendar.DAY_OF_MONTH)).append("/")
                    .append(t).append("_").append(DeviceHelper.getUuid().substring(0, 8)).append(".png");
            // If composition has not finished, nothing is uploaded here.
            if (headKuang != null) {
                byte[] imgBytes = BitmapUtil.Bitmap2Bytes(headKuang);
                ossController.getOssService().upload(name.toString(), imgBytes);
            }
        } else {
            name.setLength(0);
            long t = System.currentTimeMillis();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(t);
            name.append("png/").append(c.get(Calendar.YEAR)).append("/")
                    .append(c.get(Calendar.MONTH) + 1).append("/").append(c.get(Calendar.DAY_OF_MONTH)).append("/")
                    .append(t).append("_").append(DeviceHelper.getUuid().substring(0, 8)).append(".png");
            // These URLs are saved by commit() for the last chosen frame. When both are non-empty,
            // the picked photo is composed with that frame, and sethead's subscriber then uploads
            // it asynchronously.
            String userHeadUrl = PreferenceManager.getValueByKey(PrefKeys.frameUrlShiKey);
            String userHeadUrlku = PreferenceManager.getValueByKey(PrefKeys.frameUrlKey);
            if (!StringUtil.isEmpty(userHeadUrl) && !StringUtil.isEmpty(userHeadUrlku)) {
                PhotoFrameBody frameBody = new PhotoFrameBody();
                frameBody.setAvatarFrameUrl(userHeadUrl);
                frameBody.setAvatarFrameHollowUrl(userHeadUrlku);
                sethead(photo, frameBody);
            } else {
                if (photo != null) {
                    // A corner radius of half the width turns a square photo into a circle; for
                    // example, a 400x400 photo gets radius 200.
                    Bitmap bitmapRound = com.solsalor.common.utils.BitmapUtil.toRoundCorner(photo, photo.getWidth() / 2);
                    byte[] imgBytes = BitmapUtil.Bitmap2Bytes(bitmapRound);
                    // The upload view map is cleared first so that only the progress view tagged
                    // with this key is updated by this upload.
                    mUIDisplayer.getViews().clear();
                    upload_progress1.setTag(name.toString());
                    mUIDisplayer.putView(name.toString(), upload_progress1);
                    upload_progress1.setVisibility(View.VISIBLE);
                    ossController.getOssService().upload(name.toString(), imgBytes);
                }
            }

            ori.setLength(0);
            long t1 = System.currentTimeMillis();
            c = Calendar.getInstance();
            c.setTimeInMillis(t1);
            // 原图文件名沿用头像文件的时间戳
            ori.append("png/").append(c.get(Calendar.YEAR)).append("/")
                    .append(c.get(Calendar.MONTH) + 1).append("/").append(c.get(Calendar.DAY_OF_MONTH)).append("/")
                    .append(t).append("_").append(DeviceHelper.getUuid().substring(0, 8)).append(".png");
            // The original is uploaded without rounding. Its key is posted as originalJson once
            // the head upload reports back.
            if (photo != null) {
                byte[] imgBytes = BitmapUtil.Bitmap2Bytes(photo);
                ossController.getOssService().upload(ori.toString(), imgBytes);
            }
        }
    }

    /**
     * Zips the picked photo with the two frame layers. Glide's blocking get() runs on io threads,
     * and all three must emit before anything is composed. A failed frame load is only logged and
     * ends the chain without upload.
     */
    @SuppressLint("CheckResult")
    private void sethead(final Bitmap photo1, final PhotoFrameBody bodys) {
        // The already-picked bitmap is wrapped so it can join the zip with the two network frame
        // loads.
        Observable<Bitmap> photo = Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            e.onNext(photo1);
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        Observable<Bitmap> frame_back = Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            // The hollow-frame URL is fetched as the layer drawn on top of the photo in
            // addHeadandFrame.
            e.onNext(Glide.with(mContext).asBitmap().load(bodys.getAvatarFrameHollowUrl()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        Observable<Bitmap> frame_up = Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            // The frame URL is fetched as the mask layer in addHeadandFrame.
            e.onNext(Glide.with(mContext).asBitmap().load(bodys.getAvatarFrameUrl()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
            e.onComplete();
        }).subscribeOn(Schedulers.io());

        Observable.zip(photo, frame_back, frame_up,
                (@NonNull Bitmap bitmap, @NonNull Bitmap bitmap2, @NonNull Bitmap bitmap3) ->
                        addHeadandFrame(bitmap, bitmap2, bitmap3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bitmap -> {
                    headKuang = bitmap;
                    GlideImageLoader.displayImage(mContext, headKuang, mHeadImg);
                    // The upload uses the key uploadHead has just built, so onResult's
                    // requestUpdateHead posts this composed image.
                    byte[] imgBytes = BitmapUtil.Bitmap2Bytes(headKuang);
                    mUIDisplayer.getViews().clear();
                    upload_progress1.setTag(name.toString());
                    mUIDisplayer.putView(name.toString(), upload_progress1);
                    upload_progress1.setVisibility(View.VISIBLE);
                    ossController.getOssService().upload(name.toString(), imgBytes);
                }, Throwable::printStackTrace);
    }

    /**
     * Composes a square avatar whose side equals the photo width; a photo taller than it is wide
     * is cut off at the bottom. Both frame layers are scaled by photoWidth / backWidth. For
     * example, a 600-wide photo and a 300-wide back layer give a scale of 2.0 for both frames.
     */
    private Bitmap addHeadandFrame(Bitmap photo, Bitmap bitmap_back, Bitmap bitmap_up) {
        int photoAvatarWidth = photo.getWidth();
        int frameBackWidth = bitmap_back.getWidth();
        Matrix m = new Matrix();
        float sc = (float) photoAvatarWidth / (float) frameBackWidth;
        m.postScale(sc, sc);
        Bitmap bitmap_temp = Bitmap.createBitmap(photoAvatarWidth, photoAvatarWidth, photo.getConfig());
        Canvas canvas_temp = new Canvas(bitmap_temp);
        Paint paint_temp;
        paint_temp = new Paint();
        paint_temp.setAntiAlias(true);
        paint_temp.setFilterBitmap(true);
        // DST_IN keeps the photo's pixels only where bitmap_up is opaque, scaled by its alpha, so
        // bitmap_up acts as a cut-out mask.
        paint_temp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas_temp.drawBitmap(photo, 0, 0, null);
        canvas_temp.drawBitmap(bitmap_up, m, paint_temp);
        Bitmap bitmap = Bitmap.createBitmap(photoAvatarWidth, photoAvatarWidth, photo.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // The second pass draws the masked photo first and then bitmap_back over it with normal
        // alpha blending, so the frame covers the photo's edges.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawBitmap(bitmap_temp, 0, 0, null);
        canvas.drawBitmap(bitmap_back, m, paint);
        return bitmap;
    }

    private void showCamerReadWriteDialog() {
        // The single button both closes the explanation and starts the pick, so the first-time
        // flow continues without a second tap.
        DialogFactory.INSTANCE.createSingleButtonDialog(MyInfoActivity.this,
                "相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问",
                "知道了", v -> selectHeadImage()).show();
    }

    /**
     * Points the inherited image field at the avatar view before opening the inherited pick
     * dialog, whose result arrives with request code 5.
     */
    void selectHeadImage() {
        image = mHeadImg;
        ShowPickDialog();
    }

    /**
     * 科室、职称、学历修改后更新用户信息
     */
    private void modifyUserInfo(boolean department, boolean title, boolean education) {
        // The education id is sent as a string while the department and title ids are sent as
        // numbers.
        HashMap<String, Object> map = new HashMap<>();
        if (department) {
            map.put("departmentId", mDepartmentId);
            map.put("department", mDepartment);
        }
        if (title) {
            map.put("titleId", mTitleId);
            map.put("title", mTitle);
        }
        if (education) {
            map.put("educationId", mEducationId + "");
            map.put("educationName", mEducation);
        }

        HttpManagerUtils.getWsApiService().modifyUserInfo(map)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, success -> onModifyUserInfoResult(department, title, education, success)));
    }

    /**
     * Updates only the flagged labels, from the values saved before the request. It returns Unit
     * because the callback is a Kotlin function type.
     */
    private Unit onModifyUserInfoResult(boolean department, boolean title, boolean education, Boolean success) {
        if (success) {
            if (department) {
                mTvDepartment.setText(mDepartment);
            }
            if (title) {
                mTvTitle.setText(mTitle);
            }
            if (education) {
                mTvEducation.setText(mEducation);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * 保存疾病领域
     */
    public void onDiseaseFieldSubmitted(String diseaseField) {
        updateDiseaseField(diseaseField);
    }

    private void updateDiseaseField(String diseaseField) {
        updateSkill(1, diseaseField);
    }

    /**
     * 保存诊疗手段
     */
    public void onTreatMethodSubmitted(String treatMethod) {
        updateTreatMethod(treatMethod);
    }

    private void updateTreatMethod(String treatMethod) {
        updateSkill(2, treatMethod);
    }

    /**
     * Type 1 is the disease field and type 2 the treatment method, matching the branches in
     * onSkillUpdated.
     */
    private void updateSkill(int type, String nameOrCategory) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("input", nameOrCategory);

        HttpManagerUtils.getWsApiService().updateSkill(map)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, success -> onSkillUpdated(type, nameOrCategory, success)));
    }

    /**
     * The label is set from the submitted text rather than from the response, and the success
     * toast is shown whenever BaseObserver invokes this callback.
     */
    private Unit onSkillUpdated(int type, String nameOrCategory, Object success) {
        if (type == 1) {
            mTvDiseaseField.setText(nameOrCategory);
        } else if (type == 2) {
            mTvTreatMethod.setText(nameOrCategory);
        }
        CommonUtilsKt.INSTANCE.showToast("保存成功");
        return Unit.INSTANCE;
    }

    /**
     * A group event reloads the profile and re-reads the hospital info, so organization changes
     * made elsewhere show up here.
     */
    @Subscribe
    public void onEventMainThread(GroupEvent groupEvent) {
        requestUserInfo();
        setWorkInfo();
    }


    /**
     * Choosing a frame resets the composition state: headKuang becomes null and commitPending
     * false, so a commit tapped while loading waits. Id -1 rounds the original photo with no
     * frame; any other id composes the frame through addHeadFrame.
     */
    @Override
    @SuppressLint("CheckResult")
    public void frameWindowClick(PhotoFrameBody photoFrameBody) {
        kuangBody = photoFrameBody;
        kuangStatus = true;
        headKuang = null;
        commitPending = false;
        if (photoFrameBody.getId() == -1) {
            Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
                // Loads the original at 200x200 and rounds it with a radius of half its width.
                Bitmap original = Glide.with(mContext).asBitmap().load(oriUrl).submit(200, 200).get();
                e.onNext(com.solsalor.common.utils.BitmapUtil.toRoundCorner(original, original.getWidth() / 2));
                e.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        headKuang = bitmap;
                        GlideImageLoader.displayImage(mContext, headKuang, mHeadImg);
                        kuangStatus = true;
                        // With kuangStatus true this uploads headKuang right away, before commit.
                        // A later commit() uploads again under a new key.
                        uploadHead();
                        if (commitPending) {
                            commit();
                        }
                    }, Throwable::printStackTrace);
        } else {
            addHeadFrame(photoFrameBody);
        }
    }

    @SuppressLint("CheckResult")
    private void addHeadFrame(PhotoFrameBody frameBody) {
        // If loading the original fails, the default doctor drawable is used so composition can
        // still go ahead.
        Observable<Bitmap> photo = Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            try {
                e.onNext(Glide.with(mContext).asBitmap().load(oriUrl).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(BitmapUtil.getBitmap(mContext, R.drawable.doctor_default));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io());

        Observable<Bitmap> frame_back = Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            try {
                e.onNext(Glide.with(mContext).asBitmap().load(frameBody.getAvatarFrameHollowUrl()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
                e.onComplete();
            } catch (Exception ex) {
                // A failed frame load completes without a value, so zip completes with nothing
                // composed and headKuang stays null.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io());
        Observable<Bitmap> frame_up = Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            try {
                e.onNext(Glide.with(mContext).asBitmap().load(frameBody.getAvatarFrameUrl()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get());
                e.onComplete();
            } catch (Exception ex) {
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io());

        Observable.zip(photo, frame_back, frame_up,
                (@NonNull Bitmap bitmap, @NonNull Bitmap bitmap2, @NonNull Bitmap bitmap3) ->
                        addHeadandFrame(bitmap, bitmap2, bitmap3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bitmap -> {
                    // The composed bitmap is only shown here; the upload waits for commit(), which
                    // runs now if it was already tapped.
                    headKuang = bitmap;
                    GlideImageLoader.displayImage(mContext, headKuang, mHeadImg);
                    if (commitPending) {
                        commit();
                    }
                });
    }

    /**
     * The popup's confirm action. With no frame chosen it does nothing. While composition is still
     * running it sets commitPending, and the composition subscriber calls it again. Once the
     * bitmap is ready it uploads it and saves the frame URLs.
     */
    @Override
    public void commit() {
        if (kuangBody == null) {
            return;
        }
        if (headKuang == null) {
            commitPending = true;
            return;
        }
        commitPending = false;
        uploadHead();
        CommonUtils.showToast("设置成功");

        if (kuangBody.getId() == -1) {
            // Id -1 clears both saved frame URLs, so uploadHead stops adding a frame to later
            // photo picks. Any other id saves them so later picks are composed with this frame.
            PreferenceManager.save(new String[]{PrefKeys.frameUrlKey, ""});
            PreferenceManager.save(new String[]{PrefKeys.frameUrlShiKey, ""});
        } else {
            PreferenceManager.save(new String[]{PrefKeys.frameUrlKey, kuangBody.getAvatarFrameHollowUrl()});
            PreferenceManager.save(new String[]{PrefKeys.frameUrlShiKey, kuangBody.getAvatarFrameUrl()});
        }
    }

    @Override
    public void cancel() {
        // Restores the avatar from the URL in the last profile response, undoing any composed
        // preview shown after a frame choice.
        GlideImageLoader.displayImage(mContext, tempInfoBody.getImageUrl(), mHeadImg);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with RESULT_OK, like the title bar arrow, and returns without passing the
        // key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
