/*
 * Builds the ShanYan one-key login page configuration and wires the click behaviour of its custom
 * views. getCJSConfig inflates seven RelativeLayouts and hands five of them to helper methods that
 * attach listeners or fill text. It then sets the builder options, adds six layouts as custom
 * views and the seventh as the loading view, and passes the title layout to an optional callback
 * before returning the built config. The WeChat and phone-login clicks do not call their handlers
 * directly: each listener builds a JoinPoint from a static part prepared in the static
 * initializer. It then gives BuriedAspect.clickAfter a closure whose run calls
 * handleOtherLoginClick or handleOtherPhoneLoginClick.
 */
package com.solsalor.yunque.utils.shanyan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity;
import com.solsalor.yunque.activitys.login.UserAgreementActivity;
import com.solsalor.yunque.wxapi.WXEntryActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConfigUtils {
    private static final String TAG = "[ConfigUtils]";
    /**
     * Static parts for the two click handlers, built once by initJoinPoints and read by
     * Factory.makeJP on every click; they stay null until the static initializer has run.
     */
    private static JoinPoint.StaticPart otherLoginClickPoint;
    private static JoinPoint.StaticPart otherPhoneLoginClickPoint;

    static {
        // Runs when the class loads, so both static parts exist before getCJSConfig can attach any
        // listener that reads them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One Factory serves both static parts; each pairs a method signature (declaring type,
        // parameter types and names, void return) with the kind method-execution.
        Factory factory = new Factory("ConfigUtils.java", ConfigUtils.class);
        otherLoginClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$otherLogin$1", "com.solsalor.yunque.utils.shanyan.ConfigUtils",
                "android.content.Context:android.view.View", "context:v", "", "void"), 245);
        otherPhoneLoginClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$otherPhoneLoginEventCallback$0", "com.solsalor.yunque.utils.shanyan.ConfigUtils",
                "android.content.Context:android.view.View", "context:v", "", "void"), 230);
    }

    /**
     * 构建授权页配置，并把标题栏布局交给回调
     *
     * @param context           上下文
     * @param callBackListener  接收标题栏布局的回调
     */
    public static ShanYanUIConfig getCJSConfig(Context context, ITitleLayoutCallBackListener callBackListener) {
        // Whatever their names suggest, btnNormal becomes the login button background, backBtn is
        // passed to setAuthBGImgPath, and privacyCheckBoxUncheckDrawable is passed to
        // setNavReturnImgPath.
        Drawable btnNormal=context.getResources().getDrawable(R.drawable.bg_solid_0d9078_22dp);
        Drawable backBtn=context.getResources().getDrawable(2131232605);
        Drawable privacyCheckBoxUncheckDrawable=context.getResources().getDrawable(2131232612);

        // 全屏布局，默认隐藏
        RelativeLayout hiddenLayout = (RelativeLayout) LayoutInflater.from(context).inflate(2131493935, null);
        // Fills the parent and starts GONE; it is given to setLoadingView below instead of being
        // added with addCustomView.
        hiddenLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        hiddenLayout.setVisibility(View.GONE);

        // The same title layout instance is both added to the config and handed to
        // callBackListener, so the caller can reach the views the page shows.
        RelativeLayout title_sy_portrait = (RelativeLayout) LayoutInflater.from(context).inflate(2131493943, null);

        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rp.setMargins(0, 0, 0, AbScreenUtils.dp2px(context,0));
        title_sy_portrait.setLayoutParams(rp);
        // Attaches a TitleCloseListener to the close button inside the title layout.
        titleEventCallback(context, title_sy_portrait);
        //1.一键登录按钮
        RelativeLayout cw_clickLogin=(RelativeLayout)LayoutInflater.from(context).inflate(2131493938,null);
        RelativeLayout.LayoutParams btnParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only wrap-content size is set here; no RelativeLayout rules or margins are added for
        // this layout.
        cw_clickLogin.setLayoutParams(btnParams);

        //2.运营商提示
        RelativeLayout cw_YD_WX=(RelativeLayout)LayoutInflater.from(context).inflate(2131493939,null);

        RelativeLayout.LayoutParams cw_YD_WX_btnPrames=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        cw_YD_WX.setLayoutParams(cw_YD_WX_btnPrames);
        // Fills the operator hint once, from the operator type reported while the config is being
        // built; nothing here refreshes it later.
        operatorEventCallback(context,cw_YD_WX);

        //3.其他手机号登录

        RelativeLayout cw_clickWechatLogin=(RelativeLayout)LayoutInflater.from(context).inflate(2131493941,null);
        RelativeLayout.LayoutParams cw_clickWechatLoginPrames=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        cw_clickWechatLogin.setLayoutParams(cw_clickWechatLoginPrames);
        // Whatever the layout's name says, the listener attached here leads to the
        // verification-code phone login, not WeChat.
        otherPhoneLoginEventCallback(context,cw_clickWechatLogin);

        //微信登录
        RelativeLayout cw_layout_id=(RelativeLayout) LayoutInflater.from(context).inflate(2131493940, null);
        RelativeLayout.LayoutParams layoutParams32 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centered horizontally and pinned to the parent bottom with a 96 dp bottom margin, so
        // this block sits above the protocol block, which uses 30 dp.
        layoutParams32.setMargins(0, 0, 0, AbScreenUtils.dp2px(context,96));
        layoutParams32.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams32.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cw_layout_id.setLayoutParams(layoutParams32);
        // Attaches the click that starts WeChat login, which only proceeds once the privacy box is
        // checked.
        otherLogin(context,cw_layout_id);

        //授权协议展示布局
        RelativeLayout cw_activity_boot_protocol_authority = (RelativeLayout) LayoutInflater.from(context).inflate(2131493942, null);
        RelativeLayout.LayoutParams layoutParams42 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams42.setMargins(0, 0, 0, AbScreenUtils.dp2px(context,30));
        layoutParams42.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams42.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cw_activity_boot_protocol_authority.setLayoutParams(layoutParams42);
        // translationY shifts only the drawing, not the layout; the negative value moves the block
        // up about 3 dp beyond its 30 dp margin, so it appears roughly 33 dp above the bottom.
        cw_activity_boot_protocol_authority.setTranslationY(AbScreenUtils.dp2px(context,-3));
        // Appends the two clickable agreement links to the TextView inside this layout.
        protocolInit(context,cw_activity_boot_protocol_authority);

        // Each dimension resource is read in pixels with getDimension and converted with
        // DpAndPxUtils.px2dp before reaching the builder; checkBoxWH ends up as the login button
        // height and authLayoutTextSize_sp_17_dp as its text size.
        int phoneNumberMarginTop=DpAndPxUtils.px2dp(context,context.getResources().getDimension(R.dimen.dp_170));
        int phoneNumberSize=DpAndPxUtils.px2dp(context,context.getResources().getDimension(R.dimen.dp_33));
        int loginBtnSize=DpAndPxUtils.px2dp(context,context.getResources().getDimension(R.dimen.sp_29));
        int loginBtnMarginTop=DpAndPxUtils.px2dp(context,context.getResources().getDimension(R.dimen.dp_261));
        int checkBoxWH=DpAndPxUtils.px2dp(context,context.getResources().getDimension(R.dimen.dp_44));
        int authLayoutTextSize_sp_17_dp=DpAndPxUtils.px2dp(context,context.getResources().getDimension(R.dimen.sp_17));
        ShanYanUIConfig.Builder builder=new ShanYanUIConfig.Builder();

        // The phone number is placed at phoneNumberMarginTop and the login button at
        // loginBtnMarginTop, with a width of AbScreenUtils.getScreenWidth minus 80; the privacy
        // state starts false with a custom toast text, and the custom views are added in the order
        // listed.
        builder.setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavReturnBtnWidth(25)
                .setNavReturnBtnHeight(25)
                .setAuthBGImgPath(backBtn)
                .setLogoHidden(true)
                .setDialogDimAmount(0)
                .setNavReturnImgPath(privacyCheckBoxUncheckDrawable)
                .setFullScreen(false)
                .setTextSizeIsdp(false)
                .setNavReturnImgPath(context.getResources().getDrawable(2131231590))
                .setAuthNavHidden(true)
                .setNumberColor(Color.parseColor("#373839"))
                .setNumberSize(29)
                .setNumFieldHeight(35)
                .setNumberBold(true)
                .setNumFieldOffsetY(phoneNumberMarginTop)
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnTextSize(authLayoutTextSize_sp_17_dp)
                .setLogBtnHeight(checkBoxWH)
                .setLogBtnOffsetY(loginBtnMarginTop)
                .setLogBtnWidth(AbScreenUtils.getScreenWidth(context,true)-80)
                .setLogBtnImgPath(btnNormal)
                .setPrivacyText("我已阅读并同意", "", "", "", "以及")
                .setAppPrivacyColor(Color.parseColor("#979899"), Color.parseColor("#373839"))
                .setPrivacyTextSize(12)
                .setPrivacyOffsetBottomY(46)
                .setCheckBoxHidden(false)
                .setPrivacyState(false)
                .setPrivacyCustomToastText("请同意协议")
                .setCheckedImgPath(context.getResources().getDrawable(com.tencent.liteav.demo.videouploader.R.drawable.ic_checkbox_checked,null))
                .setUncheckedImgPath(context.getResources().getDrawable(com.tencent.liteav.demo.videouploader.R.drawable.ic_checkbox_uncheck,null))
                .setCheckBoxOffsetXY(2,2)
                .setCheckBoxMargin(5, 5, 10, 5)
                .setPrivacyOffsetX(0)
                .setPrivacyGravityHorizontalCenter(true)
                .setStatusBarHidden(true)
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setOperatorPrivacyAtLast(true)
                .addCustomView(title_sy_portrait,false,false,null)
                .addCustomView(cw_clickLogin,false,false,null)
                .addCustomView(cw_YD_WX,false,false,null)
                .addCustomView(cw_clickWechatLogin,false,false,null)
                .addCustomView(cw_activity_boot_protocol_authority,false,false,null)
                .setLoadingView(hiddenLayout)
                .addCustomView(cw_layout_id,false,false,null)
        ;

        // build runs before the callback, so the listener gets the title layout only after it is
        // registered with the config; a null callBackListener is skipped.
        ShanYanUIConfig config=builder.build();
        if(callBackListener!=null){
            callBackListener.onCallBackTitleLayout(title_sy_portrait);
        }

        return config;
    }

    /**
     * Reads the SDK privacy checkbox at click time: if it is unchecked, only a toast is shown and
     * nothing is logged; if it is checked, WXEntryActivity.loginWeixin is called with null and
     * then a click log is saved.
     */
    static final void handleOtherLoginClick(Context context, View v, JoinPoint joinPoint) {
        if (!com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
            Toast.makeText(context,"请同意协议",Toast.LENGTH_SHORT).show();
        } else {
            WXEntryActivity.loginWeixin(null);
            SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "", "902#902004#0#0");
        }
    }

    /**
     * Logs first, then starts LoginVerifyCodeActivity and finishes whichever activity
     * BaseApplication reports as topmost; this path never consults the privacy checkbox.
     */
    static final void handleOtherPhoneLoginClick(Context context, View v, JoinPoint joinPoint) {
        // 手机号登录
        SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "", "902#902010#0#0");
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity.
        context.startActivity(new Intent(context, LoginVerifyCodeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("IS_LEFT_ICON_BACK", true).putExtra("SHOW_LAST_MOBILE", false));
        BaseApplication.getInstance().getTopActivity().finish();
    }

    private static void otherLogin(Context context, RelativeLayout layout) {
        // The ImageView with this id must exist in the inflated layout, or setOnClickListener
        // throws a NullPointerException.
        final ImageView cwYdWxImg=(ImageView) layout.findViewById(2131297824);
        // 点击经埋点切面执行
        cwYdWxImg.setOnClickListener(v -> {
            try {
                // No this or target object is given because the handler is static; context and v
                // are the join point arguments, in the order of the signature built in
                // initJoinPoints.
                JoinPoint joinPoint = Factory.makeJP(otherLoginClickPoint, null, null, context, v);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                // The array order context, view, join point must match the indices that
                // OtherLoginClickClosure.run casts.
                Object[] state = {context, v, joinPoint};
                aspect.clickAfter(new OtherLoginClickClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                // rethrow lets any Throwable escape the lambda unchanged without being declared.
                throw rethrow(throwable);
            }
        });
    }

    private static void otherPhoneLoginEventCallback(final Context context, RelativeLayout layout) {
       // The TextView with this id inside the given layout carries the phone-login click.
       final TextView wxLogin=(TextView) layout.findViewById(2131300050);
        // 点击经埋点切面执行
        wxLogin.setOnClickListener(v -> {
            try {
                JoinPoint joinPoint = Factory.makeJP(otherPhoneLoginClickPoint, null, null, context, v);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                // Same order that OtherPhoneLoginClickClosure.run expects at indices 0 to 2.
                Object[] state = {context, v, joinPoint};
                aspect.clickAfter(new OtherPhoneLoginClickClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    private static void operatorEventCallback(Context context, RelativeLayout layout) {
        TextView textView = (TextView) layout.findViewById(2131300013);
        // Compared case-insensitively: cmcc, ctcc and cucc each get their own provider notice, and
        // any other value clears the text, so an unrecognised operator shows nothing.
        String operatorType = com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getOperatorType(context);
        Log.i(TAG,"operatorEventCallback() : operatorType = "+operatorType);
        if (operatorType.equalsIgnoreCase("cmcc")) {
            textView.setText("认证服务由中国移动提供");
        } else if (operatorType.equalsIgnoreCase("ctcc")) {
            textView.setText("认证服务由中国电信提供");
        } else if (operatorType.equalsIgnoreCase("cucc")) {
            textView.setText("认证服务由中国联通提供");
        } else {
            textView.setText("");
        }
    }

    private static void titleEventCallback(final Context context, RelativeLayout layout) {
        RelativeLayout cw_btn_id_TtitleCoseBtn=(RelativeLayout) layout.findViewById(2131296567);
        // The listener keeps context so the close handler can name it in the click log.
        cw_btn_id_TtitleCoseBtn.setOnClickListener(new TitleCloseListener(context));
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original Throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Receives the title layout after getCJSConfig has built the config.
     */
    public interface ITitleLayoutCallBackListener {

        void onCallBackTitleLayout(RelativeLayout relativeLayout);

    }

    /**
     * 协议详情页静态初始化
     */
    private static void protocolInit(Context context,RelativeLayout cw_activity_boot_protocol_authority){
        TextView cw_tv_id_protocol=(TextView)cw_activity_boot_protocol_authority.findViewById(2131300077);
        // LinkMovementMethod is needed for the ClickableSpans below to receive taps.
        cw_tv_id_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableStringPrivacy = new SpannableString("《云鹊医用户协议》");
        protocolClickHandler(context,spannableStringPrivacy,1);
        // append keeps any text the layout already had, so the result reads: existing text, the
        // agreement link, 和, then the privacy link.
        cw_tv_id_protocol.append(spannableStringPrivacy);
        cw_tv_id_protocol.append("和");
        SpannableString spannableStringPrivacys = new SpannableString("《云鹊隐私声明》");
        protocolClickHandler(context,spannableStringPrivacys,5);
        cw_tv_id_protocol.append(spannableStringPrivacys);
        // Returning true consumes long presses on the protocol text.
        cw_tv_id_protocol.setOnLongClickListener(v -> true);
    }

    /**
     * 协议超链接点击处理
     *
     * @param protocolType 协议类别
     */
    private static void protocolClickHandler(final Context context, SpannableString sb, final int protocolType){
        // The span covers the whole string, 0 to sb.length(); types 1 and 5 each log their own
        // click code, other types log nothing, and every type still opens UserAgreementActivity
        // with protocolType.
        sb.setSpan(new ClickableSpan() {//文字点击事件
            @Override
            public void onClick(View widget) {
                Log.i(TAG,"protocolClickHandler() : protocolType = "+protocolType);
                if (protocolType == 1){
                    SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "", "902#902006#0#0");
                } else if (protocolType == 5){
                    SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "", "902#901007#0#0");
                }
                UserAgreementActivity.activityAt(context, protocolType);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link style first, and the two lines below then
                // override its color and underline.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_373839)); //设置文字颜色
                ds.setUnderlineText(false); //去掉下划线
            }

        }, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }
}
