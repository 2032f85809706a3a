/*
 * Settings screen that shows the user's masked phone number and WeChat binding, saves push and
 * recommendation switches in PreferenceManager, and routes to account, agreement, update and debug
 * pages. installViews binds the views, fills them from the intent and local preferences, and then
 * asks the server for the WeChat nickname. Each tracked click handler (onClick, the back arrow,
 * the eye icon, the remove-account row) builds a JoinPoint from a static part and passes an
 * AroundClosure to BuriedAspect.clickAfter. The real work sits in a static method that the
 * closure's run calls. The eye icon's selected state is the single flag getDisplayMobile reads to
 * choose between the full and the masked number.
 */
package com.solsalor.yunque.activitys.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.account.AccountService;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.home.data.AppVersionBean;
import com.solsalor.home.utils.AppUpdateHelper;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.appupdate.AppUpdateActivity;
import com.solsalor.yunque.activitys.login.UserAgreementActivity;
import com.solsalor.yunque.activitys.register.ModifyPasswordActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.activitys.yunque.AboutUsActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.OutPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.eventbus.BaseRefreshEvent;
import com.solsalor.yunque.eventbus.UpDateWxName;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;
import com.solsalor.yunque.widget.dialog.DialogUpdateApp;
import com.solsalor.yunque.wxapi.WXEntryActivity;

