/*
 * Lets an organization submit its certification: address, phone, organization type, a level when
 * the type is medical, and one to three license pictures. Each picture starts uploading as soon as
 * it is picked, and uploadResult updates its record by file name. Picking works through shared
 * fields: selectUploadImage stores selectPhotoType, isOverride and index, and onActivityResult
 * then calls savePic, which reads them. The title bar's next-step handler checks the form and
 * confirms that every upload finished. confirmCreate then sends the request through a service
 * looked up with ARouter, and the reply leads to jumpCertifyResult or certifyError. mLicenseData
 * and lisencePicList are added to, replaced and removed at the same positions, so position i in
 * one matches position i in the other.
 */
package com.solsalor.yunque.activitys.certificate.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.createHospital.HospitalQualificationImageBody;
import com.torvoza.getorganizationtypeorlevel.GetTypeOrLevelService;
import com.torvoza.getorganizationtypeorlevel.LevelOrTypeBody;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.UriToPathUtils;
import com.solsalor.common.utils.camera.PhotoUtil;
import com.solsalor.common.widget.SquareImageView;
import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificate.api.ICertifyFactory;
import com.solsalor.yunque.activitys.certificate.bean.CertificateEvent;
import com.solsalor.yunque.activitys.certificate.bean.CertifyOrganizationRequest;
import com.solsalor.yunque.activitys.doctor.SimpleImageAdapter;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.entity.transcode.yunquepostcertification.PicBody;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.dialog.DialogUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow;
import com.solsalor.yunque.widget.dialog.SelectHospitalLevelPopupWindow;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description :认证机构
 */

public class CertificateActivity extends AbsContentActivity implements View.OnClickListener, FileUploadManger.UploadCallBack {

