/*
 * Keeps one static list of ConstBody entries that any caller can read or replace through the two
 * accessors.
 */
package com.solsalor.yunque.global;

import com.solsalor.yunque.entity.transcode.yunquegetconst.ConstBody;

import java.util.ArrayList;
import java.util.List;

public class UrlsContant {

    /**
     * Starts as an empty list rather than null.
     */
    public static List<ConstBody> videourls = new ArrayList<>();


    public static List<ConstBody> getVideourls() {
        return videourls;
    }

    public static void setVideourls(List<ConstBody> videosList) {
        UrlsContant.videourls = videosList;
    }
}
