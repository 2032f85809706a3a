// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): random ids.
package com.chuanglan.shanyan_sdk.utils;

public class IdUtils {
    public static String generateId() { return RandomUtil.randomString(); }
}
