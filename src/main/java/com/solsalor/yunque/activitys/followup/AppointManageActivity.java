/*
 * Lists appointments in one page per status, with a keyword search and a time filter, and sends
 * appointments for one item or for a batch selection. Startup fetches the status list (P215),
 * which builds the tabs, and the time filter list (P218), which feeds the popup. Filter changes go
 * into public fields and reload the current page. The pages report checks and item actions through
 * three callback interfaces, and picked items collect in selectedBeans. Sending counts the
 * selection per patient and asks the server to validate it, then opens the resident screen or a
 * limit or service-time dialog.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.getAppointList.AppointmentBean;
import com.torvoza.getfilterdate.FilterDate;
import com.torvoza.getfilterdate.GetFilterDateBody;
import com.torvoza.getfilterdate.GetFilterDateRequest;
import com.torvoza.getfilterdate.GetFilterDateService;
import com.torvoza.getfumsgstatus.FuMsgStatus;
import com.torvoza.getfumsgstatus.GetFuMsgStatus;
import com.torvoza.getfumsgstatus.GetFuMsgStatusRequest;
import com.torvoza.getfumsgstatus.GetFuMsgStatusService;
import com.torvoza.requestpushvalid.PushValidBody;
import com.torvoza.requestpushvalid.PushValidRequest;
import com.torvoza.requestpushvalid.PushValidResponseBody;
import com.torvoza.requestpushvalid.PushValidService;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.NoScrollViewPager;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.FollowUpPopUpWindow;
import com.solsalor.yunque.widget.dialog.LimitNotEnoughDialog;
import com.solsalor.yunque.widget.dialog.PushMessageTimeDialog;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 预约管理
 */
