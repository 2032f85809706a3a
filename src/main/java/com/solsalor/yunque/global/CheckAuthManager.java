/*
 * Gates screens behind permission, hospital membership and certification checks. Methods read the
 * current user's hospital info, certification status, auth rule and permission list from
 * BusinessFactory, decide whether an action may proceed, and otherwise show a ConfirmDialog or
 * start the activity that resolves the block. The permission list is cached in AuthContant,
 * restored lazily from preferences JSON, and fetched over the network when nothing is stored.
 * Certification routing for statuses 0 and 1 first queries the certificate history service; if
 * history exists, a dialog offers a verification-code login or a certificate restore, each wrapped
 * in an AspectJ closure passed to BuriedAspect.clickAfter.
 */
package com.solsalor.yunque.global;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.HttpManagerUtils;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.certificate.CertificateHistoryStatus;
import com.torvoza.doctor.GetFunctionsListService;
import com.torvoza.doctor.PermissionsBean;
import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.eventbus.CallStateEvent;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity;
import com.solsalor.yunque.activitys.organization.OrganizationReviewActivity;
import com.solsalor.yunque.activitys.userinfo.CertificationActivity;
import com.solsalor.yunque.activitys.userinfo.CertificationAuditActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInfoCertificateActivity;
import com.solsalor.yunque.activitys.webs.JoinOrgBenefitWebViewActivity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.shanyan.MobileFormatUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class CheckAuthManager {

    /**
     * Created eagerly; the instance methods keep no per-instance state, so getInstance always
     * hands out this one object.
     */
    private static final CheckAuthManager checkInstance = new CheckAuthManager();


    //主管理员
    public static final int MAINADMIN = 1;
    //普通管理员
    public static final int ADMIN = 2;
    //普通用户
    public static final int NORMAL = 0;

    /**
     * Of these codes, only R001 is compared in this class: an auth rule equal to R001, or an empty
     * rule, sends a missing permission to Shanyan pre-initialisation instead of a dialog.
     */
    public static final String R001 = "R001";
    public static final String R002 = "R002";
    public static final String R003 = "R003";
    public static final String R004 = "R004";
    public static final String R005 = "R005";
    public static final String R006 = "R006";
    public static final String R007 = "R007";


    /**
     * Forwarded as an extra by jumpActivity; whatever value it holds at the moment of the jump is
     * sent, null included.
     */
    public static String mMenuFromCode ;

    private static final String TAG = "[CheckAuthManager]";

    private CheckAuthManager(){}

    public static CheckAuthManager getInstance(){
        return  checkInstance;
    }

    /**
     * 检测机构认证
     * @param showDialog true显示弹窗,false跳转
     */
    public static boolean  checkJoinHospital(Context context, boolean showDialog) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        int result=-1;
        String message=null;
        String cancel=null;
        String confirm=null;
        // Branch order sets precedence: pending review beats rejection, and null info or info
        // without a hospital counts as not joined. Any other state leaves result at -1, so the
        // check passes and returns true.
        HospitalInfoBean hospitalInfo = BusinessFactory.getUserInstance().getHospitalInfo();
        if (hospitalInfo != null && hospitalInfo.isApproval()) {
            result=2;//审核中
            message=contextWeakReference.get().getResources().getString(2131820663 ,hospitalInfo.getHospital());
            cancel=contextWeakReference.get().getResources().getString(2131820660);
            confirm="我知道了";
        } else if (hospitalInfo != null && hospitalInfo.isReject()) {
            result=3;//审核被拒绝
            message=contextWeakReference.get().getResources().getString(2131820666 ,hospitalInfo.getHospital()  );
            cancel=contextWeakReference.get().getResources().getString(2131820662);
            confirm="我知道了";
        } else if (hospitalInfo == null || !hospitalInfo.hasHospital()) {
            result=1;//未加入机构
            message=contextWeakReference.get().getResources().getString(2131820665 );
            cancel=contextWeakReference.get().getResources().getString(2131820661);
            confirm="取消";
        }

        if(result==-1){
            return true;
        }else{
            if(showDialog){
                // Copied into an effectively final local because result is reassigned above and
                // the anonymous dialog class can only capture effectively final variables.
                int finalResult = result;
                new ConfirmDialog(contextWeakReference.get(), contextWeakReference.get().getResources().getString(2131820667) ,message,confirm ,cancel){

                    @Override
                    public void leftBtDo() {
                        dismiss();
                    }

                    @Override
                    public void rightBtDo() {
                        // The right button navigates for the recorded state and then dismisses;
                        // the left button only dismisses.
                        CheckAuthManager.jumpActivity(finalResult,contextWeakReference.get());
                        dismiss();
                    }
                }.show();
            }else{
                jumpActivity(result,contextWeakReference.get());
            }

        }

        // Reached for results 1, 2 and 3, whether a dialog was shown or an activity was started,
        // so false means the guarded action is blocked.
        return false;
    }

    //跳转
    private static void jumpActivity(int result, Context context) {
       // Pending and rejected states share the review screen, not joined opens the benefits web
       // page, and any other value starts nothing.
       switch (result){
           case 2:
           case 3:
               context.startActivity(new Intent(context, OrganizationReviewActivity.class).putExtra("mMenuFromCode",mMenuFromCode));
               break;
           case 1:
               context.startActivity(new Intent(context, JoinOrgBenefitWebViewActivity.class).putExtra("url", Contant.joinOrgUrl).putExtra("title", "机构好处").putExtra("mMenuFromCode",mMenuFromCode));
               break;
       }

    }

    public boolean checkAuth(String authCode) {
        // Lazy restore: when CommonUtils.isEmpty reports the cached list empty, it is reloaded
        // from the JSON stored under authListJsonKey. Malformed JSON is only logged and leaves the
        // list as it was.
        if (CommonUtils.isEmpty(AuthContant.getAuthList())) {
            String jsonStr = PreferenceManager.getValueByKey(PrefKeys.authListJsonKey);
            try {
                AuthContant.setAuthList(new Gson().fromJson(jsonStr, new TypeToken<List<String>>() {}.getType()));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Exact, case-sensitive match against each cached code. With no cached codes the answer is
        // false and, unlike the Context overloads, no fetch is started.
        if (AuthContant.getAuthList() != null && AuthContant.getAuthList().size() > 0) {
            for (String auth : AuthContant.getAuthList()) {
                if (auth.equals(authCode)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public boolean checkHospitalAuth(Context context, String authCode) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        if (CommonUtils.isEmpty(AuthContant.getAuthList())) {
            String jsonStr = PreferenceManager.getValueByKey(PrefKeys.authListJsonKey);
            try {
                AuthContant.setAuthList(new Gson().fromJson(jsonStr, new TypeToken<List<String>>() {}.getType()));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        List<String> authList = AuthContant.getAuthList();
        boolean hasAuth = false;
        if (authList != null && AuthContant.getAuthList().size() > 0) {
            for (String auth : AuthContant.getAuthList()) {
                if (auth.equals(authCode)) {
                    hasAuth = true;
                    break;
                }
            }
            // A missing code is handled by auth rule. A non-empty rule other than R001 runs the
            // hospital check with its dialog, and shows the no-permission toast only if that check
            // passes, so no membership dialog appeared. R001 or an empty rule starts Shanyan
            // pre-initialisation instead. Both paths return false.
            if (!hasAuth) {
                if (!R001.equals(BusinessFactory.getUserInstance().getAuthRule())
                        && !StringUtil.isEmpty(BusinessFactory.getUserInstance().getAuthRule())) {
                    if (checkJoinHospital(contextWeakReference.get(), true)) {
                        com.solsalor.yunque.utils.common.CommonUtils.showToast("您不具备该权限，不可操作");
                    }
                    return hasAuth;
                }
                ShanyanUtil.getInstance().startPreInit();
            }
            return hasAuth;
        }
        // 本地没有权限列表时重新拉取
        new GetFunctionsListService().commit();
        // The fetch is not awaited, so a call made while the cache is empty returns false even if
        // the user holds the code.
        return hasAuth;
    }

    public boolean checkJoinHospitalAndAuth(Context context) {
        HospitalInfoBean hospitalInfo = BusinessFactory.getUserInstance().getHospitalInfo();
        int authStatus = BusinessFactory.getUserInstance().getAuthStatus();
        // Passes only when hasHospital is true and the certification status is 3 or 0. For
        // example, status 2 falls through to the under-review message of
        // showHospitalAndAuthDialog.
        if(hospitalInfo!=null&&hospitalInfo.hasHospital()&&(authStatus==3||authStatus==0)){
            return true;
        }
        // Always asks for a dialog, so a blocked call does not navigate silently.
        CheckAuthManager.getInstance().showHospitalAndAuthDialog(context,true);
        return false;
    }

    /**
     * 获取管理员权限位
     * @return
     */
    public int getPermissions(){
        List<PermissionsBean> permissions = BusinessFactory.getUserInstance().getPermissions();
        int result =0;

        if(permissions!=null&&permissions.size()>0){

            // Flags from every bean are ORed, so admin roles spread over several beans add up: one
            // main-admin bean and one normal-admin bean give 1 | 2 = 3, while a null or empty list
            // gives 0.
            for(PermissionsBean bean:permissions){
                if(bean.isMainAdmin()){
                    result|=MAINADMIN;
                }
                if(bean.isNormalAdmin()){
                    result|=ADMIN;
                }

            }

        }

        return  result;
    }


    public void jumpAuthActivity(Context context ,int status) {
        // Status 0 opens certification, 1 opens the perfect-info certification screen, and other
        // statuses start nothing.
        switch (status){
            case 0 :{
                context.startActivity(new Intent(context, CertificationActivity.class));
                break;
            }
            case 1 :{
                context.startActivity(new Intent(context, PerfectInfoCertificateActivity.class));
                break;
            }
        }
    }

    public void jumpToAuthActivity(Context context ,int status) {
        switch (status){
            // Statuses 0 and 1 first go through the asynchronous history check in checkStatus,
            // which ends in jumpAuthActivity or a history dialog. Statuses 2 and 4 open the audit
            // screen directly; 3 and other values do nothing.
            case 0 :
            case 1 :{
                checkStatus(context,status);
                break;
            }
            case 2 :
            case 4 :{
                context.startActivity(new Intent(context, CertificationAuditActivity.class));
                break;
            }
        }
    }

    public void showHospitalAndAuthDialog(Context context, boolean showDialog) {
        int status = BusinessFactory.getUserInstance().getAuthStatus();
        // Statuses 3 and 0 need no certification prompt, so only hospital membership is checked.
        // Statuses 1, 2 and 4 get a dialog whose right button opens the matching screen. Any other
        // status still shows the dialog, with a null message and an empty right label, and its
        // right button only dismisses.
        if (status != 3 && status != 0) {
            String message = null;
            String confirm;
            switch (status) {
                case 1:
                    message = context.getResources().getString(2131820658);
                    confirm = context.getResources().getString(2131820655);
                    break;
                case 2:
                    message = context.getResources().getString(2131820657);
                    confirm = context.getResources().getString(2131820654);
                    break;
                case 4:
                    message = context.getResources().getString(2131820659);
                    confirm = context.getResources().getString(2131820656);
                    break;
                default:
                    confirm = "";
                    break;
            }
            new ConfirmDialog(context, "提 示", message, "我知道了", confirm) {

                @Override
                public void leftBtDo() {
                    dismiss();
                }

                @Override
                public void rightBtDo() {
                    if (status == 2 || status == 4) {
                        context.startActivity(new Intent(context, CertificationAuditActivity.class));
                    } else if (status == 1) {
                        context.startActivity(new Intent(context, PerfectInfoCertificateActivity.class));
                    }
                    dismiss();
                }
            }.show();
        } else {
            checkJoinHospital(context, showDialog);
        }
    }

    public void startAuthOrMyInfoActivity(Context context, boolean showDialog) {
        int status = BusinessFactory.getUserInstance().getAuthStatus();
        // With showDialog, statuses 1, 2 and 4 get an explanatory dialog whose right button routes
        // through jumpToAuthActivity, and every other status goes to the my-info route. Without
        // showDialog the status is routed directly, so my-info is never opened on that path.
        if (showDialog) {
            boolean needDialog = false;
            String message;
            String confirm;
            switch (status) {
                case 1:
                    message = "完成个人认证后可编辑个人资料";
                    confirm = "去认证";
                    needDialog = true;
                    break;
                case 2:
                    message = "您的个人认证正在审核中，审核成功可编辑个人资料";
                    confirm = "查看审核进度";
                    needDialog = true;
                    break;
                case 4:
                    message = "您的个人认证审核失败，审核成功可编辑个人资料";
                    confirm = "查看失败原因";
                    needDialog = true;
                    break;
                default:
                    message = null;
                    confirm = "";
                    break;
            }
            if (needDialog) {
                new ConfirmDialog(context, "提 示", message, "我知道了", confirm) {

                    @Override
                    public void leftBtDo() {
                        dismiss();
                    }

                    @Override
                    public void rightBtDo() {
                        // The qualified this reaches the enclosing manager from inside the
                        // anonymous dialog subclass.
                        CheckAuthManager.this.jumpToAuthActivity(context, status);
                        dismiss();
                    }
                }.show();
            } else {
                ARouter.getInstance().build("/module_app/activity/my_info").navigation();
            }
        } else {
            jumpToAuthActivity(context, status);
        }
    }

    public boolean checkAuth(Context context, String authCode) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        if (CommonUtils.isEmpty(AuthContant.getAuthList())) {
            String jsonStr = PreferenceManager.getValueByKey(PrefKeys.authListJsonKey);
            try {
                AuthContant.setAuthList(new Gson().fromJson(jsonStr, new TypeToken<List<String>>() {}.getType()));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        List<String> authList = AuthContant.getAuthList();
        boolean hasAuth = false;
        if (authList != null && AuthContant.getAuthList().size() > 0) {
            for (String auth : AuthContant.getAuthList()) {
                if (auth.equals(authCode)) {
                    hasAuth = true;
                    break;
                }
            }
            if (!hasAuth) {
                if (!R001.equals(BusinessFactory.getUserInstance().getAuthRule())
                        && !StringUtil.isEmpty(BusinessFactory.getUserInstance().getAuthRule())) {
                    // Same lookup as checkHospitalAuth, but a missing code under a restricted rule
                    // opens showHospitalAndAuthDialog instead of running the hospital check and
                    // toast.
                    showHospitalAndAuthDialog(contextWeakReference.get(), true);
                    return hasAuth;
                }
                ShanyanUtil.getInstance().startPreInit();
            }
            return hasAuth;
        }
        // 本地没有权限列表时重新拉取
        new GetFunctionsListService().commit();
        // As in checkHospitalAuth, the fetch runs in the background and this call returns false.
        return hasAuth;
    }

    private void checkStatus(Context context,int status){
        // Returns at once; the routing decision is made later, when the observer receives the
        // history status.
        HttpManagerUtils.getCertificateService().historyStatus().compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<>(null, false, res -> onHistoryStatus(context, status, res)));

    }


    /**
     * Returns Unit so the observer's lambda can hand it back directly as its Kotlin Unit result.
     */
    private Unit onHistoryStatus(Context context,int status,CertificateHistoryStatus historyStatus) {
       return checkStatusSuccess(context, historyStatus,status);
    }

    private  Unit checkStatusSuccess(Context context, CertificateHistoryStatus historyStatus,int status) {
        // With certification history, the user chooses between the two actions below. Without it,
        // the screen for the status opens as usual.
        if(historyStatus.isHistory()){
            DialogFactory.INSTANCE.createCloseableDialog(context, "", historyStatus.getMessage(), historyStatus.getButton_2(), historyStatus.getButton_1(),
                    view -> {
                        try {
                            // The join point carries the lambda's three arguments, with null this
                            // and target, matching the parameter list declared for
                            // loginStaticPart. The state order must match the casts in
                            // LoginRedirectClosure.run: context, history status, view, join point.
                            JoinPoint joinPoint = Factory.makeJP(loginStaticPart, null, null, new Object[]{ context, historyStatus, view });
                            BuriedAspect aspect = BuriedAspect.aspectOf();
                            Object[] state = { context, historyStatus, view, joinPoint };
                            aspect.clickAfter(new LoginRedirectClosure(state).linkClosureAndJoinPoint(65536));
                        } catch (Throwable throwable) {
                            // Anything thrown while building or advising the call is rethrown
                            // unchanged through rethrow.
                            throw rethrow(throwable);
                        }
                    },
                    v ->{
                        try {
                            // Single-argument form: the view is the only argument, mirroring
                            // restoreStaticPart's signature. The state indices match
                            // CertificateRestoreClosure.run.
                            JoinPoint joinPoint = Factory.makeJP(restoreStaticPart, null, null, v);
                            BuriedAspect aspect = BuriedAspect.aspectOf();
                            Object[] state = { v, joinPoint };
                            aspect.clickAfter(new CertificateRestoreClosure(state).linkClosureAndJoinPoint(65536));
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }).show();
        }else{
            jumpAuthActivity(context, status);
        }
        return Unit.INSTANCE;
    }


    static final void openLoginVerifyAround(
            Context context,
            CertificateHistoryStatus historyStatus,
            View view,
            JoinPoint joinPoint) {
        // 跳转验证码登录页面
        Intent intent = new Intent(context, LoginVerifyCodeActivity.class);
        // CLEAR_TOP removes the activities above an existing LoginVerifyCodeActivity in the task
        // instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("SHOW_LAST_MOBILE", false);
        // The page gets the history record's phone number after replaceBlank, and SHOW_LAST_MOBILE
        // is set to false.
        intent.putExtra("MOBILE", MobileFormatUtil.getInstance().replaceBlank(historyStatus.getMobilePhone()));
        context.startActivity(intent);
    }

    static final void restoreCertificateAround(
            View v,
            JoinPoint joinPoint) {
        // On success, posts a CallStateEvent on the default EventBus and commits a
        // GetUserInfoBodyService request with setProgress(false).
        HttpManagerUtils.getCertificateService().certificateRestore().compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(null, false, res -> {
                    EventBus.getDefault().post(new CallStateEvent());
                    new GetUserInfoBodyService().setProgress(false).commit();
                    return Unit.INSTANCE;
                }));
    }

    /**
     * Descriptors used to build join points for the two history-dialog clicks; the static
     * initializer below assigns them once, when the class loads.
     */
    private static JoinPoint.StaticPart restoreStaticPart;
    private static JoinPoint.StaticPart loginStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        Factory factory=new Factory("CheckAuthManager.java", CheckAuthManager.class);
        // Each descriptor names the enclosing class, the lambda's parameter types and names, and a
        // void return; these must agree with the arguments passed to makeJP.
        restoreStaticPart=factory.makeSJP("method-execution",factory.makeMethodSig("100a","lambda$checkStatusSuccess$3","com.solsalor.yunque.global.CheckAuthManager","android.view.View","v","","void"),498);
        loginStaticPart=factory.makeSJP("method-execution", factory.makeMethodSig("100a","lambda$checkStatusSuccess$1","com.solsalor.yunque.global.CheckAuthManager","android.content.Context:com.torvoza.certificate.CertificateHistoryStatus:android.view.View","context:historyStatus:v","","void"), 493);

    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable, checked or not, propagates
        // without wrapping. The RuntimeException return type lets callers write throw
        // rethrow(...), so the compiler treats that branch as ending there.
        throw (T) thrown;
    }


}