import kotlin.Unit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActiviy extends AbsContentActivity implements View.OnClickListener, DialogUpdateApp.UpdateClickListener {
    // Join point metadata handed to BuriedAspect for the tracked click handlers
    private static JoinPoint.StaticPart onClickStaticPart;
    private static JoinPoint.StaticPart leftAreaClickStaticPart;
    private static JoinPoint.StaticPart removeAccountStaticPart;
    private static JoinPoint.StaticPart eyeClickStaticPart;

    private TitleBar titleBar;
    private RelativeLayout bindNewTelLayout;
    private TextView phoneText;
    private RelativeLayout wechatLayout;
    private TextView wechatStatusText;
    private TextView wechatNameText;
    private RelativeLayout modifyPasswordLayout;
    private RelativeLayout aboutUsLayout;
    private RelativeLayout appUpdateLayout;
    private RelativeLayout userAgreementLayout;
    private RelativeLayout privacyAgreementLayout;
    private RelativeLayout privacyLayout;
    private RelativeLayout privacyCollectLayout;
    private Button logoutButton;
    private TextView versionText;
    /**
     * Starts from the "wx_name" intent extra and is replaced by the server nickname once
     * onUserInfoResponse succeeds.
     */
    private String wechatName;
    /**
     * Shown only when Contant.testEnv is set, as is the token field.
     */
    private LinearLayout debugPanel;
    private MyEditText urlEditText;          // 调试目标地址
    private Button debugButton;              // 跳转按钮
    private MyEditText tokenEditText;        // Token输入栏
    private AppCompatEditText jsEditText;    // JS地址
    private SwitchButton workPushSwitch;// 工作台消息通知 - 开关

    /**
     * Persisted under "person_recommend" and checked by default when nothing has been saved.
     */
    private SwitchButton recommendSwitch;

    private NestedScrollView scrollLayout;

    /**
     * Its selected state is the only switch between the full and the asterisk-masked phone number.
     */
    private ImageView eyeIcon;

    //切换账号
    private Button switchAccountButton;

    static {
        // Fills the four StaticPart fields before any instance exists, since every tracked handler
        // passes one of them to Factory.makeJP.
        ajc$preClinit();
    }


    @Override
    protected void initTitleBar() {
        // titleBar is assigned in installViews, so this method needs installViews to have run
        // first.
        titleBar.setMidText(getString(R.string.activity_setting));
        // The back arrow goes through onLeftAreaClick so the click is recorded before the activity
        // finishes.
        titleBar.setLeftAreaClickListener(this::onLeftAreaClick);
    }

    @Override
    protected void installViews() {
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.yq_activity_setting);

        titleBar = findViewById(R.id.title_bar);
        bindNewTelLayout = findViewById(R.id.bind_new_tel_layout);
        phoneText = findViewById(R.id.phone_text);
        wechatLayout = findViewById(R.id.wechat_layout);
        wechatNameText = findViewById(R.id.wechat_name_text);
        wechatStatusText = findViewById(R.id.wechat_status_text);
        modifyPasswordLayout = findViewById(R.id.modify_password_layout);
        aboutUsLayout = findViewById(R.id.about_us_layout);
        logoutButton = findViewById(R.id.logout_button);
        versionText = findViewById(R.id.version_text);
        privacyLayout = findViewById(R.id.privacy_layout);
        TextView tvRemoveAccount = findViewById(R.id.tv_remove_account);
        privacyCollectLayout = findViewById(R.id.privacy_collect_layout);
        appUpdateLayout = findViewById(R.id.app_update_layout);
        userAgreementLayout = findViewById(R.id.user_agreement_layout);
        privacyAgreementLayout = findViewById(R.id.privacy_agreement_layout);
        debugPanel = findViewById(R.id.mine_setting_debug_panel);
        workPushSwitch = findViewById(R.id.mine_setting_push_switch);
        recommendSwitch = findViewById(R.id.mine_setting_recommend);
        switchAccountButton = findViewById(R.id.switch_account_button);
        scrollLayout = findViewById(com.huawei.updatesdk.R.id.scroll_layout);
        eyeIcon = findViewById(R.id.eye);

        // Debug 利器
        urlEditText = findViewById(R.id.et_url);
        debugButton = findViewById(R.id.btn_to_web);
        jsEditText = findViewById(R.id.et_js);
        tokenEditText = findViewById(R.id.mine_setting_et_token);
        // The current token is filled in on every launch, but the field is hidden outside the test
        // environment.
        tokenEditText.setText(BusinessFactory.getUserInstance().getUserInformation().getToken());

        // 当前版本
        versionText.setText("当前版本：" + PhoneUtil.getVersionName());


        // When the extra is absent wechatName stays null, which showWechatName treats as not
        // bound.
        if (getIntent() != null) {
            wechatName = getIntent().getStringExtra("wx_name");
        }
        // An unset preference reads as true here, while the push switch below reads an unset value
        // as false.
        recommendSwitch.setCheck(PreferenceManager.getBooleanDefaultTrue("person_recommend"));
        recommendSwitch.setOnChangedListener((switchButton, ifCheck) -> {
                    PreferenceManager.saveBoolean("person_recommend", ifCheck);
                }
        );

        // 工作台消息推送
        workPushSwitch.setCheck(PreferenceManager.getBooleanDefaultFalse("workstation_push"));
        workPushSwitch.setOnChangedListener(this::onPushSwitchChanged);

        eyeIcon.setTag(com.netease.nim.uikit.R.id.no_click_repeat, "");
        eyeIcon.setOnClickListener(this::onMobileEyeClick);
        // Shows the intent value at once; requestUserInfo may overwrite it later when its response
        // arrives.
        showWechatName(wechatName);
        requestUserInfo();
        // Shows the masked number unless the eye icon is selected, as getDisplayMobile decides.
        phoneText.setText(getDisplayMobile());
        if (!BusinessFactory.getUserInstance().isLogin()) {
            logoutButton.setVisibility(View.GONE);
        } else {
            logoutButton.setVisibility(View.VISIBLE);
        }

        if (Contant.testEnv) {
            debugPanel.setVisibility(View.VISIBLE);
            tokenEditText.setVisibility(View.VISIBLE);
        } else {
            debugPanel.setVisibility(View.GONE);
            tokenEditText.setVisibility(View.GONE);
        }

        // This lambda has no receiver, so makeJP gets null for this and target, and the state
        // array has only {view, joinPoint} to match RemoveAccountClosure's indexes.
        findViewById(R.id.remove_account_layout).setOnClickListener(view -> {
            try {
                JoinPoint joinPoint = Factory.makeJP(removeAccountStaticPart, null, null, view);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                Object[] state = {view, joinPoint};
                aspect.clickAfter(new RemoveAccountClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                // rethrow$ throws the original Throwable unwrapped and never returns; the throw
                // keyword only satisfies Java's flow analysis.
                throw rethrow$(throwable);
            }
        });
    }

    /**
     * Reads the mobile number fresh from the user singleton on each call, so a changed account
     * shows up on the next toggle.
     */
    private String getDisplayMobile() {
        return eyeIcon.isSelected() ? BusinessFactory.getUserInstance().getUserInformation().getMobile() : StringUtil.setPhoneAsterisk(BusinessFactory.getUserInstance().getUserInformation().getMobile());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // Code 1001 is also used for AppUpdateActivity; such a result changes nothing here unless
        // it carries a non-empty "phone" extra.
        switch (requestCode) {
            case 1001:// 设置新手机号
                if (!TextUtils.isEmpty(data.getStringExtra("phone"))) {
                    phoneText.setText(data.getStringExtra("phone"));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Does no dispatching itself; the state order {this, v, joinPoint} must match the indexes
     * SettingClickClosure reads.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new SettingClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Static so that SettingClickClosure can call it, with the activity passed in explicitly. It
     * dispatches on the clicked view's id.
     */
    static final void handleClick(SettingActiviy activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.bind_new_tel_layout:
                activity.addLog("400093", 0, "0");
                Intent setToPhoneIntent = new Intent(activity.mContext, BindNewTelActivity.class);
                // The new number comes back through onActivityResult under request code 1001.
                activity.startActivityForResult(setToPhoneIntent, 1001);
                break;
            case R.id.wechat_layout:
                activity.addLog("400094", 0, "0");
                // The name text is empty exactly when showWechatName or onUnbindSuccess marked
                // WeChat as unbound, so an empty name means bind and any text means offer to
                // unbind.
                if (TextUtils.isEmpty(activity.wechatNameText.getText().toString())) {
                    WXEntryActivity.loginWeixin(activity);
                } else {
                    // Only the confirm button calls unbindWechat2; the cancel button just
                    // dismisses.
                    new UnbindWechatDialog(activity, activity, activity.getString(R.string.cancel_bind_wx_title), activity.getString(R.string.cancel_bind_wx_desc), "取消", "确定").show();
                }
                break;
            case R.id.modify_password_layout:
                activity.startActivity(new Intent(activity.mContext, ModifyPasswordActivity.class));
                break;
            case R.id.about_us_layout:
                activity.addLog("400097", 0, "0");
                Intent aboutUsIntent = new Intent(activity.mContext, AboutUsActivity.class);
                activity.startActivity(aboutUsIntent);
                break;
            case R.id.logout_button:
                activity.addLog("400098", 0, "0");
                // The title is empty and confirming calls requestLoginOut.
                LogoutDialog dialog = new LogoutDialog(activity, activity, "", activity.getString(R.string.ensure_log_out_dialog_text), "取消", "确定");
                dialog.show();
                break;
            case R.id.app_update_layout:
                activity.requestAppUpdate();
                break;
            case R.id.user_agreement_layout:
                activity.addLog("400096", 0, "0");
                UserAgreementActivity.activityAt(activity.mContext, 5, true, BusinessFactory.getUserInstance().getUserInformation().getMobile());
                break;
            case R.id.privacy_agreement_layout:
                activity.addLog("400095", 0, "0");
                UserAgreementActivity.activityAt(activity.mContext, 1, true, BusinessFactory.getUserInstance().getUserInformation().getMobile());
                break;
            case R.id.privacy_collect_layout:
                // Opens the privacy collection page under homeBaseUrl through the router's webview
                // activity with backShield off.
                ARouter.getInstance()
                        .build("/lib_common/activity/webview_activity")
                        .withString("url", Contant.homeBaseUrl + "privacy/collect?from=native")
                        .withBoolean("backShield", false)//不加拦截
                        .navigation();
                break;
            // 调试入口
            case R.id.btn_to_web:
                String url = activity.urlEditText.getText().toString();
                // An empty URL shows a toast and breaks out before the intent is built; an empty
                // JS field is still passed through.
                if (StringUtil.isEmpty(url)) {
                    CommonUtils.showToast("能严肃点？");
                    break;
                }
                String js = activity.jsEditText.getText().toString();
                Intent intent = new Intent(activity.mContext, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("js", js);
                activity.startActivity(intent);
                break;
            case R.id.switch_account_button:
                ARouter.getInstance().build("/module_me/activity/switch_account").navigation();
                break;
            // A registered view with no case, such as privacyLayout, ends up here and nothing
            // happens.
            default:
                break;
        }
    }

    private void requestAppUpdate() {
        // The helper's callback hands back an AppVersionBean, where null means no newer version.
        AppUpdateHelper.INSTANCE.checkUpdate(it -> showUpdateDialog(it));
    }

    private void showUpdateDialog(AppVersionBean appVersionBean) {
        if (appVersionBean != null) {
            DialogUpdateApp dialog = new DialogUpdateApp();
            Bundle bundle = new Bundle();
            bundle.putParcelable("message", appVersionBean);
            dialog.setArguments(bundle);
            // Makes this activity receive onDialogClick when the user picks an update option.
            dialog.setListener(SettingActiviy.this);
            try {
                // FragmentManager throws IllegalStateException if the state is already saved; the
                // dialog is then silently skipped.
                dialog.show(getSupportFragmentManager(), "update");
            } catch (IllegalStateException ignored) {
            }
        } else {
            CommonUtils.showToast("当前已是最新版本");
        }
    }

    @Override
    public void onDialogClick(AppVersionBean appVersionBean, int type) {
        // Reuses request code 1001; onActivityResult only acts on a returned non-empty "phone"
        // extra.
        startActivityForResult(new Intent(mContext, AppUpdateActivity.class)
                        .putExtra("version_info", appVersionBean).putExtra("updata_type", type)
                , 1001);
    }


    /**
     * Static nested class, so it holds the activity in its own field to reach unbindWechat2.
     */
    static class UnbindWechatDialog extends ConfirmDialog {
        @Override
        public void leftBtDo() {
            dismiss();
        }

        @Override
        public void rightBtDo() {
            // Starts the unbind request without dismissing the dialog here.
            activity.unbindWechat2();
        }

        final SettingActiviy activity;

        UnbindWechatDialog(SettingActiviy activity, Context context, String title, CharSequence message,
                           String leftString, String rightString) {
            super(context, title, message, leftString, rightString);
            this.activity = activity;
        }
    }

    /**
     * Runs the unbind call through RxUtils' scheduler and result transform; only success reaches
     * onUnbindSuccess.
     */
    final void unbindWechat2() {
        AccountService.getService()
                .unbindWechat()
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, this::onUnbindSuccess));
    }

    /**
     * Resets the row the same way showWechatName does for an empty name, so the next tap starts a
     * WeChat login. It posts BaseRefreshEvent(true) for other subscribers and returns Unit because
     * the observer callback is a Kotlin function type.
     */
    private Unit onUnbindSuccess(Object noUse) {
        wechatStatusText.setText(getString(R.string.connect_wechat_tip));
        wechatNameText.setText("");
        wechatNameText.setVisibility(View.GONE);
        CommonUtilsKt.INSTANCE.showToast("解绑成功");
        EventBus.getDefault().post(new BaseRefreshEvent(true));//解绑
        return Unit.INSTANCE;
    }

    private static class LogoutDialog extends ConfirmDialog {
        @Override
        public void leftBtDo() {
            dismiss();
        }

        @Override
        public void rightBtDo() {
            activity.requestLoginOut();
        }

        private final SettingActiviy activity;

        LogoutDialog(SettingActiviy activity, Context context, String title, CharSequence message, String leftString, String rightString) {
            super(context, title, message, leftString, rightString);
            this.activity = activity;
        }
    }

    /**
     * Ignores null events and events whose isRefresh is false.
     */
    @Subscribe
    public void onEventMainThread(UpDateWxName event) {
        if (event != null && event.isRefresh()) {
            showWechatName(event.getWxName());
        }
    }

    /**
     * Null and empty names both take the unbound branch. The name view's text is what handleClick
     * later tests, and the scroll view is always reset to the top.
     */
    private void showWechatName(String wxName) {
        if (TextUtils.isEmpty(wxName)) {
            wechatStatusText.setText(getString(R.string.connect_wechat_tip));
            wechatNameText.setText(wxName);
            wechatNameText.setVisibility(View.GONE);
        } else {
            wechatStatusText.setText(getString(R.string.bind_complete));
            wechatNameText.setText(wxName);
            wechatNameText.setVisibility(View.VISIBLE);
        }
        scrollLayout.scrollTo(0, 0);
    }

    /**
     * The local named Contant hides the constants class, so the base URL below needs the fully
     * qualified name. Errors are dropped, leaving the intent-supplied name on screen.
     */
    private void requestUserInfo() {
        OutPacketgetUserInfoEntity appOutPacketEntity = new OutPacketgetUserInfoEntity();
        final getUserInfoContant Contant = new getUserInfoContant();
        appOutPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());

        String json = PostRequest.getPostString(appOutPacketEntity);
        ((AbsContentActivity) mContext).startDoHttp(
                1, com.solsalor.constants.Contant.appApiUrl + Contant.getFunctionUrl(),
                json,
                response ->
                        onUserInfoResponse(Contant, response),
                error -> {
                });
    }

    /**
     * Only respCode 200 with a non-null doctor body updates the name; any other response keeps the
     * current display.
     */
    private void onUserInfoResponse(getUserInfoContant Contant, String response) {
        InPacketgetUserInfoEntity obj = (InPacketgetUserInfoEntity) (((AbsContentActivity) mContext).getInPacketEntity(Contant.getFunctionName(), response));
        if (obj.getRespCode() == 200) {
            DoctorBody doctorInfo = obj.getDoctorInfo();
            if (doctorInfo == null) {
                return;
            }
            wechatName = doctorInfo.getWechatNickname();
            showWechatName(wechatName);
        }
    }

    /**
     * The SDK callback decides the switch's final state. On success the switch and the saved state
     * both follow enable. On failure the switch reverts, except code 2, which is handled like
     * success. For example, turning it on and failing with code 5 flips it back off, while code 2
     * leaves it on and saved. An exception only prints, so the switch keeps the user's choice and
     * nothing is saved.
     */
    private void setPushEnabled(boolean enable) {
        NIMClient.getService(MixPushService.class)
                .enable(enable)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        workPushSwitch.setCheck(enable);
                        applyPushState(enable);
                    }

                    @Override
                    public void onFailed(int i) {
                        workPushSwitch.setCheck(!enable);
                        if (i == 2) {
                            workPushSwitch.setCheck(enable);
                            applyPushState(enable);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void savePushPreference(boolean enable) {
        PreferenceManager.saveBoolean("workstation_push", enable);
    }

    /**
     * Saves before toggling, so the preference is already stored even if toggleNotification
     * throws.
     */
    private void applyPushState(boolean pushNotify) {
        try {
            savePushPreference(pushNotify);
            NIMClient.toggleNotification(pushNotify);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs "<menuCode>#400101#0#0" when turned on and "<menuCode>#400100#0#0" when turned off,
     * then asks the SDK.
     */
    private void onPushSwitchChanged(View view, boolean ifCheck) {
        SaveLogUtil.saveLog(getBuriedClassName(),
                "ACTION_CLICK",
                "",
                getMenuCode() + "#" + (ifCheck ? "400101" : "400100") + "#0#0");
        setPushEnabled(ifCheck);
    }


    /**
     * The title bar, eye icon and remove-account row get their listeners in initTitleBar and
     * installViews instead.
     */
    @Override
    protected void registerEvents() {
        bindNewTelLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        modifyPasswordLayout.setOnClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        privacyCollectLayout.setOnClickListener(this);
        appUpdateLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        userAgreementLayout.setOnClickListener(this);
        privacyAgreementLayout.setOnClickListener(this);
        debugButton.setOnClickListener(this);
        switchAccountButton.setOnClickListener(this);
    }

    /**
     * Same pattern as onClick; the state order must match ToggleMobileVisibilityClosure's indexes.
     */
    private void onMobileEyeClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(eyeClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ToggleMobileVisibilityClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Flips the selected state before refreshing the text, because getDisplayMobile reads that
     * state.
     */
    static final void toggleMobileVisibility(SettingActiviy activity, View view, JoinPoint joinPoint) {
        ImageView eyeIcon = activity.eyeIcon;
        eyeIcon.setSelected(!eyeIcon.isSelected());
        activity.phoneText.setText(activity.getDisplayMobile());
    }

    private void onLeftAreaClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new FinishActivityClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void finishActivity(SettingActiviy activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    /**
     * Needs no activity; the router starts the remove-account web page on its own.
     */
    static final void openRemoveAccount(View v, JoinPoint joinPoint) {
        ARouter.getInstance()
                .build("/lib_common/activity/webview_activity")
                .withString("url", Contant.homeBaseUrl + "privacy/remove-account/step1")
                .navigation();
    }

    /**
     * Builds one static part per tracked handler; the method names and signatures given here are
     * what BuriedAspect sees for each click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SettingActiviy.java", SettingActiviy.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.setting.SettingActiviy", "android.view.View", "v",
                "", "void"), 214);
        leftAreaClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$4", "com.solsalor.yunque.activitys.setting.SettingActiviy",
                "android.view.View", "v", "", "void"), 190);
        removeAccountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$installViews$3", "com.solsalor.yunque.activitys.setting.SettingActiviy",
                "android.view.View", "v", "", "void"), 176);
        eyeClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$installViews$2", "com.solsalor.yunque.activitys.setting.SettingActiviy",
                "android.view.View", "v", "", "void"), 152);
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is. The
     * return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
