/*
 * Holds a static, process-wide list of ConstBody entries that starts empty and can be read or
 * replaced as a whole through the getter and setter.
 */
package com.solsalor.yunque.global;

import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import java.util.ArrayList;
import java.util.List;

public class xuefenContant {

    public static List<ConstBody> xuefenList = new ArrayList<ConstBody>();

    public static List<ConstBody> getXuefenList() {
        return xuefenList;
    }

    public static void setXuefenList(List<ConstBody> xuefenList) {
        xuefenContant.xuefenList = xuefenList;
    }
}
