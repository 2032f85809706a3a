/*
 * Lets a user pick or shoot certificate photos for an auth record, uploads each photo as soon as
 * it is added, and submits the record once every photo has finished uploading. The host activity
 * supplies an AuthInfoBean through invalidate. setViewStatus then picks the title, description and
 * demo images by type (1, 3 or 5) and merges the record's picture list into mImageData, so the
 * adapter and the record share one list. Clicks pass through onClick and the click aspect to
 * handleClick. Picking a photo may first go through the permission request and its proxy;
 * onActivityResult and savePic then start the upload, and uploadResult updates each entry's
 * progress by name.
 */
package com.solsalor.yunque.activitys.doctor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvoza.doctor.AuthInfoBean;
import com.torvoza.doctor.PutAuthInfoService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.common.widget.SquareImageView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.entity.transcode.yunquepostcertification.PicBody;
import com.solsalor.yunque.utils.camera.PhotoUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.file.FileUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 认证文件页面
 */

public class UploadIDInfoFragment extends AbsBaseFragment implements View.OnClickListener, FileUploadManger.UploadCallBack {
    private TextView mTvTitle;
    private TextView mTvDesc;
    private Button mBtnOk;
    private ImageView mIvDemo1;
    private ImageView mIvDemo2;

    private RecyclerView mImageRv;
    /**
     * Add-photo tile used as the adapter footer while fewer than three photos are listed; its id
     * R.id.image routes its clicks to handleClick.
     */
    private ImageView mFooterView;

    private BaseQuickAdapter mAdapter;

    private Context mContext;

    /**
     * Host activity, cast in onAttach and cleared in onDetach, so putInfoSuccess checks it for
     * null before calling jump.
     */
    private JumpOtherFragmentListener mListener;

    /**
     * Record being edited; null until invalidate receives a non-null bean, and later calls with
     * null keep the previous record.
     */
    private AuthInfoBean mAuthInfo;
    /**
     * Adapter's backing list; after setViewStatus it is also the record's picture list, so adding
     * or removing here changes what gets submitted.
     */
    private List<PicBody> mImageData;

    /**
     * Local file path of the latest picked or captured photo, set in onActivityResult and read by
     * savePic.
     */
    private String path;
    /**
     * Copy of the record's type, passed to the demo viewer and used by validateInfo to choose the
     * empty-list hint.
     */
    private int docAuthType;

    private FileUploadManger mFileUploadManger;

    /**
     * Used both as the permission request code for album and camera and as the request code that
     * onActivityResult treats as a camera shot.
     */
    private static final int REQUECT_CODE_GRALLERY = 1;
    private PickPicPopupWindow pickPicPopupWindow;
    /**
     * -1 means the footer was tapped and savePic appends a new entry; an index means the tapped
     * photo is replaced in place.
     */
    private int mLastClickPosition; //最后操作的下标

