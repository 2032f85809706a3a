/*
 * Finds the user's province and opens the detail page for the first goods that matches the stored
 * card type there. startLocation saves the context, card type and target URL, then checks
 * permission. If permission is missing, a dialog either continues without a position or opens app
 * settings; if it is granted, a single AMap fix is requested. The listener caches each successful
 * fix and falls back to the cached one on error. Every path feeds convertLocationToProvinceId,
 * which chains to getCardInfoByProvinceId and onCardInfoLoaded. Later calls overwrite the shared
 * fields, and reposition relies on the context saved by an earlier startLocation.
 */
package com.solsalor.yunque.global;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvoza.ApiService;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.log.RouteNavigator;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.entity.GoodsDetailBean;
import com.renladex.HttpManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 根据卡的类型定位
 */
public class LocationManager {

    private Context mContext;
    private static LocationManager instance;
    /**
     * Sent as the cardType query parameter; JumpExamManager passes its parsed goods id here.
     */
    private int mCardType;
    /**
     * The target URL that is forwarded, encoded, as courseUrl on the goods detail page.
     */
    private String mJumpContent;
    /**
     * Built once with the application context, so the client outlives any single activity passed
     * to startLocation.
     */
    private AMapLocationClient mLocationClient = new AMapLocationClient(YunqueApp.getApp());
    /**
     * Field initializers run before the constructor body, so this option is ready when the
     * constructor applies it to the client.
     */
    private AMapLocationClientOption mLocationOption = getDefaultOption();
    public static final int REQUEST_CODE_LOCATION = 666;


    private LocationManager() {
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null callback is ignored and the flow stops there.
                if (null != location) {
                    if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        // Packs the fix into the JSON body the province conversion endpoint
                        // receives.
                        JSONObject locationInfo = new JSONObject();
                        locationInfo.put("accuracy", location.getAccuracy());
                        locationInfo.put("address", location.getAddress());
                        locationInfo.put("city", location.getCity());
                        locationInfo.put("city_code", location.getCityCode());
                        locationInfo.put("country", location.getCountry());
                        locationInfo.put("district", location.getDistrict());
                        locationInfo.put("district_code", location.getAdCode());
                        locationInfo.put("latitude", location.getLatitude());
                        locationInfo.put("longitude", location.getLongitude());
                        locationInfo.put("poi_name", location.getPoiName());
                        locationInfo.put("province", location.getProvince());
                        // Caches the fix so a later failed fix can fall back to it in
                        // getLastPositionInfo.
                        PreferenceManager.saveString("last_location_info", locationInfo.toString());
                        convertLocationToProvinceId(locationInfo);
                    } else {
                        // On any error code, the last cached fix is used, or an empty body if none
                        // was ever cached.
                        getLastPositionInfo();
                    }
                }
            }
        });
    }

    public static LocationManager getInstance() {
        // Created lazily on the first call, so the location client exists only once any caller
        // asks for it.
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void startLocation(Context context, int cardType, String jumpContent) {
        this.mContext = context;
        this.mCardType = cardType;
        this.mJumpContent = jumpContent;

        checkLocationPermission();
    }

    private void checkLocationPermission() {
        // Both coarse and fine location must be granted; if either is missing, the dialog is
        // shown.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //检查定位权限
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "开启定位权限", "使用时访问您的位置，以便根据您的位置推荐相关的优惠信息。", "取消", "去设置") {
                @Override
                public void leftBtDo() {
                    // Cancel continues with an empty JSON body, so the card lookup still runs,
                    // just without a position.
                    convertLocationToProvinceId(new JSONObject());
                    dismiss();
                }

                @Override
                public void rightBtDo() {
                    // The cast to BaseActivity or the settings launch may throw; the exception is
                    // only printed, leaving the dialog open.
                    try {
                        Intent permIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI makes the settings screen open on this app's own details
                        // page.
                        permIntent.setData(Uri.fromParts("package", LocationManager.this.mContext.getPackageName(), null));
                        ((BaseActivity) LocationManager.this.mContext).startActivityForResult(permIntent, REQUEST_CODE_LOCATION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            confirmDialog.show();
        } else {
            // With setOnceLocation(true), this yields one callback to the listener registered in
            // the constructor.
            mLocationClient.startLocation();
        }
    }

    /**
     * Uses the stored mContext and card type and never shows the dialog; without permission it
     * goes straight to the province lookup with an empty body.
     */
    public void reposition() {
        //重新获取定位，转换为省级邮政地址，并请求接口刷新页面
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //检查定位权限
            convertLocationToProvinceId(new JSONObject());
        } else {
            mLocationClient.startLocation();
        }
    }

    //根据经纬度获取地址
    private void convertLocationToProvinceId(JSONObject locationInfo) {
        HttpManager.getInstance()
                .getApiService(Contant.scBaseUrl, ApiService.class)
                .convertLocationToProvinceId(locationInfo)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<Long>(null, true, (provinceId) -> {
                    onProvinceIdConverted(provinceId);
                    return Unit.INSTANCE;
                }));
    }

    //获取省级邮政地址后请求接口
    private Unit onProvinceIdConverted(Long provinceId) {
        // Turns the boxed id into text, e.g. 12L becomes "12".
        getCardInfoByProvinceId(provinceId + "");
        return Unit.INSTANCE;
    }

    private void getCardInfoByProvinceId(String area) {
        // Capacity 2 fits the two parameters below.
        Map<String, Object> params = new HashMap<>(2);
        params.put("area", area);
        params.put("cardType", mCardType);

        HttpManager.getInstance()
                .getApiService(Contant.scBaseUrl, ApiService.class)
                .getCardInfoByProvinceId(params)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<List<GoodsDetailBean>>(null, true, (goodsDetailBeanList) -> {
                    onCardInfoLoaded(goodsDetailBeanList);
                    return Unit.INSTANCE;
                }));
    }

    private Unit onCardInfoLoaded(List<GoodsDetailBean> goodsDetailBeanList){
        //根据返回的卡信息跳转商详页
        if (goodsDetailBeanList != null && goodsDetailBeanList.size() > 0){
            // Only the first goods is used; for id 7 and jump content "a b", the query becomes
            // "?goodsId=7&courseUrl=a%20b" because Uri.encode escapes the space.
            RouteNavigator.openWebView(Contant.goodsDetailUrl +
                    "?goodsId=" + goodsDetailBeanList.get(0).getId().intValue() + "&courseUrl=" + Uri.encode(mJumpContent));
        }
        return Unit.INSTANCE;
    }

    private AMapLocationClientOption getDefaultOption() {
        // Asks for a single high-accuracy fix with reverse-geocoded address fields, a 10000 ms
        // network timeout, Wi-Fi scanning and cached positions allowed.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(10000);//设置网络请求超时时间
        mOption.setInterval(5000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is static, so the HTTP protocol applies to every AMap option in the
        // process, not only this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    private void getLastPositionInfo() {
        String lastLocationInfo = PreferenceManager.getValueByKey("last_location_info");
        if (!TextUtils.isEmpty(lastLocationInfo)) {
            try {
                // If the cached text fails to parse, the exception is printed and no lookup
                // follows, so no detail page opens.
                convertLocationToProvinceId(JSON.parseObject(lastLocationInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            convertLocationToProvinceId(new JSONObject());
        }
    }
}
