// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): the auth page look,
// built by ShanYanUIConfig.Builder and read by view.ShanYanOneKeyActivity.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    public static class CustomView {
        public final View view; public final boolean isFinish; public final boolean type; public final ShanYanCustomInterface listener;
        CustomView(View v, boolean f, boolean t, ShanYanCustomInterface l) { view = v; isFinish = f; type = t; listener = l; }
    }

    public final List<CustomView> customViews = new ArrayList<>();
    public Drawable authBg, navReturnImg, logBtnImg, checkedImg, uncheckedImg;
    public View loadingView;
    public boolean authNavHidden, authNavTransparent, checkBoxHidden, logoHidden, numberBold, privacyState,
            operatorPrivacyAtLast, privacyGravityHorizontalCenter, fullScreen, statusBarHidden, textSizeIsdp;
    public int navColor = 0xffffffff, navReturnBtnWidth = 25, navReturnBtnHeight = 25, numFieldHeight = 35, numFieldOffsetY = 170,
            numberColor = 0xff333333, numberSize = 18, logBtnHeight = 45, logBtnOffsetY = 250, logBtnTextColor = 0xffffffff,
            logBtnTextSize = 15, logBtnWidth = -1, privacyBaseColor = 0xff999999, privacyClauseColor = 0xff333333,
            privacyOffsetBottomY = 30, privacyOffsetX, privacyTextSize = 12, statusBarColor;
    public int[] checkBoxMargin = {0, 0, 0, 0}, checkBoxOffsetXY = {0, 0};
    public float dialogDimAmount;
    public String navText = "", logBtnText = "本机号码一键登录", privacyToastText = "请勾选同意服务条款";
    public String[] privacyText = {"同意", "和", "、", "、", "并授权获取本机号码"};

    public static class Builder {
        private final ShanYanUIConfig c = new ShanYanUIConfig();

        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface l) { c.customViews.add(new CustomView(view, isFinish, type, l)); return this; }
        public ShanYanUIConfig build() { return c; }
        public Builder setAppPrivacyColor(int base, int clause) { c.privacyBaseColor = base; c.privacyClauseColor = clause; return this; }
        public Builder setAuthBGImgPath(Drawable d) { c.authBg = d; return this; }
        public Builder setAuthNavHidden(boolean b) { c.authNavHidden = b; return this; }
        public Builder setCheckBoxHidden(boolean b) { c.checkBoxHidden = b; return this; }
        public Builder setCheckBoxMargin(int l, int t, int r, int b) { c.checkBoxMargin = new int[]{l, t, r, b}; return this; }
        public Builder setCheckedImgPath(Drawable d) { c.checkedImg = d; return this; }
        public Builder setDialogDimAmount(float f) { c.dialogDimAmount = f; return this; }
        public Builder setFullScreen(boolean b) { c.fullScreen = b; return this; }
        public Builder setLoadingView(View v) { c.loadingView = v; return this; }
        public Builder setLogBtnHeight(int v) { c.logBtnHeight = v; return this; }
        public Builder setLogBtnImgPath(Drawable d) { c.logBtnImg = d; return this; }
        public Builder setLogBtnOffsetY(int v) { c.logBtnOffsetY = v; return this; }
        public Builder setLogBtnText(String s) { c.logBtnText = s; return this; }
        public Builder setLogBtnTextColor(int v) { c.logBtnTextColor = v; return this; }
        public Builder setLogBtnTextSize(int v) { c.logBtnTextSize = v; return this; }
        public Builder setLogBtnWidth(int v) { c.logBtnWidth = v; return this; }
        public Builder setLogoHidden(boolean b) { c.logoHidden = b; return this; }
        public Builder setNavColor(int v) { c.navColor = v; return this; }
        public Builder setNavReturnBtnHeight(int v) { c.navReturnBtnHeight = v; return this; }
        public Builder setNavReturnBtnWidth(int v) { c.navReturnBtnWidth = v; return this; }
        public Builder setNavReturnImgPath(Drawable d) { c.navReturnImg = d; return this; }
        public Builder setNavText(String s) { c.navText = s; return this; }
        public Builder setNumFieldHeight(int v) { c.numFieldHeight = v; return this; }
        public Builder setNumFieldOffsetY(int v) { c.numFieldOffsetY = v; return this; }
        public Builder setNumberBold(boolean b) { c.numberBold = b; return this; }
        public Builder setNumberColor(int v) { c.numberColor = v; return this; }
        public Builder setNumberSize(int v) { c.numberSize = v; return this; }
        public Builder setOperatorPrivacyAtLast(boolean b) { c.operatorPrivacyAtLast = b; return this; }
        public Builder setPrivacyCustomToastText(String s) { c.privacyToastText = s; return this; }
        public Builder setPrivacyGravityHorizontalCenter(boolean b) { c.privacyGravityHorizontalCenter = b; return this; }
        public Builder setPrivacyOffsetBottomY(int v) { c.privacyOffsetBottomY = v; return this; }
        public Builder setPrivacyOffsetX(int v) { c.privacyOffsetX = v; return this; }
        public Builder setPrivacyState(boolean b) { c.privacyState = b; return this; }
        public Builder setPrivacyText(String a, String b, String d, String e, String f) { c.privacyText = new String[]{a, b, d, e, f}; return this; }
        public Builder setPrivacyTextSize(int v) { c.privacyTextSize = v; return this; }
        public Builder setStatusBarColor(int v) { c.statusBarColor = v; return this; }
        public Builder setStatusBarHidden(boolean b) { c.statusBarHidden = b; return this; }
        public Builder setTextSizeIsdp(boolean b) { c.textSizeIsdp = b; return this; }
        public Builder setUncheckedImgPath(Drawable d) { c.uncheckedImg = d; return this; }
        public Builder setCheckBoxOffsetXY(int x, int y) { c.checkBoxOffsetXY = new int[]{x, y}; return this; }
    }
}
