// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): the auth page.
// Built in code from tool.ShanYanUIConfig: root RelativeLayout (id "clShanyanPage" when the app defines it),
// nav bar, masked number, login button (id "ait_loginBtn" when defined), privacy checkbox and the clause
// text (built by the tree's preinfo.AgreementTextHelper2), the config's custom views and loading view.
// Login asks OneKeyLoginManager for the carrier token.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.preinfo.AgreementTextHelper2;
import com.chuanglan.shanyan_sdk.preinfo.AuthConfig;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.utils.SPTool;

import java.lang.ref.WeakReference;

public class ShanYanOneKeyActivity extends Activity {
    public static WeakReference<ShanYanOneKeyActivity> activityRef;
    public CheckBox privacyCheckBox;
    public TextView numberView;
    public Button loginButton;
    private ShanYanUIConfig config;
    private String operator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        operator = getIntent().getStringExtra("operator");
        config = OneKeyLoginManager.getInstance().getAuthThemeConfig();
        if (config == null) config = new ShanYanUIConfig.Builder().build();
        ShanYanUIConfig c = config;
        RelativeLayout root = new RelativeLayout(this);
        root.setId(id("clShanyanPage"));
        if (c.authBg != null) root.setBackground(c.authBg);

        if (!c.authNavHidden) {
            RelativeLayout nav = new RelativeLayout(this);
            nav.setId(View.generateViewId());
            if (!c.authNavTransparent) nav.setBackgroundColor(c.navColor);
            ImageView back = new ImageView(this);
            if (c.navReturnImg != null) back.setImageDrawable(c.navReturnImg);
            back.setOnClickListener(v -> cancel());
            nav.addView(back, new RelativeLayout.LayoutParams(dp(c.navReturnBtnWidth), dp(c.navReturnBtnHeight)));
            TextView title = new TextView(this);
            title.setText(c.navText);
            RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(-2, -2);
            tp.addRule(RelativeLayout.CENTER_IN_PARENT);
            nav.addView(title, tp);
            root.addView(nav, new RelativeLayout.LayoutParams(-1, dp(50)));
        }

        numberView = new TextView(this);
        numberView.setText(maskedNumber());
        numberView.setTextColor(c.numberColor);
        numberView.setTextSize(c.textSizeIsdp ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_SP, c.numberSize);
        if (c.numberBold) numberView.setTypeface(Typeface.DEFAULT_BOLD);
        numberView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams np = new RelativeLayout.LayoutParams(-2, dp(c.numFieldHeight));
        np.addRule(RelativeLayout.CENTER_HORIZONTAL);
        np.topMargin = dp(c.numFieldOffsetY);
        root.addView(numberView, np);

        loginButton = new Button(this);
        loginButton.setId(id("ait_loginBtn"));
        loginButton.setText(c.logBtnText);
        loginButton.setTextColor(c.logBtnTextColor);
        loginButton.setTextSize(c.textSizeIsdp ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_SP, c.logBtnTextSize);
        if (c.logBtnImg != null) loginButton.setBackground(c.logBtnImg);
        loginButton.setOnClickListener(v -> login());
        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(c.logBtnWidth > 0 ? dp(c.logBtnWidth) : -1, dp(c.logBtnHeight));
        bp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bp.topMargin = dp(c.logBtnOffsetY);
        root.addView(loginButton, bp);

        LinearLayout privacy = new LinearLayout(this);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        privacyCheckBox = new CheckBox(this);
        privacyCheckBox.setChecked(c.privacyState);
        privacyCheckBox.setVisibility(c.checkBoxHidden ? View.GONE : View.VISIBLE);
        privacyCheckBox.setOnCheckedChangeListener((b, checked) -> {
            if (checked && c.checkedImg != null) b.setButtonDrawable(c.checkedImg);
            if (!checked && c.uncheckedImg != null) b.setButtonDrawable(c.uncheckedImg);
        });
        if (c.privacyState ? c.checkedImg != null : c.uncheckedImg != null) privacyCheckBox.setButtonDrawable(c.privacyState ? c.checkedImg : c.uncheckedImg);
        LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(-2, -2);
        cp.setMargins(dp(c.checkBoxMargin[0]), dp(c.checkBoxMargin[1]), dp(c.checkBoxMargin[2]), dp(c.checkBoxMargin[3]));
        privacy.addView(privacyCheckBox, cp);
        TextView text = new TextView(this);
        text.setTextSize(c.textSizeIsdp ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_SP, c.privacyTextSize);
        privacy.addView(text);
        root.addView(privacy, new RelativeLayout.LayoutParams(-2, -2));
        AgreementTextHelper2.setupAgreementText(AuthConfig.from(c), this, text, operatorTermsName(), operatorTermsUrl(),
                c.privacyClauseColor, c.privacyBaseColor, privacy, -1, c.privacyOffsetBottomY, c.privacyOffsetX == 0 ? -1 : c.privacyOffsetX, "2");

        for (ShanYanUIConfig.CustomView cv : c.customViews) {
            detach(cv.view);
            if (cv.isFinish || cv.listener != null) {
                cv.view.setOnClickListener(v -> {
                    if (cv.listener != null) cv.listener.onClick(this, v);
                    if (cv.isFinish) cancel();
                });
            }
            root.addView(cv.view);
        }
        if (c.loadingView != null) {
            detach(c.loadingView);
            c.loadingView.setVisibility(View.GONE);
            root.addView(c.loadingView);
        }
        setContentView(root);
    }

    private void login() {
        if (!privacyCheckBox.isChecked() && !config.checkBoxHidden) {
            Toast.makeText(this, config.privacyToastText, Toast.LENGTH_SHORT).show();
            return;
        }
        if (config.loadingView != null) config.loadingView.setVisibility(View.VISIBLE);
        OneKeyLoginManager.getInstance().requestToken(this, operator);
    }

    public void hideLoading() {
        if (config.loadingView != null) config.loadingView.setVisibility(View.GONE);
    }

    private void cancel() {
        finish();
        OneKeyLoginManager.getInstance().userCancel();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onDestroy() {
        if (activityRef != null && activityRef.get() == this) activityRef = null;
        if (config != null) {
            for (ShanYanUIConfig.CustomView cv : config.customViews) detach(cv.view);
            if (config.loadingView != null) detach(config.loadingView);
        }
        super.onDestroy();
    }

    private String maskedNumber() {
        if ("CTCC".equals(operator)) return SPTool.getString(this, "ctcc_number", "");
        if ("CUCC".equals(operator)) return SPTool.getString(this, "cucc_fakeMobile", "");
        return com.cmic.gen.sdk.auth.GenAuthnHelper.getInstance(this).getLastSecurityPhone();
    }

    private String operatorTermsName() {
        if ("CTCC".equals(operator)) return "天翼账号服务与隐私协议";
        if ("CUCC".equals(operator)) return "联通统一认证服务条款";
        return "中国移动认证服务条款";
    }

    private String operatorTermsUrl() {
        if ("CTCC".equals(operator)) return "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
        if ("CUCC".equals(operator)) return "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
        return "https://wap.cmpassport.com/resources/html/contract.html";
    }

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }
}
