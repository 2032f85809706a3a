/*
 * Follow-up form after registration, where the user enters a name and picks a hospital, department
 * and technical title. Once the views are built, the mobile number from the intent is sent to
 * PerfectInfoService. The response's token and doctor id then log the user in through LoginHelper,
 * after which user info is fetched. Each field's click goes through an on...Clicked method that
 * packs this activity, the view and a join point into a ThankYouForRegisterInvoker closure for
 * BuriedAspect's clickAfter. The static select and submit methods hold the actions. Department and
 * title picks come back through onActivityResult, are saved to the server and are shown once it
 * confirms; submit logs which fields are filled and saves the name.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClientOption;
import com.torvoza.HttpManagerUtils;
import com.torvoza.account.AccountService;
import com.torvoza.doctor.GetHospitalInfoService;
import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.torvoza.perfectinfo.LoginSucBean;
import com.torvoza.perfectinfo.PerfectInfoRequest;
import com.torvoza.perfectinfo.PerfectInfoService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.TeamEvent;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.doctor.OrganizationDetailsActivity;
import com.solsalor.yunque.activitys.organization.OrganizationReviewActivity;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.widget.MyEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写资料页
 *
 * @ClassName ThankYouForRegisterActivity
 */
public class ThankYouForRegisterActivity extends BaseActivity {

    private MyEditText nameInput;
    private TextView hospitalText;
    private TextView departmentText;
    private TextView titleText;
    private TextView submitButton;
    private String mobile;
    /**
     * JSON string built by buildParams and passed to the hospital search page as its params extra.
     */
    private String params;
    private String departmentName;
    private String titleName;
    private int categoryId;
    private long departmentId;
    private int titleId;


