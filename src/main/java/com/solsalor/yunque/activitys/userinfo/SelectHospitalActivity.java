/*
 * Lets the user pick a hospital from a paged server search, filtered by an optional keyword and by
 * either the district of a single AMap location fix or a province/city/county/town chosen in an
 * address dialog. The location listener, permission results, keyword edits and dialog choices all
 * end in requestHospitals. requestHospitals builds its query from shared fields (pageNo, region
 * ids, adCode) and hands the response to appendHospitals, which sets loadState for the load-more
 * footer. Picking a listed hospital, or typing in one not found, finishes the activity with a
 * result bundle. Clicks are wrapped in AspectJ join points and passed to BuriedAspect.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.Notifier;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.entity.transcode.yunquesearchhos.HospitalBody;
import com.solsalor.yunque.entity.transcode.yunquesearchhos.InPacketSearchHosEntity;
import com.solsalor.yunque.entity.transcode.yunquesearchhos.OutPacketSearchHosEntity;
import com.solsalor.yunque.entity.transcode.yunquesearchhos.SearchHosContant;
import com.solsalor.yunque.entity.transcode.yunquesearchhos.UserPosition;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.MyEditText;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SelectHospitalActivity extends AbsContentActivity implements View.OnClickListener {

    /**
     * Built once in initJoinPoints; onClick uses clickPointcut and onGuideDismissClick uses
     * guidePointcut.
     */
    private static JoinPoint.StaticPart clickPointcut;
    private static JoinPoint.StaticPart guidePointcut;

    /**
     * Requested together under request code 1; requestLocationPermission starts locating only when
     * all four are already granted.
     */
    static final String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE ,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static {
        // Runs at class load, so both pointcuts exist before any click can build a join point.
        initJoinPoints();
    }

    private MyEditText keywordEdit;
    /**
     * Created only on a first run by showGuidePopup; once non-null it also blocks a second popup.
     */
    private PopupWindow guidePopup;
    /**
     * 传入的医院id
     */
    private int hospitalId;
    private RecyclerView hospitalRecyclerView;
    private HomeLoadMoreView hospitalAdapter;
    private RelativeLayout backLayout;
    private TextView addressText;
    private TextView locateText;
    private LinearLayoutManager layoutManager;
    /**
     * Built in initLocationClient and nulled in releaseLocationClient; requestLocationPermission
     * and requestCameraSuccess call startLocation on it, so it must exist first.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    //医院列表
    private List<ItemEntity> hospitalItems;
    /**
     * Set only on a successful fix; if location failed or was denied it stays null and the result
     * bundles carry a null "user_position".
     */
    private UserPosition userPosition;
    private LinearLayout locateLayout;
    private TextView cancelText;
    private LinearLayout searchLayout;
    private LinearLayout clearLayout;
    private TextView hintText;
    /**
     * District code of the last fix, sent as the adCode query parameter; 0 means no district
     * filter, and it is forced to 0 whenever a region is chosen in the dialog or searchingByText
     * is true.
     */
    private long adCode;
    private View placeholderView;
    //获取当前页码
    private int pageNo = 1;
    //当前定位区县
    private String districtName = "";
    //判断是否选择某个城市地址搜索
    private boolean addressSelected = false;
    //选中的医院
    private HospitalBody selectedHospital;
    /**
     * True once a region was picked in the address dialog; while true, resetAndRequest keeps
     * adCode at 0 so keyword searches stay inside that region. A new location callback sets it
     * back to false.
     */
    private boolean searchingByText = false;
    //每一页长度
    public int pageSize = 30;
    /**
     * 加载状态 0-初始态 1-加载失败 2-全部加载完毕
     */
    private int loadState = 0;
    //是否输入了搜索关键字
    private boolean hasSearchText;

    /**
     * Region ids of the dialog choice, sent with every request; a level that was not chosen stays
     * 0, and all are cleared when a located district is used instead.
     */
    private int provinceId;
    private long cityId;
    private long countyId;
    private long townId;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String townName;
    /**
     * Text for locateText; set to the district or chosen region name and trimmed by limitStr to
     * five characters plus "...".
     */
    private String regionName = "全国";
    private UniformAddressSelectionDialog addressDialog;
    private MyEditText searchInput;

    /**
     * 定位结果监听，根据定位结果刷新医院列表
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        // Every callback first clears the hand-picked region ids, so a new fix overrides an
        // earlier dialog choice.
        @Override
        public void onLocationChanged(AMapLocation location) {
            //重置已选择的地区id
            provinceId = 0;
            cityId = 0;
            countyId = 0;
            townId = 0;
            searchingByText = false;

            if (null != location) {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //高德地图定位后根据poi方式获取用户地址
                    userPosition = new UserPosition();
                    userPosition.setLocation_type(location.getLocationType() + "");
                    userPosition.setLongitude(location.getLongitude() + "");
                    userPosition.setLatitude(location.getLatitude() + "");
                    userPosition.setAccuracy(location.getAccuracy() + "");
                    userPosition.setProvider(location.getProvider());
                    userPosition.setCountry(location.getCountry());
                    userPosition.setProvince(location.getProvince());
                    userPosition.setCity(location.getCity());
                    userPosition.setCity_code(location.getCityCode());
                    userPosition.setDistrict(location.getDistrict());
                    userPosition.setDistrict_code(location.getAdCode());
                    userPosition.setAddress(location.getAddress());
                    userPosition.setPoi_name(location.getPoiName());
                    try {
                        // A missing or non-numeric code falls back to 0, so the search runs
                        // without a district filter.
                        adCode = Long.parseLong(location.getAdCode());
                    } catch (NumberFormatException e) {
                        adCode = 0;
                    }
                    districtName = location.getDistrict();
                    regionName = StringUtil.limitStr(districtName, 5, "...");
                    addressSelected = false;
                    // Passing true makes appendHospitals replace the current list instead of
                    // appending to it.
                    requestHospitals(true);
                } else {
                    // On failure the district is cleared and resetAndRequest runs; it takes adCode
                    // from an earlier userPosition if one exists, otherwise 0.
                    CommonUtils.showToast("定位失败，请开启定位权限");
                    addressSelected = false;
                    districtName = "";
                    adCode = 0;
                    resetAndRequest();
                }
            } else {
                adCode = 0;
                addressSelected = false;
                districtName = "";
                CommonUtils.showToast("定位失败，请开启定位权限");
                resetAndRequest();
            }
            // Runs on every path; after a failure regionName keeps its previous value, initially
            // "全国".
            locateText.setText(regionName);
        }
    };

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_select_hospitals);
        hospitalRecyclerView = findViewById(R.id.hospital_recyclerview);
        backLayout = findViewById(R.id.rl_back);
        locateLayout = findViewById(R.id.ll_locate);
        addressText = findViewById(R.id.tv_address);
        locateText = findViewById(R.id.tv_locate);
        searchInput = findViewById(R.id.search_input);
        keywordEdit = findViewById(R.id.et_input);
        cancelText = findViewById(R.id.tv_cancel);
        searchLayout = findViewById(R.id.search_layout);
        clearLayout = findViewById(R.id.ll_clear_all);
        hintText = findViewById(R.id.tv_hint);
        hospitalRecyclerView = findViewById(R.id.hospital_recyclerview);
        LinearLayout titleLayout = findViewById(R.id.title_actionbar);
        placeholderView = findViewById(R.id.place);
        int result = -1;
        // Reads the platform status bar height so the placeholder view pushes the custom title bar
        // below the status bar.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源id 获取相应尺寸
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) placeholderView.getLayoutParams();
        // If the dimen lookup fails, result stays -1, which LayoutParams reads as MATCH_PARENT.
        layoutParams.height = result;
        placeholderView.setLayoutParams(layoutParams);
        layoutManager = new LinearLayoutManager(this);
        hospitalRecyclerView.setLayoutManager(layoutManager);
        //医院列表适配器
        hospitalAdapter = new HomeLoadMoreView();
        hospitalItems = new ArrayList<>();
        selectedHospital = new HospitalBody();
        hospitalRecyclerView.setAdapter(hospitalAdapter);
        hospitalAdapter.openAutoLoadMore(true);
        if (getIntent() !=null){
            // The extra is read as a long and narrowed to int, with 0 when absent; it is handed to
            // every HospitalItem.
            hospitalId =(int) getIntent().getLongExtra("hospital_id",0);
        }
        // The client must exist before requestLocationPermission, which may start locating at once
        // if permissions are already granted.
        initLocationClient();
        requestLocationPermission();
        showGuidePopup();
        // Both search fields drop insertions that are a single space or a newline.
        searchInput.setFilters(new InputFilter[]{blankFilter});
        keywordEdit.setFilters(new InputFilter[]{blankFilter});
        keywordEdit.addTextChangedListener(searchTextWatcher);
    }

    /**
     * Returning "" discards the inserted text and null keeps it as typed. Only an insertion that
     * is exactly one space or one newline is blocked, so pasted text with inner spaces passes
     * unchanged.
     */
    InputFilter blankFilter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ") || source.toString().contentEquals("\n")) {
            return "";
        } else {
            return null;
        }
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Visibility is only toggled outside region search; with a dialog region active the
            // list stays visible while the keyword is empty.
            if (!searchingByText) {
                if (s.length() > 0) {
                    hasSearchText = true;
                    hintText.setVisibility(View.GONE);
                } else {
                    hasSearchText = false;
                    hospitalRecyclerView.setVisibility(View.GONE);
                    hintText.setVisibility(View.VISIBLE);
                }
            }
            // Every edit, including the clear done by the cancel button, restarts at page 1 and
            // replaces the list.
            resetAndRequest();
        }
    };

    @Override
    protected void initTitleBar() {
        // All these views share onClick, which branches on the view id.
        searchInput.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        locateLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        locateText.setOnClickListener(this);
        hospitalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard of the keyword field.
                hideKeyBoardNew(keywordEdit);
            }
        });
    }

    /**
     * 根据选择的地址和定位的地址 设置参数进行搜索
     */
    private void requestHospitals(boolean isLocated) {
        // Builds the query from the current fields, so callers must set pageNo and the region ids
        // or adCode before calling.
        OutPacketSearchHosEntity request = new OutPacketSearchHosEntity();
        SearchHosContant searchHosContant = new SearchHosContant();
        String content = null;
        // UTF-8 URL encoding lets the keyword go into the query string; a keyword "ab" stays "ab".
        try {
            content = URLEncoder.encode(keywordEdit.getText().toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Example: keyword "ab", page 2, no region, adCode 123456 gives
        // "?searchContent=ab&pageNo=2&provinceId=0&cityId=0&countyId=0&townId=0&adCode=123456".
        String params = "?searchContent=" + content + "&pageNo=" + pageNo + "&provinceId="
                + provinceId + "&cityId=" + cityId + "&countyId=" + countyId
                + "&townId=" + townId + "&adCode=" + adCode;

        // isLocated is passed through unchanged: true replaces the list and false, used for
        // load-more, extends it.
        startDoHttp(0, Contant.appApiUrl+ searchHosContant.getFunctionUrl()+params,
                "", (r)-> handleSearchResponse(searchHosContant, isLocated, r));
    }

    private void scheduleLoadMore() {
        // Waits 800 ms before updateLoadState decides whether to fetch the next page or show a
        // footer.
        hospitalRecyclerView.postDelayed(()-> updateLoadState(),800);
    }

    private void handleSearchResponse(SearchHosContant searchHosContant, boolean isLocated, String r) {
        // A null parse result is ignored; the list and loadState stay as they were.
        InPacketSearchHosEntity inPacketSearchHosEntity = (InPacketSearchHosEntity) getInPacketEntity(searchHosContant.getFunctionName(), r.toString());
        if (inPacketSearchHosEntity != null) {
            if (inPacketSearchHosEntity.getRespCode() == 200) {
                // On page 1 with a keyword the old items are dropped here, before appendHospitals
                // adds the new page.
                if (pageNo == 1 && !StringUtil.isEmpty(keywordEdit.getText().toString())) {
                    hospitalItems.clear();
                }
                appendHospitals(inPacketSearchHosEntity,isLocated);
            } else {
                // Codes other than 200 show the server message in a dialog and add nothing to the
                // list.
                showBaseDialog(inPacketSearchHosEntity.getRespMsg(),
                        inPacketSearchHosEntity.getRespCode(), searchHosContant.getFunctionUrl());
            }
        }
    }

    private void resetAndRequest() {
        // The located district code is reused only when a fix exists and no dialog region is
        // active; otherwise adCode is 0 and any stored region ids filter the search.
        if (null != userPosition && !searchingByText) {
            try {
                adCode = Long.parseLong(userPosition.getDistrict_code());
            } catch (NumberFormatException e) {
                adCode = 0;
            }
        } else {
            adCode = 0;
        }
        // A usable district code takes priority: the dialog ids are cleared so the query filters
        // by adCode alone.
        if (adCode > 0) {
            provinceId = 0;
            cityId = 0;
            countyId = 0;
            townId = 0;
            addressSelected = false;
        }
        pageNo = 1;
        requestHospitals(true);
    }

    private void showAddressDialog() {
        // The dialog is built once and reused for later opens.
        if (addressDialog == null) {
            addressDialog = new UniformAddressSelectionDialog(mContext, new int[]{0, 1, 2, 3},
                    0L, 0, false, true);
            addressDialog.settopText("选择医院所在地区");
        }
        // Listeners are set again on every show, replacing the earlier ones.
        addressDialog.setOnAddressSelectedListener((addressList)-> onAddressSelectionDone(addressList));
        addressDialog.setOnDismissListener((dialog)-> onDialogDismissed(dialog));
        addressDialog.show();
    }

    private void onAddressSelectionDone(List addressList) {
        if(null != addressDialog){
            addressDialog.dismiss();
        }
        // A null or empty selection leaves the search state unchanged.
        if (addressList != null && addressList.size() > 0) {
            applyAddressSelection(addressList);
        }
    }

    private void onDialogDismissed(DialogInterface dialog) {
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
    }

    public void applyAddressSelection(List<BaseAddressBody> addressList) {
        // Marks a region search, so later keyword edits keep filtering by this region instead of
        // the located district.
        this.searchingByText = true;
        StringBuilder builder = new StringBuilder();
        if (selectedHospital == null) {
            selectedHospital = new HospitalBody();
        }
        if (null != addressList && addressList.size() > 0) {
            // The index is the level: 0 province, 1 city, 2 county, 3 town. The loop runs upward,
            // so each level first clears the levels below it and the deeper entries then refill
            // them. For example, [province P, city C] leaves countyId and townId at 0, the text "P
            // C ", and regionName "C".
            for (int i = 0; i < addressList.size(); i++) {
                switch (i) {
                    case 3:
                        if (addressList.get(i) != null) {
                            regionName = addressList.get(i).getNnnname();
                            townId = addressList.get(i).getIiiid();
                            townName = regionName;
                            builder.append(regionName);
                        }
                        break;
                    case 2:
                        townId = 0;
                        townName = "";
                        if (addressList.get(i) != null) {
                            regionName = addressList.get(i).getNnnname();
                            countyId = addressList.get(i).getIiiid();
                            countyName = regionName;
                            builder.append(regionName + " ");
                        }
                        break;
                    case 1:
                        countyId = 0;
                        countyName = "";
                        townId = 0;
                        townName = "";
                        if (addressList.get(i) != null) {
                            regionName = addressList.get(i).getNnnname();
                            cityId = addressList.get(i).getIiiid();
                            cityName = regionName;
                            // This local reads the id of entry 0 directly; for the four ids below
                            // the city name is not appended, so the text holds the province name
                            // once.
                            long provinceId = addressList.get(0).getIiiid();
                            // 直辖市不重复显示城市名
                            if (provinceId != 120L &&
                                    provinceId != 110L &&
                                    provinceId != 310L &&
                                    provinceId != 500L) {
                                builder.append(regionName + " ");
                            }
                        }
                        break;
                    case 0:
                        cityId = 0;
                        cityName = "";
                        countyId = 0;
                        countyName = "";
                        townId = 0;
                        townName = "";
                        if (addressList.get(i) != null) {
                            regionName = addressList.get(i).getNnnname();
                            provinceId = (int) addressList.get(i).getIiiid();
                            provinceName = regionName;
                            builder.append(regionName + " ");
                        }
                        break;
                }
            }
            // The template keeps the whole chosen chain, so a custom hospital returned later
            // carries this region.
            selectedHospital.setProvince_id(provinceId);
            selectedHospital.setProvince_name(provinceName);
            selectedHospital.setCity_id(cityId);
            selectedHospital.setCity_name(cityName);
            selectedHospital.setCounty_id(countyId);
            selectedHospital.setCounty_name(countyName);
            selectedHospital.setTown_id(townId);
            selectedHospital.setTown_name(townName);
            addressSelected = true;
            districtName = "";
            // With adCode at 0 the request filters only by the region ids.
            adCode = 0;
            if (!TextUtils.isEmpty(builder.toString())) {
                addressText.setText(builder.toString());
            }
            // Trimmed only after the full name went into addressText.
            regionName = StringUtil.limitStr(regionName, 5, "...");
            locateText.setText(regionName);
            pageNo = 1;
            requestHospitals(true);
            if (null != addressDialog) addressDialog.dismiss();
        }
        // Hides the hint even when the selection was empty.
        hintText.setVisibility(View.GONE);
    }

    /**
     * The first argument applies to the header parts (search bar, back, locate) and the second to
     * the clear layout and hint; callers pass opposite values to switch between browsing and
     * keyword mode.
     */
    public void setSearchViewVisibility(int visible, int gone) {
        searchLayout.setVisibility(visible);
        backLayout.setVisibility(visible);
        locateLayout.setVisibility(visible);
        clearLayout.setVisibility(gone);
        hintText.setVisibility(gone);
    }

    /**
     * 定位和存储权限都已授权时开始定位，否则申请权限
     */
    private void requestLocationPermission() {
        // All four must be granted. If any is missing, the whole array is requested under code 1,
        // and the outcome arrives in requestCameraSuccess or requestCameraFailed.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            locationClient.startLocation();
        } else {
            MPermissions.requestPermissions((AbsContentActivity) mContext, 1, permissions);
        }
    }

    /**
     * Connects the listener before any startLocation call, so the first fix reaches
     * locationListener.
     */
    private void initLocationClient() {
        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        /**
         * 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
         */
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置是否gps优先
         */
        mOption.setGpsFirst(false);
        //设置网络请求超时时间,单位毫秒
        mOption.setHttpTimeOut(10000);
        //设置定位间隔,单位毫秒
        mOption.setInterval(5000);
        //设置是否返回地址信息
        mOption.setNeedAddress(true);
        //设置是否只定位一次
        mOption.setOnceLocation(true);
        //设置是否等待wifi刷新
        mOption.setOnceLocationLatest(false);
        // This setter is static, so the HTTP protocol applies to every location client in the
        // process, not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client after the base class teardown.
        releaseLocationClient();
        if (null != addressDialog) {
            if (addressDialog.isShowing()) {
                addressDialog = null;
            }
            addressDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions routes the result through SelectHospitalActivity$$PermissionProxy to the
        // methods annotated for code 1.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    @PermissionGrant(1)
    public void requestCameraSuccess() {
        // Starts the single location fix; its result arrives in locationListener.
        locationClient.startLocation();
    }

    @Override
    @PermissionDenied(1)
    public void requestCameraFailed() {
        // Without location the list loads once with adCode 0, filtered only by any stored region
        // ids.
        Notifier.show("获取定位权限已关闭，开启后可显示附近的机构名单便于选择",this);
        adCode = 0;
        resetAndRequest();

    }

    private void releaseLocationClient() {
        // The null check lets this run more than once.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Stays false until the guide image is tapped once; the next tap dismisses the popup.
     */
    private boolean guideShown;
    private void showGuidePopup() {
        // Shown only while the "first_run" preference is true; it is saved as false at once, so
        // later calls skip the guide.
        if (PreferenceManager.getBoolean("first_run") && null == guidePopup) {
            PreferenceManager.saveBoolean("first_run", false);
            final View layout=((LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_select_hospitals_prompt, null);
            ImageView iv=(ImageView)layout.findViewById(R.id.iv_click);
            guidePopup =new PopupWindow(layout,
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            iv.setOnClickListener((view1)->onGuideDismissClick(iv, view1));
            final View view = getWindow().getDecorView();
            try {
                // Posting to the decor view defers showAtLocation until the view has been laid out
                // and attached.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != guidePopup) {
                            guidePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A page shorter than pageSize ends paging. With pageSize 30, a page of 30 moves pageNo to 2
     * and keeps loadState 0, while a page of 12 sets loadState 2 and adds the add-your-own item
     * after the results.
     */
    private void appendHospitals(InPacketSearchHosEntity inPacketSearchHosEntity, boolean isLocated) {
        if(null != inPacketSearchHosEntity.getHospitalList()){
            // The list is shown here only when a keyword was typed; otherwise its visibility stays
            // as the click handlers left it.
            if (hasSearchText){
                hospitalRecyclerView.setVisibility(View.VISIBLE);
            }
            // Fresh searches (isLocated true) replace the list; load-more pages extend it.
            if (isLocated){
                hospitalItems.clear();
            }
            if(inPacketSearchHosEntity.getHospitalList().size() < pageSize){
                loadState = 2;
            }else {
                loadState = 0;
                pageNo++;
            }

            if (inPacketSearchHosEntity.getHospitalList().size() > 0){
                for (int i = 0; i <inPacketSearchHosEntity.getHospitalList().size();i++){
                    HospitalItem hospitalItem = new HospitalItem(mContext,inPacketSearchHosEntity.getHospitalList().get(i),hospitalId);
                    hospitalItem.setListener((hospitalBody)->returnHospital(hospitalBody) );
                    hospitalItems.add(hospitalItem);
                }
            }
            if (loadState == 2){
                // Receives the region mode and adCode, and its callback returns a typed name
                // through returnCustomHospital.
                HospitalAddItem hospitalAddItem = new HospitalAddItem(mContext,addressSelected,adCode);
                hospitalAddItem.setCallback((hospitalName)->returnCustomHospital(hospitalName) );
                hospitalItems.add(hospitalAddItem);
            }
        }else {
            // A missing list stops further paging but keeps the items already shown.
            loadState = 2;
        }
        // Passes the same list object each time, after changing it in place.
        hospitalAdapter.setData(hospitalItems);
    }

    /**
     * Finishes with RESULT_OK and a "hospital_bundle" that holds the fix, which may be null, and
     * the chosen hospital.
     */
    private void returnHospital(HospitalBody hospitalBody) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user_position",userPosition);
        bundle.putParcelable("hospital_info",hospitalBody);
        intent.putExtra("hospital_bundle",bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void returnCustomHospital(String hospitalName) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // With a located district the region template is replaced by an empty one and the code is
        // sent as "ad_code"; otherwise selectedHospital keeps the ids set by
        // applyAddressSelection.
        if(adCode >0){
            bundle.putLong("ad_code", adCode);
            selectedHospital = new HospitalBody();
        }
        selectedHospital.setName(hospitalName);
        bundle.putParcelable("user_position",userPosition);
        bundle.putParcelable("hospital_info",selectedHospital);
        intent.putExtra("hospital_bundle",bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void registerEvents() {
        // Load-more goes through scheduleLoadMore, which adds a delay, rather than fetching
        // directly.
        hospitalAdapter.setOnLoadMoreListener(()->scheduleLoadMore());
    }

    /**
     * State 0 fetches the next page, since pageNo was already advanced in appendHospitals; 1 shows
     * the failure footer and 2 shows the all-loaded footer.
     */
    private void updateLoadState() {
        switch (loadState){
            case 0:
                requestHospitals(false);
                break;
            case 1:
                hospitalAdapter.loadFailed(true);
                break;
            case 2:
                hospitalAdapter.loadCompleted(true);
                break;
        }
    }
    private void onGuideDismissClick(ImageView iv, View view1) {
        try {
            // Builds a join point for the guide tap and passes a closure over {this, iv, view1,
            // joinPoint} to BuriedAspect.clickAfter; any Throwable is rethrown unchecked.
            JoinPoint joinPoint = Factory.makeJP(guidePointcut, this, this, iv, view1);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args= {this, iv, view1, joinPoint};
            aspect.clickAfter(new SelectHospitalIconClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Static, taking the activity as its first argument in the same order as the closure array.
     * The first tap swaps the guide image and the next one dismisses the popup.
     */
    static final void onGuideImageClicked(SelectHospitalActivity selectHospitalActivity, ImageView iv, View view1, JoinPoint joinPoint) {
        if(selectHospitalActivity.guideShown == false){
            iv.setImageResource(R.mipmap.select_hospital_guide);
            selectHospitalActivity.guideShown = true;
        }else {
            selectHospitalActivity.guidePopup.dismiss();
        }
    }

    // 点击事件经埋点切面分发到handleClick
    @Override
    public void onClick(View v) {
        try {
            // The array order {activity, view, joinPoint} matches the parameters of handleClick.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args= {this, v, joinPoint};
            aspect.clickAfter(new SelectHospitalClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

         /**
          * Works on the passed-in activity because it is static; ids not listed are ignored.
          */
         static final void handleClick(SelectHospitalActivity selectHospitalActivity, View v, JoinPoint jPoint) {

             switch (v.getId()){
                 case R.id.rl_back:
                     selectHospitalActivity.finish();
                     break;
                 case R.id.ll_locate :
                 case R.id.tv_locate :
                     // Region picking needs the network; without it only a toast is shown.
                     if(!ConnectUtil.isAvailable(selectHospitalActivity.mContext)){
                         CommonUtils.showToast(selectHospitalActivity.getString(R.string.network_is_not_smooth));
                         return;
                     }
                     selectHospitalActivity.hospitalRecyclerView.setVisibility(View.VISIBLE);
                     selectHospitalActivity.showAddressDialog();
                     break;
                 case R.id.search_input :
                     selectHospitalActivity.keywordEdit.requestFocus();
                     selectHospitalActivity.keywordEdit.setCursorVisible(true);
                     // Keyword mode shows the list only while a dialog region is active; otherwise
                     // it stays hidden until text is typed.
                     selectHospitalActivity.hospitalRecyclerView.setVisibility(selectHospitalActivity.searchingByText?View.VISIBLE:View.GONE);
                     selectHospitalActivity.setSearchViewVisibility(View.GONE,View.VISIBLE);
                     break;
                 case R.id.tv_cancel:
                     // Clearing the text fires searchTextWatcher, which reloads page 1.
                     selectHospitalActivity.keywordEdit.setText("");
                     selectHospitalActivity.hospitalRecyclerView.setVisibility(View.VISIBLE);
                     selectHospitalActivity.setSearchViewVisibility(View.VISIBLE,View.GONE);
                     selectHospitalActivity.hideKeyBoardNew(selectHospitalActivity.keywordEdit);
                     break;
             }
    }

    /**
     * Describes onClick and the guide-tap lambda as method-execution join points; the trailing
     * numbers are passed to makeSJP as given.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectHospitalActivity.java", SelectHospitalActivity.class);
        clickPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.userinfo.SelectHospitalActivity",
                        "android.view.View", "v", "", "void"), 274);
        guidePointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initGuidePopWindow$0",
                        "com.solsalor.yunque.activitys.userinfo.SelectHospitalActivity",
                        "android.widget.ImageView:android.view.View", "iv:view1", "", "void"), 197);
    }

    /**
     * T is inferred as an unchecked type and the cast is erased, so checked throwables pass
     * through without a throws clause; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
