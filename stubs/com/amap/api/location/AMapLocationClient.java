// Stand-in for AMap location SDK (com.amap.api:location, not served): the location client. No AMap service here: the location comes from the system
// property "amap.location", a JSON object {latitude, longitude, accuracy, country, province, city, district,
// cityCode, adCode, address, poiName, street, streetNum, aoiName}; without it, from Android's LocationManager
// (last known gps/network fix, no address); otherwise errorCode 12 (no permission) or 13 (no fix).
// Results are delivered on the main thread, once or every interval ms until stopLocation.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation last;
    private boolean started;
    private final Runnable tick = this::locate;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) { if (option != null) this.option = option.clone(); }
    public void setLocationListener(AMapLocationListener listener) { if (listener != null && !listeners.contains(listener)) listeners.add(listener); }
    public void unRegisterLocationListener(AMapLocationListener listener) { listeners.remove(listener); }
    public boolean isStarted() { return started; }
    public AMapLocation getLastKnownLocation() { return last; }

    public void startLocation() {
        main.removeCallbacks(tick);
        started = true;
        main.post(tick);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void locate() {
        if (!started) return;
        AMapLocation loc = fix();
        last = loc;
        for (AMapLocationListener l : listeners) l.onLocationChanged(loc);
        // isOnceLocationLatest ends after the first fix here, just like isOnceLocation. The SDK
        // instead waits a few seconds and delivers the most accurate fix it found in that time.
        if (option.isOnceLocation() || option.isOnceLocationLatest()) started = false;
        else main.postDelayed(tick, option.getInterval());
    }

    private AMapLocation fix() {
        String prop = System.getProperty(LOCATION_PROPERTY);
        if (prop != null && !prop.isEmpty()) {
            try {
                JSONObject j = new JSONObject(prop);
                AMapLocation l = new AMapLocation("lbs");
                l.setLatitude(j.getDouble("latitude"));
                l.setLongitude(j.getDouble("longitude"));
                l.setAccuracy((float) j.optDouble("accuracy", 30));
                l.setTime(System.currentTimeMillis());
                l.setLocationType(AMapLocation.LOCATION_TYPE_WIFI);
                if (option.isNeedAddress()) {
                    l.setCountry(j.optString("country"));
                    l.setProvince(j.optString("province"));
                    l.setCity(j.optString("city"));
                    l.setDistrict(j.optString("district"));
                    l.setCityCode(j.optString("cityCode"));
                    l.setAdCode(j.optString("adCode"));
                    l.setAddress(j.optString("address"));
                    l.setPoiName(j.optString("poiName"));
                    l.setStreet(j.optString("street"));
                    l.setNumber(j.optString("streetNum"));
                    l.setAoiName(j.optString("aoiName"));
                }
                return l;
            } catch (Exception e) {
                return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "bad " + LOCATION_PROPERTY + ": " + e.getMessage());
            }
        }
        boolean fine = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location l = lm == null ? null : lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            if (best != null) {
                AMapLocation l = new AMapLocation(best);
                l.setLocationType(LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_CELL);
                return l;
            }
        } catch (SecurityException e) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败");
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation l = new AMapLocation("lbs");
        l.setErrorCode(code);
        l.setErrorInfo(info);
        return l;
    }
}
