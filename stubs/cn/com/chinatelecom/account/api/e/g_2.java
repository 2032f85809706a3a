// Stand-in for the China Telecom (CTCC) account SDK bundled with Shanyan (vendor AAR, not served): the carrier's addresses. No
// carrier server can be reached here, so there is no log address (empty).
package cn.com.chinatelecom.account.api.e;

public class g_2 {
    public static String c() { return ""; }
}
