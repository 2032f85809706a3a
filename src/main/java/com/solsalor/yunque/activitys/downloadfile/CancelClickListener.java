/*
 * Handles a tap on a download row's cancel control by passing the click through BuriedAspect
 * before any network request is cancelled. The static initializer builds one join-point
 * description per class load. Each onClick wraps this listener, the clicked view and a fresh join
 * point in a CancelDownloadClosure and hands it to BuriedAspect.clickAfter. The closure's run
 * method then calls cancelDownload with those three values.
 */
package com.solsalor.yunque.activitys.downloadfile;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener{

    /**
     * Shared by every instance and set once by the static initializer; makeJP combines it with the
     * clicked view on each tap.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Nothing is kept from the item, so this listener instance itself is the tag that
     * cancelDownload passes to cancelTag.
     */
    CancelClickListener(CommonDownloadItem item) {

    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonDownLoadItem.java", CancelClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.downloadfile.CommonDownLoadItem$1",
                        "android.view.View", "v", "", "void"), 122);
    }

    /**
     * Cancels the OkHttpUtils requests whose tag is this listener instance.
     */
    static final void cancelDownload(CancelClickListener listener, View view, JoinPoint joinPoint) {
        com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(listener);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order listener, view, join point must match the casts in
            // CancelDownloadClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new CancelDownloadClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave onClick, which cannot declare one. The
     * method never returns normally, so the throw at the call site exists only so that the caller
     * type-checks.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
