/*
 * Second step of creating an organization: shows the name and area passed from the previous
 * screen, loads organization types and levels from the server, and collects an address, a phone
 * number and one to three license images. Each picked or photographed image is handed to the
 * uploader at once, and uploadResult updates the PicBody whose name matches the uploaded file.
 * licensePics and qualificationImages are kept index-aligned, and the latter are copied into the
 * create request. Next submits only after the form passes validation and every image reports
 * loaded. A successful create triggers a review lookup, and the work-order id it returns is passed
 * to the join-method route.
 */
package com.solsalor.yunque.activitys.organization;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.address.AddressByCodeBean;
import com.torvoza.address.GetAddressByCodeService;
import com.torvoza.createHospital.CreateHospitalRequest;
import com.torvoza.createHospital.CreateHospitalService;
import com.torvoza.createHospital.HospitalQualificationImageBody;
import com.torvoza.getorganizationreview.GetOrganizationReviewBean;
import com.torvoza.getorganizationreview.GetOrganizationReviewService;
import com.torvoza.getorganizationtypeorlevel.GetTypeOrLevelService;
import com.torvoza.getorganizationtypeorlevel.LevelOrTypeBody;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.widget.SquareImageView;
import com.solsalor.constants.Contant;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.doctor.SimpleImageAdapter;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.mainpage.workstation.EnumType;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquepostcertification.PicBody;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.camera.PhotoUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.file.FileUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow;
import com.solsalor.yunque.widget.dialog.SelectHospitalLevelPopupWindow;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements UploadCallBack so the uploader built in installViews reports progress and results
 * back through uploadResult.
 */
public class CreateOrganization2Activity extends AbsContentActivity implements View.OnClickListener, FileUploadManger.UploadCallBack {


    private TitleBar titleBar;
    private TextView orgNameView, areaView, addressView;
    private TextView typeView, levelView, serviceTelView, licenseTitleView;
    private LinearLayout levelLayout;
    private EditText phoneEdit;
    private RecyclerView licenseList;
    /**
     * Grid adapter over licensePics. The add-picture button is its footer only while fewer than
     * three images are present.
     */
    private BaseQuickAdapter imageAdapter;

    private FileUploadManger uploader;

    /**
     * Views whose soft keyboard is hidden before any click in onClick is handled.
     */
    private List<View> inputViews;

    private ImageView addPicButton;
    private ImageView addOtherPicButton;
    /**
     * Image type of the pending pick: 1 for license images shown in the grid, 5 for otherPics. It
     * is also stored as the image type sent with the create request.
     */
    private int picTarget;

    private AddressBody address;
    private long addressId;

    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Chooses which picker requestCameraSuccess opens after the permission request with code 1 is
     * granted: 1 opens the album, 2 opens the camera. It is set back to 0 after a denial.
     */
    private int permissionAction = 0;

    private PickPicPopupWindow picPopup;


    private SelectHospitalLevelPopupWindow levelPopup, typePopup;
    private List<LevelOrTypeBody> levelOptions, typeOptions;

    private List<PicBody> licensePics, otherPics;
    /**
     * qualificationImages is added to, edited and removed at the same index as licensePics, so
     * position i in one list matches position i in the other.
     */
    private List<HospitalQualificationImageBody> qualificationImages,requestImages;

    private String orgName, levelName, typeName;
    /**
     * Zero means not chosen. onNextClick rejects a zero orgType, and it rejects a zero levelGrade
     * while the medical type is selected.
     */
    private int orgType, levelGrade;

    private ImageView previewImage;
    private boolean isFromPerfectInformation;

    private boolean isMedicalInstitution;
    private int editPosition;
    /**
     * Set when a grid item is tapped, so the next returned image replaces the entry at
     * editPosition instead of being appended.
     */
    private boolean isEditingPic;



