/*
 * Lets the user find an organization in a chosen region and join it, or move on to creating one.
 * The region comes from a one-shot AMap location fix or from the address selection dialog. Either
 * path fills the shared region fields (names, ids, adCode, fullAddress) and then calls
 * loadOrganizations for page 1. Pages arrive in onOrganizationsLoaded, which feeds footerAdapter
 * and sets loadState, and loadState decides what the next load-more does. Tapping an item takes
 * one of three paths: return it to the caller, run the upper-join check when opened from
 * PhoneBookActivity, or look up the manager name and confirm the join.
 */
package com.solsalor.yunque.activitys.organization;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol;
import com.amap.api.location.AMapLocationListener;
import com.torvoza.checkorganization.EnsureJoinEntityRequest;
import com.torvoza.getmanagername.GetManagerNameRequest;
import com.torvoza.getmanagername.GetManagerNameService;
import com.torvoza.getorganizationlist.GetOrganizationListRequest;
import com.torvoza.getorganizationlist.GetOrganizationListService;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.torvoza.joinorganization.JoinOrganizationRequest;
import com.torvoza.joinorganization.JoinOrganizationService;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.check.CheckJoinUpperRequest;
import com.solsalor.yunque.activitys.check.CheckJoinUpperService;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.DialogUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.OrganizationDialog;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click, item-click, layout-change and footer-link listener, so the RecyclerView
 * and the adapter call back into these methods directly.
 */
