// Stand-in for Qiniu Android SDK (com.qiniu:qiniu-android-sdk, not served): a region with fixed upload hosts. A host may carry its scheme
// ("http://127.0.0.1:8080"); the system property "qiniu.up.host" replaces the hosts of every zone.
package com.qiniu.android.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone(new String[]{"upload.qiniup.com", "up.qiniup.com"});
    public static final FixedZone zone1 = new FixedZone(new String[]{"upload-z1.qiniup.com", "up-z1.qiniup.com"});
    public static final FixedZone zone2 = new FixedZone(new String[]{"upload-z2.qiniup.com", "up-z2.qiniup.com"});
    public static final FixedZone zoneNa0 = new FixedZone(new String[]{"upload-na0.qiniup.com", "up-na0.qiniup.com"});
    public static final FixedZone zoneAs0 = new FixedZone(new String[]{"upload-as0.qiniup.com", "up-as0.qiniup.com"});
    private final List<String> upDomains;

    public FixedZone(String[] upDomains) { this.upDomains = new ArrayList<>(Arrays.asList(upDomains)); }

    @Override
    public List<String> getUpHosts() {
        String override = System.getProperty("qiniu.up.host");
        if (override != null && !override.isEmpty()) return Arrays.asList(override.split(","));
        return upDomains;
    }
}
