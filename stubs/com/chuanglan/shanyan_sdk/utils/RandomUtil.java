// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): random suffixes for request ids.
package com.chuanglan.shanyan_sdk.utils;

import java.util.UUID;

public class RandomUtil {
    public static String randomString() { return UUID.randomUUID().toString().replace("-", "").substring(0, 8); }
}