    @Override
    protected void initTitleBar() {
        titleBar.setMidText("创建机构");
        titleBar.setLeftAreaVisiable(true);
        titleBar.setLeftText("取消", 8);
        // Cancel asks for confirmation before leaving, and Next runs the checks in onNextClick.
        titleBar.setLeftAreaClickListener(v -> onCancelClick(v));
        titleBar.setRightText("下一步");
        titleBar.setRightAreaClickListener(v -> onNextClick(v));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_create_organization2);
        titleBar = (TitleBar) findViewById(R.id.titleBar);

        licenseList = (RecyclerView) findViewById(R.id.rv_license);
        orgNameView = (TextView) findViewById(R.id.tv_organization_name);
        areaView = (TextView) findViewById(R.id.tv_area);
        addressView = (TextView) findViewById(R.id.et_address);
        typeView = (TextView) findViewById(R.id.tv_organization_type);
        levelView = (TextView) findViewById(R.id.tv_organization_level);
        phoneEdit = (EditText) findViewById(R.id.et_telephone);
        serviceTelView = (TextView) findViewById(R.id.tv_customer_service_telephone);
        levelLayout = (LinearLayout) findViewById(R.id.ll_organization_level);
        licenseTitleView = (TextView) findViewById(R.id.tv_lisence_title);

