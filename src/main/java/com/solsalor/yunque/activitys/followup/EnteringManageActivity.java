/*
 * Screen for managing follow-up entering records, split into one tab per follow-up status.
 * installViews fetches two dictionaries. Dictionary P216 builds the tabs and their
 * EnteringListFragment pages, and P218 fills the time-filter choices. The search text (searchText)
 * and the chosen time code (filterIndex) are public fields on the activity; typing, picking a
 * time, switching tabs or receiving a RefreshDataEvent refreshes the visible page. Each fragment
 * reports item actions back through ItemActionListener: change status through a dialog and
 * request, open a scale web page, or push to a resident.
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvoza.GetFollowUpStatus.EnterStatus;
import com.torvoza.GetFollowUpStatus.GetFollowUpStatus;
import com.torvoza.GetFollowUpStatus.GetFollowUpStatusRequest;
import com.torvoza.GetFollowUpStatus.GetFollowUpStatusService;
import com.torvoza.changeenteringstatus.ChangeEnterStatusRequest;
import com.torvoza.changeenteringstatus.ChangeEnterStatusService;
import com.torvoza.getEnterList.EnteringBean;
import com.torvoza.getfilterdate.FilterDate;
import com.torvoza.getfilterdate.GetFilterDateBody;
import com.torvoza.getfilterdate.GetFilterDateRequest;
import com.torvoza.getfilterdate.GetFilterDateService;
import com.torvoza.getscaleurl.GetScaleUrlRequest;
import com.torvoza.getscaleurl.GetScaleUrlService;
import com.flyco.tablayout.SlidingTabLayout;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.playvideo.TabPagerAdapter;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.RefreshDataEvent;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.ChangeFollowStatusDialog;
import com.solsalor.yunque.widget.dialog.FollowUpPopUpWindow;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class EnteringManageActivity extends AbsContentActivity implements EnteringListFragment.ItemActionListener {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_cancel)
    TextView mTvCancelSearch;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_time)
    ImageView mIvTime;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private Context context;
    private TabPagerAdapter pagerAdapter;
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Code of the selected time filter, taken from TimeBody.getCode; 0 until the user picks an
     * entry in the popup.
     */
    public int filterIndex = 0;

    /**
     * Filled asynchronously by loadFilterDates; the popup receives this list when it is first
     * created.
     */
    private List<TimeBody> filterItems = new ArrayList<>();
    private FollowUpPopUpWindow popUpWindow;

    /**
     * Trimmed contents of the search box, updated on every text change; pages compare it with
     * their own nickname to decide whether to reload.
     */
    public String searchText;

    /**
     * Height in pixels from the bottom edge of view to the bottom of the display. For example, a
     * screen 1920 high and a view whose top is at 300 and whose height is 100 give 1920 - (300 +
     * 100) = 1520.
     */
    private int getSpaceBelowView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int tY = location[1];
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        return screenHeight - (tY + view.getHeight());
    }

    /**
     * Sends the opposite status for one record. A status of 1 is sent as 2, and any other status,
     * such as 2 or 0, is sent as 1. On success it shows a toast and reloads the visible page.
     */
    private void changeEnterStatus(final EnteringBean bean, String reason, int position) {
        ChangeEnterStatusRequest request = new ChangeEnterStatusRequest();
        request.setFuPlanPatientTimesId(bean.getFuPlanPatientTimesId());
        request.setPatientId(bean.getPatientId());
        request.setStatus(bean.getStatus() == 1 ? 2 : 1);
        request.setReason(reason);
        ChangeEnterStatusService service = new ChangeEnterStatusService(request);
        service.setBaseUrl(Contant.FOLLOW_UP_BASE_URL);
        service.setListener(new HttpCallBack<Integer>() {
            @Override
            public void onResponse(Integer status) {
                CommonUtils.showToast("变更成功");
                refreshCurrentList();
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Requests dictionary P216 without a progress indicator; tabs are built only when the returned
     * list is non-empty, so an empty answer leaves the pager with no pages.
     */
    private void loadFollowUpStatus() {
        GetFollowUpStatusRequest request = new GetFollowUpStatusRequest();
        request.setNumList("P216");
        GetFollowUpStatusService service = new GetFollowUpStatusService(request);
        service.setBaseUrl(Contant.DICT_BASE_URL);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<GetFollowUpStatus>() {
            @Override
            public void onResponse(GetFollowUpStatus resultData) {
                if (resultData.getP216() != null && resultData.getP216().size() > 0) {
                    setupTabs(resultData.getP216());
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Appends one TimeBody per P218 entry to filterItems. Nothing is cleared first, so each call
     * adds to what is already there.
     */
    private void loadFilterDates() {
        GetFilterDateRequest request = new GetFilterDateRequest();
        request.setNumList("P218");
        GetFilterDateService service = new GetFilterDateService(request);
        service.setBaseUrl(Contant.DICT_BASE_URL);
        service.setShowProgress(false);
        service.setListener(new HttpCallBack<GetFilterDateBody>() {
            @Override
            public void onResponse(GetFilterDateBody resultData) {
                if (resultData.getP218() != null && resultData.getP218().size() > 0) {
                    List<FilterDate> times = resultData.getP218();
                    for (int i = 0; i < times.size(); i++) {
                        FilterDate t = times.get(i);
                        filterItems.add(new TimeBody(t.getNo(), t.getValue()));
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * The loop starts at index 1, so the first status gets no tab. For example, four statuses
     * yield three tabs and three fragments.
     */
    private void setupTabs(List<EnterStatus> statusList) {
        for (int i = 1; i < statusList.size(); i++) {
            EnterStatus status = statusList.get(i);
            tabTitles.add(status.getValue());
            EnteringListFragment itemFragment = EnteringListFragment.newInstance(status);
            itemFragment.setListener(this);
            fragments.add(itemFragment);
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the number of pages built, so every page stays alive while the user
        // swipes between tabs.
        mViewPager.setOffscreenPageLimit(statusList.size() - 1);
        mTabLayout.setViewPager(mViewPager);

        // Runs after the fragments exist, because setting the search text triggers
        // afterTextChanged, which refreshes the current page only when fragments is non-empty.
        applySearchFromIntent();
    }

    /**
     * Opens the screen with no preset search name.
     */
    public static void activityJump(Context context) {
        activityJump(context, null);
    }

    private void openScaleUrl(String url) {
        // An empty or null URL shows a toast instead of opening the web view.
        if (TextUtils.isEmpty(url)) {
            CommonUtils.showToast("暂无量表");
        } else {
            Intent intent = new Intent(context, WebViewActivity.class);
            // The page is opened with request code 100.
            intent.putExtra("url", url);
            ((EnteringManageActivity) context).startActivityForResult(intent, 100);
        }
    }

    private void applySearchFromIntent() {
        Intent intent = getIntent();
        // Only present when activityJump was given a non-empty name.
        if (intent != null && intent.hasExtra("patientName")) {
            String patientName = intent.getStringExtra("patientName");
            mEtSearch.setText(patientName);
        }
    }

    @Override
    public void pushToResident(EnteringBean bean) {
        ArrayList<Long> patientIds = new ArrayList<>();
        // The patient id is widened to long and wrapped in a one-element list before conversion.
        patientIds.add((long) bean.getPatientId());
        PushToResidentActivity.activityJump(context, CommonUtils.toArray(patientIds));
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // With no focused view, a new View is used so that a window token can still be read.
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reloads the visible page, then sets the load flag to true on every page and back to false on
     * the visible one. It indexes fragments by the pager's current item, so it throws if called
     * before the tabs are built.
     */
    public void refreshCurrentList() {
        EnteringListFragment listFragment = ((EnteringListFragment) fragments.get(mViewPager.getCurrentItem()));
        listFragment.refresh();
        for (int i = 0; i < fragments.size(); i++) {
            ((EnteringListFragment) fragments.get(i)).setLoadFlag(true);
        }
        listFragment.setLoadFlag(false);
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_084.getCode();
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(getString(R.string.entering_manager));
        // Tapping the title bar's left area finishes this activity through BackClickListener.
        mTitleBar.setLeftAreaClickListener(new BackClickListener(this));
        mTitleBar.setLineVisiable(false);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_entering_manage);
        // context is set before the network calls start, so their callbacks and the dialogs can
        // use it.
        context = this;
        ButterKnife.bind(this);
        loadFollowUpStatus();
        loadFilterDates();

        // Tags the search box with the log code 084001.
        addTag(mEtSearch, "084001");
    }

    @Override
    protected void registerEvents() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                EnteringListFragment listFragment = (EnteringListFragment) fragments.get(position);
                if (listFragment.timeType != filterIndex || listFragment.nickname != searchText) {
                    //检索条件变化了
                    listFragment.refresh();
                }
                addLog("084002", position, tabTitles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
                // Runs on every edit, including clearing by the close or cancel buttons and the
                // preset name from the intent.
                searchText = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchText)) {
                    // The close icon shows only while there is search text.
                    mIvClose.setVisibility(View.GONE);
                } else {
                    mIvClose.setVisibility(View.VISIBLE);
                }

                if (fragments != null && fragments.size() > 0) {
                    ((EnteringListFragment) fragments.get(mViewPager.getCurrentItem())).refresh();
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.et_search, R.id.rl_time, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Clearing the text fires afterTextChanged, which empties searchText, hides the
                // close icon and reloads the visible page.
                mEtSearch.getText().clear();
                break;
            case R.id.tv_cancel:
                // Also leaves search mode: hides the keyboard, the cancel button and the cursor.
                mEtSearch.getText().clear();
                hideKeyboard();
                mTvCancelSearch.setVisibility(View.GONE);
                mEtSearch.setCursorVisible(false);
                break;
            case R.id.et_search:
                if (mTvCancelSearch.getVisibility() != View.VISIBLE) {
                    mTvCancelSearch.setVisibility(View.VISIBLE);
                }

                mEtSearch.setCursorVisible(true);
                break;
            case R.id.rl_time:
                // The popup is built only once. Its data, size, item listener and dismiss listener
                // are set here, on the first click.
                if (popUpWindow == null) {
                    popUpWindow = new FollowUpPopUpWindow(context);
                    // The list and filterIndex are handed over once; later changes to filterIndex
                    // are not passed to the popup again.
                    popUpWindow.setData(filterItems, filterIndex);
                    popUpWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    // The height is the space below the tab strip, so the popup covers the list
                    // area beneath it.
                    popUpWindow.setHeight(getSpaceBelowView(mTabLayout));
                    popUpWindow.setListener(new FollowUpPopUpWindow.OnClickListener() {
                        @Override
                        public void onItemClick(TimeBody item) {
                            addLog("084003", 0, item.getLabel());
                            // Stores the picked code and label, then reloads the visible page,
                            // which is skipped while no tabs exist.
                            filterIndex = item.getCode();
                            mTvTime.setText(item.getLabel());
                            if (fragments.size() > 0) {
                                ((EnteringListFragment) fragments.get(mViewPager.getCurrentItem())).refresh();
                            }
                        }
                    });
                    popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Dismissing restores the unselected color and arrow that the show
                            // step below replaced.
                            mTvTime.setTextColor(ContextCompat.getColor(context, R.color.cl_676869));
                            mIvTime.setImageResource(R.mipmap.ic_unselect_triangle);
                        }
                    });
                }
                popUpWindow.showAsDropDown(mTabLayout);
                mTvTime.setTextColor(ContextCompat.getColor(context, R.color.cl_449284));
                mIvTime.setImageResource(R.mipmap.ic_select_triangle);
                break;
        }

    }

    @Subscribe
    public void onEventMainThread(RefreshDataEvent event) {
        refreshCurrentList();
    }

    @Override
    public void showChangeStatusDialog(final EnteringBean bean, final int position) {
        // The dialog gets the record's nickname and current status; confirming passes the entered
        // text as the change reason.
        ChangeFollowStatusDialog dialog = new ChangeFollowStatusDialog(context, bean.getNickname(), bean.getStatus()) {
            @Override
            protected void confirm(String content) {
                changeEnterStatus(bean, content, position);
            }
        };
        dialog.show();
    }

    @Override
    public void requestScale(EnteringBean bean) {
        GetScaleUrlRequest request = new GetScaleUrlRequest();
        request.setPlanTimesId(bean.getFuPlanTimesId());
        request.setPlanPatientTimesId(bean.getFuPlanPatientTimesId());

        // Shows progress while loading, then hands the returned URL to openScaleUrl, which handles
        // an empty result.
        new GetScaleUrlService(request).setProgress(this, true).setResponse(url -> openScaleUrl(url)).commit();
    }

    public static void activityJump(Context context, String patientName) {
        Intent intent = new Intent(context, EnteringManageActivity.class);
        // The name extra is added only when non-empty, which is the condition
        // applySearchFromIntent checks for.
        if (!TextUtils.isEmpty(patientName)) {
            intent.putExtra("patientName", patientName);
        }
        context.startActivity(intent);
    }
}