    /**
     * Static description of the onClick execution join point, built once in the static initializer
     * and reused for every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UploadIDInfoFragment.java", UploadIDInfoFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.doctor.UploadIDInfoFragment",
                        "android.view.View", "v", "", "void"), 181);
    }

    /**
     * Throws IllegalArgumentException when the host does not implement JumpOtherFragmentListener,
     * since putInfoSuccess reports back through it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (mContext instanceof JumpOtherFragmentListener) {
            mListener = (JumpOtherFragmentListener) mContext;
        } else {
            throw new IllegalArgumentException("activity must implements UploadIDInfoFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the submit button, which saveAuthInfo disables after sending a request.
        mBtnOk.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a picker that is still open before dropping the reference, so it goes away with
        // the fragment.
        if (pickPicPopupWindow != null) {
            if (pickPicPopupWindow.isShowing())
                pickPicPopupWindow.dismiss();
            pickPicPopupWindow = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses an already inflated rootView when the view is recreated; it must be removed from
        // its old parent first, because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_upload_id_info, container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
        mBtnOk = (Button) rootView.findViewById(R.id.btn_ok);
        mIvDemo1 = (ImageView) rootView.findViewById(R.id.iv_demo1);
        mIvDemo2 = (ImageView) rootView.findViewById(R.id.iv_demo2);
        mImageRv = (RecyclerView) rootView.findViewById(R.id.image_rv);

        // Upload progress and results come back through uploadResult on this fragment.
        mFileUploadManger = new FileUploadManger(FileUploadManger.Server.QINIU, this);

        mImageData = new ArrayList<>();
        mAdapter = new SimpleImageAdapter(R.layout.item_simple_imageview, mImageData);

        initFooterView();
        // The footer is added once here; updateFooterView later removes or re-adds it as the list
        // crosses three entries.
        mAdapter.addFooterView(mFooterView);

        mImageRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mImageRv.setAdapter(mAdapter);
        mImageRv.setNestedScrollingEnabled(false);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child-view click removes that photo; since mImageData is the record's list,
                // the photo also leaves what will be submitted.
                mImageData.remove(position);
                mAdapter.notifyItemRemoved(position);
                updateFooterView();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the tapped index so savePic replaces that photo instead of appending.
                mLastClickPosition = position;
                selectUploadImage(mImageRv);
            }
        });

        mIvDemo1.setOnClickListener(this);
        mIvDemo2.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

        // Applies a bean that invalidate stored earlier, before the views here were bound.
        invalidate(mAuthInfo);
    }

    /**
     * Builds the add-photo tile in code, with a 5dp margin on every side.
     */
    private void initFooterView() {
        mFooterView = new SquareImageView(getContext());
        mFooterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mFooterView.setImageResource(R.drawable.ic_upload_auth_pic);
        mFooterView.setId(R.id.image);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int margin = DpAndPxUtils.dp2px(getContext(), 5.0F);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = margin;
        params.topMargin = margin;
        mFooterView.setLayoutParams(params);
        mFooterView.setOnClickListener(this);
    }

    public void setImageViewVisibility(int visibility) {
        mImageRv.setVisibility(visibility);
    }

