/*
 * Drives the workstation screen: a grid of menu options with hospital header, approval badge and
 * certification banner, plus a list of follow-up tasks that a right-hand drawer filters by type
 * and time. `refreshData` runs on every resume, on the fragment being shown again, and on
 * pull-to-refresh. It refreshes the login prompt and fires independent requests whose responses
 * land in `bindOptionsList` and `bindFollowUps`, and every response path stops the refresh
 * spinner. Event-bus handlers only mark `needRefresh` or adjust small pieces of UI.
 * `setDrawerLayout` must run before any drawer tap or `resetFilter` call, because those read the
 * drawer's views.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.doctor.GetFunctionsListService;
import com.torvoza.doctor.GetPermissionsService;
import com.torvoza.doctor.HospitalInfoBean;
import com.torvoza.getscaleurl.GetScaleUrlRequest;
import com.torvoza.getscaleurl.GetScaleUrlService;
import com.torvoza.hospital.ApprovalVoBean;
import com.torvoza.hospital.GetOptionsListService;
import com.torvoza.hospital.OptionsListBean;
import com.torvoza.workstation.FollowUpData;
import com.torvoza.workstation.GetFollowUpService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.CacheKeys;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificate.bean.CertifyVo;
import com.solsalor.yunque.activitys.certificate.event.EventWorkStation;
import com.solsalor.yunque.activitys.followup.AppointManageFilterActivity;
import com.solsalor.yunque.activitys.login.LoginActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.DataHolder;
import com.solsalor.yunque.utils.RefreshDateFormat;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.PreferenceManager;
import com.solsalor.yunque.widget.dialog.ExperienceDialog;
import com.solsalor.yunque.widget.dialog.PopupWindowUtil;
import com.solsalor.yunque.event.HospitalAuthEvent;
import com.solsalor.eventbus.LoginEvent;
import com.solsalor.yunque.event.LogoutEvent;
import com.solsalor.yunque.event.RefreshEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The root view is kept across view re-creation, so bound views and the adapters stored in fields
 * keep working when the fragment view is rebuilt.
 */
public class WorkStationFragment extends AbsBaseFragment {

    /**
     * Captured in `onAttach`; it is used for adapters, dialogs, image loading and starting
     * activities.
     */
    private Context context;

    @BindView(R.id.mTotalSizeTv)
    TextView mTotalSizeTv;

    @BindView(R.id.mTaskRecyclerView)
    RecyclerView mTaskRecyclerView;
    @BindView(R.id.tvKnowCertificate)
    TextView tvKnowCertificate;

    private OptionAdapter optionsAdapter;
    /**
     * One list instance is shared by `optionsHelper` and `optionsAdapter`. It is created on the
     * first non-null bind and then only cleared and refilled in place, so both holders keep seeing
     * the current items.
     */
    private List<OptionsListBean.Options> optionsList;
    private WorkstationMenuHelper optionsHelper;
    private FollowUpAdapter followUpAdapter;
    /**
     * Created once in `initContent`; the null check there stops a second adapter from being
     * attached when `onActivityCreated` runs again for the retained view. It is refilled in place
     * by `bindFollowUps` and cleared by `loadFollowUps` when logged out.
     */
    private List<FollowUpData> followUpList;
    /**
     * Taken from the latest options response. Null or 0 means no institution: the hospital detail
     * jump is skipped and the certification route gets 0.
     */
    private Integer hospitalId;
    /**
     * Type filter sent to `GetFollowUpService`: 0 for the all view, 1 for the input view, 2 for
     * the reservation view, as mapped in `drawerFilterClick` and `resetFilter`.
     */
    private int typeFilter;
    /**
     * Copy of `timeFilter` taken when a follow-up response arrives. Item clicks pass it on, so the
     * next screen gets the filter the shown list was loaded with, not one reset since.
     */
    private int appliedTimeFilter;
    /**
     * Time filter sent with the request: 0 all, 1 today, 2 yesterday, 3 before. `resetFilter`
     * makes 1 the default.
     */
    private int timeFilter;