    private TitleBar mTitleBar;
    private static final int REQUECT_CODE_GRALLERY = 1;
    static final String[] PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private RecyclerView mRvLicense;
    private TextView mEtAddress, mTvOrganizationType, mTvOrganizationLevel, mTvLisenceTitle;
    private LinearLayout mOrganizationLevelLayout;
    private List<LevelOrTypeBody> mLeveldatas, mTypeDatas;
    /**
     * Category of the current pick: 1 for license pictures, 5 for the second footer tile. savePic
     * routes the result by this value and stores it as the image type of the request body.
     */
    private int selectPhotoType;
    private FileUploadManger mFileUploadManger;
    /**
     * Upload records matched by name in uploadResult. mLicenseData backs the license grid adapter;
     * mPlatData has no adapter here and only has its upload status tracked.
     */
    private List<PicBody> mLicenseData, mPlatData;
    private BaseQuickAdapter mLicenseAdapter;
    private ImageView mLicenseFooterView, mPlatFooterView, mOrganizationSample;
    private String organizationLevel;
    private PickPicPopupWindow pickPicPopupWindow;
    private SelectHospitalLevelPopupWindow selectHospitalLevelPopupWindow;
    private SelectHospitalLevelPopupWindow selectHospitalTypePopupWindow;
    /**
     * Position of the license picture being replaced. onLicensePicClick sets it, and savePic reads
     * it only when isOverride is true.
     */
    private int index;
    private boolean isOverride; //是否是覆盖图片
    private EditText mEtTelephone;
    private List<View> mEeditlist;
    private boolean isHospital; //是否是医疗机构
    /**
     * Image bodies sent with the request; confirmCreate appends the license bodies to it.
     */
    private List<HospitalQualificationImageBody> picList; //所有要传的图片类
    /**
     * Request bodies for license pictures, kept at the same positions as mLicenseData so that a
     * removal or replacement at position i affects matching entries.
     */
    private List<HospitalQualificationImageBody> lisencePicList; //证件照类
    /**
     * Read from the launching intent; 0 when the extra is absent.
     */
    private int hospitalId;
    /**
     * 0 means no level chosen. The next-step check rejects 0 only for medical organizations, and
     * choosing a non-medical type resets it to 0.
     */
    private int organizationLevelId;
    private int organizationTypeId;
    private String organizationType;
    /**
     * requestCameraSuccess reads it: 1 opens the album, 2 the camera, and any other value does
     * nothing. requestCameraFailed resets it to 0.
     */
    private int selectUploadType = 0;

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText("认证机构");
        mTitleBar.setLeftAreaVisiable(true);
        mTitleBar.setLeftText("取消", 8);
        mTitleBar.setRightText("下一步");
        // Checks run in this order and stop at the first failure: address, type, level (medical
        // only), at least one license picture, then upload completion. Only when all pass is the
        // request sent.
        mTitleBar.setRightAreaClickListener(v -> {
            if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
                CommonUtils.showToast("请填写机构详细地址");
                return;
            }
            if (organizationTypeId == 0) {
                CommonUtils.showToast("请选择机构类型");
                return;
            }
            if (isHospital) {
                if (organizationLevelId == 0) {
                    CommonUtils.showToast("请选择机构等级");
                    return;
                }
            }
            // The empty-license message names the required document according to isHospital.
            if (mLicenseData.size() == 0) {
                if (isHospital) {
                    CommonUtils.showToast("请上传医疗机构执业许可证");
                } else {
                    CommonUtils.showToast("请上传其他机构营业照");

                }
                return;
            }

            // checkUploadSuccess returns true for empty lists, which is why the emptiness check
            // comes before it.
            if (checkUploadSuccess()) {
                confirmCreate();
            } else {
                CommonUtils.showToast("图片上传失败，请重试。");
            }
        });
        // Cancel does not close the screen directly; it asks for confirmation first.
        mTitleBar.setLeftAreaClickListener(v -> processDialog());
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_request_certificate);
        mTitleBar = findViewById(R.id.role_title);
        mRvLicense = findViewById(R.id.rv_organization_licence);
        mEtAddress = findViewById(R.id.et_organization_address);
        mTvOrganizationType = findViewById(R.id.et_organization_type);
        mTvOrganizationLevel = findViewById(R.id.et_organization_level);
        mEtTelephone = findViewById(R.id.et_telephone);
        mOrganizationLevelLayout = findViewById(R.id.linear_organization_level);
        mTvLisenceTitle = findViewById(R.id.tv_licence_title);
        mOrganizationSample = findViewById(R.id.iv_organization_sample);
        // The activity is registered as the upload callback, so progress for every upload started
        // in savePic arrives in uploadResult.
        mFileUploadManger = new FileUploadManger(FileUploadManger.Server.QINIU, this);
        // onClick hides the soft keyboard for the views in this list.
        mEeditlist = new ArrayList<>();
        mEeditlist.add(mEtAddress);
        mEeditlist.add(mEtTelephone);
        mLeveldatas = new ArrayList<>();
        mTypeDatas = new ArrayList<>();
        mLicenseData = new ArrayList<>();
        mPlatData = new ArrayList<>();
        lisencePicList = new ArrayList<>();
        picList = new ArrayList<>();
        hospitalId = getIntent().getIntExtra("hospital_id", 0);

        // The adapter shares the mLicenseData list object, so savePic and removeLicensePic change
        // that list and then notify the adapter at the same position.
        mLicenseAdapter = new SimpleImageAdapter(R.layout.item_authentication_header, mLicenseData);

        // The footer tiles must be built before the footer is added on the next step.
        initFooterView();

        mLicenseAdapter.addFooterView(mLicenseFooterView);

        // Four-column grid; the add tile sits after the pictures as a footer.
        mRvLicense.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvLicense.setAdapter(mLicenseAdapter);
        mRvLicense.setNestedScrollingEnabled(false);

        // Tapping a child view of an item removes that picture, while tapping the item itself
        // replaces it.
        mLicenseAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            removeLicensePic(adapter, view, position);
        });

        mLicenseAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLicensePicClick(adapter, view, position);
        });

        // isInit true only fills mTypeDatas for preselection and creates no popup. The first tap
        // on the type field therefore fetches again, and that response shows the popup.
        getTypeOrLevel("P126", true);

        // Prefills the form from stored hospital info. The stored type id decides which layout the
        // form uses below.
        HospitalInfoBean hospitalInfoBean = BusinessFactory.getUserInstance().getHospitalInfo();
        if (hospitalInfoBean != null) {
            organizationTypeId = hospitalInfoBean.getOrgType();
            mEtAddress.setText(hospitalInfoBean.getHospitalAddress());
            mEtTelephone.setText(hospitalInfoBean.getTel());
        }
        // The code treats type id 1 as medical: it shows the level row, takes the stored level and
        // sets the medical license title. Any other id, including 0 when no info is stored, hides
        // the level row.
        if (organizationTypeId == 1) {
            isHospital = true;
            mOrganizationLevelLayout.setVisibility(View.VISIBLE);
            mTvOrganizationType.setText("医疗机构");
            mTvOrganizationType.setTextColor(getResources().getColor(R.color.cl_gray_333333));

            mTvOrganizationLevel.setText(hospitalInfoBean.getLevelGradeName());
            mTvOrganizationLevel.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            // Taken from stored info so the level popup later marks that entry as selected.
            organizationLevelId = hospitalInfoBean.getLevelGrade();
            mTvLisenceTitle.setText("上传医疗机构执业许可证（1-3张）");
        } else {
            isHospital = false;
            mTvOrganizationType.setText("其他机构");
            mTvOrganizationType.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            mOrganizationLevelLayout.setVisibility(View.GONE);
            mTvLisenceTitle.setText("上传其他机构营业照（1-3张）");
        }
        contactUs();
    }

    /**
     * Shows the support phone number, which dials when tapped, and opens the in-app chat contact
     * page when the second view is tapped.
     */
    private void contactUs() {
        TextView mTvServicePhone = findViewById(R.id.tv_contact_phone);
        mTvServicePhone.setText(SupportPhoneDialer.getSupportPhone());
        mTvServicePhone.setOnClickListener(v -> SupportPhoneDialer.dialSupportPhone(this));
        TextView mTvNim = findViewById(R.id.tv_contact_in_nim);
        mTvNim.setOnClickListener(v -> {
            NimUIKit.toContactUs();
        });
    }

    /**
     * 获取机构级别或类型
     */
    private void getTypeOrLevel(String code, boolean isInit) {
        // The response for "P126" fills mTypeDatas, and the response for "P127" fills mLeveldatas.
        // In each case the entry whose number equals the current id is marked selected before it
        // is cached.
        new GetTypeOrLevelService(code)
                .setProgress(this, false)
                .setResponse(list -> {
                    if (code.equals("P126")) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getNo() == organizationTypeId) {
                                list.get(j).setSelect(true);
                            }
                            // The first entry with this value is removed from the list before
                            // caching and ends the scan. Removing it inside the loop is acceptable
                            // only because of the break that follows.
                            if (list.get(j).getValue().equals("卫生机构")) {
                                list.remove(list.get(j));
                                break;
                            }
                        }
                        mTypeDatas.clear();
                        mTypeDatas.addAll(list);
                        // The initial prefetch stops here, after caching the list.
                        if (isInit) {
                            return;
                        }
                        showHospitalType();
                    } else if (code.equals("P127")) {
                        // A level fetch always goes on to create and show the level popup.
                        mLeveldatas.clear();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getNo() == organizationLevelId) {
                                list.get(j).setSelect(true);
                            }
                        }
                        mLeveldatas.addAll(list);
                        showHospitalLevel();
                    }
                })
                .commit();
    }

    /**
     * Builds two square add tiles with ids R.id.image and R.id.image_plat, which onClick uses to
     * tell them apart. Both share one LayoutParams with 5dp margins on every side.
     */
    private void initFooterView() {
        mLicenseFooterView = new SquareImageView(mContext);
        mLicenseFooterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mLicenseFooterView.setImageResource(R.mipmap.authentication_add_picture);
        mLicenseFooterView.setId(R.id.image);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int padding = DpAndPxUtils.dp2px(mContext, 5);
        layoutParams.leftMargin = padding;
        layoutParams.rightMargin = padding;
        layoutParams.bottomMargin = padding;
        layoutParams.topMargin = padding;

        mLicenseFooterView.setLayoutParams(layoutParams);
        mLicenseFooterView.setOnClickListener(this);

        mPlatFooterView = new SquareImageView(mContext);
        mPlatFooterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mPlatFooterView.setImageResource(R.mipmap.authentication_add_picture);
        mPlatFooterView.setId(R.id.image_plat);
        mPlatFooterView.setLayoutParams(layoutParams);
        mPlatFooterView.setOnClickListener(this);
    }

    @Override
    protected void registerEvents() {
        // The license footer tile gets its click listener in initFooterView; these three views are
        // wired here.
        mTvOrganizationLevel.setOnClickListener(this);
        mTvOrganizationType.setOnClickListener(this);
        mOrganizationSample.setOnClickListener(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * For the back key the super call is skipped, so default back handling in onKeyDown does not
     * run and the confirmation dialog decides whether to leave.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                processDialog();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    //判断是否全部上传成功
    private boolean checkUploadSuccess() {
        for (PicBody body : mLicenseData) {
            if (!body.isLoad() && !body.isServer()) {
                return false;
            }
        }
        for (PicBody body : mPlatData) {
            if (!body.isLoad() && !body.isServer()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The left button finishes the screen, discarding the entered data. The right button's
     * listener is empty, so continuing leaves the form as it is.
     */
    private void processDialog() {
        DialogUtil.getInstance(this).setTitle("取消认证")
                .setTips("取消后，您填写的信息不会保存", 1)
                .setLeftBtnText("取消认证", getResources().getColor(R.color.cl_gray_666666)).setLeftClickListener(this::finish).setRightBtnText("继续认证", getResources().getColor(R.color.cl_lawn_green)).setRightClickListener(() -> {

        });
    }

    /**
     * Posts a CertificateEvent before finishing. finishEvent handles that event type, so any
     * registered subscriber closes as well.
     */
    private void postEventAndFinish() {
        CertificateEvent certificateEvent = new CertificateEvent();
        EventBus.getDefault().post(certificateEvent);
        finish();
    }

    /**
     * Finishes on every CertificateEvent; it runs only while this object is registered with
     * EventBus.
     */
    @Subscribe
    public void finishEvent(CertificateEvent event) {
        finish();
    }

    /**
     * 点击确认提交认证
     */
    @SuppressLint("CheckResult")
    private void confirmCreate() {
        // Copies the license bodies into picList, which already holds whatever was added to it
        // earlier.
        if (lisencePicList.size() > 0) {
            for (HospitalQualificationImageBody t : lisencePicList) {
                picList.add(t);
            }
        }

        CertifyOrganizationRequest certifyOrganizationRequest = new CertifyOrganizationRequest();
        certifyOrganizationRequest.setHospitalAddress(mEtAddress.getText().toString());
        certifyOrganizationRequest.setTel(mEtTelephone.getText().toString());
        certifyOrganizationRequest.setLevelGrade(organizationLevelId);
        certifyOrganizationRequest.setOrgType(organizationTypeId);
        certifyOrganizationRequest.setHospitalQualificationImageReqList(picList);
        certifyOrganizationRequest.setHospitalId(hospitalId);
        // A final reference to the activity, used by the response and error lambdas.
        final CertificateActivity self = this;
        ((ICertifyFactory) ARouter.getInstance().build("/module/certify").navigation())
                .getCertifyOrganizationService(certifyOrganizationRequest)
                .setProgress(this, true)
                .setResponse(wo -> self.jumpCertifyResult(wo))
                .setError(e -> self.certifyError(e)).commit();
    }

    /**
     * A cancelled result is ignored. Request code 1 takes the file name recorded by PhotoUtil,
     * while code 2 resolves the returned URI to a path and returns early when there is no data.
     * savePic runs only when a non-empty path results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (requestCode == 1) {
            path = PhotoUtil.imageName;
        }
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            path = UriToPathUtils.getPath(mContext, data.getData());
        }

        if (!TextUtils.isEmpty(path)) {
            savePic();
        }

        // Called after handling so the superclass still receives the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * uploadFile starts the upload and returns the name under which uploadResult will report it. A
     * returned name n becomes the record path "/n", with progress 0 and not loaded, so
     * checkUploadSuccess blocks submission until an upload report marks it loaded.
     */
    private void savePic() {
        String name = mFileUploadManger.uploadFile(path, "approval/hospital");
        if (!isOverride) {
            PicBody picBody = new PicBody();
            picBody.setType(".png");
            picBody.setPath("/" + name);
            picBody.setName(name);
            picBody.setPpath(path);
            picBody.setProgress(0);
            picBody.setLoad(false);

            HospitalQualificationImageBody t = new HospitalQualificationImageBody();
            t.setImagePath(picBody.getPath());
            t.setImageType(selectPhotoType);

            // License picks go into the grid and into lisencePicList with image type 1. Picks of
            // type 5 are only tracked in mPlatData and get no request body.
            if (selectPhotoType == 1) {
                mLicenseData.add(picBody);
                mLicenseAdapter.notifyItemInserted(mLicenseData.size() - 1);
                updateLicensFooterView();
                lisencePicList.add(t);
            } else if (selectPhotoType == 5) {
                mPlatData.add(picBody);
            }
        } else {
            // Replacement rewrites the record at index in place, including its name. Later upload
            // reports for the old name no longer match any record and are ignored by uploadResult.
            if (selectPhotoType == 1) {
                PicBody picBody = mLicenseData.get(index);
                picBody.setType(".png");
                picBody.setPath("/" + name);
                picBody.setName(name);
                picBody.setPpath(path);
                picBody.setProgress(0);
                picBody.setLoad(false);
                // Keeps the request body at the same position pointing at the new upload.
                lisencePicList.get(index).setImagePath("/" + name);
                mLicenseAdapter.notifyItemChanged(index);
            } else if (selectPhotoType == 5) {
                PicBody picBody = mPlatData.get(index);
                picBody.setPpath(path);
            }
        }
    }

    /**
     * 更新其他机构营业执照footer view
     */
    private void updateLicensFooterView() {
        if (mLicenseData.size() >= 3) {
            mLicenseAdapter.removeAllFooterView();
        } else {
            if (mLicenseAdapter.getFooterLayoutCount() <= 0) {
                mLicenseAdapter.addFooterView(mLicenseFooterView);
            }
        }
    }

    /**
     * 点击已选证件图片，重新选择并覆盖
     */
    private void onLicensePicClick(BaseQuickAdapter adapter, View view, int position) {
        selectUploadImage(view, 1, true);
        index = position;
    }

    /**
     * Removes from both lists at the same position so they stay aligned, then lets the footer
     * check restore the add tile if the count dropped below three.
     */
    private void removeLicensePic(BaseQuickAdapter adapter, View view, int position) {
        lisencePicList.remove(position);
        mLicenseData.remove(position);
        mLicenseAdapter.notifyItemRemoved(position);
        updateLicensFooterView();
    }

    //选择照片
    private void selectUploadImage(View view, int selectPhotoType, boolean isOverride) {
        this.selectPhotoType = selectPhotoType;
        this.isOverride = isOverride;
        pickPicPopupWindow
                = new PickPicPopupWindow(this) {
            @Override
            public void cameraSelect() {
                PhotoUtil.photograph(CertificateActivity.this);
            }

            @Override
            public void picSelect() {
                PhotoUtil.selectPictureFromAlbum(CertificateActivity.this);
            }
        };
        pickPicPopupWindow.showAtBottom(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // On dismiss, dismissPickPicPopup checks isShowing first, so a window already closed is
        // not dismissed again.
        pickPicPopupWindow.setOnDismissListener(() -> {
            dismissPickPicPopup();
        });
    }

    private void dismissPickPicPopup() {
        if (pickPicPopupWindow != null && pickPicPopupWindow.isShowing()) {
            pickPicPopupWindow.dismiss();
        }
    }

    /**
     * Hides the keyboard for both edit fields before handling any click. For type and level, an
     * existing popup is reused; otherwise the list is fetched and its response creates and shows
     * the popup.
     */
    @Override
    public void onClick(View v) {
        hideSoftKeyboard(mContext, mEeditlist);
        switch (v.getId()) {
            case R.id.iv_organization_sample: //打开机构样图
                ARouter.getInstance().build("/preview/pic").navigation();
                break;
            case R.id.et_organization_type: //机构类型
                if (selectHospitalTypePopupWindow != null) {
                    selectHospitalTypePopupWindow.showAtLocation(mTvOrganizationType, Gravity.BOTTOM, 0, 0);
                } else {
                    getTypeOrLevel("P126", false);
                }
                break;
            case R.id.et_organization_level: //机构等级
                if (selectHospitalLevelPopupWindow != null) {
                    selectHospitalLevelPopupWindow.showAtLocation(mTvOrganizationLevel, Gravity.BOTTOM, 0, 0);

                } else {
                    getTypeOrLevel("P127", false);
                }
                break;
            // Both tiles open the picker in add mode and differ only in the category (1 or 5)
            // passed to selectUploadImage.
            case R.id.image: //选择机构执业许可证或营业执照
                selectUploadImage(v, 1, false);
                break;

            case R.id.image_plat://选择其他证件照片  平台资质
                selectUploadImage(v, 5, false);
                break;
            default:
                break;
        }


    }

    /**
     * Marks every type entry whose value is the medical type as selected and switches the form to
     * medical mode, taking that entry's value and number as the current type.
     */
    private void setTypeDeafault() {
        for (LevelOrTypeBody t : mTypeDatas) {
            if (t.getValue().equals("医疗机构")) {
                t.setSelect(true);
                mTvLisenceTitle.setText("上传医疗机构执业许可证（1-3张）");
                isHospital = true;
                mOrganizationLevelLayout.setVisibility(View.VISIBLE);
                organizationType = t.getValue();
                organizationTypeId = t.getNo();
                mTvOrganizationType.setText(organizationType);
                mTvOrganizationType.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            }
        }
    }

    private void clearLevelSelected() {

    }

    /**
     * 展示机构类型
     */
    private void showHospitalType() {
        selectHospitalTypePopupWindow = new SelectHospitalLevelPopupWindow(mContext, mTypeDatas, SelectHospitalLevelPopupWindow.ORGANIZATION_TYPE) {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mTypeDatas.size(); i++) {
                    mTypeDatas.get(i).setSelect(false);
                }
                mTypeDatas.get(position).setSelect(true);
                if (mTypeDatas.get(position).getValue().equals("医疗机构")) {
                    isHospital = true;
                    mOrganizationLevelLayout.setVisibility(View.VISIBLE);
                    mTvLisenceTitle.setText("上传医疗机构执业许可证（1-3张）");
                } else {
                    // Leaving the medical type clears every level selection, sets the level id to
                    // 0 and resets the level text. This way the level check is skipped and 0 is
                    // sent.
                    isHospital = false;
                    if (mLeveldatas != null && mLeveldatas.size() > 0) {
                        for (LevelOrTypeBody t : mLeveldatas) {
                            t.setSelect(false);
                        }
                    }
                    organizationLevelId = 0;
                    mTvOrganizationLevel.setText("请选择");
                    mOrganizationLevelLayout.setVisibility(View.GONE);
                    mTvLisenceTitle.setText("上传其他机构营业照（1-3张）");
                }
                // The popup's list shares the mTypeDatas entries, so refreshing its adapter shows
                // the new marks.
                adapter.notifyDataSetChanged();
                organizationType = mTypeDatas.get(position).getValue();
                organizationTypeId = mTypeDatas.get(position).getNo();
                mTvOrganizationType.setText(organizationType);
                mTvOrganizationType.setTextColor(getResources().getColor(R.color.cl_gray_333333));
                dismiss();
            }
        };
        selectHospitalTypePopupWindow.showAtLocation(mTvOrganizationLevel, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 展示机构等级
     */
    private void showHospitalLevel() {
        selectHospitalLevelPopupWindow = new SelectHospitalLevelPopupWindow(mContext, mLeveldatas, SelectHospitalLevelPopupWindow.ORGANIZATION_LEVEL) {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mLeveldatas.size(); i++) {
                    mLeveldatas.get(i).setSelect(false);
                }
                mLeveldatas.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                organizationLevel = mLeveldatas.get(position).getValue();
                organizationLevelId = mLeveldatas.get(position).getNo();
                mTvOrganizationLevel.setText(organizationLevel);
                mTvOrganizationLevel.setTextColor(getResources().getColor(R.color.cl_gray_333333));
                dismiss();
            }
        };
        selectHospitalLevelPopupWindow.showAtLocation(mTvOrganizationLevel, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Expects messages of the form "code:text". When the code part equals "206012", the text is
     * shown as a toast; otherwise a dialog shows the text and its button posts the finish event.
     * For example, "206012:abc" gives the toast "abc". Only the piece after the first colon is
     * shown, and a message that is empty or has no colon shows nothing.
     */
    private void certifyError(Throwable e) {
        String msg = e.getMessage();
        if (!TextUtils.isEmpty(msg) && msg.contains(":")) {
            String[] split = msg.split(":");
            if ("206012".equals(split[0])) {
                CommonUtils.showToast(split[1]);
            } else {
                DialogUtil.getInstance(this).setTitle("提醒").setTips(
                        split[1],
                        3)
                        .setBottomText("我知道了", getResources().getColor(R.color.cl_449284))
                        .setBottomClickListener(() -> {
                            postEventAndFinish();
                        });
            }
        }
    }

    /**
     * The MAINADMIN bit of the current permissions decides the next page. With the bit set, only
     * the id is passed to the result page. Without it, the hospital id and the id go to the join
     * page.
     */
    private void jumpCertifyResult(long userId) {
        boolean isHost = (CheckAuthManager.getInstance().getPermissions() & CheckAuthManager.MAINADMIN) > 0;
        if (isHost) {
            ARouter.getInstance().build("/certificate/result").withLong("woId", userId).navigation();
        } else {
            ARouter.getInstance().build("/join/method")
                    .withLong("hospitalId", hospitalId)
                    .withLong("woId", userId).navigation();
        }
    }

    /**
     * Each list is searched for the first record with the reported name. Status 1 sets progress
     * 100 and marks it loaded, status 2 sets progress -1 and clears loaded, and status 3 only
     * stores the progress. Only the license grid is refreshed at that position, since mPlatData
     * has no adapter.
     */
    @Override
    public void uploadResult(String name, int status, int progress) {
        for (int a = 0; a < mLicenseData.size(); a++) {
            PicBody picBody = mLicenseData.get(a);
            if (name.equals(picBody.getName())) {
                switch (status) {
                    case 1:
                        picBody.setProgress(100);
                        picBody.setLoad(true);
                        break;
                    case 2:
                        picBody.setProgress(-1);
                        picBody.setLoad(false);
                        break;
                    case 3:
                        picBody.setProgress(progress);
                        break;
                }
                mLicenseAdapter.notifyItemChanged(a);
                break;
            }
        }
        for (int b = 0; b < mPlatData.size(); b++) {
            PicBody picBody = mPlatData.get(b);
            if (name.equals(picBody.getName())) {
                switch (status) {
                    case 1:
                        picBody.setProgress(100);
                        picBody.setLoad(true);
                        break;
                    case 2:
                        picBody.setProgress(-1);
                        picBody.setLoad(false);
                        break;
                    case 3:
                        picBody.setProgress(progress);
                        break;
                }
                break;
            }
        }
    }

    /**
     * Hands the result to MPermissions, which calls the method annotated with the matching request
     * code: requestCameraSuccess or requestCameraFailed for code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //相机权限被拒绝
    @Override
    @PermissionDenied(1)
    public void requestCameraFailed() {
        selectUploadType = 0;
        ToastUtils2.show("摄像头权限已关闭，开启后可拍照上传证件信息完成认证读写存储卡权限已关闭，开启后可选择上传证件照片完成认证", this);
    }

    //相机权限已授予
    @Override
    @PermissionGrant(1)
    public void requestCameraSuccess() {
        if (selectUploadType == 1) {
            PhotoUtil.selectPictureFromAlbum(CertificateActivity.this);
        } else if (selectUploadType == 2) {
            PhotoUtil.photograph(CertificateActivity.this);
        }
    }
}
