// Stand-in for the China Unicom (WO) shield auth SDK bundled with Shanyan (vendor AAR, not served): JSON result listener.
package com.unikuwei.mianmi.account.shield;

public interface ResultListener {
    void onResult(String result);
}
