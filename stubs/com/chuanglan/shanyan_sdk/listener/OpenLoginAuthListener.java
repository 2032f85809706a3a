// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): auth page opening listener.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener extends com.chuanglan.shanyan_sdk.callback.OpenLoginAuthCallback {
}
