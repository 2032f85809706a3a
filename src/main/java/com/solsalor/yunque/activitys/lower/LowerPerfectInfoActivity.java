/*
 * Collects an address, a phone number and up to three license photos for a lower-level
 * organization, then submits them. A bottom popup offers camera or album, and the result arrives
 * in onActivityResult. savePic starts each upload, and uploadResult writes progress back into
 * mLicenseData, the grid adapter's data. mLicenseData and lisencePicList are kept aligned by
 * position: every add, replace and remove touches both at the same index. View clicks and the
 * title bar's next button pass through the BuriedAspect tracking aspect before their bodies run. A
 * successful submit triggers a join request and then opens the lower-organization info route.
 */
package com.solsalor.yunque.activitys.lower;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.createHospital.HospitalQualificationImageBody;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.utils.UriToPathUtils;
import com.solsalor.common.utils.camera.PhotoUtil;
import com.solsalor.common.widget.SquareImageView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.doctor.SimpleImageAdapter;
import com.solsalor.yunque.activitys.method.api.IJoinFactory;
import com.solsalor.yunque.activitys.method.service.JoinSubmitRequest;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.Notifier;
import com.solsalor.yunque.entity.transcode.yunquepostcertification.PicBody;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LowerPerfectInfoActivity extends AbsContentActivity implements
        FileUploadManger.UploadCallBack, View.OnClickListener {

    // 埋点切面使用的连接点
    private static JoinPoint.StaticPart sOnClickPart;
    /**
     * Static descriptions of the two tracked methods, built once. Each click creates a fresh join
     * point from them.
     */
    private static JoinPoint.StaticPart sNextClickPart;

    static {
        // Must run before any click handler, since onClick and onNextClick pass these parts to
        // Factory.makeJP.
        initJoinPointParts();
    }

    private TitleBar mTitlebar;
    private TextView mEtAddress;
    private EditText mEtTelephone;
    private TextView mTvLisenceTitle;
    private RecyclerView mRvLicense;
    private ImageView mOrganizationSample;

    /**
     * Rebuilt from lisencePicList on each next click and sent as the request's image list.
     */
    private List<HospitalQualificationImageBody> picList;//全部的图片集合
    /**
     * Matches mLicenseData position for position and holds the server paths that go into the
     * request.
     */
    private List<HospitalQualificationImageBody> lisencePicList;//临时执业图片集合
    /**
     * Also the adapter's backing list, so every change here needs the matching notify call.
     */
    private List<PicBody> mLicenseData;//执业图片集合
    /**
     * Its footer is the add button, present only while fewer than three photos exist.
     */
    private BaseQuickAdapter mLicenseAdapter;

    // 执业Footer布局文件
    private ImageView mLicenseFooterView;
    // 平台证件照Footer布局文件
    private ImageView mPlatFooterView;

    private LowerOrganizationEntity mLowerOrganizationEntity;//上个页面信息
    /**
     * Passed to hideSoftKeyboard on every tracked click.
     */
    private List<View> mEeditlist;

    private PickPicPopupWindow pickPicPopupWindow; // 选择取图片方式Popup

    private FileUploadManger mFileUploadManger;

    /**
     * Read only by requestCameraSuccess to choose album or camera; a denied permission resets it
     * to 0.
     */
    private int selectUploadType = 0; // 0 OFF; 1 SELECT; 2 CAPTURE;
    /**
     * Set from the passed entity at submit time and read again by perfectInfoSuccess for the join
     * request; it stays 0 until the first submit.
     */
    private int id;

    /**
     * Set by selectUploadImage; savePic stores the picked photo only when this is 1.
     */
    private int selectPhotoType; // 1.执业执照
    /**
     * Shared by the permission handlers and onActivityResult, where it marks a camera capture;
     * album results use request code 2.
     */
    private static final int REQUECT_CODE_GRALLERY = 1;//从摄像头获取照片
    /**
     * Written together with selectPhotoType before the popup opens, and read by savePic once the
     * picked photo comes back.
     */
    private boolean isOverride;//是否覆盖上传
    private int index;//覆盖图片位置

    /**
     * Describes onClick and the title-bar lambda as method-execution join points, so the aspect
     * receives each method's name, declaring type, and parameter type and name.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("LowerPerfectInfoActivity.java", LowerPerfectInfoActivity.class);
        sOnClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.lower.LowerPerfectInfoActivity",
                        "android.view.View", "view", "", "void"), 261);
        sNextClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.lower.LowerPerfectInfoActivity",
                        "android.view.View", "v", "", "void"), 90);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_lower_perfectinfo);
        mTitlebar = findViewById(R.id.titlebar);
        mEtAddress = findViewById(R.id.et_address);
        mEtTelephone = findViewById(R.id.et_telerphone);
        mTvLisenceTitle = findViewById(R.id.tv_perfectinfo_license_title);
        mRvLicense = findViewById(R.id.rv_license);
        mOrganizationSample = findViewById(R.id.iv_organization_sample);
        mEeditlist = new ArrayList<>();
        mEeditlist.add(mEtAddress);
        mEeditlist.add(mEtTelephone);
        picList = new ArrayList<>();
        lisencePicList = new ArrayList<>();
        mLicenseData = new ArrayList<>();
        // Upload progress and results come back to this activity through uploadResult.
        mFileUploadManger = new FileUploadManger(FileUploadManger.Server.QINIU,this);
        // The adapter shares mLicenseData, so the add, replace and remove paths below edit the
        // list and then notify it.
        mLicenseAdapter = new SimpleImageAdapter(R.layout.item_simple_image, mLicenseData);
        // The footer views must exist before addFooterView on the next line uses one.
        initFooterView();//初始化footview

        mLicenseAdapter.addFooterView(mLicenseFooterView);
        // Four photos per grid row.
        mRvLicense.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvLicense.setAdapter(mLicenseAdapter);
        mRvLicense.setNestedScrollingEnabled(false);

        // Child-view clicks remove the photo at that position; clicks on the item itself open the
        // picker to replace it.
        mLicenseAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            removeLicensePic(adapter, view, position);
        }));

        mLicenseAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLicensePicClick(adapter, view, position);
        });
    }

    /**
     * Removes the entry from both lists at the same position to keep them aligned, then lets the
     * add footer return if the count is now below three. For example, removing one of three photos
     * leaves two, and the footer reappears.
     */
    private void removeLicensePic(BaseQuickAdapter adapter, View view, int position) {
        lisencePicList.remove(position);
        mLicenseData.remove(position);
        mLicenseAdapter.notifyItemRemoved(position);
        updateLicensFooterView();
    }

    /**
     * index is read later, in savePic, when the replacement photo comes back.
     */
    private void onLicensePicClick(BaseQuickAdapter adapter, View view, int position) {
        selectUploadImage(view, 1, true);
        index = position;
    }

    /**
     * Builds two square add-buttons with 5dp margins on every side that share one LayoutParams
     * object. Both send clicks to onClick, which tells them apart by id. Only the license button
     * is attached to an adapter in this class.
     */
    private void initFooterView() {
        mLicenseFooterView = new SquareImageView(mContext);
        mLicenseFooterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mLicenseFooterView.setImageResource(R.drawable.img_add);
        // onClickAroundBody opens the picker in add mode for this id.
        mLicenseFooterView.setId(R.id.image);
        int verticalPadding = DpAndPxUtils.dp2px(mContext, 5);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.leftMargin = verticalPadding;
        lp.rightMargin = verticalPadding;
        lp.bottomMargin = verticalPadding;
        lp.topMargin = verticalPadding;
        mLicenseFooterView.setLayoutParams(lp);
        mLicenseFooterView.setOnClickListener(this);

        mPlatFooterView = new SquareImageView(mContext);
        mPlatFooterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mPlatFooterView.setImageResource(R.drawable.img_add);
        mPlatFooterView.setId(R.id.image_plat);
        mPlatFooterView.setLayoutParams(lp);
        mPlatFooterView.setOnClickListener(this);
    }

    /**
     * Returns false at the first photo that is neither loaded nor already on the server, and an
     * empty list passes. For example, statuses [loaded, failed] return false at the second entry.
     */
    private boolean checkUploadSuccess() {
        for (PicBody pic : mLicenseData) {
            if (pic.isLoad() || pic.isServer()) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void registerEvents() {
        mOrganizationSample.setOnClickListener(this);
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setMidText("完善下级机构信息");
        mTitlebar.setLeftAreaVisiable(false);
        mTitlebar.setRightText("下一步");
        // The next button runs onNextClick, which goes through the tracking aspect before
        // submitting.
        mTitlebar.setRightAreaClickListener(v -> onNextClick(v));
        if (getIntent() != null) {
            // The previous screen's entity supplies the organization id and the hospital flag that
            // picks the title below.
            mLowerOrganizationEntity = (LowerOrganizationEntity) getIntent().getSerializableExtra(RouterKey.LOWER_ENTITY);
        }
        if (mLowerOrganizationEntity.getHospital()) {
            mTvLisenceTitle.setText("上传医疗机构执业许可证（1-3张）");
        } else {
            mTvLisenceTitle.setText("上传其他机构营业照（1-3张）");
        }

    }

    /**
     * Runs after the info service replies. It sends a join request with the id stored by
     * onNextClickAroundBody, and on that reply opens the info route carrying the entity returned
     * by the first call.
     */
    private void perfectInfoSuccess(LowerOrganizationEntity lowerOrganizationEntity) {
        //申请加入
        JoinSubmitRequest joinSubmitRequest = new JoinSubmitRequest();
        joinSubmitRequest.setHospitalId(id);
        joinSubmitRequest.setJoinWay(1);
        // The join service is looked up through ARouter by the joinFactory path and cast to
        // IJoinFactory.
        IJoinFactory iJoinFactory = (IJoinFactory) ARouter.getInstance().build(RouterConstant.joinFactory).navigation();
        iJoinFactory.getJoinSubmitService(joinSubmitRequest).setProgress(LowerPerfectInfoActivity.this, true)
                .setResponse(submitResponse -> {
                    Postcard postcard = ARouter.getInstance().build(RouterConstant.lowerInfoActivity);
                    postcard.withSerializable(RouterKey.LOWER_ENTITY, lowerOrganizationEntity);
                    postcard.navigation();
                }).commit();
    }

    // 点击事件经 BuriedAspect 埋点后执行 onClickAroundBody
    @Override
    public void onClick(View v) {
        // Packs this, the view and a new join point in the order AjcClosure1.run reads them. The
        // click body runs only through the closure handed to the aspect's clickAfter.
        try {
            JoinPoint joinPoint = Factory.makeJP(sOnClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new LowerPerfectInfoActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * func:选择图片
     */
    private void selectUploadImage(View v, int selectPhotoType, boolean isOverride) {
        // Stores the photo type and the add-or-replace mode first, since savePic reads them only
        // after the picker result returns.
        this.selectPhotoType = selectPhotoType;
        this.isOverride  = isOverride;
        // A new popup is built on each call; camera and album choices start flows whose results
        // arrive in onActivityResult.
        pickPicPopupWindow = new PickPicPopupWindow(this) {
            @Override
            public void cameraSelect() {
                PhotoUtil.photograph(LowerPerfectInfoActivity.this);
            }

            @Override
            public void picSelect() {
                PhotoUtil.selectPictureFromAlbum(LowerPerfectInfoActivity.this);
            }
        };
        pickPicPopupWindow.showAtBottom(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Any dismissal routes through dismissPickPicPopup.
        pickPicPopupWindow.setOnDismissListener(this::dismissPickPicPopup);
    }

    /**
     * Does nothing if the popup is absent or already closed.
     */
    private void dismissPickPicPopup() {
        if (null != pickPicPopupWindow && pickPicPopupWindow.isShowing()) {
            pickPicPopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or pick returns early and changes neither path nor the lists.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // For a camera result, the file name PhotoUtil recorded at capture time becomes the path.
        if (requestCode == REQUECT_CODE_GRALLERY) {
            path = PhotoUtil.imageName;
        }
        // 相册选择
        if (requestCode == 2) {
            // An album result without data is dropped before path is touched.
            if (data == null) {
                return;
            }
            // Converts the returned content Uri into a file path.
            path = UriToPathUtils.getPath(mContext, data.getData());
        }
        // Only a non-empty path is uploaded and stored.
        if (!TextUtils.isEmpty(path)) {
            savePic();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the upload first, and the returned name becomes the key that uploadResult matches. In
     * add mode with type 1, it appends a new PicBody and image body. In replace mode, it rewrites
     * the PicBody at index in place and resets progress to 0 and loaded to false, so the new
     * upload must succeed before submit.
     */
    private void savePic() {
        String fileName = mFileUploadManger.uploadFile(path,"approval/hospital");
        //增加
        if (!isOverride) {
            PicBody picBody = new PicBody();
            picBody.setType(".png");
            // The path is "/" plus the upload name, so the name a.png gives /a.png, and the image
            // body copies this path.
            picBody.setPath("/" + fileName);
            picBody.setName(fileName);
            picBody.setPpath(path);
            picBody.setProgress(0);
            picBody.setLoad(false);

            HospitalQualificationImageBody licenseImageBody = new HospitalQualificationImageBody();
            licenseImageBody.setImagePath(picBody.getPath());
            licenseImageBody.setImageType(selectPhotoType);
            if (selectPhotoType == 1) {
                mLicenseData.add(picBody);
                mLicenseAdapter.notifyItemInserted(mLicenseData.size() - 1);
                // Updating the footer after the insert removes it once this insert makes three
                // photos.
                updateLicensFooterView();
                lisencePicList.add(licenseImageBody);
            }
        } else {
            //覆盖
            if (selectPhotoType == 1) {
                PicBody picBody = mLicenseData.get(index);
                picBody.setType(".png");
                picBody.setPath("/" + fileName);
                picBody.setName(fileName);
                picBody.setPpath(path);
                picBody.setProgress(0);
                picBody.setLoad(false);

                // Keeps the request's image path in step with the replaced photo.
                lisencePicList.get(index).setImagePath("/" + fileName);
                mLicenseAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void uploadResult(String key, int status, int progress) {
        // Updates the first photo whose name equals the key. Status 1 marks it loaded at 100, 3
        // sets only the progress, and 2 sets progress to -1 and clears loaded. Any other status
        // changes nothing but still refreshes the row, and a key with no match is ignored.
        for (int i = 0; i < mLicenseData.size(); i++) {
            PicBody body = mLicenseData.get(i);
            if (key.equals(body.getName())) {
                switch (status) {
                    case 1: // 上传成功
                        body.setProgress(100);
                        body.setLoad(true);
                        break;
                    case 3: // 上传进度
                        body.setProgress(progress);
                        break;
                    case 2: // 上传失败
                        body.setProgress(-1);
                        body.setLoad(false);
                        break;
                    default:
                        break;
                }
                mLicenseAdapter.notifyItemChanged(i);
                // Stopping at the first match means one row at most changes per callback.
                break;
            }
        }
    }


    /**
     * At three or more photos the footer is removed. Below that it is added only if none is
     * present, so repeated calls never stack a second footer.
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

    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions dispatches through LowerPerfectInfoActivity$$PermissionProxy, which calls
        // the grant or denial handler for code 1.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    @PermissionGrant(REQUECT_CODE_GRALLERY)
    public void requestCameraSuccess() {
        // Opens the album for 1 or the camera for 2; 0 does nothing.
        if (selectUploadType == 1) {
            PhotoUtil.selectPictureFromAlbum(LowerPerfectInfoActivity.this);
        } else if (selectUploadType == 2) {
            PhotoUtil.photograph(LowerPerfectInfoActivity.this);
        }
    }

    @Override
    @PermissionDenied(REQUECT_CODE_GRALLERY)
    public void requestCameraFailed() {
        // Reset so that a later grant does not reopen a picker.
        selectUploadType = 0;
        Notifier.show("摄像头权限已关闭，开启后可拍照上传机构信息" + "读写存储卡权限已关闭，开启后可从手机相册选择照片上传机构信息", LowerPerfectInfoActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps this screen open on back presses; the title bar's left area
        // is hidden as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes this screen when an EventFinishEntity arrives through the event bus.
     */
    @Subscribe
    public void onMainFinish(EventFinishEntity eventFinishEntity) {
        finish();
    }

    // 点击下一步，经 BuriedAspect 埋点后执行 onNextClickAroundBody
    private void onNextClick(View v) {
        // Follows the same pattern as onClick, using the next-button join point and AjcClosure3.
        try {
            JoinPoint joinPoint = Factory.makeJP(sNextClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new LowerPerfectInfoActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rebuilds picList and stops with a toast if any photo has not finished uploading. It then
     * fills the request and returns silently when the entity id is zero or negative. Otherwise it
     * submits with a progress indicator and passes the response to perfectInfoSuccess.
     */
    static final void onNextClickAroundBody(LowerPerfectInfoActivity activity, View v, JoinPoint joinPoint) {
        // Cleared first so that repeated taps do not duplicate images.
        activity.picList.clear();
        if (activity.lisencePicList.size() > 0) {
            for (HospitalQualificationImageBody licenseImageBody: activity.lisencePicList){
                activity.picList.add(licenseImageBody);
            }
        }
        if (!activity.checkUploadSuccess()){
            CommonUtils.showToast("图片上传失败，请重试。");
            return;
        }
        LowerPerfectInfoRequest request = new LowerPerfectInfoRequest();
        request.setHospitalAddress(activity.mEtAddress.getText().toString());
        request.setTel(activity.mEtTelephone.getText().toString());
        // Stored on the activity because perfectInfoSuccess reads id for the join request.
        activity.id = activity.mLowerOrganizationEntity.getId();
        if (activity.id < 0 || activity.id == 0) {
            return;
        }
        request.setHospitalId(activity.mLowerOrganizationEntity.getId());
        request.setHospitalQualificationImageReqList(activity.picList);
        new LowerPerfectInfoService(request).setProgress(activity, true)
                .setResponse(activity::perfectInfoSuccess).commit();
    }

    /**
     * Hides the keyboard for both inputs on every click. It then opens the sample preview for the
     * sample image, or the picker in add mode for the license footer; other ids only hide the
     * keyboard.
     */
    static final void onClickAroundBody(LowerPerfectInfoActivity activity, View v, JoinPoint joinPoint) {
        activity.hideSoftKeyboard(activity.mContext, activity.mEeditlist);
        switch (v.getId()) {
            case R.id.iv_organization_sample:
                ARouter.getInstance().build(RouterConstant.previewPicActivity).navigation();
                break;
            case R.id.image:
                activity.selectUploadImage(v, 1, false);
                break;
            default:
                break;
        }
    }

    // 将切面抛出的异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape a method that declares none. The
        // RuntimeException return type lets callers write throw rethrow(...), although the method
        // never returns normally.
        throw (T) thrown;
    }
}
