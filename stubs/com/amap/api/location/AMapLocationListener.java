// Stand-in for AMap location SDK (com.amap.api:location, not served): location callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