    @BindView(R.id.mAppBar)
    AppBarLayout mAppBar;
    @BindView(R.id.mOptionsRv)
    RecyclerView mOptionsRv;
    @BindView(R.id.ivWorkStationHospital)
    ImageView ivWorkStationHospital;
    @BindView(R.id.ivWorkstationRight)
    ImageView ivWorkStationRight;
    @BindView(R.id.mPaddingView)
    View mPaddingView;
    @BindView(R.id.mHeader)
    ClassicsHeader mHeader;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLogoImageView)
    ImageView mLogoImageView;
    @BindView(R.id.mFilterTv)
    TextView mFilterTv;
    /**
     * Supplied from outside through `setDrawerLayout`; the filter views below are looked up inside
     * it by `initDrawer`.
     */
    private DrawerLayout drawerLayout;
    TextView typeAllView;
    TextView typeInputView;
    TextView typeReservationView;
    TextView timeAllView;
    TextView timeTodayView;
    TextView timeYesterdayView;
    TextView timeBeforeView;
    TextView resetView;
    TextView confirmView;
    @BindView(R.id.mAddTopOrganization)
    View mAddTopOrganization;
    @BindView(R.id.mExpandedTitle)
    TextView mExpandedTitle;
    @BindView(R.id.tvAddTopOrganization)
    TextView tvAddTopOrganization;
    @BindView(R.id.tvAddTopOrganizationTips)
    TextView tvAddTopOrganizationTips;
    @BindView(R.id.tvWorkstationTips)
    ImageView tvWorkStationTips;
    @BindView(R.id.llCertificate)
    LinearLayout llCertificate;
    @BindView(R.id.tvGoCertificate)
    TextView tvGoCertificate;
    @BindView(R.id.tvCertificateTips)
    TextView tvCertificateTips;

    /**
     * Set by the event handlers and cleared in `bindOptionsList` once non-null option data has
     * been bound.
     */
    boolean needRefresh;
    private HospitalInfoBean hospitalInfo;
    private ApprovalVoBean approvalInfo;
    private CertifyVo certifyInfo;
    private String certifyRule;
    /**
     * Pending approval count from the last response; it drives the badge text, the "去处理" hint and
     * the one-time reminder popup.
     */
    private int pendingApprovalCount;
    /**
     * `ViewStub.inflate` may only run once, because the stub removes itself from its parent. This
     * flag keeps later `refreshLoginView` calls to updating the already found views.
     */
    private boolean loginViewInflated = false;
    private boolean initialLoad = true;
    /**
     * Nullable because after inflation the stub is no longer in the tree, so a later bind finds
     * nothing and the reference saved in `onCreateView` is put back.
     */
    @Nullable
    @BindView(R.id.station_view_stub_login)
    ViewStub mLoginViewStub;
    TextView loginTipView;
    TextView goLoginButton;


    /**
     * Binds the drawer's filter views and selects the default filter at once, so later taps and
     * `resetFilter` calls have views to work on.
     */
    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        initDrawer();
    }

    public boolean isDrawerMissing() {
        return drawerLayout == null;
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_007.getCode();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        initStatusBar2();
    }

    @Override
    protected boolean needRefreshMode() {
        return true;
    }

    /**
     * `initContent` and `initListeners` both use the views bound in `onCreateView`, so they run
     * here, after the view exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initContent();
        initListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * On re-creation the kept root view is detached from its old parent before being returned,
     * since a view with a parent cannot be added to a new container.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_work_statiion, container, false);
        }
        // Once the login stub has been inflated it is no longer in the retained tree, so the
        // earlier reference is kept; after inflation it still forwards visibility to the layout.
        ViewStub loginStub = mLoginViewStub;
        ButterKnife.bind(this, rootView);
        if (mLoginViewStub == null) {
            mLoginViewStub = loginStub;
        }
        return rootView;
    }

    @Subscribe
    @Override
    public void onEventMainThread(LoginEvent event) {
        super.onEventMainThread(event);
        mFilterTv.setVisibility(View.VISIBLE);
        mFilterTv.setTextColor(getResources().getColor(R.color.cl_gray_666666));
        mFilterTv.setText("筛选");
        resetFilter();
        needRefresh = true;
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        needRefresh = true;
    }

    /**
     * Hospital membership decides whether the login/join prompt is shown, so the prompt is updated
     * now instead of waiting for the next refresh.
     */
    @Subscribe
    public void onEventMainThread(HospitalAuthEvent event) {
        needRefresh = true;
        refreshLoginView();
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        mFilterTv.setVisibility(View.INVISIBLE);
        needRefresh = true;
    }

    @Subscribe
    public void onEventMainThread(EventWorkStation event) {
        // The preference is cleared as well, so `bindOptionsList` will not show the red dot again
        // even when the server still flags it.
        tvWorkStationTips.setVisibility(View.GONE);
        PreferenceManager.saveBoolean("showRedPoint", false);
    }

    @Subscribe
    public void onEventMainThread(AppointStatusBean event) {
        needRefresh = true;
    }

    /**
     * Covers show/hide switching between fragments, where `onResume` is not called again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shared `DataHolder` data is cleared before every refresh on resume.
        DataHolder.getInstance().clearData();
        refreshData();
    }

    /**
     * Binds the cached option JSON first so the grid and header fill before the network answers. A
     * missing cache makes Gson return null, which `bindOptionsList` ignores. Any parse failure is
     * caught and only logged.
     */
    private void initContent() {
        try {
            String optionStr = PreferenceManager.getValueByKey(CacheKeys.workStationOptionsKey);
            OptionsListBean bean = new Gson().fromJson(optionStr, OptionsListBean.class);
            bindOptionsList(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hospitalInfo = BusinessFactory.getUserInstance().getHospitalInfo();
        // The experience dialog appears each time content is built while the user has no hospital.
        if (hospitalInfo == null || !hospitalInfo.hasHospital()) {
            ExperienceDialog ex = new ExperienceDialog(context);
            ex.show();
        }
        // One-time list setup; the load-more callback ends loading at once because
        // `GetFollowUpService` returns the whole list in one response.
        if (followUpList == null) {
            followUpList = new ArrayList<>();
            followUpAdapter = new FollowUpAdapter(R.layout.item_follow_up, followUpList);
            mTaskRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mTaskRecyclerView.setAdapter(followUpAdapter);
            followUpAdapter.bindToRecyclerView(mTaskRecyclerView);
            followUpAdapter.setEmptyView(R.layout.empty_follow_up);
            followUpAdapter.setEnableLoadMore(true);
            followUpAdapter.setOnLoadMoreListener(() -> finishLoadMore(), mTaskRecyclerView);
            followUpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The position can be past the end if the list was cleared between the layout pass
                // and the click, so such clicks are dropped.
                if (position >= followUpList.size()) {
                    return;
                }
                FollowUpData data = followUpList.get(position);
                // Task type 1 asks the server for a scale URL and opens it in a web view. Every
                // other type opens appointment management with the item and `appliedTimeFilter`.
                if (data.getTaskType() == 1) {
                    addLog("155002", position, data.getPatientName());
                    GetScaleUrlRequest request = new GetScaleUrlRequest();
                    request.setPlanTimesId(data.getPlanTimesId());
                    request.setPlanPatientTimesId(data.getPlanPatientTimesId());
                    new GetScaleUrlService(request)
                            .setProgress(this, true)
                            .setResponse(url -> openWebView((String) url))
                            .commit();
                } else {
                    addLog("155003", position, data.getPatientName());
                    AppointManageFilterActivity.activityJump(context, data, appliedTimeFilter);
                }
            });
        }
        // Header style and time format are set, auto load-more is off, and a pull-down runs the
        // same `refreshData` path as resume.
        mHeader.setSpinnerStyle(SpinnerStyle.Scale);
        mHeader.setTimeFormat(new RefreshDateFormat());
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * The login prompt is updated first from locally held user data. The function and permission
     * services are fired without callbacks. Options and follow-ups each stop the spinner on
     * success, failure or error, so whichever finishes first ends it.
     */
    private void refreshData() {
        refreshLoginView();
        new GetFunctionsListService().commit();
        new GetPermissionsService().commit();

        new GetOptionsListService()
                .setProgress(this, false)
                .setResponse(data -> bindOptionsList((OptionsListBean) data))
                .setFailure(error -> onOptionsFailure(error))
                .setError(error -> onOptionsError(error))
                .commit();
        loadFollowUps();
    }

    /**
     * The spinner is stopped even for null data so a failed parse never leaves it spinning; list,
     * helper and 5-column grid adapter are built on the first real bind.
     */
    private void bindOptionsList(OptionsListBean data) {
        hideRefreshing();
        if (data == null) {
            return;
        }
        needRefresh = false;
        if (optionsList == null) {
            optionsList = new ArrayList<>();
            optionsHelper = new WorkstationMenuHelper(context, optionsList);
            optionsAdapter = new OptionAdapter(optionsList);
            optionsAdapter.setOnItemClickListener((adapter, view, position) -> onOptionClick(adapter, view, position));
            mOptionsRv.setNestedScrollingEnabled(false);
            mOptionsRv.setLayoutManager(new GridLayoutManager(context, 5));
            mOptionsRv.setAdapter(optionsAdapter);
        }
        hospitalId = data.getHospitalId();
        // Null or 0 shows the "未加入机构" title and hides the hospital and arrow icons; any other id
        // shows the hospital name.
        if (hospitalId == null || hospitalId == 0) {
            ivWorkStationHospital.setVisibility(View.GONE);
            mExpandedTitle.setText("未加入机构");
            ivWorkStationRight.setVisibility(View.GONE);
        } else {
            ivWorkStationHospital.setVisibility(View.VISIBLE);
            mExpandedTitle.setText(data.getHospitalName());
            ivWorkStationRight.setVisibility(View.VISIBLE);
        }
        optionsHelper.setHospitalInfo(data);

        // The logo is replaced only when the response carries a non-empty URL; otherwise the
        // current image stays.
        if (!com.solsalor.yunque.view.time.TextChecker.isEmpty(data.getImageUrl())) {
            GlideImageLoader.displayImage(context, data.getImageUrl(), R.drawable.ic_station_top, mLogoImageView);
        }
        // Refilled in place so `optionsHelper` and the adapter, which hold this same list, see the
        // new items.
        optionsList.clear();
        optionsList.addAll(data.getOptionsList());
        optionsAdapter.notifyDataSetChanged();
        approvalInfo = data.getApprovalVo();
        certifyInfo = data.getCertifyVo();
        bindCertify(certifyInfo);
        // The approval badge shows only for users with authority. With no approval block in the
        // response, the badge and count keep their previous state.
        if (approvalInfo != null) {
            mAddTopOrganization.setVisibility(approvalInfo.isAuthority() ? View.VISIBLE : View.GONE);
            pendingApprovalCount = approvalInfo.getCount();

            // The reminder popup needs the stored flag and at least one pending applicant. The
            // flag is then saved as false, so it shows once until something sets the flag again.
            if (PreferenceManager.getBoolean("isShowDealWithDialog") && pendingApprovalCount > 0) {
                String pendingStr = pendingApprovalCount + "位申请人仍在等待您的审批";
                // Only the count is colored: for 12 the text is "12位申请人仍在等待您的审批", `indexOf("位")`
                // gives 2, so the span covers characters 0 to 2, "12".
                int endIndex = pendingStr.indexOf("位");
                SpannableString spannableString = new SpannableString(pendingStr);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9A4B")), 0, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                PopupWindowUtil.getInstance().createDealWithApply(getActivity(), rootView, spannableString, approvalInfo.getJjDetailRule());
                PreferenceManager.saveBoolean("isShowDealWithDialog", false);
            }

            // Keeps the badge short: 150 shows "99+", 7 shows "7", 0 shows "0".
            if (pendingApprovalCount > 99) {
                tvAddTopOrganization.setText("99+");
            } else {
                tvAddTopOrganization.setText(pendingApprovalCount + "");
            }
            // The "去处理" hint in red appears only while something is pending.
            if (pendingApprovalCount > 0) {
                tvAddTopOrganizationTips.setVisibility(View.VISIBLE);
                tvAddTopOrganizationTips.setText("去处理");
                tvAddTopOrganizationTips.setTextColor(getResources().getColor(R.color.red_point));
            } else {
                tvAddTopOrganizationTips.setVisibility(View.GONE);
            }
        }
        // The red dot needs both the server flag and the local preference. The preference is then
        // cleared, so the dot is raised at most once per stored flag.
        if (data.getShowRedPoint()) {
            if (PreferenceManager.getBoolean("showRedPoint")) {
                tvWorkStationTips.setVisibility(View.VISIBLE);
                PreferenceManager.saveBoolean("showRedPoint", false);
            }
        }
        // Set again on every bind; the click only navigates when `hospitalId` is non-zero.
        mLogoImageView.setOnClickListener(view -> hospitalDetailClick(view));
    }

    /**
     * A null `CertifyVo` leaves the banner as it was. `show` false hides it. Otherwise the texts
     * are filled, the button captures this bind's `woId`, and the "know" link appears only when a
     * rule text exists.
     */
    private void bindCertify(CertifyVo data) {
        if (data != null) {
            if (data.getShow()) {
                Integer woId = data.getWoId();
                certifyRule = data.getJjDetailRule();
                llCertificate.setVisibility(View.VISIBLE);
                tvGoCertificate.setText(data.getBtnTitle());
                tvCertificateTips.setText(data.getBarTitle());
                tvGoCertificate.setOnClickListener(view -> openCertificate(woId, view));
                if (TextUtils.isEmpty(certifyRule)) {
                    tvKnowCertificate.setVisibility(View.GONE);
                } else {
                    tvKnowCertificate.setVisibility(View.VISIBLE);
                    tvKnowCertificate.setOnClickListener(view -> certificateClick(view));
                }
            } else {
                llCertificate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With no `woId` the organization certification route opens with the current hospital id, or 0
     * when there is none. With a `woId` the result route opens, passing it as a long.
     */
    private void openCertificate(Integer woId, View v) {
        (woId == null
                ? ARouter.getInstance().build("/certificate/organization").withInt("hospital_id", hospitalId != null ? hospitalId : 0)
                : ARouter.getInstance().build("/certificate/result").withLong("woId", (long) woId))
                .navigation();
    }


    private void certificateClick(View view) {
        PopupWindowUtil.getInstance().createCertificate(getActivity(), rootView, certifyRule);
    }

    /**
     * Opens the approval list only for users whose approval info grants authority.
     */
    private void checkListClick(View view) {
        if (approvalInfo.isAuthority()) {
            ARouter.getInstance()
                    .build("/check/list")
                    .navigation();
        }
    }

    private void openDrawerClick(View view) {
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    private void hospitalDetailClick(View view) {
        jumpHospitalDetail();
    }

    private void initListeners() {
        mAddTopOrganization.setOnClickListener(view -> checkListClick(view));
        mFilterTv.setOnClickListener(view -> openDrawerClick(view));
        addTag(mAddTopOrganization, "008002");
        addTag(mFilterTv, "155001");
    }

    private void joinHospitalClick(View view) {
        // The static menu code is set only for the duration of the join check and cleared
        // afterwards, so later checks from other screens do not carry this screen's code.
        CheckAuthManager.mMenuFromCode = MenuCode.MenuCode_m_workstation.getCode();
        CheckAuthManager.checkJoinHospital(context, false);
        CheckAuthManager.mMenuFromCode = null;
    }

    private void loginClick(View view) {
        LoginActivity.gotoLogin(context);
    }

    /**
     * Does nothing without a hospital. The main-admin flag is a bit test on the permission mask:
     * any set `MAINADMIN` bit gives a non-zero AND, so the flag is true. Opening details also
     * clears the red-dot preference.
     */
    private void jumpHospitalDetail() {
        if (hospitalId != null && hospitalId != 0) {
            boolean hasOrganizationPermission = (CheckAuthManager.getInstance().getPermissions() & CheckAuthManager.MAINADMIN) > 0;
            HospitalDetailActivity.activityJump(context, hospitalId, hasOrganizationPermission);
            PreferenceManager.saveBoolean("showRedPoint", false);
        }

    }

    /**
     * The drawer is locked closed, so swiping cannot open it; only the filter label opens it. All
     * nine views share one click handler, and defaults are selected right away.
     */
    private void initDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        typeAllView = (TextView) drawerLayout.findViewById(R.id.type_all);
        typeInputView = (TextView) drawerLayout.findViewById(R.id.type_input);
        typeReservationView = (TextView) drawerLayout.findViewById(R.id.type_reservation);
        timeAllView = (TextView) drawerLayout.findViewById(R.id.time_all);
        timeTodayView = (TextView) drawerLayout.findViewById(R.id.time_today);
        timeYesterdayView = (TextView) drawerLayout.findViewById(R.id.time_yesterday);
        timeBeforeView = (TextView) drawerLayout.findViewById(R.id.time_before);
        resetView = (TextView) drawerLayout.findViewById(R.id.reset);
        confirmView = (TextView) drawerLayout.findViewById(R.id.confirm);
        resetFilter();
        View.OnClickListener listener = view -> drawerFilterClick(view);
        typeAllView.setOnClickListener(listener);
        typeInputView.setOnClickListener(listener);
        typeReservationView.setOnClickListener(listener);
        timeAllView.setOnClickListener(listener);
        timeTodayView.setOnClickListener(listener);
        timeYesterdayView.setOnClickListener(listener);
        timeBeforeView.setOnClickListener(listener);
        resetView.setOnClickListener(listener);
        confirmView.setOnClickListener(listener);
    }

    /**
     * Each group acts like a radio group: a tap clears its group, then the shared last line
     * selects the tapped view. Confirm reads each group in order; if a group has nothing selected,
     * the drawer just closes and the previous filters stay.
     */
    private void drawerFilterClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // The app bar collapses so the filtered list is in view when the drawer closes.
                mAppBar.setExpanded(false);
                if (typeAllView.isSelected()) {
                    typeFilter = 0;
                } else if (typeInputView.isSelected()) {
                    typeFilter = 1;
                } else if (typeReservationView.isSelected()) {
                    typeFilter = 2;
                } else {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    return;
                }
                if (timeAllView.isSelected()) {
                    timeFilter = 0;
                } else if (timeTodayView.isSelected()) {
                    timeFilter = 1;
                } else if (timeYesterdayView.isSelected()) {
                    timeFilter = 2;
                } else if (timeBeforeView.isSelected()) {
                    timeFilter = 3;
                } else {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    return;
                }
                drawerLayout.closeDrawer(Gravity.RIGHT);
                // The label turns green, reads "重新筛选" and gets a filter icon, marking that a
                // custom filter is applied; only a login event restores the plain label.
                mFilterTv.setTextColor(getResources().getColor(R.color.cl_449284));
                mFilterTv.setText("重新筛选");
                Drawable drawable = getResources().getDrawable(R.drawable.ic_filter_again);
                mFilterTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                // Reloads with the new filters; `appliedTimeFilter` catches up when the response
                // arrives.
                loadFollowUps();
                break;
            case R.id.reset:
                resetFilter();
                break;
            case R.id.type_all:
            case R.id.type_input:
            case R.id.type_reservation:
                clearTypeSelection();
                break;
            case R.id.time_all:
            case R.id.time_today:
            case R.id.time_yesterday:
            case R.id.time_before:
                clearTimeSelection();
                break;
            default:
                break;
        }
        // Runs for every branch that does not return, including confirm and reset, which leaves
        // those views in their selected state too.
        v.setSelected(true);
    }

    /**
     * Logged-out users get an empty list at once and no request is sent; otherwise the current
     * `typeFilter` and `timeFilter` are sent.
     */
    private void loadFollowUps() {
        if (!BusinessFactory.getUserInstance().isLogin()) {
            followUpList.clear();
            followUpAdapter.notifyDataSetChanged();
            return;
        }
        new GetFollowUpService(typeFilter, timeFilter)
                .setProgress(this, false)
                .setResponse(data -> bindFollowUps((List<FollowUpData>) data))
                .setError(error -> onFollowUpError(error))
                .setFailure(error -> onFollowUpFailure(error))
                .commit();
    }

    /**
     * `appliedTimeFilter` is updated before the null check, so a null response still moves it to
     * the requested filter while the old list stays.
     */
    private void bindFollowUps(List<FollowUpData> data) {
        hideRefreshing();
        appliedTimeFilter = timeFilter;
        if (data == null) {
            return;
        }
        followUpList.clear();
        followUpList.addAll(data);
        // An empty list hides the total but still sets its text, so it is already current when the
        // view reappears.
        if (com.solsalor.common.utils.CommonUtils.isEmpty(followUpList)) {
            mTotalSizeTv.setVisibility(View.INVISIBLE);
        } else {
            mTotalSizeTv.setVisibility(View.VISIBLE);
        }
        // The count is passed as the format argument of `string_total_size`; 8 items gives that
        // string with 8 filled in.
        mTotalSizeTv.setText(getResources().getString(R.string.string_total_size, followUpList.size()));
        followUpAdapter.notifyDataSetChanged();
    }

    private void onFollowUpError(Throwable error) {
        hideRefreshing();
    }

    private void onFollowUpFailure(Throwable failure) {
        hideRefreshing();
    }

    /**
     * Called from every network callback; the null check skips the call when the refresh layout is
     * not bound.
     */
    private void hideRefreshing() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    private void onOptionsError(Throwable error) {
        hideRefreshing();
    }

    private void onOptionsFailure(Throwable failure) {
        hideRefreshing();
    }

    private void onOptionClick(BaseQuickAdapter adapter, View view, int position) {
        optionsHelper.onItemClick(position);
    }

    /**
     * An empty or null URL shows the "暂无量表" toast and opens nothing.
     */
    private void openWebView(String url) {
        if (TextUtils.isEmpty(url)) {
            CommonUtils.showToast("暂无量表");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * The padding view is sized to the system status-bar height found through the platform
     * `status_bar_height` dimension, so the header starts below the status bar. It uses a light
     * background on M and newer and the primary color before that.
     */
    private void initStatusBar2() {
        // 获取status_bar_height资源的ID
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            mPaddingView.setBackgroundResource(R.color.cl_DBF3F0);
        } else {
            mPaddingView.setBackgroundResource(R.color.colorPrimary);
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPaddingView.getLayoutParams();
        lp.height = statusBarHeight;
        mPaddingView.setLayoutParams(lp);
    }

    /**
     * Without a hospital, the stub is inflated once and its prompt is chosen by login state: log
     * in when logged out, join an institution when logged in. With a hospital, the prompt is
     * hidden.
     */
    private void refreshLoginView() {
        HospitalInfoBean hospitalInfoBean = BusinessFactory.getUserInstance().getHospitalInfo();
        if (hospitalInfoBean == null || !hospitalInfoBean.hasHospital()) {
            // 未加入机构
            if (!loginViewInflated) {
                mLoginViewStub.inflate();
                View loginStubView = rootView.findViewById(R.id.station_view_stub_login_root);
                loginTipView = loginStubView.findViewById(R.id.station_tip);
                goLoginButton = loginStubView.findViewById(R.id.btn_go_login);
                loginViewInflated = true;
            }
            if (!BusinessFactory.getUserInstance().isLogin()) {
                goLoginButton.setText("  登录  ");
                loginTipView.setText("登录加入云鹊医助您轻松高效工作");
                goLoginButton.setOnClickListener(view -> loginClick(view));
            } else {
                goLoginButton.setText("  去加入  ");
                loginTipView.setText("加入一个机构以获取更多权限");
                goLoginButton.setOnClickListener(view -> joinHospitalClick(view));
            }
            mLoginViewStub.setVisibility(View.VISIBLE);
        } else {
            mLoginViewStub.setVisibility(View.GONE);
        }
    }

    /**
     * Ends load-more at once and marks that no further pages exist.
     */
    private void finishLoadMore() {
        followUpAdapter.loadMoreEnd();
    }

    private void clearTypeSelection() {
        typeAllView.setSelected(false);
        typeInputView.setSelected(false);
        typeReservationView.setSelected(false);
    }

    private void clearTimeSelection() {
        timeAllView.setSelected(false);
        timeTodayView.setSelected(false);
        timeYesterdayView.setSelected(false);
        timeBeforeView.setSelected(false);
    }

    /**
     * Clears both groups and restores the defaults: type 0 selects the all view and time 1 selects
     * the today view through the switches below. The drawer views must already be bound by
     * `initDrawer`.
     */
    private void resetFilter() {
        clearTypeSelection();
        clearTimeSelection();

        typeFilter = 0;
        timeFilter = 1;

        TextView typeView;
        switch (typeFilter) {
            case 1:
                typeView = typeInputView;
                break;
            case 2:
                typeView = typeReservationView;
                break;
            default:
                typeView = typeAllView;
                break;
        }
        typeView.setSelected(true);

        TextView timeView;
        switch (timeFilter) {
            case 1:
                timeView = timeTodayView;
                break;
            case 2:
                timeView = timeYesterdayView;
                break;
            case 3:
                timeView = timeBeforeView;
                break;
            default:
                timeView = timeAllView;
                break;
        }
        timeView.setSelected(true);
    }
}
