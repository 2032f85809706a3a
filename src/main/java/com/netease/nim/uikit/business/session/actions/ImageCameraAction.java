/*
 * Camera input action. It asks for camera, read-storage and write-storage permissions, and only
 * when all three are granted does it take a picture into a new cache file. Otherwise a dialog
 * offers the app's settings page. takePicture stores the target file in the inherited
 * takeImageFile field before launching capture, so the result handler for the request code built
 * from 11 can read the photo from that file.
 */
package com.netease.nim.uikit.business.session.actions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.FileProvider;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.action.ActionBean;
import com.solsalor.base.ui.BaseFragment;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.dialog.DialogFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class ImageCameraAction extends ImageAction {
    public ImageCameraAction(BaseFragment baseFragment){
        super(R.drawable.ic_im_icon_camera, R.string.input_panel_take,baseFragment);
    }
    public ImageCameraAction(ActionBean bean, BaseFragment baseFragment){
        super(bean,baseFragment);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick() {
        // RxPermissions emits one combined boolean here, so a single denied permission is enough
        // to reach the dialog path.
        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> {onCameraPermissionResult(aBoolean);});
    }

    private void onCameraPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean){
            takePicture();
        } else {
            DialogFactory.INSTANCE.createThreeButtonDialog(getActivity(), "权限申请", "请打开设置 - 应用 - 康途 - 权限中打开" +
                            "相机权限，以正常使用拍照、视频问诊等功能", "取消", "去设置", null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            mIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            // Settings return uses a request code built from 10, separate from the
                            // capture code.
                            getActivity().startActivityForResult(mIntent, makeRequestCode(10));
                        }
                    }).show();

        }
    }

    @Override
    public void takePicture() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // If no app can handle image capture, nothing happens: takeImageFile keeps its old value
        // and no activity result arrives.
        if (captureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // The file is named from the current time in milliseconds and placed in the photo
            // cache directory, where the camera app writes the picture.
            takeImageFile = new File(FileCacheUtils.getDiskCacheDir("photo") + File.separator, System.currentTimeMillis() + ".jpg");
            // From Android 7 on, file URIs cannot be handed to other apps, so a FileProvider
            // content URI with read and write grants is used; its authority must match a provider
            // declared as the package name plus ".generic.file.provider".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".generic.file.provider", takeImageFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            } else {
                // Before Android 7 a plain file URI is accepted by the camera app.
                Uri uri = Uri.fromFile(takeImageFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            getActivity().startActivityForResult(captureIntent, makeRequestCode(11));
        }
    }
}