public class AppointManageActivity extends AbsContentActivity implements AppointListFragment.AppointItemSelectListener,
        AppointListFragment.AppointBatchSelectListener, AppointListFragment.AppointActionListener {

    /**
     * ButterKnife fills these view fields in installViews, so none of them can be used before
     * ButterKnife.bind runs there.
     */
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.et_search)
    EditText mEtSearch;

    @BindView(com.tencent.liteav.demo.beauty.R.id.iv_close)
    ImageView mIvClose;

    @BindView(com.netease.nim.uikit.R.id.tv_cancel)
    TextView mTvCancelSearch;

    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.iv_time)
    ImageView mIvTime;

    @BindView(R.id.tv_send_appoint)
    TextView mTvSendAppoint;

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.abl_top)
    AppBarLayout mAblTop;

    /**
     * Set to the activity itself in installViews. Used as the Context for dialogs, popups and
     * screen jumps started from callbacks.
     */
    Context context;

    private TabPagerAdapter pagerAdapter;

    /**
     * Selection state shared with both title bar listeners. 1 is the normal list, 2 is batch
     * selection without every item checked, and 3 is batch selection with every current-page item
     * checked.
     */
    public int selectMode = 1;
    /**
     * Trimmed search text, rewritten on every edit of the search box. Stays null until the first
     * edit.
     */
    public String searchKeyword;

    /**
     * Filled from the P218 response with one TimeBody per entry, in server order. Handed to the
     * time popup when the popup is first built.
     */
    private List<TimeBody> timeFilters = new ArrayList<>();
    /**
     * Code of the chosen time filter. Starts at 0 until a popup item sets it to that item's code.
     */
    public int selectedTimeFilter = 0;
    private FollowUpPopUpWindow followUpPopUpWindow;

    /**
     * Built by setupTabs. titles and fragments share indexes, and the pager position indexes both,
     * so they stay null until the status response arrives.
     */
    private List<String> titles;
    List<Fragment> fragments;

    /**
     * Appointments picked for sending. Because it is a HashSet, checking an item twice adds it
     * once. Cleared after a send result, on leaving batch mode, and before a single send.
     */
    public Set<AppointmentBean> selectedBeans = new HashSet<>();
    /**
     * Patient ids of selectedBeans, one per appointment, rebuilt by buildValidBodies before each
     * validation request.
     */
    private List<Integer> patientIds;
    /**
     * Per-patient appointment counts that requestPushValid sends as the validation payload.
     */
    private List<PushValidBody> validBodies;

    @Override
    protected void initTitleBar() {
        // Listener A on the right area enters batch mode and toggles select-all. Listener B on the
        // left area goes back or leaves batch mode. Both branch on selectMode.
        mTitleBar.setMidText(getString(2131821373));
        mTitleBar.setRightText("选择");
        mTitleBar.setLineVisiable(false);
        mTitleBar.setRightActionCode("082003");
        mTitleBar.setRightAreaClickListener(new AppointManageClickListenerA(this));
        mTitleBar.setLeftAreaClickListener(new AppointManageClickListenerB(this));
    }

    public static void activityJump(Context context) {
        context.startActivity(new Intent(context, AppointManageActivity.class));
    }

    @Override
    protected void installViews() {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it. setAppBarScrollable then reads the bound pager's layout params.
        setContentView(2131492905);
        context = this;
        ButterKnife.bind(this);
        setAppBarScrollable(true);

        // Both requests are asynchronous. Tabs and time filters appear only when their responses
        // arrive, so several handlers below check fragments for null first.
        loadFuMsgStatus();
        loadFilterDates();
        addTag(mEtSearch, "082001");
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_082.getCode();
    }

    private void loadFilterDates() {
        GetFilterDateRequest request = new GetFilterDateRequest();
        request.setNumList("P218");
        BaseService postFilterDateService = new GetFilterDateService(request);
        postFilterDateService.setBaseUrl(Contant.scBaseUrl);
        postFilterDateService.setShowProgress(false);
        postFilterDateService.setListener(new HttpCallBack<GetFilterDateBody>() {
            @Override
            public void onResponse(GetFilterDateBody getFilterDateBody) {
                // A null or empty list leaves timeFilters empty, so the popup has no choices.
                if (getFilterDateBody.getP218() != null && getFilterDateBody.getP218().size() > 0) {
                    final List<FilterDate> p218 = getFilterDateBody.getP218();
                    for (int i = 0; i < p218.size(); i++) {
                        final FilterDate filterDate = p218.get(i);
                        timeFilters.add(new TimeBody(filterDate.getNo(), filterDate.getValue()));
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(postFilterDateService);
    }

    private void loadFuMsgStatus() {
        GetFuMsgStatusRequest request = new GetFuMsgStatusRequest();
        request.setNumList("P215");
        BaseService postFuMsgStatusService = new GetFuMsgStatusService(request);
        postFuMsgStatusService.setBaseUrl(Contant.scBaseUrl);
        postFuMsgStatusService.setShowProgress(false);
        postFuMsgStatusService.setListener(new HttpCallBack<GetFuMsgStatus>() {
            @Override
            public void onResponse(GetFuMsgStatus getFuMsgStatus) {
                // Tabs are built only for a non-empty P215 list. Otherwise fragments stays null
                // and the pager gets no adapter.
                if(getFuMsgStatus.getP215() != null && getFuMsgStatus.getP215().size() > 0) {
                    setupTabs(getFuMsgStatus.getP215());
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(postFuMsgStatusService);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two send request codes are handled here, and other codes go to the superclass.
        // Result codes other than OK and CANCELED are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SEND_SINGLE_APPOINT:  // 单独发布
                    // REQUEST_CODE_SEND_SINGLE_APPOINT is also used when opening
                    // ChangeAppointActivity, so a successful change lands here too and reloads the
                    // list.
                    selectedBeans.clear();
                    refreshCurrentFragment();
                    break;
                case REQUEST_CODE_SEND_BATCH_APPOINT:   // 批量发布
                    // Leaves batch mode with the same steps as the left title bar listener, so the
                    // screen is back in mode 1 after a batch send.
                    selectMode = 1;
                    mTitleBar.setLeftImg(2131232017);
                    mTitleBar.setRightText("选择");
                    mAblTop.setVisibility(View.VISIBLE);
                    setAppBarScrollable(true);
                    AppointListFragment fragment = (AppointListFragment) fragments.get(mViewPager.getCurrentItem());
                    fragment.setRefreshEnabled(true);
                    mViewPager.setNoScroll(false);
                    fragment.setItemsSelecting(false);
                    updateSendButton(2);

                    selectedBeans.clear();
                    refreshCurrentFragment();
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_CODE_SEND_SINGLE_APPOINT:  // 单独发布
                    // A cancelled single send drops the one-item selection. A cancelled batch send
                    // keeps both the selection and batch mode.
                    selectedBeans.clear();
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Request codes for the resident screen. requestPushValid picks one from fromSingle, and
     * onActivityResult branches on it.
     */
    private static final int REQUEST_CODE_SEND_SINGLE_APPOINT = 100;
    private static final int REQUEST_CODE_SEND_BATCH_APPOINT = 101;

    /**
     * Turns selectedBeans into validBodies. With an empty selection nothing is rebuilt, and the
     * previous lists stay as they are.
     */
    private void buildValidBodies() {
        if (selectedBeans != null && selectedBeans.size() > 0) {
            patientIds = new ArrayList<>();
            Iterator<AppointmentBean> iterator = selectedBeans.iterator();
            while (iterator.hasNext()) {
                AppointmentBean bean = iterator.next();
                patientIds.add(bean.getPatientId());
            }
            // 按居民统计选中的预约条数
            HashMap<Integer, Integer> map = new HashMap<>();
            // Counts appointments per patient id. Example: appointments for patients 7, 7 and 9
            // give {7=2, 9=1}, which becomes two PushValidBody entries, (7, 2) and (9, 1).
            for (int i = 0; i < patientIds.size(); i++) {
                Integer patientId = patientIds.get(i);
                Integer count = map.get(patientId);
                if (count == null) {
                    count = 0;
                }
                count = count + 1;
                map.put(patientId, count);
            }
            // Entry order follows HashMap iteration, not selection order.
            validBodies = new ArrayList<>();
            Set<Map.Entry<Integer, Integer>> entries = map.entrySet();
            Iterator<Map.Entry<Integer, Integer>> it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, Integer> entry = it.next();
                validBodies.add(new PushValidBody(entry.getKey(), entry.getValue()));
            }
        }
    }

    /**
     * Asks the server whether the selected patients can be sent to. validBodies must already be
     * built, and fromSingle only picks the request code for the next screen.
     */
    private void requestPushValid(boolean fromSingle) {
        PushValidRequest request = new PushValidRequest();
        request.setValidContents(validBodies);
        BaseService pushValidService = new PushValidService(request);
        pushValidService.setBaseUrl(Contant.healthsUrl);
        pushValidService.setListener(new HttpCallBack<PushValidResponseBody>() {
            @Override
            public void onResponse(PushValidResponseBody validResponseBody) {
                // With sendFlag set, the whole selection and the two resident counts from the
                // response go to AppointResidentActivity. Its result comes back through
                // onActivityResult.
                if (validResponseBody.isSendFlag()) {
                    AppointResidentActivity.activityJump(context,
                            selectedBeans,
                            validResponseBody.getSendWechatResidentSize(),
                            validResponseBody.getSendMobileResidentSize(),
                            fromSingle ? REQUEST_CODE_SEND_SINGLE_APPOINT : REQUEST_CODE_SEND_BATCH_APPOINT
                    );
                } else {
                    // When sending is refused inside service time, a limit dialog is shown whose
                    // recharge button opens the order page. Outside service time, the service time
                    // range is shown instead.
                    if (validResponseBody.isInServiceTimeFlag()) {
                        final LimitNotEnoughDialog dialog = new LimitNotEnoughDialog(context, false);
                        dialog.setListener(new LimitNotEnoughDialog.OnClickListener() {
                            @Override
                            public void onClickRechargeLimit() {
                                openOrderWebPage();
                            }

                            @Override
                            public void onClickOtherPushWay() {
                            }
                        });
                        dialog.show();
                    } else {
                        PushMessageTimeDialog dialog = new PushMessageTimeDialog(context, validResponseBody.getServiceTimeRange(), null);
                        dialog.show();
                        dialog.replaceDescWords(context.getString(2131821501), context.getString(2131821502));
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(pushValidService);
    }

    private void openOrderWebPage() {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", Contant.messageOrderUrl + "?isPageFrom=3&orderBack=1");
        intent.putExtra("show", false);
        startActivity(intent);
    }

    /**
     * Creates one tab and one AppointListFragment per status, in response order. This activity is
     * registered on each fragment for all three callback kinds.
     */
    private void setupTabs(List<FuMsgStatus> data) {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            final FuMsgStatus status = data.get(i);
            titles.add(status.getValue());
            AppointListFragment fragment = AppointListFragment.newInstance(status);
            fragment.setSelectListener(this);
            fragment.setBatchSelectListener(this);
            fragment.setActionListener(this);
            fragments.add(fragment);
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps all pages attached once created, so onPageSelected can compare each page's stored
        // filters without rebuilding it.
        mViewPager.setOffscreenPageLimit(data.size());
        mTabLayout.setViewPager(mViewPager);
        // Swiping between tabs is allowed in normal mode; entering batch mode turns it off.
        mViewPager.setNoScroll(false);
    }

    /**
     * Height from the anchor's bottom edge to the screen bottom. Example: a 1920-pixel screen with
     * the anchor at y=300 and 120 pixels tall gives 1920 - (300 + 120) = 1500.
     */
    private int calcPopupHeight(View anchor) {
        int[] locs = new int[2];
        anchor.getLocationOnScreen(locs);
        int y = locs[1];
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels - (y + anchor.getHeight());
    }

    /**
     * ButterKnife binds the listed view ids to this method, and the switch then dispatches on the
     * clicked view's id.
     */
    @OnClick({2131297234, 2131298897, com.netease.nim.uikit.R.id.tv_cancel,
            com.tencent.liteav.demo.beauty.R.id.iv_close,
            2131300172})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:    // 输入关键字
                if (mTvCancelSearch.getVisibility() != View.VISIBLE) {
                    mTvCancelSearch.setVisibility(View.VISIBLE);
                }
                mEtSearch.setCursorVisible(true);
                break;
            case R.id.rl_time: {  //时间选择
                // The popup is built once and reused. Its data, size and listeners are set only
                // here, so the height is measured from the anchor's position at the first opening.
                if (followUpPopUpWindow == null) {
                    followUpPopUpWindow = new FollowUpPopUpWindow(context);
                    followUpPopUpWindow.setData(timeFilters, selectedTimeFilter);
                    followUpPopUpWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    followUpPopUpWindow.setHeight(calcPopupHeight(mRlTime));

                    followUpPopUpWindow.setListener(new FollowUpPopUpWindow.OnClickListener() {
                        @Override
                        public void onItemClick(TimeBody filterItem) {
                            addLog("082004", 0, filterItem.getLabel());
                            // Stores the item's code as the active time filter and reloads only
                            // the current page. Other pages are refreshed in onPageSelected when
                            // their filter differs.
                            selectedTimeFilter = filterItem.getCode();
                            mTvTime.setText(filterItem.getLabel());
                            if (fragments != null && fragments.size() > 0) {
                                final AppointListFragment fragment = (AppointListFragment) fragments.get(mViewPager.getCurrentItem());
                                fragment.refresh();
                            }
                        }
                    });
                    followUpPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Restores the idle text color and icon on dismiss. The highlighted
                            // ones are set right after showing.
                            mTvTime.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_676869));
                            mIvTime.setImageResource(2131231734);
                        }
                    });
                }
                followUpPopUpWindow.showAsDropDown(mRlTime);
                mTvTime.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.cl_449284));
                mIvTime.setImageResource(2131231739);
                break;
            }
            case com.netease.nim.uikit.R.id.tv_cancel:    // 取消搜索
                // Clearing the text fires the text watcher, which resets searchKeyword and reloads
                // the current page.
                mEtSearch.getText().clear();
                hideKeyboard();
                mTvCancelSearch.setVisibility(View.GONE);
                mEtSearch.setCursorVisible(false);
                break;
            case com.tencent.liteav.demo.beauty.R.id.iv_close:
                mEtSearch.getText().clear();
                break;
            case R.id.tv_send_appoint:  // 发布选中条目
                // Batch send: validation covers everything in selectedBeans, and fromSingle=false
                // makes the resident screen report back with the batch code.
                buildValidBodies();
                requestPushValid(false);
                break;
            default:
                break;
        }
    }

    public void hideKeyboard() {
        InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        View currentFocus = getCurrentFocus();
        // Without a focused view, a fresh View supplies the window token, so the call still has a
        // view to ask.
        if (null == currentFocus) {
            currentFocus = new View(this);
        }
        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Indexes fragments with no null check, so the tabs must already exist.
     */
    public void refreshCurrentFragment() { // 根据条件刷新
        final AppointListFragment fragment = (AppointListFragment) fragments.get(mViewPager.getCurrentItem());
        fragment.refresh();
        // Sets the load flag on every page, then clears it on the current page, which was just
        // refreshed.
        for (int i = 0; i < fragments.size(); i++) {
            ((AppointListFragment) fragments.get(i)).setLoadFlag(true);
        }
        fragment.setLoadFlag(false);
    }

    /**
     * Mode 1 shows a disabled button on entering batch selection, mode 2 hides it, and mode 3
     * enables it only when something is selected. Example: mode 3 with 4 selected gives 发送预约（4）.
     * Any other value changes nothing.
     */
    final void updateSendButton(int mode) {
        String suffix = "";
        if (mode == 1) {    // 在选择状态
            mTvSendAppoint.setVisibility(View.VISIBLE);
            mTvSendAppoint.setEnabled(false);
            mTvSendAppoint.setText("发送预约");
        } else if (mode == 2) { // 在非选择状态
            mTvSendAppoint.setVisibility(View.GONE);
            mTvSendAppoint.setEnabled(false);
            mTvSendAppoint.setText("发送预约");
        } else if (mode == 3) { // 选中时的按钮
            if (selectedBeans.size() > 0) { // 已选择
                mTvSendAppoint.setVisibility(View.VISIBLE);
                mTvSendAppoint.setEnabled(true);
                suffix = "（" + selectedBeans.size() + "）";
                mTvSendAppoint.setText("发送预约" + suffix);
            } else {    // 未选择
                mTvSendAppoint.setVisibility(View.VISIBLE);
                mTvSendAppoint.setEnabled(false);
                mTvSendAppoint.setText("发送预约");
            }
        }
    }

    @Override
    public void onPrimaryAction(AppointmentBean appointmentBean) {
        // 单独发送预约
        selectedBeans.clear();
        // A single send reuses the batch path with a one-item selection. The set is cleared first
        // so that batch picks are not sent along.
        selectedBeans.add(appointmentBean);
        buildValidBodies();
        requestPushValid(true);
    }

    @Override
    public void onSecondaryAction(AppointmentBean appointmentBean) {
        // Opens the change screen with the single-send request code, so an OK result clears the
        // selection and refreshes through onActivityResult.
        ChangeAppointActivity.activityJump(context, appointmentBean, REQUEST_CODE_SEND_SINGLE_APPOINT);
    }

    @Override
    public void onItemChecked(AppointmentBean appointmentBean, boolean checked) {
        if (checked) {
            selectedBeans.add(appointmentBean);

            // 翻到全选
            AppointListFragment fragment = (AppointListFragment) fragments.get(mViewPager.getCurrentItem());
            // Compares the whole selection with the current page's list size only. Reaching that
            // size flips the title bar to 取消全选 and sets mode 3.
            if (selectedBeans.size() == fragment.getAdapter().getData().size()) {
                selectMode = 3;
                mTitleBar.setRightText("取消全选");
            }


        } else {
            selectedBeans.remove(appointmentBean);
            // 翻到全不选
            AppointListFragment fragment = (AppointListFragment) fragments.get(mViewPager.getCurrentItem());
            // Any mismatch after unchecking drops back to mode 2 with 全选 shown.
            if (selectedBeans.size() != fragment.getAdapter().getData().size()) {
                selectMode = 2;
                mTitleBar.setRightText("全选");
            }
        }


        // Every check change relabels the send button with the new count.
        updateSendButton(3);
    }

    @Override
    public void onBatchChecked(List<AppointmentBean> appointmentBeans, boolean checked) {
        if (checked) {
            // Set semantics keep duplicates out when adding, and removeAll ignores beans that are
            // not in the set.
            selectedBeans.addAll(appointmentBeans);
        } else {
            selectedBeans.removeAll(appointmentBeans);
        }
        updateSendButton(3);
    }

    /**
     * Attaching ScrollingViewBehavior lays the pager out below the app bar and scrolls it with the
     * bar. Removing it needs requestLayout so the pager is laid out again without it.
     */
    final void setAppBarScrollable(boolean scrollable) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mViewPager.getLayoutParams();
        if (scrollable) {
            params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        } else {
            params.setBehavior(null);
            mViewPager.requestLayout();
        }
    }

    @Override
    protected void registerEvents() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // 查询条件与当前页不一致时刷新
                final AppointListFragment fragment = (AppointListFragment) fragments.get(position);
                // Refreshes the newly shown page only when its stored time or keyword filter
                // differs from the activity's.
                if (fragment.timeType != selectedTimeFilter || fragment.nickname != searchKeyword) {
                    fragment.refresh();
                }
                // Logs the tab switch with its position and title.
                addLog("082005", position, titles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every edit, including clears made in code, and reloads the current page
                // each time once tabs exist.
                searchKeyword = mEtSearch.getText().toString().trim();

                // Delete Search Text
                if (TextUtils.isEmpty(searchKeyword)) {
                    // The clear icon is shown only while there is text.
                    mIvClose.setVisibility(View.GONE);
                } else {
                    mIvClose.setVisibility(View.VISIBLE);
                }

                // fragments is null until the status response builds the tabs, so edits made
                // before then only update the keyword.
                final boolean valid = fragments != null && fragments.size() > 0;
                if (valid) {
                    ((AppointListFragment) fragments.get(mViewPager.getCurrentItem())).refresh();
                }
            }
        });
    }
}
