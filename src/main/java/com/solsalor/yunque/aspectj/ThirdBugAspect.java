/*
 * Wraps calls into third-party view code so known failures do not crash. The banner advice runs
 * the original call and turns an IllegalArgumentException into false. The PDF advice recycles the
 * intercepted PDFView and prints any exception.
 */
package com.solsalor.yunque.aspectj;

import com.github.barteksc.pdfviewer.PDFView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public final class ThirdBugAspect {

    private static final String TAG = "ThirdBugAspect";

    public static ThirdBugAspect aspectOf() {
        return new ThirdBugAspect();
    }

    public void bannerOnInterceptTouchEvent() {
    }

    public void bannerOnTouchEvent() {
    }


    /**
     * 执行原方法，出现IllegalArgumentException时返回false
     */
    public boolean bannerViewPager(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        boolean result;
        try {
            // Other throwables from the original call propagate unchanged.
            result = (boolean) proceedingJoinPoint.proceed();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }


    public void pdfViewRecycle() {
    }

    /**
     * 回收PDFView，忽略回收时的异常
     */
    public void pdfViewRecycle(final JoinPoint joinPoint) {

        try {
            // A target that is not a PDFView fails this cast and is caught below like any recycle
            // error.
            PDFView pdfView = (PDFView) joinPoint.getTarget();
            pdfView.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
