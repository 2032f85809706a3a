/*
 * Around advice that lets an intercepted method run only when a condition on the current user
 * holds: logged in, certification status, an attached hospital, or a permission code checked
 * against the top activity. When a check fails, the method is skipped silently.
 */
package com.solsalor.yunque.aspectj.auth;

import android.util.Log;

import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 常用权限检查，登录，认证，是否有医院，权限码
 */
public final class AuthAspect {

    private static final String TAG = "AuthAspect";


    public static AuthAspect aspectOf() {
        return new AuthAspect();
    }

    public void checkLogin(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        Log.i(TAG, "checkLogin: ");

        if (BusinessFactory.getUserInstance().isLogin()) {
            proceedingJoinPoint.proceed();
        }
    }

    public void checkCertification(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        Log.i(TAG, "checkCertification: ");
        // 3: 认证通过
        if (BusinessFactory.getUserInstance().getAuthStatus() == 3) {
            proceedingJoinPoint.proceed();
        }
    }

    public void checkHospital(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        Log.i(TAG, "checkHospital: ");
        // A null hospital info counts as having no hospital.
        HospitalInfoBean mine_header_bean = BusinessFactory.getUserInstance().getHospitalInfo();
        if (mine_header_bean != null && mine_header_bean.hasHospital()) {
            proceedingJoinPoint.proceed();
        }
    }

    public void check(Code code) {
    }

    public void checkCode(ProceedingJoinPoint proceedingJoinPoint, Code code) throws Throwable {
        Log.i(TAG, "checkCode: ");
        // With no top activity the method is skipped without calling checkHospitalAuth; the
        // annotation value, empty by default, is passed as the permission code.
        if (BaseApplication.getInstance().getTopActivity() != null &&CheckAuthManager.getInstance().checkHospitalAuth(BaseApplication.getInstance().getTopActivity(),code.value())){
            proceedingJoinPoint.proceed();
        }
    }


}