    //埋点：点击事件经BuriedAspect处理后再执行handleClick
    @Override
    public void onClick(View v) {
        try {
            // A new JoinPoint per click carries the clicked view as its argument, so the aspect
            // can tell which view was tapped.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new UploadIDInfoFragment$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached; it only lets the
            // catch block end in a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Views with other ids are ignored; only the two demo images, the footer (id R.id.image)
     * and the confirm button are handled.
     */
    static final void handleClick(UploadIDInfoFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            // The two demo images open PhotoReViewActivity for the current auth type, with type 0
            // for the left image and 1 for the right.
            case R.id.iv_demo1:
                fragment.startActivity(new Intent(fragment.mContext, PhotoReViewActivity.class)
                        .putExtra("doc_auth_type", fragment.docAuthType)
                        .putExtra("type", 0));
                break;

            case R.id.iv_demo2:
                fragment.startActivity(new Intent(fragment.mContext, PhotoReViewActivity.class)
                        .putExtra("doc_auth_type", fragment.docAuthType)
                        .putExtra("type", 1));
                break;

            case R.id.image:
                // Setting -1 makes savePic append the chosen photo rather than replace one.
                fragment.mLastClickPosition = -1;
                fragment.selectUploadImage(v);
                break;

            case R.id.btn_ok:
                fragment.submitAuthInfo();
                break;
        }
    }

    /**
     * 改变界面状态
     */
    private void setViewStatus() {
        // Identity check. The first call copies the record's photos into mImageData and makes the
        // record hold mImageData itself, so a repeat call with the same bean skips the copy and
        // adds no duplicates. For example, a record with 2 photos gives a list of 2, and a second
        // invalidate with that bean leaves it at 2. A new bean with its own list has its photos
        // appended to the current ones.
        if (mImageData != mAuthInfo.getmPics()) {
            mImageData.addAll(mAuthInfo.getmPics());
            mAuthInfo.setmPics(mImageData);
        }

        mAdapter.notifyDataSetChanged();
        updateFooterView();

        String desc;
        String title;
        int resId1;
        int resId2;
        // Any type other than 1, 3 or 5 returns here and leaves the texts and demo images
        // unchanged; the list and the footer have already been refreshed above.
        switch (mAuthInfo.getType()) {
            case 1:  //医生证
                // Builds the red asterisk and grey body as HTML, which the four-argument overload
                // renders with Html.fromHtml.
                desc = "<font color='#f65b5b'>*</font><font color='#666666'>" + mContext.getString(R.string.string_ys_desc)
                        + "</font>";
                title = getString(R.string.string_ys_title);
                resId1 = R.drawable.ic_yszg;
                resId2 = R.drawable.ic_ysxp;
                break;
            case 3:  //护士证
                desc = "<font color='#f65b5b'>*</font><font color='#666666'>" + mContext.getString(R.string.string_hs_desc)
                        + "</font>";
                title = getString(R.string.string_hs_title);
                resId1 = R.drawable.ic_hszgz;
                resId2 = R.drawable.ic_hsxp;
                break;
            case 5:  //其他医务人员
                desc = "<font color='#f65b5b'>*</font><font color='#666666'>" + mContext.getString(R.string.string_qt_desc)
                        + "</font>";
                title = getString(R.string.string_qt_title);
                resId1 = R.drawable.ic_qtxp;
                resId2 = R.drawable.ic_sfz;
                break;
            default:
                return;
        }
        setViewStatus(title, desc, resId1, resId2);
    }

    /**
     * At three or more photos the add tile is removed. Below three it is re-added only when
     * absent, so repeated calls never stack footers; removing the third photo brings the tile
     * back.
     */
    private void updateFooterView() {
        if (mImageData.size() >= 3) {
            mAdapter.removeAllFooterView();
        } else {
            if (mAdapter.getFooterLayoutCount() <= 0) {
                mAdapter.addFooterView(mFooterView);
            }
        }
    }

    /**
     * 改变界面状态
     *
     * @param title    标题
     * @param desc     描述
     * @param demoResL 左边示例图
     * @param demoResR 右边示例图
     */
    private void setViewStatus(String title, String desc, @DrawableRes int demoResL, @DrawableRes int demoResR) {
        mTvTitle.setText(title);
        mTvDesc.setText(Html.fromHtml(desc));

        mIvDemo1.setImageResource(demoResL);
        mIvDemo2.setImageResource(demoResR);
    }

    /**
     * 重置状态
     */
    public void invalidate(AuthInfoBean authInfo) {
        // A null argument keeps the current record, so a caller can refresh the views without
        // replacing the data.
        if (authInfo != null) {
            mAuthInfo = authInfo;
            docAuthType = mAuthInfo.getType();
        }

        if (isAdded()) {
            // With no record yet there is nothing to show, so the views keep their layout
            // defaults.
            if (mAuthInfo == null)
                return;
            setImageViewVisibility(View.VISIBLE);
            setViewStatus();
        }
    }

    /**
     * Returns false for a missing record or an empty photo list. For an empty list it also shows a
     * toast with the hint for the type, or the generic prompt for any other type.
     */
    private boolean validateInfo() {
        if (mAuthInfo == null) {
            return false;
        } else {
            String tips = "请上传相关证件照";
            if (mAuthInfo.getmPics().size() <= 0) {
                switch (docAuthType) {
                    case 1:  //医生证
                        tips = getString(R.string.string_ys_hint);
                        break;
                    case 3:  //护士证
                        tips = getString(R.string.string_hs_hint);
                        break;
                    case 5:  //其他医务人员
                        tips = getString(R.string.string_qt_hint);
                        break;
                }
                CommonUtils.showToast(tips);
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a new picker on each tap, anchored at the bottom of v. Both choices need all three
     * PERMISSIONS. If any is missing, selectUploadType records the choice (1 album, 2 camera) so
     * requestCameraSuccess can continue it after a grant.
     */
    private void selectUploadImage(View v) {
        pickPicPopupWindow = new PickPicPopupWindow((android.app.Activity) mContext) {
            @Override
            public void picSelect() {
                if (ContextCompat.checkSelfPermission(mContext, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, PERMISSIONS[2]) == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtil.selectPictureFromAlbum(UploadIDInfoFragment.this);
                } else {
                    selectUploadType = 1;
                    MPermissions.requestPermissions(UploadIDInfoFragment.this, REQUECT_CODE_GRALLERY, PERMISSIONS);
                }
            }

            @Override
            public void cameraSelect() {
                if (ContextCompat.checkSelfPermission(mContext, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, PERMISSIONS[2]) == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtil.photograph(UploadIDInfoFragment.this);
                } else {
                    selectUploadType = 2;
                    MPermissions.requestPermissions(UploadIDInfoFragment.this, REQUECT_CODE_GRALLERY, PERMISSIONS);
                }
            }
        };

        pickPicPopupWindow.showAtBottom(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pickPicPopupWindow.setOnDismissListener(() -> {
            if (pickPicPopupWindow != null && pickPicPopupWindow.isShowing())
                pickPicPopupWindow.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled album or camera leaves path and the list untouched.
        if (resultCode == AppCompatActivity.RESULT_CANCELED) {
            return;
        }
        // A camera shot is read from the fixed name PhotoUtil.imageName under external storage, or
        // under the app's files directory when external storage is not mounted.
        if (requestCode == REQUECT_CODE_GRALLERY) {
            File file;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                file = new File(Environment.getExternalStorageDirectory() + PhotoUtil.imageName);
                if (!file.exists()) {
                    file = new File(Environment.getExternalStorageDirectory() + PhotoUtil.imageName);
                }
            } else {
                file = new File(getActivity().getFilesDir() + PhotoUtil.imageName);
                if (!file.exists()) {
                    file = new File(getActivity().getFilesDir() + PhotoUtil.imageName);
                }
            }
            path = file.getPath();
        }
        // Request code 3 is an album pick; its content Uri is resolved to a file path, and a
        // result with no Intent ends here.
        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            Uri imgUri = data.getData();
            path = FileUtil.getUriPath(getActivity(), imgUri);
        }

        // Only a non-empty path starts an upload through savePic.
        if (!TextUtils.isEmpty(path)) {
            savePic();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Picks the target entry: -1 or an index past the end appends a new PicBody, and a valid index
     * reuses the tapped one. With 2 photos, tapping index 1 replaces it, while the footer (-1)
     * appends a third.
     */
    private void savePic() {
        PicBody addImage;
        boolean isUpdate;
        if (mLastClickPosition == -1) {
            addImage = new PicBody();
            isUpdate = false;
        } else {
            if (mLastClickPosition < mImageData.size()) {
                addImage = mImageData.get(mLastClickPosition);
                isUpdate = true;
            } else {
                addImage = new PicBody();
                isUpdate = false;
            }
        }

        // The returned key is stored as the entry's name, which uploadResult later matches to
        // update this entry.
        String imageKey = mFileUploadManger.uploadFile(path, "approval/doctor");
        addImage.setType(".png");
        addImage.setPath("/" + imageKey);
        addImage.setName(imageKey);
        addImage.setPpath(path);
        // Progress 0 and load false mark the entry as pending, so checkUploadSuccess blocks
        // submitting until uploadResult reports success.
        addImage.setProgress(0);
        addImage.setLoad(false);

        if (isUpdate) {
            mAdapter.notifyItemChanged(mLastClickPosition);
        } else {
            mImageData.add(addImage);
            mAdapter.notifyItemInserted(mImageData.size() - 1);
        }
        updateFooterView();
    }

    /**
     * Time of the last accepted submit; taps within MIN_CLICK_DELAY_TIME (2000 ms) of it are
     * dropped.
     */
    private long lastClickTime = 0;
    public final static int MIN_CLICK_DELAY_TIME = 2000;

    /**
     * Debounces submits. With lastClickTime starting at 0, the first tap at time t passes. A tap
     * at t+1500 is dropped (1500 is not over 2000) and does not move lastClickTime, and a tap at
     * t+2500 passes again.
     */
    public void submitAuthInfo() {
        if (validateInfo()) {
            if (mAuthInfo == null) {
                CommonUtils.showToast("上传个人信息失败，请返回重新操作");
            } else {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    saveAuthInfo();
                }
            }
        }
    }

    public void saveAuthInfo() {
        // The button is disabled only once a request is sent; clearViewData and onResume turn it
        // back on.
        if (checkUploadSuccess()) {
            requestAuthInfo();
            mBtnOk.setEnabled(false);
        } else {
            CommonUtils.showToast("照片上传失败，请重试。");
        }
    }

    /**
     * An entry counts as done when uploadResult marked it loaded or isServer is set on it; an
     * empty list passes.
     */
    private boolean checkUploadSuccess() {
        for (PicBody data : mImageData) {
            if (!data.isLoad() && !data.isServer()) {
                return false;
            }
        }
        return true;
    }

    /**
     * With a host attached, calls jump(2, null) on it and hides the photo grid; the list is
     * cleared either way.
     */
    private void putInfoSuccess(Object response) {
        if (mListener != null) {
            mListener.jump(2, null);
            setImageViewVisibility(View.GONE);
            CommonUtils.showToast("上传证件成功");
        }
        clearViewData();
    }

    private void clearViewData() {
        // Because the record shares this list, its pictures are cleared too.
        mImageData.clear(); //清空上传照片
        mAdapter.notifyDataSetChanged();
        mBtnOk.setEnabled(true);
    }

    private void requestAuthInfo() {
        // Sends the record, whose picture list is mImageData; the response callback hands off to
        // putInfoSuccess.
        new PutAuthInfoService(mAuthInfo)
                .setResponse(response -> putInfoSuccess(response))
                .setProgress(this, true)
                .commit();
    }

    @Override
    public void uploadResult(String imageName, int result, int progress) {
        for (int i = 0; i < mImageData.size(); i++) {
            PicBody data = mImageData.get(i);
            if (imageName.equals(data.getName())) {
                switch (result) {
                    case 1:  //成功
                        data.setProgress(100);
                        data.setLoad(true);
                        break;
                    case 3:  //上传中
                        data.setProgress(progress);
                        break;
                    case 2:  //失败
                        data.setProgress(-1);
                        data.setLoad(false);
                        break;
                }
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    //**********************************************权限申请*********************************************************************
    private int selectUploadType; //1：相册，2：拍照

    /**
     * All three must be granted before the album or camera opens; selectUploadImage checks them by
     * index 0, 1 and 2.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions sends the result through UploadIDInfoFragment$$PermissionProxy, which calls
        // requestCameraSuccess or requestCameraFailed for request code 1.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUECT_CODE_GRALLERY)
    public void requestCameraSuccess() {
        if (selectUploadType == 1) {
            PhotoUtil.selectPictureFromAlbum(UploadIDInfoFragment.this);
        } else if (selectUploadType == 2) {
            PhotoUtil.photograph(UploadIDInfoFragment.this);
        }

    }

    @PermissionDenied(REQUECT_CODE_GRALLERY)
    public void requestCameraFailed() {
        // Resets the stored choice, so a later grant does not open the album or camera on its own.
        selectUploadType = 0;
        CommonUtils.showToast("获取相机权限失败", Toast.LENGTH_SHORT);
    }

    //原样抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