public class JoinOrganizationActivity extends AbsContentActivity
    implements
    View.OnClickListener,
    OrganizationItem2.OrganizationClickListener,
    View.OnLayoutChangeListener,
    OrganizationFooterAdapter.LinkClickListener {

    private Context context;
    private TitleBar titleBar;
    private TextView searchView;
    private RecyclerView recyclerView;
    private OrganizationFooterAdapter footerAdapter;
    private TextView hintText;

    private LinearLayout normalLayout;
    private LinearLayout searchLayout;
    private TextView cancelButton;
    private EditText searchEditText;
    private TextView districtText;
    private TextView locationHint;

    private LinearLayoutManager layoutManager;

    /**
     * pageNum is the page last requested. The field must match the page in flight, because
     * onOrganizationsLoaded reads it to decide whether to clear the list.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    /**
     * loadState 0 means more pages may exist, 1 makes loadMore show the failed footer, and 2 makes
     * it show the completed footer.
     */
    private int loadState = 0;
    /**
     * Trimmed search text sent as the name filter. An empty string means no name filter.
     */
    private String keyword = "";

    /**
     * adCode is filled only from a successful location fix. It is reset to 0 whenever the user
     * picks a region by hand, so manual picks are sent with adCode 0.
     */
    private long adCode;
    /**
     * Region ids of 0 mean that level is not chosen. updateAddressText resets the deeper levels
     * each time a higher level is set.
     */
    private int provinceId;
    private long cityId;
    private long countyId;
    private long townId;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String townName;
    private String tempName;

    private String hospitalId;
    private String fromPage;

    /**
     * Set in onOrganizationClick and read later by the async callbacks, the dialogs and
     * joinOrganization, so it must not be cleared while a join flow is open.
     */
    private OrganizationBean selectedOrganization;
    /**
     * True when the caller wants the chosen organization returned as a result instead of joining
     * here.
     */
    private boolean fromPerfectInfo;

    private UniformAddressSelectionDialog addressDialog;
    /**
     * The title bar's middle TextView, captured in initTitleBar. It shows the current region text.
     */
    private TextView titleLocationText;

    final String[] locationPermissions = new String[]{
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Display name of the picked region, shown in districtText after a manual pick.
     */
    private String selectedAddress;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Non-empty only once some region text has been built. It gates showing the create hint and
     * opening the create screen.
     */
    private String fullAddress = "";
    /**
     * Accumulated list items across pages. It is cleared only when page 1 arrives.
     */
    private List<ItemEntity> items;

    /**
     * Needs context to be set first. installViews calls this before checkLocationPermission,
     * because the permission paths call startLocation on this client.
     */
    private void initLocationClient() {
        locationClient = new AMapLocationClient(context);
        locationOption = getDefaultOption();

        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Requires selectedOrganization to be non-null. It is reached only from the confirm button of
     * showJoinConfirmDialog.
     */
    private void joinOrganization() {
        JoinOrganizationRequest request = new JoinOrganizationRequest();
        request.setHospital(selectedOrganization.getName());
        request.setHospitalId(selectedOrganization.getId());
        new JoinOrganizationService(request)
            .setProgress(this, true)
            .setResponse(o -> {
                onJoinSuccess(o);
            }).commit();
    }

    /**
     * If MainPageActivity is not in the app's tracked activities, it starts in a new task that
     * clears the current one. Otherwise the existing instance is brought forward. selectTab_ is
     * set to 3 in both cases.
     */
    private void onJoinSuccess(Object o) {
        CommonUtils.showToast("加入成功");
        Intent intent = new Intent(context, MainPageActivity.class);
        if (YunqueApp.getApp()
            .getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        intent.putExtra("selectTab_", 3);
        startActivity(intent);
    }

    /**
     * Starts the screen with no extras, so fromPage stays null and item clicks take the
     * manager-name path.
     */
    public static void activityJump(Context context) {
        Intent intent = new Intent(context, JoinOrganizationActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order here matters. Views must be found before readIntentExtras, because it may hide
     * hintText. context must be set before the layout manager and the location client use it. The
     * location client must exist before checkLocationPermission can start it.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.org_activity_join);
        context = this;

        titleBar = findViewById(R.id.join_organization_title_bar);
        searchView = findViewById(R.id.city_tv);
        recyclerView = findViewById(R.id.rv);
        hintText = findViewById(R.id.open_life_space_hit);
        normalLayout = findViewById(R.id.title_normal_layout_ll);
        searchLayout = findViewById(R.id.search_organization_title_bar);
        cancelButton = findViewById(R.id.tv_cancel);
        searchEditText = findViewById(R.id.et_search);
        districtText = findViewById(R.id.tv_running_deadline);
        locationHint = findViewById(R.id.location_tips_tv);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        footerAdapter = new OrganizationFooterAdapter(context);
        recyclerView.setAdapter(footerAdapter);
        // Lets the adapter fire its load-more callback when the end is reached. registerEvents
        // hooks that callback to postLoadMore.
        footerAdapter.openAutoLoadMore(true);
        footerAdapter.setmEmptyStr("暂无相关医院");
        footerAdapter.setLinkClickListener(this);

        items = new ArrayList<>();

        readIntentExtras();

        adjustSearchLayoutForStatusBar();

        initLocationClient();
        checkLocationPermission();

        initHintText();

        // The address dialog offers levels 0 to 3 under parent id 0, with initial value 0.
        initAddressDialog(context, new int[]{0, 1, 2, 3}, 0);
    }

    /**
     * searchView starts unclickable. It becomes clickable only after a successful location fix or
     * a manual region pick, so search is unavailable until a region exists.
     */
    @Override
    protected void registerEvents() {
        searchEditText.addTextChangedListener(searchTextWatcher);
        searchView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        districtText.setOnClickListener(this);
        searchView.setClickable(false);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addOnLayoutChangeListener(this);
        // The load is posted so adapter changes run after the RecyclerView callback that triggered
        // them has returned.
        footerAdapter.setOnLoadMoreListener(() -> {
            postLoadMore();
        });
    }

    /**
     * Worked case: with loadState 0 and pageNum 1, pageNum becomes 2 and page 2 is requested. In
     * states 1 and 2 no request is sent; only the footer changes.
     */
    private void loadMore() {
        switch (loadState) {
            case 0:
                pageNum += 1;
                loadOrganizations(pageNum);
                break;
            case 1:
                footerAdapter.loadFailed(true);
                break;
            case 2:
                footerAdapter.loadCompleted(true);
                break;
            default:
                break;
        }
    }

    private void postLoadMore() {
        recyclerView.post(() -> {
            loadMore();
        });
    }

    /**
     * Shows the create hint on a downward scroll once a region is known. Hosts opened from
     * PhoneBookActivity keep it hidden.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && hintText.getVisibility() != View.VISIBLE) {
                if (!TextUtils.isEmpty(fullAddress)) {
                    if ("PhoneBookActivity".equals(fromPage)) {
                        hintText.setVisibility(View.GONE);
                    } else {
                        hintText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
            int count) {

        }

        // Every edit restarts at page 1 with the new trimmed keyword. Responses for an older
        // keyword are dropped in loadOrganizations, so typing quickly does not mix results.
        @Override
        public void afterTextChanged(Editable s) {
            keyword = searchEditText.getText().toString().trim();
            pageNum = 1;
            loadOrganizations(pageNum);
        }
    };

    /**
     * The ids are reset first so that ids left over from an earlier manual pick are not sent
     * together with the located adCode. A null location is ignored.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            provinceId = 0;
            cityId = 0;
            countyId = 0;
            townId = 0;

            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    StringBuilder builder = new StringBuilder();

                    provinceName = amapLocation.getProvince();
                    cityName = amapLocation.getCity();
                    countyName = amapLocation.getDistrict();

                    // When province and city are the same value, the province is left out. For
                    // example, province "A", city "A" and district "B" give "A B" rather than "A A
                    // B".
                    if (!provinceName.equals(cityName)) {
                        builder.append(provinceName + " " + cityName + " "
                            + countyName);
                    } else {
                        builder.append(cityName + " " + countyName);
                    }
                    if (!TextUtils.isEmpty(builder.toString())) {
                        titleLocationText.setText(builder.toString());
                        fullAddress = builder.toString();
                        locationHint.setVisibility(View.GONE);
                    }
                    // A fix counts as a chosen region, so search becomes available and
                    // districtText shows the district.
                    searchView.setClickable(true);
                    districtText.setText(countyName);
                    // An adCode that is not numeric falls back to 0, the same value used for
                    // manual picks.
                    try {
                        adCode = Long.parseLong(amapLocation.getAdCode());
                    } catch (NumberFormatException e) {
                        adCode = 0;
                    }
                    pageNum = 1;
                    loadOrganizations(pageNum);
                } else {
                    CommonUtils.showToast("定位失败，请开启定位权限");
                    showAddressDialog();
                }
            }
        }
    };

    /**
     * titleLocationText is captured here. The location listener and updateAddressText write the
     * region text into it.
     */
    @Override
    protected void initTitleBar() {
        titleBar.setLeftAreaClickListener(v -> {
            finish();
        });

        titleBar.setMidAreaClickListener(v -> {
            showAddressDialog();
        });

        titleBar.setMidText("选择机构所在的地区");
        titleBar.setMidTextSize(14);
        titleBar.setMidTextColor(ContextCompat
            .getColor(context, R.color.cl_gray_333333));
        titleLocationText = titleBar.getMidText();
        Drawable drawable = ContextCompat
            .getDrawable(context, R.drawable.arrowheads_down);
        // setCompoundDrawables uses the drawable's bounds, so they are set to the intrinsic
        // minimum size or the arrow would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
            drawable.getMinimumHeight());
        titleLocationText.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * city_tv enters search mode: it shows the keyboard, hides the list until results arrive, and
     * detaches the layout and scroll listeners so the hint is not toggled while searching. It also
     * adds the create footer, except for PhoneBookActivity. tv_cancel undoes each of these steps.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_tv:
                showKeyboard(searchEditText);
                searchEditText.setCursorVisible(true);
                recyclerView.setVisibility(View.GONE);
                switchSearchMode(View.GONE, View.VISIBLE);
                recyclerView.removeOnLayoutChangeListener(this);
                recyclerView.removeOnScrollListener(scrollListener);
                if (hintText.getVisibility() == View.VISIBLE) {
                    hintText.setVisibility(View.INVISIBLE);
                }
                if (!"PhoneBookActivity".equals(fromPage)) {
                    footerAdapter.addFootLayout(R.layout.org_partial_create);
                }
                break;
            case R.id.tv_cancel:
                // Clearing the text fires searchTextWatcher, which reloads page 1 with an empty
                // keyword before normal mode returns.
                searchEditText.setText("");
                recyclerView.setVisibility(View.VISIBLE);
                switchSearchMode(View.VISIBLE, View.GONE);
                recyclerView.addOnLayoutChangeListener(this);
                recyclerView.addOnScrollListener(scrollListener);
                footerAdapter.removeAllFoot();
                hideKeyBoardNew(searchEditText);
                break;
            case R.id.tv_running_deadline:
                showAddressDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Each argument is a View visibility constant. Callers pass opposite values so that only one
     * bar is visible.
     */
    private void switchSearchMode(int showMain, int showSearch) {
        normalLayout.setVisibility(showMain);
        searchLayout.setVisibility(showSearch);
    }

    /**
     * The listener is bound again on every show. Nothing happens if initAddressDialog has not run.
     */
    private void showAddressDialog() {
        if (addressDialog != null) {
            addressDialog.setOnAddressSelectedListener(list -> {
                onAddressSelected(list);
            });
            addressDialog.show();
        }
    }

    /**
     * Needs at least province and city, so lists of 0 or 1 entries only show a toast. The name of
     * the deepest entry is shown, but the "all county" and "all town" placeholder entries fall
     * back to their parent. For example, [P, C, "全县/区"] shows C's name.
     */
    private void onAddressSelected(List list) {
        if (list == null) {
            return;
        } else if (list.size() == 0) {
            CommonUtils.showToast("请选择省");
            return;
        } else if (list.size() == 1) {
            CommonUtils.showToast("请选择市");
            return;
        } else {
            // 获得名字
            selectedAddress = ((BaseAddressBody) list.get(list.size() - 1))
                .getNnnname();
            if ("全县/区".equals(selectedAddress)) {
                selectedAddress = ((BaseAddressBody) list.get(list.size() - 2))
                    .getNnnname();
            } else if ("全乡/镇/街".equals(selectedAddress)) {
                selectedAddress = ((BaseAddressBody) list.get(list.size() - 2))
                    .getNnnname();
            }
        }
        districtText.setText(selectedAddress);
        searchView.setClickable(true);
        if ("PhoneBookActivity".equals(fromPage)) {
            hintText.setVisibility(View.GONE);
        } else {
            hintText.setVisibility(View.VISIBLE);
        }
        // The dialog stays open after the too-short toasts above. It is dismissed only once a
        // usable list is picked.
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
        // Ids must be updated before loading, because loadOrganizations reads provinceId, cityId,
        // countyId and townId.
        updateAddressText(list);
        pageNum = 1;
        // Clearing adCode stops a stale located code from being sent with the manually chosen ids.
        adCode = 0;
        loadOrganizations(1);
    }

    /**
     * The parameter hides the pageNum field, so callers must also set the field. The response path
     * reads only the field.
     */
    private void loadOrganizations(int pageNum) {
        GetOrganizationListRequest request = new GetOrganizationListRequest();
        request.setProvinceId(provinceId);
        request.setCityId(cityId);
        request.setCountyId(countyId);
        request.setTownId(townId);
        // The keyword is captured at request time. A response is applied only if the keyword has
        // not changed since, so late replies for earlier searches are discarded.
        final String requestKeyword = keyword;
        request.setName(keyword);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setAdCode(adCode);

        BaseService getOrganizationListService = new GetOrganizationListService(
            request);
        getOrganizationListService.setBaseUrl(Contant.apiWsAltUrl);
        getOrganizationListService
            .setListener(new HttpCallBack<List<OrganizationBean>>() {

                @Override
                public void onResponse(List<OrganizationBean> organizationBeans) {
                    // A null response leaves the list and loadState as they were.
                    if (organizationBeans != null
                        && requestKeyword.equals(keyword)) {
                        onOrganizationsLoaded(organizationBeans);
                    }
                }
            });
        HttpManager.getInstance().doHttpDeal(getOrganizationListService);
    }

    /**
     * Each entry is read by its index as a level: 0 province, 1 city, 2 county, 3 town. Setting a
     * level first resets all deeper levels, so a shorter pick clears old deeper ids. For example,
     * [A (id 7), B (id 71)] gives provinceId 7, cityId 71, county and town 0, and the text "A B ".
     */
    private void updateAddressText(List<BaseAddressBody> list) {
        StringBuilder builder = new StringBuilder();

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                switch (i) {
                    case 0:
                        cityId = 0;
                        cityName = "";
                        countyId = 0;
                        countyName = "";
                        townId = 0;
                        townName = "";
                        if (list.get(i) != null) {
                            tempName = list.get(i).getNnnname();
                            provinceId = (int) list.get(i).getIiiid();
                            provinceName = tempName;
                            builder.append(tempName + " ");
                        }
                        break;
                    case 1:
                        countyId = 0;
                        countyName = "";
                        townId = 0;
                        townName = "";
                        if (list.get(i) != null) {
                            tempName = list.get(i).getNnnname();
                            cityId = list.get(i).getIiiid();
                            cityName = tempName;
                            // The city name is left out of the title text when the province id is
                            // 120, 110, 310 or 500. The city id is still stored.
                            long provinceThird = list.get(0).getIiiid();
                            if (provinceThird != 120
                                && provinceThird != 110
                                && provinceThird != 310
                                && provinceThird != 500) {
                                builder.append(tempName + " ");
                            }
                        }
                        break;
                    case 2:
                        townId = 0;
                        townName = "";
                        if (list.get(i) != null) {
                            tempName = list.get(i).getNnnname();
                            countyId = list.get(i).getIiiid();
                            countyName = tempName;
                            // The "all county" placeholder is stored as countyName and countyId
                            // but is not shown in the text. The town placeholder below is handled
                            // the same way.
                            if (!"全县/区".equals(countyName)) {
                                builder.append(tempName + " ");
                            }
                        }
                        break;
                    case 3:
                        // The town level is read only when the province entry's id is not -1.
                        if (list.get(i) != null
                            && list.get(0).getIiiid() != -1) {
                            tempName = list.get(i).getNnnname();
                            townId = list.get(i).getIiiid();
                            townName = tempName;
                            if (!"全乡/镇/街".equals(townName)) {
                                builder.append(tempName);
                            }
                        }
                        break;
                }
            }
        }
        // An empty result keeps the previous title and fullAddress instead of blanking them.
        if (!TextUtils.isEmpty(builder.toString())) {
            titleLocationText.setText(builder.toString());
            fullAddress = builder.toString();
            locationHint.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after hintText is found, because opening from PhoneBookActivity hides it here. The
     * values read from the bundle match the keys written by the three-argument activityJump.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("isFromPerfectInfoActivity")) {
                fromPerfectInfo = intent
                    .getBooleanExtra("isFromPerfectInfoActivity", false);
            }

            if (intent.hasExtra("menu_from_code")) {
                String menu_from_code = intent.getStringExtra("menu_from_code");
            }
            Bundle bundle = intent.getBundleExtra("mBundle");
            if (bundle != null) {
                hospitalId = bundle.getString("hospitalId");
                fromPage = bundle.getString("fromPage");
                String name = bundle.getString("hospitalName");
            }
        }
        if ("PhoneBookActivity".equals(fromPage)) {
            hintText.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the system status_bar_height dimension as the search bar's top margin, so the bar sits
     * below the status bar. The cast assumes searchLayout's parent is a LinearLayout.
     */
    private void adjustSearchLayoutForStatusBar() {
        Resources resources = this.getResources();
        int statusBarHeightId = resources
            .getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (statusBarHeightId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchLayout
            .getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        searchLayout.setLayoutParams(layoutParams);
    }

    /**
     * Asks for a single high-accuracy fix with an address, because the listener reads province,
     * city, district and adCode. Network requests time out after 10 seconds.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
        locationOption.setGpsFirst(false);
        locationOption.setHttpTimeOut(10000);
        locationOption.setInterval(5000);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(false);
        // setLocationProtocol is static, so the HTTP choice applies to every AMap client, not only
        // this option.
        AMapLocationClientOption
            .setLocationProtocol(AMapLocationProtocol.HTTP);
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);
        return locationOption;
    }

    /**
     * When every item is laid out (child count equals item count), the list cannot scroll, so
     * scrollListener would never show the hint. It is shown here instead once a region is known.
     * Otherwise it is hidden until the user scrolls down.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
        int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (layoutManager.getChildCount() == layoutManager.getItemCount()) {
            if (!TextUtils.isEmpty(fullAddress)) {
                if ("PhoneBookActivity".equals(fromPage)) {
                    hintText.setVisibility(View.GONE);
                } else {
                    hintText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            hintText.setVisibility(View.INVISIBLE);
        }

    }

    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.startLocation();
        } else {
            // permission has not been granted.
            MPermissions
                .requestPermissions((AbsContentActivity) context, 1,
                    locationPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions,
        int[] grantResults) {
        // MPermissions sends the result to the method annotated for request code 1.
        MPermissions
            .onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
        super.onRequestPermissionsResult(requestCode, permissions,
            grantResults);
    }

    @PermissionGrant(1)
    public void onLocationPermissionGranted() {
        locationClient.startLocation();
    }

    /**
     * Without location the screen still works: a toast explains, then the manual picker opens.
     */
    @PermissionDenied(1)
    public void onLocationPermissionDenied() {
        ToastUtils2.show("获取定位权限已关闭，开启后可显示附近的机构名单便于选择", this);
        showAddressDialog();
    }

    @Override
    public void onLinkClick() {
        openCreateOrganization();
    }

    /**
     * Needs a region first. The AddressBody setters carry the region under the names used here:
     * status holds provinceId, contactName holds fullAddress, phone holds cityName, createTime
     * holds cityId, deleteTime holds townId, city holds townName, updateTime holds countyId,
     * detail holds countyName, and orgId holds adCode. The receiving screen must read the same
     * fields.
     */
    public void openCreateOrganization() {
        if (TextUtils.isEmpty(fullAddress)) {
            CommonUtils.showToast("请选择地区");
            return;
        }
        AddressBody bean = new AddressBody();
        bean.setStatus(provinceId);
        bean.setProvince(provinceName);
        bean.setContactName(fullAddress);
        bean.setPhone(cityName);
        bean.setCreateTime(cityId);
        bean.setDeleteTime(townId);
        bean.setCity(townName);
        bean.setUpdateTime(countyId);
        bean.setDetail(countyName);
        bean.setOrgId(adCode);
        Intent intent = new Intent(context, CreateOrganization1Activity.class)
            .putExtra("addressBody", bean)
            .putExtra("isFromPerfectInfoActivity", fromPerfectInfo);
        context.startActivity(intent);
    }

    /**
     * There are three paths. fromPerfectInfo returns the bean as the result and closes. fromPage
     * PhoneBookActivity runs the upper-join check. Any other case fetches the manager name and
     * shows showJoinConfirmDialog. hospitalId is parsed as an int in the PhoneBookActivity path.
     */
    @Override
    public void onOrganizationClick(OrganizationBean organizationBean) {
        selectedOrganization = organizationBean;
        if (fromPerfectInfo) {
            Intent intent = new Intent();
            intent.putExtra("organizationBean", selectedOrganization);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if ("PhoneBookActivity".equals(fromPage)) {
            // Sends the applicant hospital id and the tapped organization id. The string response
            // is shown in the dialog's data field.
            CheckJoinUpperRequest request = new CheckJoinUpperRequest(Integer
                .parseInt(hospitalId), organizationBean.getId());
            BaseService getManagerNameService = new CheckJoinUpperService(
                request);
            getManagerNameService.setBaseUrl(Contant.apiWsAltUrl);
            getManagerNameService.setShowProgress(true);
            getManagerNameService
                .setListener(new HttpCallBack<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Builds the region line without separators. The city is skipped when it
                        // is empty, when the province is empty, or when it equals the province.
                        // For example, province "A", city "A" and county "B" give "AB".
                        StringBuilder builder = new StringBuilder();
                        if (selectedOrganization.getProvinceName() != null) {
                            builder.append(
                                selectedOrganization.getProvinceName() + "");
                        }
                        if (!TextUtils
                            .isEmpty(selectedOrganization.getCityName())
                            && !TextUtils
                            .isEmpty(
                                selectedOrganization.getProvinceName())
                            && !selectedOrganization.getCityName()
                            .equals(
                                selectedOrganization
                                    .getProvinceName())) {
                            builder.append(
                                selectedOrganization.getCityName() + "");
                        }
                        if (!TextUtils
                            .isEmpty(selectedOrganization.getCountyName())) {
                            builder.append(
                                selectedOrganization.getCountyName() + "");
                        }
                        if (!TextUtils
                            .isEmpty(selectedOrganization.getTownName())) {
                            builder.append(
                                selectedOrganization.getTownName() + "");
                        }
                        DialogUtils
                            .createJoinOrganizationDialog(
                                JoinOrganizationActivity.this,
                                R.layout.org_dialog_input_text_layout,
                                new DialogUtils.DialogEventListener<Dialog>
                                    () {
                                    @Override
                                    public void onInit(View v,
                                        Dialog dialog) {
                                        ((TextView) v
                                            .findViewById(
                                                R.id.title))
                                            .setText(
                                                selectedOrganization
                                                    .getName());
                                        ((TextView) v
                                            .findViewById(
                                                R.id.content))
                                            .setText(
                                                builder
                                                    .toString());
                                        ((TextView) v
                                            .findViewById(
                                                R.id.data))
                                            .setText(
                                                response);
                                        v.findViewById(
                                            R.id.tv_dialog_left)
                                            .setOnClickListener(
                                                view -> dialog
                                                    .dismiss());
                                        // Confirming sends the apply and upper ids through
                                        // JoinUpperService, with a progress indicator. The dialog
                                        // is dismissed right after the request is committed, so
                                        // joinSuccess runs later, when the response arrives.
                                        v.findViewById(
                                            R.id.tv_dialog_right)
                                            .setOnClickListener(
                                                v1 -> {
                                                    EnsureJoinEntityRequest request
                                                        = new EnsureJoinEntityRequest();
                                                    request
                                                        .setApplyId(
                                                            Integer
                                                                .parseInt(
                                                                    hospitalId));
                                                    request
                                                        .setUpperId(
                                                            organizationBean
                                                                .getId());
                                                    new JoinUpperService(
                                                        request)
                                                        .setProgress(
                                                            JoinOrganizationActivity.this,
                                                            true)
                                                        .setResponse(
                                                            joinId -> {
                                                                joinSuccess(
                                                                    joinId);

                                                            })
                                                        .commit();

                                                    dialog
                                                        .dismiss();
                                                });
                                    }
                                });
                    }
                });
            HttpManager.getInstance().doHttpDeal(getManagerNameService);
        } else {
            loadManagerName();
        }
    }

    /**
     * Opens the "/check/detail" route with the returned id passed as a string under woId. It then
     * posts an OrganizationPlaceholder event so subscribers can react, and closes this screen.
     */
    private void joinSuccess(Integer joinId) {
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/check/detail");
        postcard.withString("woId", "" + joinId);
        postcard.navigation();
        EventBus.getDefault().post(new OrganizationPlaceholder());
        finish();
    }

    /**
     * Puts the ids into a Bundle as strings under mBundle. readIntentExtras reads them back, and
     * onOrganizationClick parses hospitalId again.
     */
    public static void activityJump(Context context, String fromPage,
        int hospitalId, String hospitalName) {
        Intent intent = new Intent(context, JoinOrganizationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", fromPage);
        bundle.putString("hospitalId", hospitalId + "");
        bundle.putString("hospitalName", hospitalName + "");
        intent.putExtra("mBundle", bundle);
        context.startActivity(intent);
    }

    /**
     * The view requests focus before showSoftInput, because the input method attaches to the
     * focused view.
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * Asks for the manager name of the selected organization and passes it, as a string, to the
     * confirm dialog.
     */
    private void loadManagerName() {
        GetManagerNameRequest request = new GetManagerNameRequest();
        request.setHospitalId(selectedOrganization.getId());

        BaseService getManagerNameService = new GetManagerNameService(request);
        getManagerNameService.setBaseUrl(Contant.apiWsAltUrl);
        getManagerNameService
            .setListener(new HttpCallBack() {
                @Override
                public void onResponse(Object name) {
                    showJoinConfirmDialog(String.valueOf(name));
                }
            });
        HttpManager.getInstance().doHttpDeal(getManagerNameService);
    }

    /**
     * Builds the region line with the same rules as the PhoneBookActivity dialog. Confirming calls
     * joinOrganization for selectedOrganization.
     */
    private void showJoinConfirmDialog(String name) {
        StringBuilder builder = new StringBuilder();
        if (selectedOrganization.getProvinceName() != null) {
            builder.append(selectedOrganization.getProvinceName() + "");
        }
        if (!TextUtils.isEmpty(selectedOrganization.getCityName())
            && !TextUtils.isEmpty(selectedOrganization.getProvinceName())
            && !selectedOrganization.getCityName()
            .equals(selectedOrganization.getProvinceName())) {
            builder.append(selectedOrganization.getCityName() + "");
        }
        if (!TextUtils.isEmpty(selectedOrganization.getCountyName())) {
            builder.append(selectedOrganization.getCountyName() + "");
        }
        if (!TextUtils.isEmpty(selectedOrganization.getTownName())) {
            builder.append(selectedOrganization.getTownName() + "");
        }
        OrganizationDialog dialog = new OrganizationDialog(context, true, false,
            name, builder.toString(),
            selectedOrganization.getName(), true) {
            @Override
            public void confirm() {
                joinOrganization();
            }
        };
        dialog.show();
    }

    /**
     * Created once in installViews. showAddressDialog reuses this instance and binds a new
     * listener each time it opens it.
     */
    private void initAddressDialog(Context context,
        int[] limitLevel,
        long limitParentId) {
        addressDialog = new UniformAddressSelectionDialog(context, limitLevel,
            limitParentId, 0,
            R.style.bottom_dialog, false);
        addressDialog.settopText(getString(R.string.address_tips_top_text));
        addressDialog.setIsFromJoinOrganizationActivity(true);
    }

    /**
     * All three spans cover the same range, so the colored, underlined text is also the clickable
     * part. LinkMovementMethod is needed for the ClickableSpan to receive taps.
     */
    private void initHintText() {
        SpannableString spannableString = new SpannableString(
            getString(R.string.join_organization_create_tips));
        int color = ContextCompat.getColor(context, R.color.cl_lawn_green);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // characters 13..17 of the hint form the clickable "create" link
        spannableString
            .setSpan(span, 13, 17,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString
            .setSpan(new UnderlineSpan(), 13, 17,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                openCreateOrganization();
            }
        };
        spannableString
            .setSpan(clickableSpan, 13, 17,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.hintText.setText(spannableString);
        this.hintText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Page 1 replaces the list, and later pages append to it. A full page of pageSize (30) items
     * sets loadState 0, so another page may follow. Fewer items, for example 12, or an empty list
     * sets loadState 2. The adapter always gets the whole accumulated list, and the list becomes
     * visible again after search mode hid it.
     */
    private void onOrganizationsLoaded(List<OrganizationBean> organizationBeans) {
        if (pageNum == 1) {
            items.clear();
        }
        if (organizationBeans != null && organizationBeans.size() > 0) {
            for (int i = 0; i < organizationBeans.size(); i++) {
                OrganizationItem2 item = new OrganizationItem2(organizationBeans.get(i));
                item.setListener(this);
                items.add(item);
            }
            if (organizationBeans.size() < pageSize) {
                loadState = 2;
            } else {
                loadState = 0;
            }
        } else if (organizationBeans != null && organizationBeans.size() == 0) {
            loadState = 2;
        }
        footerAdapter.setData(items);
        recyclerView.setVisibility(View.VISIBLE);
    }

}
