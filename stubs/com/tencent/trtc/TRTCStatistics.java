// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): call statistics.
package com.tencent.trtc;

import java.util.ArrayList;

public class TRTCStatistics {
    public int appCpu, systemCpu, rtt, upLoss, downLoss;
    public long sendBytes, receiveBytes;
    /**
     * The elements are plain Objects here; the SDK holds typed per-user statistics in these lists.
     */
    public ArrayList<Object> localArray = new ArrayList<>(), remoteArray = new ArrayList<>();

    @Override
    public String toString() { return "TRTCStatistics{rtt=" + rtt + ", upLoss=" + upLoss + ", downLoss=" + downLoss + "}"; }
}
