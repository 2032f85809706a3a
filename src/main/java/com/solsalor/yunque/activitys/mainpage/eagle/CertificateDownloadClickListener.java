/*
 * Handles clicks that save the activity's certificate image: with storage write permission
 * granted, it fetches the certificate URL into the picture folder under a new PNG name. Without
 * permission, it requests it instead.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.lzy.okhttputils.OkHttpUtils;
import com.solsalor.yunque.utils.file.FileUtil;
import com.zhy.m.permission.MPermissions;

import java.util.Date;

class CertificateDownloadClickListener implements View.OnClickListener {
    final DownloadEagleCertificateActivity activity;

    CertificateDownloadClickListener(DownloadEagleCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(((DownloadEagleCertificateActivity) activity).mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // A missing certificate makes the click a silent no-op.
            if (activity.certificate != null) {
                // Epoch milliseconds give each click a fresh file name, stored on the activity and
                // passed to the callback.
                activity.fileName = new Date().getTime() + ".png";
                OkHttpUtils.get(activity.certificate.getUrl())
                        .tag(this)
                        .execute(activity.new DownloadCallback(FileUtil.getPicPath(), activity.fileName));
            }
        } else {
            // Request code 2 identifies this permission request. No download starts on this path.
            MPermissions.requestPermissions(activity, 2, DownloadEagleCertificateActivity.permissions);
        }
    }
}
