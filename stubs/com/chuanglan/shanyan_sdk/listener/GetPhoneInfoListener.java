// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): pre-fetch (getPhoneInfo) listener.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener extends com.chuanglan.shanyan_sdk.callback.PhoneInfoCallback {
}
