/*
 * Shares a single static ConstBody list across the process, empty at first; the setter replaces
 * the whole list rather than adding to it.
 */
package com.solsalor.yunque.global;

import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import java.util.ArrayList;
import java.util.List;

public class zhouqiContant {

    public static List<ConstBody> zhouqiList = new ArrayList<ConstBody>();

    public static List<ConstBody> getZhouqiList() {
        return zhouqiList;
    }

    public static void setZhouqiList(List<ConstBody> zhouqiList) {
        zhouqiContant.zhouqiList = zhouqiList;
    }
}
