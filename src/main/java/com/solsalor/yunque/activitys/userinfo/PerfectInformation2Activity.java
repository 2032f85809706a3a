/*
 * Collects a department, a technical title and an entry from an address picker, then submits them
 * with the phone number and logs in with the returned token. Department and title are chosen in
 * separate screens started for result with codes 1009 and 1007, and their results fill the fields
 * that submitInfo reads. finishAndNavigate is the shared exit for skip, the back key and a
 * successful submit. It goes to the main page when the organization has a positive id or the
 * source is "homePage", and otherwise opens the create-organization screen. initTitleBar and
 * registerEvents rely on the views and context assigned in installViews.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.getlocaldepartment.LocalDepartmentBean;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.torvoza.perfectinfo.LoginSucBean;
import com.torvoza.perfectinfo.PerfectInfoRequest;
import com.torvoza.perfectinfo.PerfectInfoService;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.organization.AddressBody;
import com.solsalor.yunque.activitys.organization.CreateOrganization2Activity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.view.addselectview.NoAddressDialog;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.List;

/**
 * 填写个人信息
 */
public class PerfectInformation2Activity extends AbsContentActivity implements View.OnClickListener {

    private TitleBar titleBar;
    private Button submitButton;
    private LinearLayout departmentLayout, technicalTitleLayout, addressLayout;
    private TextView departmentText, technicalTitleText, addressText;
    private Context context;
    /**
     * Stays zero until a department is picked; submitInfo sends the department only when this is
     * positive and the name is non-empty.
     */
    private int departmentId;
    private String departmentName;
    private int technicalTitleId;
    private String technicalTitle;
    /**
     * Filled from the first entry chosen in the address dialog, not from a title screen; it is
     * kept as a long and narrowed to int when submitted.
     */
    private long administerTitleId;
    private String administerTitle;
    private String phone;
    private OrganizationBean organization;
    private AddressBody address;
    private String source;// 进入来源，"homePage" 表示从首页进入
    private NoAddressDialog addressDialog;
    /**
     * Category returned with the department pick and passed back when the department screen is
     * reopened, so the previous choice goes with it.
     */
    private int categoryId;

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(context.getResources().getString(R.string.st_perfect_information));
        titleBar.setLeftAreaVisiable(false);
        titleBar.setRightText(getString(R.string.st_skip));
        titleBar.setLeftAreaClickListener(v -> onLeftAreaClick(v));
        titleBar.setRightAreaClickListener(v -> onRightAreaClick(v));
    }

    @Override
    protected void registerEvents() {
        submitButton.setOnClickListener(this);
        departmentLayout.setOnClickListener(this);
        technicalTitleLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_perfect_information2);
        context = this;
        titleBar = findViewById(2131299587);
        submitButton = findViewById(R.id.bt_submit);
        departmentLayout = findViewById(R.id.ll_department);
        technicalTitleLayout = findViewById(R.id.ll_technical_title);
        addressLayout = findViewById(R.id.ll_address);
        departmentText = findViewById(R.id.tv_department);
        technicalTitleText = findViewById(R.id.tv_technical_title);
        addressText = findViewById(R.id.tv_address);
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            // Each extra is read only when present. The department click and finishAndNavigate
            // both read organization, so they rely on the caller supplying this extra.
            if (intent.hasExtra("organizationBean")) {
                organization = (OrganizationBean) intent.getSerializableExtra("organizationBean");
            }
            if (intent.hasExtra("addressBody")) {
                address = getIntent().getParcelableExtra("addressBody");
            }
            if (intent.hasExtra("type"))
                source = getIntent().getStringExtra("type");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results leave all earlier choices untouched.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {

                case 1007:
                    technicalTitle = data.getStringExtra("technicalTitle");
                    // 0 is the fallback id, and submitInfo treats it as no title.
                    technicalTitleId = data.getIntExtra("technicalTitleId", 0);
                    technicalTitleText.setText(technicalTitle);
                    break;
                case 1009:
                    LocalDepartmentBean departmentBean = data.getParcelableExtra("departmentBean");
                    // categoryId keeps its previous value when the extra is absent.
                    if (data != null && data.hasExtra("categoryId")) {
                        categoryId = data.getIntExtra("categoryId", 0);
                    }
                    // The returned bean's name and id replace any earlier department choice.
                    departmentName = departmentBean.getName();
                    departmentId = departmentBean.getDepartmentId();
                    departmentText.setText(departmentName);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bt_submit:
                submitInfo();
                break;
            case R.id.ll_department:
                intent = new Intent(this, SelectDepartmentActivity.class);
                // From the home page the organization's id is reset to 0 before it is passed on.
                // This changes the same object that finishAndNavigate later reads, but the
                // "homePage" source already sends that method to the main page.
                if ("homePage".equals(source)) {
                    organization.setId(0);
                }
                intent.putExtra("organizationBean", organization);
                // The current department and category go along as the preselection.
                intent.putExtra("departmentId", departmentId);
                intent.putExtra("categoryId", categoryId);
                startActivityForResult(intent, 1009);
                break;
            case R.id.ll_technical_title:
                intent = new Intent(this, SelectTechnicalTitleActivity.class);
                // selected_id lets the title screen mark the current choice, and it is 0 when none
                // has been made yet.
                intent.putExtra("selected_id", technicalTitleId);
                startActivityForResult(intent, 1007);
                break;
            case R.id.ll_address:
                showAddressDialog();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted so it takes the same route as skip instead of only closing this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAndNavigate();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    void onLeftAreaClick(View v) {
        finish();
    }

    void onRightAreaClick(View v) {
        finishAndNavigate();
    }

    /**
     * 已有机构或来自首页时进入首页，否则进入创建机构页面
     */
    private void finishAndNavigate() {
        if ((organization.getId() > 0 || "homePage".equals(source))) {//如果已有机构，或者来自于homePage
            Intent intentHit = new Intent(context, MainPageActivity.class);
            // If no main page is alive, a fresh task is started and the existing stack is cleared;
            // otherwise the existing main page is brought to the front.
            if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
                intentHit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                intentHit.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            // Asks the main page to open its first tab.
            intentHit.putExtra("selectTab_", 0);
            startActivity(intentHit);
            finish();
        } else {
            // Unlike the main-page branch, this one does not call finish, so this screen stays
            // under the create-organization screen, which receives the organization name and
            // address.
            startActivity(new Intent(context, CreateOrganization2Activity.class).putExtra("organization_name", organization.getName()).putExtra("addressBody", address).putExtra("isFromPerfectInformation", true));
        }
    }

    /**
     * 提交用户信息
     */
    private void submitInfo() {
        PerfectInfoRequest request = new PerfectInfoRequest();
        // Each optional pair is added only when both its name and a positive id are set; the phone
        // number is always sent.
        if (!TextUtils.isEmpty(departmentName) && departmentId > 0) {
            request.setDepartment(departmentName);
            request.setDepartmentId(departmentId);
        }
        if (!TextUtils.isEmpty(technicalTitle) && technicalTitleId > 0) {
            request.setTitle(technicalTitle);
            request.setTitleId(technicalTitleId);
        }
        if (!TextUtils.isEmpty(administerTitle) && administerTitleId > 0) {
            request.setAdministerTitle(administerTitle);
            request.setAdministerTitleId((int) administerTitleId);
        }
        request.setMobilePhone(phone);
        BaseService service = new PerfectInfoService(request);
        // Uses the alternate web-service base URL and shows a progress indicator while the request
        // runs.
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setShowProgress(true);
        service.setListener(new HttpCallBack<LoginSucBean>() {
            @Override
            public void onResponse(LoginSucBean responseObject) {
                // On success the returned token and doctor id, together with the phone number, go
                // to LoginHelper before the screen navigates away.
                InPacketLoginBody inPacketLoginBody = new InPacketLoginBody(responseObject.getToken(), phone, responseObject.getDoctorId());
                LoginHelper loginHelper = new LoginHelper(context, inPacketLoginBody);
                loginHelper.loginSuccess();
                finishAndNavigate();
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void showAddressDialog() {
        // The dialog is built once and reused, and clearSelectIndex runs only when it is created.
        if (addressDialog == null) {
            addressDialog = new NoAddressDialog(context, new int[]{19}, true, 250);
            addressDialog.clearSelectIndex();
        }
        addressDialog.setHead(View.GONE, View.GONE);
        // The listener is set again on every show.
        addressDialog.setOnAddressSelectedListener(list -> onAddressSelected(list));
        addressDialog.show();
    }

    private void onAddressSelected(List list) {
        if (list != null) {
            // Only the first selected entry is used, and its name and id become the
            // administer-title pair that submitInfo sends.
            administerTitle = ((BaseAddressBody) (list.get(0))).getNnnname();
            administerTitleId = ((BaseAddressBody) (list.get(0))).getIiiid();
            addressText.setText(administerTitle);
        }

        // The dialog is dismissed even when the list is null, and earlier values stay in place.
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
    }

}
