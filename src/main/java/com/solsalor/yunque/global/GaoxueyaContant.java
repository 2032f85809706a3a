/*
 * Holds one process-wide list of ConstBody items in a public static field; the setter assigns the
 * reference it is given, so callers share that list rather than a copy.
 */
package com.solsalor.yunque.global;

import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import java.util.ArrayList;
import java.util.List;

public class GaoxueyaContant {

    public static List<ConstBody> huanjiaoList = new ArrayList<>();

    public static List<ConstBody> getHuanjiaoList() {
        return huanjiaoList;
    }

    public static void setHuanjiaoList(List<ConstBody> huanjiaoList) {
        GaoxueyaContant.huanjiaoList = huanjiaoList;
    }
}
