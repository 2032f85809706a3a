/*
 * Keeps one mutable static list of ConstBody entries for the whole process; it starts empty and
 * callers swap it out entirely through the setter.
 */
package com.solsalor.yunque.global;

import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import java.util.ArrayList;
import java.util.List;

public class xueshiContant {

    public static List<ConstBody> xueshiList = new ArrayList<ConstBody>();

    public static List<ConstBody> getXueshiList() {
        return xueshiList;
    }

    public static void setXueshiList(List<ConstBody> xueshiList) {
        xueshiContant.xueshiList = xueshiList;
    }
}
