/*
 * Shows the review state of a submitted organization-creation request and lets the user re-create
 * it or join another organization. installViews binds the views, reads the from_where extra and
 * sends one review request; showReviewInfo fills the hospital fields, status block and
 * qualification image grid and records approveStatus. fromWhere decides how the title bar and back
 * key leave the page, and approveStatus picks the menu code sent to the benefit page. A posted
 * ClearOrgPageEvent finishes the page.
 */
package com.solsalor.yunque.activitys.organization;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.createHospital.HospitalQualificationImageBody;
import com.torvoza.getorganizationreview.GetOrganizationReviewBean;
import com.torvoza.getorganizationreview.GetOrganizationReviewService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInformation2Activity;
import com.solsalor.yunque.activitys.userinfo.PerfectInformationActivity;
import com.solsalor.yunque.activitys.webs.JoinOrgBenefitWebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.ClearOrgPageEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.dialog.DialogUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrganizationReviewActivity extends AbsContentActivity implements View.OnClickListener {
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private TextView hospitalNameText;
    private TextView regionText;
    private TextView hospitalAddressText;
    private TextView orgTypeText;
    private TextView levelText;
    private ImageView statusIcon;
    private TextView statusText;
    private TextView reasonText;
    private LinearLayout rejectLayout;

    private TextView reCreateTextView, reCreateButton, joinOtherButton, joinOtherTextView;
    /**
     * Holds imageList; showReviewInfo appends to that same list and then notifies this adapter.
     */
    private BaseQuickAdapter imageAdapter;
    private List<HospitalQualificationImageBody> imageList;
    private TextView qualificationTitleText;
    private TextView telText;
    private LinearLayout levelLayout;
    /**
     * Non-null default so the equals checks in initTitleBar, onLeftAreaClick and onKeyDown work
     * when from_where is absent.
     */
    private String fromWhere = "";//标记从哪个界面过来的
    /**
     * Set from the review response: 1 is shown as under review, 10 as rejected. It stays 0 until
     * the response arrives.
     */
    private int approveStatus;

    /**
     * Reads titleBar and fromWhere, which only installViews sets, so installViews must run first.
     * From CreateOrganization2Activity there is no left area and a right-side finish action
     * instead.
     */
    @Override
    protected void initTitleBar() {
        titleBar.setMidText("机构审核");
        if (fromWhere.equals("CreateOrganization2Activity")) {
            titleBar.setLeftAreaVisiable(false);
            titleBar.setRightText("完成");
            titleBar.setRightAreaClickListener(view -> onRightAreaClick(view));
        } else {
            titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
        }
    }

    /**
     * Leaves after creating: a non-empty PrefKeys.defaultKey is cleared and a ClearOrgPageEvent is
     * posted; the event is also posted if either perfect-information activity is not alive.
     * MainPageActivity opens only when both are alive.
     */
    private void onRightAreaClick(View view) {
        if (!TextUtils.isEmpty(PrefKeys.defaultKey)) {
            PrefKeys.defaultKey = null;
            EventBus.getDefault().post(new ClearOrgPageEvent());
        } else if (YunqueApp.getApp().getActivityByName(PerfectInformationActivity.class.getSimpleName()) == null
                || YunqueApp.getApp().getActivityByName(PerfectInformation2Activity.class.getSimpleName()) == null) {
            EventBus.getDefault().post(new ClearOrgPageEvent());
        } else {
            Intent intent = new Intent(mContext, MainPageActivity.class);
            // Without a live MainPageActivity a fresh task replaces the current one; otherwise the
            // existing instance is brought forward.
            if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            // Requests tab index 0; onKeyDown sends the same extra.
            intent.putExtra("selectTab_", 0);
            startActivity(intent);
        }
    }

    /**
     * Coming from MainPageActivity, leaving calls requestLoginOut instead of finishing.
     */
    private void onLeftAreaClick(View view) {
        if (fromWhere.equals("MainPageActivity")) {
            requestLoginOut();
        } else {
            finish();
        }
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_organization_review);
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recycle_view);
        hospitalNameText = findViewById(R.id.hospital_name_tv);
        regionText = findViewById(R.id.region_tv);
        hospitalAddressText = findViewById(R.id.hospital_address_tv);
        orgTypeText = findViewById(R.id.org_type_tv);
        levelText = findViewById(R.id.level_tv);
        statusIcon = findViewById(R.id.status_icon_iv);
        statusText = findViewById(R.id.status_tv);
        reasonText = findViewById(R.id.reason_tv);
        rejectLayout = findViewById(R.id.reject_ll);
        reCreateTextView = findViewById(R.id.re_create);
        reCreateButton = findViewById(R.id.btn_re_create);
        joinOtherButton = findViewById(R.id.btn_join_other);
        joinOtherTextView = findViewById(R.id.join_other);
        qualificationTitleText = findViewById(R.id.qualification_title_tv);
        telText = findViewById(R.id.tel_tv);
        levelLayout = findViewById(R.id.hospital_level_ll);

        if (getIntent() != null && getIntent().hasExtra("from_where")) {
            fromWhere = getIntent().getStringExtra("from_where");
        }

        String menuFromCode = "";
        if (getIntent() != null && getIntent().hasExtra("mMenuFromCode")) {
            menuFromCode = getIntent().getStringExtra("mMenuFromCode");
        }

        boolean isFromPerfectInformation = false;
        if (getIntent() != null && getIntent().hasExtra("isFromPerfectInformation")) {
            isFromPerfectInformation = getIntent().getBooleanExtra("isFromPerfectInformation", false);
        }


        // The adapter holds this same list object, so showReviewInfo fills it in place.
        imageList = new ArrayList<>();
        new ArrayList<>();
        imageAdapter = new LisenceImageReviewAdapter(R.layout.item_textview, imageList);
        // Three columns; nested scrolling is turned off next so the grid moves with its parent
        // instead of scrolling on its own.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(imageAdapter);

        // The response arrives later through the callback; until then the views show their layout
        // defaults.
        requestReviewInfo();

        contactUs();
    }

    /**
     * Shows the support number in tv_tel, which dials it when tapped; tv_contact opens
     * NimUIKit.toContactUs.
     */
    private void contactUs() {
        TextView tvTel = (TextView) findViewById(R.id.tv_tel);
        tvTel.setText(SupportPhoneDialer.INSTANCE.getSupportPhone());
        tvTel.setOnClickListener(v -> {
            onContactUsClick(v);
        });
        findViewById(R.id.tv_contact).setOnClickListener(v -> {
            onToContactUsClicked(v);
        });
    }

    /**
     * 联系我们
     */
    private void onContactUsClick(View v) {
        onCallUsClicked();
    }

    void onCallUsClicked() {
        SupportPhoneDialer.INSTANCE.dialSupportPhone(this);
    }

    static void onToContactUsClicked(View v) {
        NimUIKit.toContactUs();
    }

    /**
     * Sends a GetOrganizationReviewService against the organization base URL through HttpManager;
     * only onResponse is handled, passing the bean to showReviewInfo.
     */
    private void requestReviewInfo() {
        BaseService service = new GetOrganizationReviewService();
        service.setBaseUrl(Contant.BASE_URL_ORGANIZATION);
        service.setListener(new HttpCallBack<GetOrganizationReviewBean>() {
            @Override
            public void onResponse(GetOrganizationReviewBean reviewBean) {
                showReviewInfo(reviewBean);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Dereferences hospitalApprovalWoVo, the city name and the image list without checks, so the
     * response must carry all three.
     */
    private void showReviewInfo(GetOrganizationReviewBean reviewBean) {
        GetOrganizationReviewBean.HospitalApprovalWoVoBean hospitalApprovalWoVo = reviewBean.getHospitalApprovalWoVo();
        approveStatus = reviewBean.getHospitalApprovalWoVo().getApproveStatus();
        // Under review: reject details hidden, both action buttons shown. Any status other than 1
        // or 10 leaves these views as the layout set them.
        if(approveStatus == 1){
            rejectLayout.setVisibility(View.GONE);
            reCreateButton.setVisibility(View.VISIBLE);
            joinOtherButton.setVisibility(View.VISIBLE);

            statusText.setText("审核中");
            statusIcon.setImageResource(R.drawable.status_approving);
            reasonText.setText(getString(R.string.registration_successed_review_information));
        }else if(approveStatus == 10){
            rejectLayout.setVisibility(View.VISIBLE);
            reCreateButton.setVisibility(View.GONE);
            joinOtherButton.setVisibility(View.GONE);

            statusText.setText("审核不通过");
            statusIcon.setImageResource(R.drawable.status_reject);
            if(!TextUtils.isEmpty(hospitalApprovalWoVo.getRemark())){
                reasonText.setText(hospitalApprovalWoVo.getRemark());
            }
        }
        hospitalNameText.setText(hospitalApprovalWoVo.getHospitalName());
        hospitalAddressText.setText(hospitalApprovalWoVo.getHospitalAddress());
        StringBuilder regionBuilder = new StringBuilder();
        regionBuilder.append(hospitalApprovalWoVo.getProvinceName());
        // Parts are joined with no separator and the city is skipped when it equals the province,
        // so Beijing, Beijing, Chaoyang gives "BeijingChaoyang".
        if(!hospitalApprovalWoVo.getCityName().equals(hospitalApprovalWoVo.getProvinceName())){
            regionBuilder.append(hospitalApprovalWoVo.getCityName());
        }
        regionBuilder.append(hospitalApprovalWoVo.getCountyName());

        regionText.setText(regionBuilder.toString());
        orgTypeText.setText(hospitalApprovalWoVo.getOrgTypeName());
        telText.setText(TextUtils.isEmpty(hospitalApprovalWoVo.getTel()) ? "-" : hospitalApprovalWoVo.getTel());

        qualificationTitleText.setText("机构资质");

        // With no level grade name the whole level row is hidden rather than left blank.
        if (!TextUtils.isEmpty(hospitalApprovalWoVo.getLevelGradeName())) {
            levelText.setText(hospitalApprovalWoVo.getLevelGradeName());
        } else {
            levelLayout.setVisibility(View.GONE);
        }

        List<HospitalQualificationImageBody> hospitalQualificationImageVoList = reviewBean.getHospitalQualificationImageVoList();
        if (hospitalQualificationImageVoList.size() > 0) {
            for (HospitalQualificationImageBody body : hospitalQualificationImageVoList) {
                // Only type 1 images enter the grid. Rows are appended without clearing, so a
                // second response would add to the first.
                if (body.getImageType() == 1) {
                    imageList.add(body);
                } else {
                    int certificateType = body.getImageType();
                }
            }
            if (imageList.size() > 0) {
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        dispatchOnClick(v);
    }

    /**
     * Each action has a button and a text view, and both ids of a pair open the same confirmation
     * dialog.
     */
    void dispatchOnClick(View v) {
        switch (v.getId()){
            case R.id.btn_re_create:
            case R.id.re_create:
                showReCreateDialog();
                break;
            case R.id.btn_join_other:
            case R.id.join_other:
                showJoinOtherDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Left button continues to the benefit page; the right button runs no action of its own.
     */
    public void showJoinOtherDialog(){
        DialogUtil.getInstance(this).setTitle("提醒")
                .setTips("加入其他机构后，已提交的创建机构申请将被关闭，是否放弃加入其他机构？", 3)
                .setLeftBtnText("加入其它机构", getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_979899))
                .setLeftClickListener(() -> {

                    openOrgBenefitWeb();

                }).setRightBtnText("放弃", getResources().getColor(com.netease.nim.uikit.R.color.cl_449284))
                .setRightClickListener(() -> {

                });
    }

    /**
     * Left button opens CreateOrganization1Activity on top of this page; the right button runs no
     * action of its own.
     */
    public void showReCreateDialog(){
        DialogUtil.getInstance(this).setTitle("提醒")
                .setTips("重新创建后，已提交的创建机构申请将被关闭，是否放弃重新创建？", 3)
                .setLeftBtnText("重新创建", getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_979899))
                .setLeftClickListener(() -> {
                    openCreateOrganization();
                }).setRightBtnText("放弃", getResources().getColor(com.netease.nim.uikit.R.color.cl_449284))
                .setRightClickListener(() -> {
                });
    }

    private void openCreateOrganization() {
        startActivity(new Intent(mContext, CreateOrganization1Activity.class));
    }

    //机构好处页面
    private void openOrgBenefitWeb() {
        // Menu code by approveStatus: the process code for 1, the failed code for 10, and empty
        // for anything else.
        String btnTips = "";

        if(approveStatus == 1){
            btnTips = MenuCode.MenuCode_m_perfect_organization_process.getCode();
        }else if(approveStatus == 10){
            btnTips = MenuCode.MenuCode_m_perfect_organization_failed.getCode();
        }

        mContext.startActivity(new Intent(mContext, JoinOrgBenefitWebViewActivity.class)
                .putExtra("url", Contant.ORG_BENEFIT_URL)
                .putExtra("title", "机构好处")
                .putExtra("mMenuFromCode", btnTips));
    }

    /**
     * Back mirrors the title bar: from CreateOrganization2Activity it opens MainPageActivity with
     * the same flags as onRightAreaClick, from MainPageActivity it calls requestLoginOut,
     * otherwise it finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromWhere.equals("CreateOrganization2Activity")) {
                Intent intent = new Intent(mContext, MainPageActivity.class);
                if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                intent.putExtra("selectTab_", 0);
                startActivity(intent);
            } else if (fromWhere.equals("MainPageActivity")) {
                requestLoginOut();
            } else {
                finish();
            }
            // Returning true consumes the back press so default handling does not also run; other
            // keys go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Default thread mode, so it runs on the posting thread; the post in onRightAreaClick comes
     * from a click handler.
     */
    @Subscribe
    public void onEventMainThread(ClearOrgPageEvent event) {
        finish();
    }

    /**
     * The buttons and their text counterparts all route through this activity's onClick by view
     * id.
     */
    @Override
    protected void registerEvents() {
        joinOtherButton.setOnClickListener(this);
        reCreateButton.setOnClickListener(this);

        joinOtherTextView.setOnClickListener(this);
        reCreateTextView.setOnClickListener(this);
    }
}