        previewImage = (ImageView) findViewById(R.id.ssiv);
        SpannableString sp = new SpannableString(getString(R.string.string_customer_hot_line));
        // The text is colored and made tappable from index 5 to its end. The LinkMovementMethod
        // set below is what lets the ClickableSpan receive taps.
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cl_message_detail)), 5, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:400-000-0000"));
                // NEW_TASK lets the dialer start as its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }, 5, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceTelView.setMovementMethod(LinkMovementMethod.getInstance());
        serviceTelView.setText(sp);

        // The name is shown as passed in and later sent unchanged as the hospital name.
        if (getIntent().hasExtra("organization_name")) {
            orgName = getIntent().getStringExtra("organization_name");
            orgNameView.setText(orgName);
        }
        if (getIntent().hasExtra("addressBody")) {
            address = getIntent().getParcelableExtra("addressBody");
            addressId = address.getId();
            // contactName holds the area label that step 1 and the join page fill.
            areaView.setText(address.getContactName());
            // Address details are fetched only for a positive id. Otherwise only the passed label
            // is shown.
            if (addressId > 0) {
                loadAddress();
            }
        }

        if (getIntent().hasExtra("isFromPerfectInformation")) {
            isFromPerfectInformation = getIntent().getBooleanExtra("isFromPerfectInformation", false);
        }

        // One uploader serves all images. Its callbacks arrive in uploadResult, keyed by the file
        // name that uploadFile returns.
        uploader = new FileUploadManger(FileUploadManger.Server.QINIU, this);

        inputViews = new ArrayList<>();
        inputViews.add(addressView);
        inputViews.add(phoneEdit);

        levelOptions = new ArrayList<>();
        typeOptions = new ArrayList<>();
        licensePics = new ArrayList<>();
        otherPics = new ArrayList<>();
        qualificationImages=new ArrayList<>();
        requestImages=new ArrayList<>();

        imageAdapter = new SimpleImageAdapter(R.layout.item_simple_imageview, licensePics);
        // initPicViews must run before addFooterView, because it is what creates addPicButton.
        initPicViews();

        imageAdapter.addFooterView(addPicButton);
        licenseList.setLayoutManager(new GridLayoutManager(mContext, 4));
        licenseList.setAdapter(imageAdapter);
        licenseList.setNestedScrollingEnabled(false);

        // A click on a child view inside an item removes the image at that position, while a tap
        // on the item itself opens the picker to replace that image.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> removePic(adapter, view, position));
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));

        // The type list is fetched at startup with isselectedType true, so the 医疗机构 option is
        // preselected and the level row and medical license title show by default.
        loadLevelOptions("P126", true);

    }

    @Override
    protected void registerEvents() {
        levelView.setOnClickListener(this);
        typeView.setOnClickListener(this);
        previewImage.setOnClickListener(this);
    }


    /**
     * A cancelled result is ignored. Request 1 is a camera shot, read from the fixed
     * PhotoUtil.imageName under external storage when it is mounted, or under app files otherwise.
     * Request 2 is an album pick resolved from the returned Uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == 1) {
            File file;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                file = new File(Environment.getExternalStorageDirectory()
                        + PhotoUtil.imageName);
                if (!file.exists()) {
                    file = new File(Environment.getExternalStorageDirectory() + PhotoUtil.imageName);
                }
            } else {
                file = new File(mContext.getFilesDir() + PhotoUtil.imageName);
                if (!file.exists()) {
                    file = new File(mContext.getFilesDir() + PhotoUtil.imageName);
                }
            }
            // path is the shared field that handleUploadedPic reads to start the upload.
            path = file.getPath();
        }
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            path = FileUtil.getUriPath(mContext, data.getData());
        }

        // An empty path, for example from an album Uri that could not be resolved, skips the
        // upload entirely.
        if (!TextUtils.isEmpty(path)) {
            handleUploadedPic();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }



    private void onCancelClick(View v) {
        showCancelDialog();
    }


    private void onNextClick(View v) {
        // Checks run in order and stop at the first failure: address, type, level (medical type
        // only), at least one license image, then upload state.
        if (TextUtils.isEmpty(addressView.getText().toString())) {
            CommonUtils.showToast("请填写机构详细地址");
            return;
        }
        if (orgType==0) {
            CommonUtils.showToast("请选择机构类型");
            return;
        }
        if (isMedicalInstitution&&levelGrade==0) {
            CommonUtils.showToast("请选择机构等级");
            return;
        }

        if (licensePics.size() == 0) {
            CommonUtils.showToast(isMedicalInstitution ? "请上传医疗机构执业许可证" : "请上传其他机构营业照");
            return;
        }
        // Images still in progress or with a failed upload block submission, because neither kind
        // is marked loaded.
        if (!allPicsUploaded()) {
            CommonUtils.showToast("图片上传失败，请重试。");
            return;
        }
        submitCreate();
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        showPicPopup(view, 1, true);
        // editPosition is set after the popup opens, which is fine because it is only read once an
        // image returns through onActivityResult.
        editPosition = position;
    }

    @Override
    public void onClick(View v) {

        // Hides the keyboard first, so a popup or picker opened below is not covered by it.
        hideSoftKeyboard(mContext, inputViews);
        switch (v.getId()) {
            case R.id.tv_organization_level:
                // The level popup is built on the first tap, after the P127 list arrives, and
                // reused afterwards. The startup type fetch preselects without building a popup,
                // so the first type tap fetches the list again.
                if (levelPopup != null) {
                    levelPopup.showAtLocation(levelView, Gravity.BOTTOM, 0, 0);
                } else {
                    loadLevelOptions("P127", false);
                }
                break;
            case R.id.tv_organization_type:
                if (typePopup != null) {
                    typePopup.showAtLocation(typeView, Gravity.BOTTOM, 0, 0);
                } else {
                    loadLevelOptions("P126", false);
                }
                break;
            // R.id.image is the id given to addPicButton, and R.id.footer_select_plat is the id of
            // addOtherPicButton. The ids route taps to targets 1 and 5.
            case R.id.image:
                showPicPopup(v, 1, false);
                break;
            case R.id.footer_select_plat:
                showPicPopup(v, 5, false);
                break;
            case R.id.ssiv:
                ARouter.getInstance().build("/preview/pic").navigation();
                break;
        }
    }


    private void loadAddress() {
        // Runs without a progress indicator. The result only updates the address body and does not
        // change any views.
        new GetAddressByCodeService(addressId).setProgress(false).setResponse(data -> fillAddress(data)).commit();
    }

    private void fillAddress(AddressByCodeBean bean) {
        // Copies ids and names from the lookup result's province, city and county parts into the
        // address body that CreateHospitalRequest is later built from.
        address.setId(bean.getPositionProvinceView().getProvinceId());
        address.setCityId(bean.getPositionCountyView().getCountyId());
        address.setProvinceId(bean.getPositionCityView().getCityId());

        address.setCityName(bean.getPositionProvinceView().getProvinceName());
        address.setProvinceName(bean.getPositionCityView().getCityName());
        address.setDetailAddress(bean.getPositionCountyView().getCountyName());
    }

    @Override
    @PermissionGrant(1)
    public void requestCameraSuccess() {
        // Reopens the picker the user chose before permissions were requested, as recorded in
        // permissionAction.
        if (permissionAction == 1) {
            PhotoUtil.selectPictureFromAlbum(this);
        } else {
            if (permissionAction == 2) {
                PhotoUtil.photograph(this);
            }
        }
    }

    @Override
    @PermissionDenied(1)
    public void requestCameraFailed() {
        permissionAction=0;
        CommonUtils.showToast("获取相机权限失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions routes the result to the methods annotated @PermissionGrant(1) and
        // @PermissionDenied(1).
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initPicViews() {


        // Built in code so it can serve as the adapter footer. Its id sends taps through onClick
        // to license picking.
        addPicButton = new SquareImageView(mContext);
        addPicButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addPicButton.setImageResource(R.drawable.ic_upload_auth_pic);
        addPicButton.setId(R.id.image);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // One params object with 5dp margins on every side is shared by both add buttons.
        params.leftMargin = params.rightMargin = params.bottomMargin = params.topMargin = DpAndPxUtils.dp2px(mContext, 5);
        addPicButton.setLayoutParams(params);
        addPicButton.setOnClickListener(CreateOrganization2Activity.this);


        addOtherPicButton = new SquareImageView(mContext);
        addOtherPicButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addOtherPicButton.setImageResource(R.drawable.ic_upload_auth_pic);
        addOtherPicButton.setId(R.id.footer_select_plat);
        addOtherPicButton.setLayoutParams(params);
        addOtherPicButton.setOnClickListener(CreateOrganization2Activity.this);
    }


    /**
     * A new popup is created on every call. target and isEdit are stored first because the image
     * comes back later through onActivityResult.
     */
    private void showPicPopup(View view, int target, boolean isEdit) {
        picTarget = target;
        isEditingPic=isEdit;
        picPopup = new PickPicPopupWindow(this) {
            @Override
            public void cameraSelect() {
                // The camera and both storage permissions must all be granted. If any one is
                // missing, all three are requested with code 1 and the camera opens from
                // requestCameraSuccess.
                boolean permission = ContextCompat.checkSelfPermission(CreateOrganization2Activity.this.mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(CreateOrganization2Activity.this.mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(CreateOrganization2Activity.this.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                if (permission) {
                    permissionAction = 2;
                    MPermissions.requestPermissions(CreateOrganization2Activity.this, 1, PERMISSIONS);
                } else {
                    PhotoUtil.photograph(CreateOrganization2Activity.this);
                }
            }

            @Override
            public void picSelect() {
                // Same three-permission check as the camera branch, so the album also needs camera
                // permission before it opens.
                boolean permission = ContextCompat.checkSelfPermission(CreateOrganization2Activity.this.mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(CreateOrganization2Activity.this.mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(CreateOrganization2Activity.this.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                if (permission) {
                    permissionAction = 1;
                    MPermissions.requestPermissions(CreateOrganization2Activity.this, 1, PERMISSIONS);
                } else {
                    PhotoUtil.selectPictureFromAlbum(CreateOrganization2Activity.this);
                }
            }
        };
        picPopup.showAtBottom(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        picPopup.setOnDismissListener(() -> dismissPicPopup());
    }

    private void handleUploadedPic() {
        // The upload starts before the PicBody exists. The returned name n is stored as the
        // PicBody name and as path "/n" on both bodies, and uploadResult matches its callbacks
        // against that name.
        String fileName = uploader.uploadFile(path, "approval/hospital");
        if (!isEditingPic) {
            PicBody pic = new PicBody();
            pic.setType(".png");
            pic.setPath("/" + fileName);
            pic.setName(fileName);
            pic.setPpath(path);
            pic.setProgress(0);
            pic.setLoad(false);
            HospitalQualificationImageBody image=new HospitalQualificationImageBody();
            image.setImagePath(pic.getPath());
            image.setImageType(picTarget);

            // Only target 1 images reach the grid and the qualification list. Target 5 images go
            // to otherPics only.
            if (picTarget == 1) {
                licensePics.add(pic);
                imageAdapter.notifyItemInserted(licensePics.size() - 1);
                // After the third image is inserted, updateAddPicButton removes the footer.
                updateAddPicButton();
                qualificationImages.add(image);
            } else if (picTarget == 5) {
                otherPics.add(pic);
            }
        } else {
            if (picTarget == 1) {
                // Reuses the existing PicBody and qualification image at editPosition, so the two
                // lists stay index-aligned. Progress and loaded state restart for the new upload.
                PicBody targetPic = licensePics.get(editPosition);
                targetPic.setType(".png");
                targetPic.setPath("/" + fileName);
                targetPic.setName(fileName);
                targetPic.setPpath(path);
                targetPic.setProgress(0);
                targetPic.setLoad(false);
                qualificationImages.get(editPosition).setImagePath("/" + fileName);
                imageAdapter.notifyItemChanged(editPosition);
            } else if (picTarget == 5) {
                otherPics.get(editPosition).setPpath(path);
            }
        }


    }


    private void removePic(BaseQuickAdapter adapter, View view, int index) {
        // Both lists lose the same index, which keeps them aligned. updateAddPicButton then
        // restores the footer once the count drops below three.
        qualificationImages.remove(index);
        licensePics.remove(index);
        imageAdapter.notifyItemRemoved(index);
        updateAddPicButton();

    }

    private void updateAddPicButton() {
        // With three or more images the add button is removed. Going from 3 to 2 images brings it
        // back.
        if (licensePics.size() >= 3) {
            imageAdapter.removeAllFooterView();
        } else {
            // The footer is added only when it is absent, so a removal from 2 to 1 image does not
            // add a second button.
            if (imageAdapter.getFooterLayoutCount() <= 0) {
                imageAdapter.addFooterView(addPicButton);
            }
        }
    }

    @Override
    public void uploadResult(String fileName, int status, int transferredBytes) {
        // Only the first PicBody whose name matches is updated in each list. Status 1 marks it
        // loaded at 100, status 2 sets progress -1 and not loaded, and status 3 stores
        // transferredBytes as progress.
        for (int i = 0; i < licensePics.size(); i++) {
            PicBody pic = licensePics.get(i);
            if (fileName.equals(pic.getName())) {
                switch (status) {
                    case 1:
                        pic.setProgress(100);
                        pic.setLoad(true);
                        break;
                    case 2:
                        pic.setProgress(-1);
                        pic.setLoad(false);
                        break;
                    case 3:
                        pic.setProgress(transferredBytes);
                        break;
                }
                // Only license images are in the grid, so the otherPics loop below refreshes no
                // view.
                imageAdapter.notifyItemChanged(i);
                break;
            }
        }
        for (int i = 0; i < otherPics.size(); i++) {
            PicBody pic = otherPics.get(i);
            if (fileName.equals(pic.getName())) {
                switch (status) {
                    case 1:
                        pic.setProgress(100);
                        pic.setLoad(true);
                        break;
                    case 2:
                        pic.setProgress(-1);
                        pic.setLoad(false);
                        break;
                    case 3:
                        pic.setProgress(transferredBytes);
                        break;
                }
                break;
            }
        }
    }


    /**
     * Empty lists pass the check. A picture passes when it is loaded or flagged as already on the
     * server.
     */
    private boolean allPicsUploaded() {
        for (PicBody pic : licensePics) {
            if (!pic.isLoad() && !pic.isServer()) {
                return false;
            }
        }
        for (PicBody pic : otherPics) {
            if (!pic.isLoad() && !pic.isServer()) {
                return false;
            }
        }
        return true;
    }

    private void dismissPicPopup() {
        // Guards against dismissing a popup that was never built or is already closed.
        if (picPopup != null && picPopup.isShowing()) {
            picPopup.dismiss();
        }
    }

    /**
     * requestImages is rebuilt from the current images on each call, so a repeated submit sends
     * each image once.
     */
    private void submitCreate() {
        // Clearing first means a second submit after a failure does not send duplicate images.
        requestImages.clear();
        if(qualificationImages.size()>0){
            for (HospitalQualificationImageBody image:qualificationImages) {
                requestImages.add(image);
            }
        }

        // The address body, filled from the intent and possibly by fillAddress, seeds the request.
        // The typed address text is set separately as the hospital address.
        CreateHospitalRequest request = new CreateHospitalRequest(address);
        request.setHospitalAddress(addressView.getText().toString());
        request.setHospitalName(orgName);
        request.setTel(phoneEdit.getText().toString());
        request.setLevelGrade(levelGrade);
        request.setOrgType(orgType);
        request.setHospitalQualificationImageReqList(requestImages);

        // The create response is passed to fetchReviewStatus, which does not read it and starts a
        // separate query instead.
        new CreateHospitalService(request).setProgress(this, false).setResponse(data -> fetchReviewStatus(data)).commit();

    }

    private void fetchReviewStatus(Object data) {
        //查询机构审核信息后跳转到加入方式页面
        GetOrganizationReviewService httpDeal = new GetOrganizationReviewService();
        // This query goes to a different base URL from the other services.
        httpDeal.setBaseUrl(Contant.apiWsAltUrl);
        httpDeal.setListener(new HttpCallBack() {
            public void onReview(GetOrganizationReviewBean response) {
                gotoJoinMethod(response);
            }

            @Override
            public void onResponse(Object o) {
                // The response is cast straight to GetOrganizationReviewBean before navigation.
                onReview((GetOrganizationReviewBean) o);
            }
        });
        HttpManager.getInstance().doHttpDeal(httpDeal);
    }

    private void gotoJoinMethod(GetOrganizationReviewBean bean) {
        // The work-order id comes from the nested approval object, and the flag marks the join
        // page as reached through creation.
        ARouter.getInstance().build("/join/method").withLong("woId", bean.getHospitalApprovalWoVo().getId()).withInt("flag", EnumType.createType.getCode()).navigation();
    }

    /**
     * P126 returns the organization types and P127 returns the levels. isselectedType only matters
     * for P126: true preselects the medical type, false opens the type popup.
     */
    private void loadLevelOptions(String code, boolean isselectedType) {
        new GetTypeOrLevelService(code).setProgress(this, false).setResponse(response -> {

            if (code.equals("P126")) {
                //去掉卫生机构
                for (int i = 0; i < response.size(); i++) {
                    if (response.get(i).getValue().equals("卫生机构")) {
                        response.remove(response.get(i));
                        break;
                    }
                }
                typeOptions.clear();
                typeOptions.addAll(response);
                if (isselectedType) {
                    selectMedicalType();
                } else {
                    showTypePopup();
                }
            } else {
                if (code.equals("P127")) {
                    levelOptions.clear();
                    levelOptions.addAll(response);
                    showLevelPopup();
                }
            }
        }).commit();
    }


    /**
     * Repeats the medical branch of the type popup without user input. If no option has the value
     * 医疗机构, nothing changes and orgType stays 0.
     */
    private void selectMedicalType() {
        for (LevelOrTypeBody option : typeOptions) {
            if (option.getValue().equals("医疗机构")) {
                option.setSelect(true);
                licenseTitleView.setText("上传医疗机构执业许可证（1-3张）");
                isMedicalInstitution=true;
                levelLayout.setVisibility(View.VISIBLE);
                typeName = option.getValue();
                orgType = option.getNo();
                typeView.setText(typeName);
                typeView.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            }
        }
    }

    private void showTypePopup() {

        // The popup is anchored at levelView. Selecting a type clears every flag, marks one and
        // refreshes the list before it closes.
        typePopup = new SelectHospitalLevelPopupWindow(mContext, typeOptions, SelectHospitalLevelPopupWindow.ORGANIZATION_TYPE) {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < typeOptions.size(); i++) {
                    typeOptions.get(i).setSelect(false);
                }
                typeOptions.get(position).setSelect(true);
                if (typeOptions.get(position).getValue().equals("医疗机构")) {
                    isMedicalInstitution=true;
                    levelLayout.setVisibility(View.VISIBLE);
                    licenseTitleView.setText("上传医疗机构执业许可证（1-3张）");
                } else {
                    isMedicalInstitution=false;
                    resetLevel();
                    levelLayout.setVisibility(View.GONE);
                    licenseTitleView.setText("上传其他机构营业照（1-3张）");
                }
                adapter.notifyDataSetChanged();
                typeName = typeOptions.get(position).getValue();
                orgType = typeOptions.get(position).getNo();
                typeView.setText(typeName);
                typeView.setTextColor(getResources().getColor(R.color.cl_gray_333333));
                dismiss();
            }
        };
        typePopup.showAtLocation(levelView, Gravity.BOTTOM, 0, 0);

    }

    private void resetLevel() {
        // If the level list was never fetched, no level could have been chosen and levelGrade is
        // still 0, so there is nothing to reset.
        if(levelOptions!=null&&levelOptions.size()>0){
            for (LevelOrTypeBody body:levelOptions) {
                body.setSelect(false);
            }
            levelGrade=0;
            levelView.setText("请选择");
        }
    }

    private void showLevelPopup() {

        levelPopup = new SelectHospitalLevelPopupWindow(mContext, levelOptions, SelectHospitalLevelPopupWindow.ORGANIZATION_LEVEL) {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Only one level stays selected. levelGrade takes the option's number and is
                    // what the request sends.
                    for (int i = 0; i < levelOptions.size(); i++) {
                        levelOptions.get(i).setSelect(false);
                    }
                    levelOptions.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                    levelName = levelOptions.get(position).getValue();
                    levelGrade = levelOptions.get(position).getNo();
                    levelView.setText(levelName);
                    levelView.setTextColor(getResources().getColor(R.color.cl_gray_333333));
                    dismiss();

            }
        };
        levelPopup.showAtLocation(levelView, Gravity.BOTTOM, 0, 0);

    }

    private void showCancelDialog() {
        // The left button confirms the cancel, and the right button keeps the user on this screen
        // and takes no action.
        new TwoButtonDialog(mContext, "取消创建","确定取消此次创建","取消创建","继续创建") {
            @Override
            public void leftBtDo() {
                Intent mainPageIntent = new Intent(CreateOrganization2Activity.this.mContext, MainPageActivity.class);
                // If no MainPageActivity is registered with the app, a new task is started with
                // the stack cleared. Otherwise the existing instance is brought to the front.
                mainPageIntent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null ?
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK :
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // When arriving from the profile-completion flow, the main page is asked to open
                // tab 0.
                if(isFromPerfectInformation) {
                    mainPageIntent.putExtra("selectTab_", 0);
                }
                startActivity(mainPageIntent);
            }

            @Override
            public void rightBtDo() {

            }
        }.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes to the main page and consumes the event. The previous screen is cleared
        // from the stack instead of being returned to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mainPageIntent = new Intent(CreateOrganization2Activity.this, MainPageActivity.class);
            mainPageIntent.setFlags(isFromPerfectInformation ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK :
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mainPageIntent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
