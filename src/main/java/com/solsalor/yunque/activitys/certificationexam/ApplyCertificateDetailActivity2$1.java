/*
 * Click handler that, once storage write permission is granted, downloads the certificate image
 * from the activity's download response and saves it in the picture folder; without the permission
 * it asks for it with request code 2.
 */
package com.solsalor.yunque.activitys.certificationexam;

import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;
import android.view.View;

import com.lzy.okhttputils.OkHttpUtils;
import com.solsalor.yunque.utils.file.FileUtil;
import com.zhy.m.permission.MPermissions;

class ApplyCertificateDetailActivity2$1 implements View.OnClickListener {
   final ApplyCertificateDetailActivity2 activity;

  ApplyCertificateDetailActivity2$1(ApplyCertificateDetailActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (ContextCompat.checkSelfPermission(this.activity.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
      this.activity.fileName = System.currentTimeMillis() + ".png";//防止不同保存图片重名 修改名字字符
      if (this.activity.downloadResponse != null && this.activity.downloadResponse.getCertificateUrl() != null) {
          // If there is no response or certificate URL yet, the click does nothing; the callback
          // gets the timestamped name set just above.
          OkHttpUtils.get(this.activity.downloadResponse.getCertificateUrl()).tag(this).execute(this.activity.new SaveCertificateCallback(FileUtil.getPicPath(), this.activity.fileName));
        }
    } else {
        // No download starts on this branch.
        MPermissions.requestPermissions(this.activity, 2, ApplyCertificateDetailActivity2.storagePermissions);
    }
  }
}