    /**
     * Options for a single high-accuracy fix with an address. The protocol setter is static, so it
     * applies to every option object, not just this one.
     */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(10000);//可选，设置网络请求超时时间
        mOption.setInterval(5000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * Traced result: {"type":2,"content":{"provinceId":0,"cityId":0,"townId":0,"countyId":0}},
     * with key order left to fastjson.
     */
    public void buildParams() {
        // 筛选地域
        JSONObject flagObj = new JSONObject();
        flagObj.put("type", 2);
        JSONObject contentObj = new JSONObject();
        contentObj.put("provinceId", 0);
        contentObj.put("cityId", 0);
        contentObj.put("townId", 0);
        contentObj.put("countyId", 0);
        flagObj.put("content", contentObj);
        params = flagObj.toString();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_third_register;
    }

    @Override
    protected void initData() {
        buildParams();
    }

    @Override
    protected void initListener() {
        hospitalText.setOnClickListener(v -> {
            onHospitalClicked(v);
        });

        // 科室
        departmentText.setOnClickListener(v -> {
            onDepartmentClicked(v);
        });

        // 技术职称
        titleText.setOnClickListener(v -> {
            onTitleClicked(v);
        });

        // 提交
        submitButton.setOnClickListener(v -> {
            onSubmitClicked(v);
        });

    }


    @Override
    protected void initView() {
        nameInput = findViewById(R.id.et_name_input);
        hospitalText = findViewById(R.id.tv_hospital);
        departmentText = findViewById(R.id.tv_department);
        titleText = findViewById(R.id.tv_title);
        submitButton = findViewById(R.id.tv_submit);

        // mobile must be read before submitPerfectInfo, because the request is built from it. An
        // absent extra gives null.
        mobile = getIntent().getStringExtra("mobile");
        submitPerfectInfo();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 99 is the request code selectTitle uses and 98 the one selectDepartment uses. Each
            // branch saves only the field that came back.
            if (requestCode == 99) {
                if (data != null) {
                    titleId = data.getIntExtra("id", -1);
                    titleName = data.getStringExtra("name");
                    modifyUserInfo2(false, true);
                }
            } else if (requestCode == 98) {
                if (data != null) {
                    categoryId = data.getIntExtra("categoryId", -1);
                    // The department id arrives as an int extra and widens into the long field; it
                    // is -1 if absent.
                    departmentId = data.getIntExtra("departmentId", -1);
                    departmentName = data.getStringExtra("departmentName");
                    modifyUserInfo2(true, false);
                }
            }
        } else if (requestCode != 359) {
            // Reached for any non-OK return except request 359, including code 1 from
            // selectHospital. It re-fetches hospital info and redraws the text through
            // showHospital. An OK return with code 1 matches neither branch above and changes
            // nothing.
            new GetHospitalInfoService().setProgress(true).setResponse(bodyService -> showHospital(bodyService)).commit();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存姓名
     */
    private void saveName2() {
        // Sends the trimmed name even when it is empty. On success it posts WebCacheCleaner and
        // TeamEvent on the default EventBus and then closes the page.
        HashMap<String, Object> param = new HashMap<>();
        param.put("name", nameInput.getText().toString().trim());
        AccountService.getService().saveName(param).compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<>(this, true, bodyService -> {
            EventBus.getDefault().post(new WebCacheCleaner());
            EventBus.getDefault().post(new TeamEvent());
            finish();
            return Unit.INSTANCE;
        }));
    }

    /**
     * 修改科室、技术职称
     *
     * @param isDepartmentEdit 是否修改了科室
     * @param isTitleEdit      是否修改了技术职称
     */
    private void modifyUserInfo2(boolean isDepartmentEdit, boolean isTitleEdit) {
        // The local map shadows the params field, which stays untouched. Example: after a title
        // pick, modifyUserInfo2(false, true) sends only titleId and title. The text view changes
        // only when the server answers true, so a refused change leaves the old text.
        HashMap<String, Object> params = new HashMap<>();
        if (isDepartmentEdit) {
            params.put("departmentId", departmentId);
            params.put("department", departmentName);
        }
        if (isTitleEdit) {
            params.put("titleId", titleId);
            params.put("title", titleName);
        }
        HttpManagerUtils.getWsApiService().modifyUserInfo(params).compose(RxUtils.INSTANCE.rxSchedulerAndResult()).subscribe(new BaseObserver<>(this, true, data -> {
            if (data) {
                if (isDepartmentEdit) {
                    departmentText.setText(departmentName);
                }
                if (isTitleEdit) {
                    titleText.setText(titleName);
                }
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * 显示机构
     */
    private void showHospital(HospitalInfoBean infoBean) {
        // A null bean leaves the text as it was. Otherwise an existing hospital name wins over the
        // review states, and approval is checked before rejection.
        if (infoBean != null) {
            if (infoBean.hasHospital()) {
                hospitalText.setText(infoBean.getHospital());
            } else {
                if (infoBean.isApproval()) {
                    hospitalText.setText("您创建的机构正在审核中");
                } else if (infoBean.isReject()) {
                    hospitalText.setText("创建机构审核不通过");
                } else {
                    hospitalText.setText("请选择机构");
                }
            }
        }
    }

    /**
     * 完善信息
     */
    private void submitPerfectInfo() {
        PerfectInfoRequest request = new PerfectInfoRequest();
        request.setMobilePhone(mobile);
        new PerfectInfoService(request)
                .setProgress(true)
                .setResponse(this::onPerfectInfoSuccess)
                .commit();
    }

    /**
     * 完善信息请求成功
     */
    private void onPerfectInfoSuccess(LoginSucBean loginSucBean) {
        loginWith(loginSucBean);
    }

    /**
     * 登录并获取用户信息
     */
    private void loginWith(LoginSucBean loginSucBean) {
        // The login packet is built from the token, the mobile sent in the request and the doctor
        // id. User info is requested only after loginSuccess returns.
        final InPacketLoginBody inPacketLoginBody = new InPacketLoginBody(loginSucBean.getToken(),
                mobile,
                loginSucBean.getDoctorId());
        LoginHelper loginHelper = new LoginHelper(this, inPacketLoginBody);
        loginHelper.loginSuccess();
        new GetUserInfoBodyService().setProgress(false).commit();
    }

    // ---------------------------------  埋点
    private static JoinPoint.StaticPart submitJoinPoint = null;
    private static JoinPoint.StaticPart titleJoinPoint = null;
    private static JoinPoint.StaticPart departmentJoinPoint = null;
    private static JoinPoint.StaticPart hospitalJoinPoint = null;

    static {
        initJoinPoint();
    }

    /**
     * One static part per clickable view, each naming the listener lambda it covers. They are
     * built once in the static initializer and shared by every instance.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("ThankYouForRegisterActivity.java", ThankYouForRegisterActivity.class);
        submitJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$4",
                        "com.solsalor.yunque.activitys.userinfo.ThankYouForRegisterActivity", "android.view.View", "v", "",
                        "void"), 182);
        titleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$3",
                        "com.solsalor.yunque.activitys.userinfo.ThankYouForRegisterActivity", "android.view.View", "v", "",
                        "void"), 179);
        departmentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$2",
                        "com.solsalor.yunque.activitys.userinfo.ThankYouForRegisterActivity", "android.view.View", "v", "",
                        "void"), 177);
        hospitalJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$1",
                        "com.solsalor.yunque.activitys.userinfo.ThankYouForRegisterActivity", "android.view.View", "v", "",
                        "void"), 158);
    }

    /**
     * The activity, view and join point go into the closure state in this order, and the closure
     * must read them in the same order. Any Throwable is rethrown unchanged.
     */
    private void onHospitalClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hospitalJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new ThankYouForRegisterInvoker4(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void selectHospital(ThankYouForRegisterActivity activity, View view, JoinPoint joinPoint) {
        // An existing hospital opens its details; a pending or rejected application opens the
        // review page. Anything else opens the search web page with the region params. Every path
        // uses request code 1.
        HospitalInfoBean hospitalInfoBean = BusinessFactory.getUserInstance().getHospitalInfo();
        if (hospitalInfoBean != null && hospitalInfoBean.hasHospital()) {
            OrganizationDetailsActivity.activityJumpForResult(activity.mContext, hospitalInfoBean.getHospitalId(), 1);
            return;
        } else if (hospitalInfoBean != null && (hospitalInfoBean.isApproval() || hospitalInfoBean.isReject())) {
            activity.startActivityForResult(new Intent(activity.mContext, OrganizationReviewActivity.class), 1);
            return;
        } else {
            // A null bean also opens the search page.
            activity.startActivityForResult(new Intent(activity.mContext, WebViewActivity.class)
                    .putExtra("url", Contant.mobileSearchUrl)
                    .putExtra("show", true)
                    .putExtra("title", "加入机构")
                    .putExtra("params", activity.params), 1);
        }
    }

    private void onDepartmentClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(departmentJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new ThankYouForRegisterInvoker3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void selectDepartment(ThankYouForRegisterActivity activity, View view, JoinPoint joinPoint) {
        // Passes the current category and department ids, which are 0 before any pick, casting
        // departmentId back to int. The pick returns under request code 98.
        AllDepartmentActivity.activityJump(activity, activity.categoryId, (int) activity.departmentId, "选择科室", 98);
    }

    private void onTitleClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(titleJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new ThankYouForRegisterInvoker2(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void selectTitle(ThankYouForRegisterActivity activity, View view, JoinPoint joinPoint) {
        // Passes the current titleId, which is 0 before any pick. The chosen id and name return
        // under request code 99.
        SelectTitleActivity.activityJumpForResult(activity.mContext, activity.titleId, 99);
    }

    private void onSubmitClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(submitJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new ThankYouForRegisterInvoker1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void submit(ThankYouForRegisterActivity activity, View view, JoinPoint joinPoint) {
        // Each check trims first, so whitespace-only text counts as empty. Status texts set by
        // showHospital, such as the review messages, count as filled.
        boolean hasName = !TextUtils.isEmpty(activity.nameInput.getText().toString().trim());
        boolean hasHospital = !TextUtils.isEmpty(activity.hospitalText.getText().toString().trim());
        boolean hasDepartment = !TextUtils.isEmpty(activity.departmentText.getText().toString().trim());
        boolean hasTitle = !TextUtils.isEmpty(activity.titleText.getText().toString().trim());
        // Four flags in the order name, hospital, department, title. Example: a name and a title
        // but no hospital or department give 1001, logged as 917#917001#1001#0.
        String fillNumber = (hasName ? "1" : "0").concat(hasHospital ? "1" : "0").concat(hasDepartment ? "1" : "0").concat(hasTitle ? "1" : "0");
        SaveLogUtil.saveLog(activity.mContext.getClass().getSimpleName(),
                "ACTION_CLICK",
                "",
                "917#" + "917001#" + fillNumber + "#0");

        // The log is written before the save, so the click is recorded even if saving fails. The
        // page closes only from the save's success callback.
        activity.saveName2();
    }

    /**
     * Rethrows any Throwable, checked or not, because the cast to T is erased; callers write throw
     * rethrow(e) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
