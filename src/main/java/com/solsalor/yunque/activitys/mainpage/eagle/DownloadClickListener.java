/*
 * Handles the title bar's download button. onClick builds a join point from the static part
 * prepared at class load, wraps the listener, view and join point in a DownloadClickClosure and
 * passes it to BuriedAspect.clickAfter, whose closure calls onDownloadClicked. That method reads
 * the activity's certificate and writes its fileName, so a download can only start after the
 * activity has stored a certificate. Throwables raised on the way are rethrown unchanged through
 * sneakyThrow.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.FileCacheUtils;
import com.zhy.m.permission.MPermissions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DownloadClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer; every onClick reuses it to create its join point.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    final DownloadEagleCertificateActivity activity;

    static {
        initStaticParts();
    }

    DownloadClickListener(DownloadEagleCertificateActivity activity) {
        this.activity = activity;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DownloadEagleCertificateActivity.java", DownloadClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.solsalor.yunque.activitys.mainpage.eagle.DownloadEagleCertificateActivity$1",
                        "android.view.View", "v", "", "void"), 81);
    }

    static final void onDownloadClicked(DownloadClickListener listener, View v, JoinPoint joinPoint) {
        // Without storage permission, request code 2 is
        // raised; with it, nothing happens until a certificate has loaded.
        if (ContextCompat.checkSelfPermission(listener.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {

            if (listener.activity.certificate != null) {
                // The name comes from the current time in milliseconds, so separate downloads get
                // separate names; DownloadCallback reads this same field back when it locates the
                // saved file.
                listener.activity.fileName = System.currentTimeMillis() + ".png";
                com.lzy.okhttputils.request.BaseRequest request = com.lzy.okhttputils.OkHttpUtils.get(listener.activity.certificate.getUrl());
                request.tag(listener);
                com.lzy.okhttputils.request.GetRequest getRequest = (com.lzy.okhttputils.request.GetRequest) request;
                // The callback writes the response body into the external picture directory under
                // fileName, then adds it to the gallery.
                getRequest.execute(listener.activity.new DownloadCallback(FileCacheUtils.getExternalPicDir
                        (null), listener.activity.fileName));
            }


        } else
            MPermissions.requestPermissions(listener.activity, 2, DownloadEagleCertificateActivity.permissions);


    }

    // 点击交给 BuriedAspect 处理埋点后再执行下载
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new DownloadClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow lets checked Throwables from the aspect leave onClick, which declares
            // none, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The declared return is never reached; callers write throw sneakyThrow(...) only so the
     * enclosing method's flow analysis sees a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
