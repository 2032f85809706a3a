// Stand-in for the China Telecom (CTCC) account SDK bundled with Shanyan (vendor AAR, not served): JSON result listener.
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
