/*
 * Handles taps on the certificate download button. With write-storage permission it downloads the
 * certificate image into the external picture directory under a timestamped name, using
 * DownloadCallback. Without that permission it requests it with code 2.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solsalor.common.utils.FileCacheUtils;
import com.zhy.m.permission.MPermissions;

class DownloadClickListener implements View.OnClickListener{
    final ApplyCertificateDetailActivity2 activity;

    DownloadClickListener(ApplyCertificateDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //动态权限申请
        if (ContextCompat.checkSelfPermission(activity.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The file name is set before the download, so DownloadCallback can later rebuild the
            // same path.
            activity.fileName = System.currentTimeMillis() + ".png";
            // Nothing is downloaded until the activity has stored a response with a certificate
            // URL.
            if (activity.response != null && activity.response.getCertificateUrl() != null){
                com.lzy.okhttputils.OkHttpUtils.get(activity.response.getCertificateUrl()).tag(this).execute(activity.new DownloadCallback(FileCacheUtils.getExternalPicDir(null), activity.fileName));
            }
        } else {
            // A grant here reaches onStoragePermissionGranted through MPermissions, which fetches
            // the URL again rather than downloading.
            MPermissions.requestPermissions(activity, 2, ApplyCertificateDetailActivity2.storagePermissions);
        }
    }
}
