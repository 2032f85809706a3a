/*
 * Weex module with two script calls: goBack closes the hosting activity, and gotoAuthentication
 * asks CheckAuthManager to open the authentication or profile page, passing false.
 */
package com.solsalor.yunque.weex;

import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.global.CheckAuthManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class AuthProfitEventModule extends WXModule {

    private InPacketgetUserInfoEntity mUseRp;

    private void skipUserAuthActivity() {
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(mWXSDKInstance.getContext(), false);
    }

    /**
     * The instance context must be an AbsContentActivity, or the cast throws ClassCastException.
     */
    @JSMethod(uiThread = true)
    public void goBack(){
        ((AbsContentActivity) mWXSDKInstance.getContext()).finish();
    }

    /**
     * num is never read; any value leads to the same page.
     */
    @JSMethod(uiThread = true)
    public void gotoAuthentication(Object num){
        skipUserAuthActivity();
    }
}
