/*
 * Collects a newly registered user's profile, either as a medical worker who names a real name and
 * an organization or as a medical student who enters school, major, education and enrollment year,
 * and sends it to the server. At view install time the AMap location client gets one fix, which
 * becomes a JSON parameter for the organization picker web page; the picker returns the chosen
 * organization through onActivityResult or onNewIntent. The worker path asks the join method for
 * the organization, shows a confirmation dialog and then submits; both paths save the returned
 * login, post EventBus events and move on through navigateNext. Clicks pass through BuriedAspect
 * before being handled.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.torvoza.getmanagername.GetManagerNameRequest;
import com.torvoza.getmanagername.GetManagerNameService;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.torvoza.perfecteduinfo.PerfectEduInfoRequest;
import com.torvoza.perfecteduinfo.PerfectEduInfoService;
import com.torvoza.perfectinfo.LoginSucBean;
import com.torvoza.perfectinfo.PerfectInfoRequest;
import com.torvoza.perfectinfo.PerfectInfoService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.TeamEvent;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificate.event.EventDialogEntity;
import com.solsalor.yunque.activitys.certificate.event.EventJump;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.method.api.IJoinFactory;
import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity;
import com.solsalor.yunque.activitys.method.service.JoinMethodRequest;
import com.solsalor.yunque.activitys.organization.AddressBody;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.RegularExpressionUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.dialog.DialogAnsWebUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;
import com.solsalor.yunque.widget.view.NameEditText;
import com.solsalor.yunque.widget.view.addselectview.NoAddressDialog;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PerfectInformationActivity extends AbsContentActivity implements View.OnClickListener {

    private TitleBar titleBar;

    /**
     * Selected role: 1 shows the medical worker layout and 2 the student layout; the role switch
     * click toggles between exactly these two values.
     */
    private int roleType = 1;
    private TextView roleTextView;
    private TextView roleSwitchView;

    private NameEditText realNameEditText;
    private TextView organizationNameView;
    private LinearLayout organizationLayout;

    private LinearLayout doctorInfoLayout;
    private LinearLayout studentInfoLayout;

    private Button actionButton;
    private TextView errorTextView;

    private DialogAnsWebUtils dialogUtils;
    private AddressBody address;
    /**
     * Set just before navigateNext is called: 1 after a worker profile submit leads to
     * PerfectInformation2Activity, 2 after a student submit leads to the home page; any other
     * value makes navigateNext do nothing.
     */
    private int nextAction;

    // 选择的组织信息
    private OrganizationBean organization;
    // 是否创建组织
    private boolean isCreate;
    // 机构是否已存在
    private boolean isExist;
    // 是否加入机构
    private boolean isJoining;
    // 是否添加机构
    private boolean isAddMode;
    /**
     * Filled by loadManagerName from its response and read by processMethod for the dialog; the
     * path for organizations with id 0 or less does not set it.
     */
    private String adminName;
    /**
     * Rebuilt by each requestJoinMethod call and shown in the confirmation dialog built by
     * processMethod.
     */
    private String organizationAddress;

    /**
     * Taken from the launching intent's "phone" extra and sent with every submit and stored with
     * the saved login.
     */
    private String phone;

    private InputMethodManager inputMethodManager;

    //学生信息

    private TextView majorTextView;
    private TextView educationTextView;
    private TextView yearTextView;
    private NameEditText nameEditText;
    private MyEditText schoolEditText;
    private Button saveEduButton;

    /**
     * Kept current by nameWatcher and schoolNameWatcher, so they stay null until the user types
     * and validateInput then treats them as empty.
     */
    private String name;
    private String schoolName;
    private long majorId;
    private long educationId;

    private NoAddressDialog majorDialog;
    private NoAddressDialog educationDialog;
    private NoAddressDialog yearDialog;

    //获取位置参数
    private String locationParams;

    //重写过滤器，将空格或换行符过滤掉
    InputFilter whitespaceFilter = (source, start, end, dest, dstart, dend) -> {
        // Only an input chunk that is exactly one space or one newline is dropped; a pasted string
        // that contains spaces among other text is kept as it is.
        if (source.equals(" ") || source.toString().contentEquals("\n")) {
            return "";
        } else {
            return null;
        }
    };

    //检测权限
    final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,//GPS地理位置
            Manifest.permission.ACCESS_COARSE_LOCATION//网络地理位置，可以理解为基站
    };

    //定位
    private AMapLocationClient locationClient = null;

    /**
     * Runs for each location result and always leaves locationParams as {"type":2,"content":{...}}
     * with provinceId, cityId and townId at 0; only countyId varies, taken from the result on
     * success and 0 otherwise.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", 2);

            JSONObject contentObject = new JSONObject();
            contentObject.put("provinceId", 0);
            contentObject.put("cityId", 0);
            contentObject.put("townId", 0);

            if (null != location) {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    long countyCode = 0;
                    try {
                        String adCode = location.getAdCode();
                        // Right-pads the area code with zeros to 12 digits, e.g. "123456" gets 6
                        // zeros and parses to 123456000000; a code that is already 12 or more long
                        // is left unpadded because the loop count is zero or negative.
                        int append = 12 - adCode.length();
                        for (int i = 0; i < append; i++) {
                            adCode += "0";
                        }
                        // A non-numeric code is caught below and falls back to countyId 0 instead
                        // of failing the callback.
                        countyCode = Long.parseLong(adCode);
                    } catch (NumberFormatException e) {
                        countyCode = 0;
                    }
                    contentObject.put("countyId", countyCode);
                    jsonObject.put("content", contentObject);
                    locationParams = jsonObject.toString();
                } else {
                    CommonUtils.showToast("定位失败，请开启定位权限");
                    contentObject.put("countyId", 0);
                    jsonObject.put("content", contentObject);
                    locationParams = jsonObject.toString();
                }
            } else {
                CommonUtils.showToast("定位失败，请开启定位权限");
                contentObject.put("countyId", 0);
                jsonObject.put("content", contentObject);
                locationParams = jsonObject.toString();
            }
        }
    };

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(mContext.getResources().getString(2131821637));
        // The left title area stays hidden, and onKeyDown consumes Back, so this screen gives no
        // built-in way to go back.
        titleBar.setLeftAreaVisiable(false);
    }

    @Override
    protected void installViews() {
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(2131493021);
        titleBar = findViewById(R.id.activity_title_title_bar);

        roleTextView = findViewById(R.id.role);
        roleSwitchView = findViewById(R.id.tv_switch_role);

        realNameEditText = findViewById(R.id.et_real_name);
        organizationNameView = findViewById(R.id.organization_name_tv);
        organizationLayout = findViewById(R.id.organization_lay);
        actionButton = findViewById(R.id.submit_btn);
        doctorInfoLayout = findViewById(R.id.lay_info_doctor);
        studentInfoLayout = findViewById(R.id.lay_info_student);
        majorTextView = findViewById(R.id.major_tv);
        educationTextView = findViewById(R.id.education_tv);
        yearTextView = findViewById(R.id.enrollment_year_tv);
        nameEditText = findViewById(R.id.et_name);
        schoolEditText = findViewById(R.id.et_school_name);
        saveEduButton = findViewById(R.id.act_btn);
        errorTextView = findViewById(R.id.bind_bank_card_error);

        // Only the school field gets the whitespace filter; name spaces are removed later, at
        // student submit time.
        schoolEditText.setFilters(new InputFilter[]{whitespaceFilter});

        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
        }

        //获取定位
        locationClient = new AMapLocationClient(YunqueApp.getApp());
        // The client is created with the application context and configured before
        // checkLocationPermission, which may start it immediately if both permissions are already
        // granted.
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(locationListener);
        checkLocationPermission();

        // The error text view doubles as a fallback action: its click submits a profile without an
        // organization.
        errorTextView.setOnClickListener(v -> onBindBankCardViewClick(v));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the organization picker started from the organization_lay click.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null || !data.hasExtra("organizationBean")) return;
            organization = (OrganizationBean) data.getSerializableExtra("organizationBean");
            // A non-empty name switches the screen to join mode: isCreate becomes false and the
            // button reads as a join action; an empty name leaves the previous selection text and
            // flags as they were, though the bean is still replaced.
            if (!TextUtils.isEmpty(organization.getName())) {
                organizationNameView.setText(organization.getName());
                actionButton.setText("加入机构");
                isCreate = false;
            }
        }
    }

    /**
     * Static join point description, set by the static initializer before any click can reach
     * onClick.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    @Override
    public void onClick(View v) {
        try {
            // Packs this activity, the clicked view and the join point into the args passed to
            // BuriedAspect.clickAfter; handleClick_aroundBody0 takes the same three values.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new PerfectInformationClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any Throwable is rethrown unchanged through rethrow$, so checked exceptions from the
            // aspect chain leave onClick without being declared or wrapped.
            throw rethrow$(undeclared);
        }
    }

    private static JoinPoint.StaticPart errorViewClickJoinPoint;

    /**
     * Same pattern as onClick, but with the error view's join point and its own closure;
     * onErrorViewClick_aroundBody2 takes the matching three values.
     */
    private void onBindBankCardViewClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorViewClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new PerfectInformationClickClosure2(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Submits only the real name with hospitalId 0 and no organization, showing a progress
     * indicator; the organization is cleared first so navigateNext later sends a placeholder
     * organization.
     */
    static final /* synthetic */ void onErrorViewClick_aroundBody2(PerfectInformationActivity $this, View v, JoinPoint jp) {
        $this.organization = null;
        if (TextUtils.isEmpty($this.realNameEditText.getText().toString())) {
            CommonUtils.showToast("请填写真实姓名");
            return;
        }

        PerfectInfoRequest request = new PerfectInfoRequest();
        request.setHospitalId(0);
        request.setMobilePhone($this.phone);
        request.setName($this.realNameEditText.getText().toString());

        new PerfectInfoService(request)
                .setProgress($this, true)
                .setResponse(loginSucBean -> $this.onPerfectInfoSuccess(loginSucBean))
                .setError(throwable -> $this.onRequestError(throwable))
                .commit();
    }

    /**
     * Any request failure only reveals the error text view, which offers the no-organization
     * submit as a next step.
     */
    private void onRequestError(Throwable throwable) {
        errorTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Shared success path for the no-organization submit: save login, notify dialog listeners,
     * then open the second info page.
     */
    private void onPerfectInfoSuccess(final LoginSucBean bean) {
        nextAction = 1;
        saveLoginInfo2(bean);
        EventBus.getDefault().post(new EventDialogEntity());
        navigateNext();
    }

    /**
     * Central click dispatcher keyed on view id; each branch returns, and unknown ids are ignored.
     */
    static final /* synthetic */ void handleClick_aroundBody0(PerfectInformationActivity $this, View v, JoinPoint jp) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // Worker submit checks run in order: non-empty name, at least 2 characters,
                // organization chosen; the first failure shows a toast and stops.
                if (TextUtils.isEmpty($this.realNameEditText.getText().toString())) {
                    CommonUtils.showToast("请填写真实姓名");
                    return;
                }
                if ($this.realNameEditText.getText().toString().length() < 2) {
                    CommonUtils.showToast("姓名只支持2～15个字符");
                    return;
                }
                if ($this.organization == null) {
                    CommonUtils.showToast("请选择机构");
                    return;
                }
                if ($this.isSoftShowing()) {
                    $this.hideKeyBoardNew($this.realNameEditText);
                }
                // Organizations with a positive id first fetch the manager name, which then starts
                // the join method request; others go straight to requestJoinMethod with an empty
                // admin name.
                if ($this.organization.getId() > 0) {
                    $this.loadManagerName();
                } else {
                    $this.isJoining = true;
                    // Here the add mode simply mirrors !isCreate, so the dialog title reads as
                    // "add" when joining and "create" when creating.
                    $this.isAddMode = !$this.isCreate && true;
                    $this.requestJoinMethod(!$this.isCreate, $this.isCreate && $this.isExist, "", true);
                }
                return;
            case R.id.organization_lay:
                // Opens the organization picker web page with the last location JSON; if no
                // location result or denial has arrived yet, locationParams is still null when
                // passed.
                Intent intent = new Intent($this.mContext, WebViewActivity.class);
                $this.startActivityForResult(intent.putExtra("url", Contant.joinOrgUrl)
                        .putExtra("show", true)
                        .putExtra("title", "加入机构")
                        .putExtra("params", $this.locationParams)
                        .putExtra("isFromPerfectInfoActivity", true), 1);
                return;
            case R.id.tv_switch_role:
                // Each tap flips roleType between 1 and 2 and swaps the label, icon and which info
                // layout is visible; bounds must be set because setCompoundDrawables does not size
                // the drawable itself.
                if ($this.roleType == 1) {
                    $this.roleType = 2;

                    $this.roleSwitchView.setText("切换为医务工作者");
                    $this.roleTextView.setText("医学生");

                    Drawable drawableStudent = ContextCompat.getDrawable($this.mContext, 2131231894);
                    drawableStudent.setBounds(0, 0, drawableStudent.getMinimumWidth(), drawableStudent.getMinimumHeight());
                    $this.roleTextView.setCompoundDrawables(null, drawableStudent, null, null);

                    $this.doctorInfoLayout.setVisibility(View.GONE);
                    $this.studentInfoLayout.setVisibility(View.VISIBLE);
                } else if ($this.roleType == 2) {
                    $this.roleType = 1;

                    $this.roleSwitchView.setText("切换为医学生");
                    $this.roleTextView.setText("医务工作者");

                    Drawable drawableStudent = ContextCompat.getDrawable($this.mContext, 2131231895);
                    drawableStudent.setBounds(0, 0, drawableStudent.getMinimumWidth(), drawableStudent.getMinimumHeight());
                    $this.roleTextView.setCompoundDrawables(null, drawableStudent, null, null);

                    $this.doctorInfoLayout.setVisibility(View.VISIBLE);
                    $this.studentInfoLayout.setVisibility(View.GONE);
                }
                return;
            case R.id.major_tv:
                $this.showMajorDialog();
                return;
            case R.id.education_tv:
                $this.showEducationDialog();
                return;
            case R.id.enrollment_year_tv:
                $this.showYearDialog();
                return;
            case R.id.act_btn:
                if ($this.validateInput()) {
                    // Spaces are stripped only after validation, so validateInput sees the name
                    // with its spaces.
                    $this.name = $this.name.replace(" ", "");
                    $this.submitEduInfo();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Builds the static join point descriptions used by onClick and onBindBankCardViewClick.
     */
    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("PerfectInformationActivity.java", PerfectInformationActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.userinfo.PerfectInformationActivity", "android.view.View", "v", "", "void"), 513);
        errorViewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$installViews$1", "com.solsalor.yunque.activitys.userinfo.PerfectInformationActivity", "android.view.View", "v", "", "void"), 284);
    }

    static {
        // Runs at class load, so both static parts exist before any click can be dispatched.
        initJoinPointStaticParts();
    }

    /**
     * 提交修改的学生信息
     */
    private void submitEduInfo() {

        // Sends the name and school from the text watchers plus the major, education and year from
        // the dialogs; majorId is narrowed to int and educationId sent as a string, and year is
        // whatever text the year view shows.
        PerfectEduInfoRequest request = new PerfectEduInfoRequest();
        request.setMobilePhone(phone);
        request.setName(name);
        request.setSchoolName(schoolName);
        request.setMajorId((int) majorId);
        request.setMajorName(majorTextView.getText().toString());
        request.setEducationId(Long.toString(educationId));
        request.setEducationName(educationTextView.getText().toString());
        request.setYear(yearTextView.getText().toString());

        BaseService service = new PerfectEduInfoService(request);
        // The service targets the doctor base URL and only has a success listener; a failed
        // request leaves the screen unchanged.
        service.setBaseUrl(Contant.DOCTOR_BASE_URL);
        service.setListener(new HttpCallBack<LoginSucBean>() {
                    @Override
                    public void onResponse(LoginSucBean loginSucBean) {
                        // nextAction 2 makes navigateNext open the home page instead of the second
                        // info page.
                        nextAction = 2;
                        CommonUtils.showToast(getString(2131821695));
                        saveLoginInfo2(loginSucBean);
                        navigateNext();
                    }
                });

        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo2(LoginSucBean bean) {
        // Builds the login packet from the server's token and doctorId and the phone this screen
        // was opened with, then lets LoginHelper record the login.
        InPacketLoginBody body = new InPacketLoginBody(bean.getToken(), phone, bean.getDoctorId());
        LoginHelper loginHelper = new LoginHelper(this, body);
        loginHelper.loginSuccess();

        // After login, web caches are cleared and team listeners notified over EventBus, then user
        // info is fetched without a progress indicator.
        EventBus.getDefault().post(new WebCacheCleaner());

        EventBus.getDefault().post(new TeamEvent());
        // 获取用户信息
        new GetUserInfoBodyService().setProgress(false).commit();
    }

    /**
     * 导航到下一个页面：1. 继续完善信息 2. 主页
     */
    private void navigateNext() {
        // For action 1 the address and phone are forwarded; a null organization means the
        // no-organization submit path, so a placeholder bean with id 1 and a "homePage" type extra
        // are sent instead.
        if (nextAction == 1) {
            Intent intent = new Intent(mContext, PerfectInformation2Activity.class).putExtra("addressBody", address).putExtra("phone", phone);
            if (organization == null) {
                organization = new OrganizationBean();
                organization.setId(1);
                intent.putExtra("type", "homePage");
            }
            intent.putExtra("organizationBean", organization);
            startActivity(intent);
        } else if (nextAction == 2) {
            MainPageActivity.gotoHomePage(mContext);
        }
    }

    /**
     * Called from the dialog's right button; join way 2 means the dialog asked a question, so an
     * empty answer is rejected with a toast and nothing is sent.
     */
    private void submitPerfectInfo(String inputAnswer, JoinMethodEntity entity) {
        if (entity.getJoinWay() == 2) {
            if (TextUtils.isEmpty(inputAnswer)) {
                CommonUtils.showToast("请输入问题答案");
                return;
            }
        }
        // Toggles the soft keyboard, which the answer dialog may have opened, before sending.
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, 0);
        }
        PerfectInfoRequest request = new PerfectInfoRequest();
        request.setMobilePhone(phone);
        request.setHospital(organization.getName());
        // Non-positive organization ids are sent as hospitalId 0 together with the organization
        // name; the answer is sent only when non-empty.
        if (organization.getId() > 0) {
            request.setHospitalId(organization.getId());
        } else {
            request.setHospitalId(0);
        }
        request.setName(realNameEditText.getText().toString());
        if (!TextUtils.isEmpty(inputAnswer)) {
            request.setAnswer(inputAnswer);
        }
        new PerfectInfoService(request).setProgress(this, false)
                .setResponse(bean -> onJoinSuccess(bean))
                .setError(throwable -> onRequestError(throwable))
                .commit();
    }

    /**
     * Stores the address text for the dialog, then fetches the organization's join method and
     * hands it to processMethod; isCreate reads the address from the addressBody extra received in
     * onNewIntent.
     */
    private void requestJoinMethod(boolean isJoin, boolean isExist, String adminName, boolean show) {
        organizationAddress = "";
        if (isCreate) {
            organizationAddress = address.getContactName();
        } else {
            // Builds the address from the organization's parts, e.g. province "A", city "A",
            // county "B" gives "AB", since a city equal to the province is skipped.
            StringBuilder builder = new StringBuilder();
            if (organization.getProvinceName() != null) {
                builder.append(organization.getProvinceName());
            }
            // The city is added only when both city and province are non-empty and differ; a
            // province is added whenever it is non-null, even if empty.
            if (!TextUtils.isEmpty(organization.getCityName())
                    && !TextUtils.isEmpty(organization.getProvinceName())
                    && !organization.getCityName().equals(organization.getProvinceName())) {
                builder.append(organization.getCityName());
            }
            if (!TextUtils.isEmpty(organization.getCountyName())) {
                builder.append(organization.getCountyName());
            }
            if (!TextUtils.isEmpty(organization.getTownName())) {
                builder.append(organization.getTownName());
            }
            organizationAddress = builder.toString();
        }
        // The same organization id is sent as both hospital id and woid.
        JoinMethodRequest request = new JoinMethodRequest();
        request.setHospitalId(organization.getId());
        request.setWoid(organization.getId());
        // The join method service factory is looked up through ARouter at the "/module/join" path
        // and cast to IJoinFactory.
        IJoinFactory factory = (IJoinFactory) ARouter.getInstance().build("/module/join").navigation();
        factory.getJoinMethodService(request)
                .setProgress(this, false)
                .setResponse((JoinMethodEntity joinMethodEntity) -> processMethod(joinMethodEntity))
                .commit();
    }

    /**
     * 处理注册流程
     */
    private void processMethod(JoinMethodEntity entity) {
        // Builds the confirmation dialog from the join method: title depends on isAddMode, button
        // labels on isJoining, and it shows the organization name, address and admin name fields;
        // the right button forwards the typed answer with this entity to submitPerfectInfo.
        dialogUtils = DialogAnsWebUtils.getInstance(this)
                .setEntity(entity.getJoinWay(), entity.getProblem())
                .setTitle(isAddMode ? "确定添加" : "确定创建")
                .setOrganizationName(organization.getName())
                .setOrganizationAddress(organizationAddress)
                .setAdminName(adminName)
                .setLeftBtnText(mContext.getResources().getString(isJoining ? 2131820777 : 2131821456),
                        getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999))
                .setLeftClickListener(text -> onLeftBtnClick(text))
                .setRightBtnText(getResources().getString(isJoining ? 2131820810 : 2131821545),
                        getResources().getColor(com.netease.nim.uikit.R.color.cl_lawn_green))
                .setRightClickListener(text -> onRightBtnClick(entity, text));
    }

    /**
     * Cancelling the dialog only reveals the error view, leaving the no-organization submit
     * available.
     */
    private void onLeftBtnClick(String text) {
        errorTextView.setVisibility(View.VISIBLE);
    }

    /**
     * The text passed in is the dialog's answer input and becomes the request answer.
     */
    private void onRightBtnClick(JoinMethodEntity entity, String inputAnswer) {
        submitPerfectInfo(inputAnswer, entity);
    }

    /**
     * Success path for an organization submit; the dialog is released before navigating so it does
     * not outlive this step.
     */
    private void onJoinSuccess(final LoginSucBean bean) {
        nextAction = 1;
        saveLoginInfo2(bean);
        if (dialogUtils != null) {
            dialogUtils.release();
            dialogUtils = null;
        }
        EventBus.getDefault().post(new EventDialogEntity());
        navigateNext();
    }

    /**
     * 选择专业Dialog
     */
    private void showMajorDialog() {
        // The dialog is created once and reused, so a previous selection stays; the listener is
        // re-set on every show.
        int[] arr = {17};
        if (majorDialog == null) {
            majorDialog = new NoAddressDialog(mContext, arr, true, 250);
            majorDialog.clearSelectIndex();
        }

        majorDialog.setHead(8, 8);
        // The selection list's first item supplies the shown name and stored id.
        majorDialog.setOnAddressSelectedListener(list -> onMajorSelected(list));
        majorDialog.show();
    }

    /**
     * Same reuse pattern as the major dialog, storing the education id.
     */
    private void showEducationDialog() {
        int[] arr = {18};
        if (educationDialog == null) {
            educationDialog = new NoAddressDialog(mContext, arr, true, 250);
            educationDialog.clearSelectIndex();
        }

        educationDialog.setHead(8, 8);
        educationDialog.setOnAddressSelectedListener(list -> onEducationSelected(list));
        educationDialog.show();
    }

    /**
     * Created with the current year text as an extra argument on first show only; later selections
     * are pushed back through setSelectorYear.
     */
    private void showYearDialog() {
        int[] arr = {22};
        if (yearDialog == null) {
            yearDialog = new NoAddressDialog(mContext, arr, true, 300, true, yearTextView.getText().toString());
            yearDialog.clearSelectIndex();
        }

        yearDialog.setHead(8, 8);
        yearDialog.setOnAddressSelectedListener(list -> onYearSelected(list));
        yearDialog.show();
    }

    /**
     * A null list leaves the previous choice unchanged but still dismisses the dialog; a non-null
     * list must have at least one item.
     */
    private void onMajorSelected(List list) {
        if (list != null) {
            majorTextView.setText(((BaseAddressBody) list.get(0)).getNnnname());
            majorId = ((BaseAddressBody) list.get(0)).getIiiid();
        }
        if (majorDialog != null) {
            majorDialog.dismiss();
        }
    }

    private void onEducationSelected(List list) {
        if (list != null) {
            educationTextView.setText(((BaseAddressBody) list.get(0)).getNnnname());
            educationId = ((BaseAddressBody) list.get(0)).getIiiid();
        }
        if (educationDialog != null) {
            educationDialog.dismiss();
        }
    }

    /**
     * Only the year text is kept, no id; the dialog's selector is synced so reopening starts at
     * the chosen year.
     */
    private void onYearSelected(List list) {
        if (list != null) {
            yearTextView.setText(((BaseAddressBody) list.get(0)).getNnnname());
        }
        if (yearDialog != null) {
            if (list != null) {
                yearDialog.setSelectorYear(((BaseAddressBody) list.get(0)).getNnnname());
            }
            yearDialog.dismiss();
        }
    }

    /**
     * Name and school are required; both are checked by
     * RegularExpressionUtil.chineseCharactersVerify with bounds 2 to 15 for the name and 1 to 20
     * for the school, and the first failure shows a toast and returns false.
     */
    private boolean validateInput() {
        if (!TextUtils.isEmpty(name)) {
            if (!RegularExpressionUtil.chineseCharactersVerify(name, 2, 15)) {
                CommonUtils.showToast("姓名长度为2-15位", Toast.LENGTH_SHORT);
                return false;
            }
        } else {
            CommonUtils.showToast("请输入姓名", Toast.LENGTH_SHORT);
            return false;
        }
        if (!TextUtils.isEmpty(schoolName)) {
            if (!RegularExpressionUtil.chineseCharactersVerify(schoolName, 1, 20)) {
                CommonUtils.showToast("学校长度应小于20字", Toast.LENGTH_SHORT);
                return false;
            }
        } else {
            CommonUtils.showToast("请输入学校名称", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * Called by MPermissions for request code 1 when the location permissions are granted; starts
     * the single location fix.
     */
    @PermissionGrant(1)
    public void onLocationPermissionGranted() {
        locationClient.startLocation();
    }

    /**
     * On denial the picker still gets a well-formed parameter: the same JSON shape as the listener
     * builds, with every region id 0.
     */
    @PermissionDenied(1)
    public void onLocationPermissionDenied() {
        ToastUtils2.show("获取定位权限已关闭，开启后可显示附近的机构名单便于选择", this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", 2);

        JSONObject contentObject = new JSONObject();
        contentObject.put("provinceId", 0);
        contentObject.put("cityId", 0);
        contentObject.put("townId", 0);
        contentObject.put("countyId", 0);

        jsonObject.put("content", contentObject);
        locationParams = jsonObject.toString();
    }

    @Override
    protected void registerEvents() {
        actionButton.setOnClickListener(this);
        organizationLayout.setOnClickListener(this);
        roleSwitchView.setOnClickListener(this);
        majorTextView.setOnClickListener(this);
        educationTextView.setOnClickListener(this);
        yearTextView.setOnClickListener(this);
        saveEduButton.setOnClickListener(this);

        // Name and school fields are read through these watchers rather than from the views at
        // submit time.
        nameEditText.addTextChangedListener(nameWatcher);
        schoolEditText.addTextChangedListener(schoolNameWatcher);
    }

    /**
     * Keeps name equal to the name field's text after each edit.
     */
    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            name = editable.toString();
        }
    };

    /**
     * Keeps schoolName equal to the school field's text after each edit.
     */
    private TextWatcher schoolNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            schoolName = editable.toString();
        }
    };

    /**
     * Releases the confirmation dialog if this screen closes while it is still held.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogUtils != null) {
            dialogUtils.release();
            dialogUtils = null;
        }
    }

    /**
     * Looks up the organization's manager name, then continues to requestJoinMethod; there is no
     * error listener, so a failed lookup stops the flow silently.
     */
    private void loadManagerName() {
        GetManagerNameRequest request = new GetManagerNameRequest();
        request.setHospitalId(organization.getId());

        BaseService service = new GetManagerNameService(request);
        service.setBaseUrl(Contant.DOCTOR_BASE_URL);
        service.setListener(new HttpCallBack() {
                    @Override
                    public void onResponse(Object o) {
                        // The response object is turned into text with String.valueOf, so a null
                        // response becomes "null" and is shown as the admin name.
                        adminName = String.valueOf(o);
                        // Joining is the reverse of creating, and add mode is forced on for
                        // organizations with a positive id.
                        isJoining = !isCreate;
                        isAddMode = true;
                        requestJoinMethod(true, isExist && isCreate, String.valueOf(o), !isCreate);
                    }
                });

        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Consumes the Back key so the user cannot leave before finishing the profile; other keys go
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so the getIntent calls below read these extras.
        setIntent(intent);
        if (getIntent() != null) {
            // isCreate and isExist change only when "isCreate" is present; otherwise earlier
            // values remain.
            if (this.getIntent().hasExtra("isCreate")) {
                isCreate = getIntent().getBooleanExtra("isCreate", false);
                isExist = getIntent().getBooleanExtra("isExist", false);
            }
            // The flags are read first so the button text here reflects the new create or join
            // mode.
            if (this.getIntent().hasExtra("organizationBean")) {
                organization = (OrganizationBean) this.getIntent().getSerializableExtra("organizationBean");
                organizationNameView.setText(organization.getName());
                if (isCreate) {
                    actionButton.setText("确定创建");
                } else {
                    actionButton.setText("加入机构");
                }
            }
            // The address body is needed by requestJoinMethod when creating an organization.
            if (this.getIntent().hasExtra("addressBody")) {
                address = this.getIntent().getParcelableExtra("addressBody");
            }
        }
    }

    /**
     * An EventJump from the EventBus only reveals the error view.
     */
    @Subscribe
    public void onEventMainThread(final EventJump eventJump) {
        errorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to MPermissions, which calls the @PermissionGrant or
        // @PermissionDenied method for code 1.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void checkLocationPermission() {
        // If either location permission is missing, both are requested under code 1; otherwise
        // location starts at once.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            MPermissions.requestPermissions((AbsContentActivity) mContext, 1, locationPermissions);
        } else {
            locationClient.startLocation();
        }
    }

    /**
     * Builds a high-accuracy, single-fix option with a 10 second HTTP timeout, address lookup and
     * Wi-Fi scanning on; setLocationProtocol is static, so it applies to every client, not only
     * this option.
     */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否gps优先
        mOption.setGpsFirst(false);
        //可选，设置网络请求超时时间
        mOption.setHttpTimeOut(10000);
        //可选，设置定位间隔
        mOption.setInterval(5000);
        //可选，设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        //可选，设置是否单次定位
        mOption.setOnceLocation(true);
        //可选，设置是否等待设备wifi刷新
        mOption.setOnceLocationLatest(false);
        //可选，设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //可选，设置是否使用传感器
        mOption.setSensorEnable(false);
        //可选，设置是否开启wifi扫描
        mOption.setWifiScan(true);
        //可选，设置是否使用缓存定位
        mOption.setLocationCacheEnable(true);

        return mOption;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
