/*
 * Album-picking input action. onClick asks for write-storage permission through RxPermissions.
 * When it is granted, the system content picker opens for images; when it is refused, a dialog
 * points the user to the app's settings page. Both launches go through the host activity, with
 * request codes built by makeRequestCode from 12 for the picker and 9 for settings.
 */
package com.netease.nim.uikit.business.session.actions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.action.ActionBean;
import com.solsalor.base.ui.BaseFragment;
import com.solsalor.dialog.DialogFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ImageAlbumAction extends ImageAction {

    public ImageAlbumAction(BaseFragment baseFragment) {
        super(R.drawable.ic_im_icon_thumb, R.string.input_panel_photo,baseFragment);
    }

    public ImageAlbumAction(ActionBean bean, BaseFragment baseFragment) {
        super(bean,baseFragment);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick() {
        // One boolean is emitted for the single permission, true only when it is granted.
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {onAlbumPermissionResult(aBoolean);});
    }

    private void onAlbumPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean){
            startPick();
        } else {
            // Only the second button listener is set; it opens this app's details page in system
            // settings.
            DialogFactory.INSTANCE.createThreeButtonDialog(getActivity(), "无法访问相册中照片", "当前无照片访问权限，建议前往系统设置，" +
                            "允许康途访问「照片」中的照片", "取消", "去设置", null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            mIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            getActivity().startActivityForResult(mIntent, makeRequestCode(9));
                        }
                    }).show();

        }
    }

    @Override
    protected void startPick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);// 选择图片
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        getActivity().startActivityForResult(intent, makeRequestCode(12));
    }
}
