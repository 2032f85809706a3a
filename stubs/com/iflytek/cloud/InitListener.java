// Stand-in for iFlytek MSC (vendor Msc.jar, not served): engine init callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
