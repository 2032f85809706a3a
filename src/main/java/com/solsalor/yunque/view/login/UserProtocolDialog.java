/*
 * Shows the privacy and user agreement dialog. onCreate inflates the layout and fills the message
 * with clickable protocol links, then binds AcceptClickListener and ExitClickListener. Those
 * listeners read this dialog's context and acceptListener fields and call uploadProtocolVersion
 * and cancel. Each link opens UserAgreementActivity with protocol type 5 for privacy or 1 for the
 * user agreement, behind a shared 1500 ms double-tap guard. show widens the window to 80% of the
 * screen width.
 */
package com.solsalor.yunque.view.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvoza.saveprotocolversion.SaveProtocolVersionRequest;
import com.torvoza.saveprotocolversion.SaveProtocolVersionService;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.login.UserAgreementActivity;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

/**
 * 用户协议对话框类
 * 用于显示隐私政策和用户协议，用户必须同意后才能使用应用
 */
public class UserProtocolDialog extends Dialog {

    /** 上次点击时间，用于防止重复点击 */
    private long lastClickTime = 0;
    /** TextView消息显示 */
    private TextView messageText;
    /** 同意按钮 */
    private TextView acceptButton;
    /** 退出按钮 */
    private TextView exitButton;

    /** 同意按钮的外部监听器 */
    View.OnClickListener acceptListener;

    /** 上下文引用 */
    Context context;

    /**
     * The context is kept for link clicks, logging and show; show casts it to Activity, so callers
     * must pass an Activity.
     */
    public UserProtocolDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * 填充协议文本内容
     * 构建包含超链接的隐私政策和用户协议文本
     */
    private void fillAgreementText() {

        // The movement method lets taps on the ClickableSpans below reach their onClick; without
        // it the links would be drawn but would not respond.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        messageText.append(new SpannableString("感谢您信任并使用云鹊医。\n"));
        messageText.append("我们将依据");

        // Both protocols appear twice, each time in a new SpannableString with its own span, so
        // the message holds four clickable links.
        SpannableString protocol1 = new SpannableString("《云鹊医隐私协议》");
        linkProtocolSpan(protocol1, 5);
        messageText.append(protocol1);

        messageText.append("及");

        SpannableString protocolA = new SpannableString("《云鹊医用户协议》");
        linkProtocolSpan(protocolA, 1);
        messageText.append(protocolA);

        messageText.append("来帮助您了解我们在收集、使用、存储和共享您个人信息的情况以及您享有的相关权利。\n" +
                "为更好的提供登录注册，教育、认证、机构、搜索等相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息。\n" +
                "您可通过阅读完整的");

        SpannableString protocol2 = new SpannableString("《云鹊医隐私协议》");
        linkProtocolSpan(protocol2, 5);
        messageText.append(protocol2);

        messageText.append("和");

        SpannableString protocolB = new SpannableString("《云鹊医用户协议》");
        linkProtocolSpan(protocolB, 1);
        messageText.append(protocolB);

        messageText.append("来了解详细信息。");
    }

    /**
     * 初始化视图组件
     * @param view 对话框根视图
     */
    private void initViews(View view) {

        // messageText must be found before fillAgreementText runs, because that method appends to
        // it.
        messageText = view.findViewById(com.taobao.tao.log.R.id.message);
        fillAgreementText();

        acceptButton = view.findViewById(R.id.accept_button);
        exitButton = view.findViewById(R.id.exit_button);
    }

    /**
     * 绑定按钮点击监听器
     */
    private void bindClickListeners() {
        // This runs after initViews in onCreate, because the buttons are only looked up there.
        acceptButton.setOnClickListener(new AcceptClickListener(this));
        exitButton.setOnClickListener(new ExitClickListener(this));
    }

    /**
     * 创建协议链接文本的点击事件处理器
     * @param spannableString 要添加链接的文本
     * @param protocolType 协议类型（1：用户协议，5：隐私协议）
     */
    private void linkProtocolSpan(SpannableString spannableString, int protocolType) {

        ClickableSpan clickableSpan = new ClickableSpan() {
            /**
             * 处理协议文本点击事件
             * @param widget 被点击的视图
             */
            @Override
            public void onClick(View widget) {
                // lastClickTime starts at 0, so the first tap always passes; after that, a tap
                // within 1500 ms of the last accepted one is dropped, e.g. taps at 10000 and 11000
                // ms open the page once. All four links share this field.
                long now = System.currentTimeMillis();
                long lastClick = now - lastClickTime;
                if (lastClick < 1500) {
                    return;
                }
                lastClickTime = now;

                Log.i("[UserProtocolDialog]", "protocolClickHandler() : protocolType = " + protocolType);
                // Types other than 1 and 5 skip logging but still open UserAgreementActivity.
                if (protocolType == 1) {
                    SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "", "901#901002#0#0");
                } else if (protocolType == 5) {
                    SaveLogUtil.saveLog(context.getClass().getSimpleName(), "ACTION_CLICK", "", "901#901001#0#0");
                }
                UserAgreementActivity.activityAt(context, protocolType);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 更新文本显示状态：设置文本颜色和下划线
                ds.setColor(context.getResources().getColor(com.solsalor.common.R.color.cl_5890DD));
                ds.setUnderlineText(false);
            }

        };

        // The span runs from 0 to the full length, so the whole title, brackets included, is
        // clickable.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 上传协议版本信息到服务器
     * 在用户同意协议后调用
     */
    final void uploadProtocolVersion() {
        // No fields are set on the request in this method.
        SaveProtocolVersionRequest request = new SaveProtocolVersionRequest();

        BaseService service = new SaveProtocolVersionService(request);
        // No progress indicator is requested and the response callback is empty, so the upload's
        // result has no effect on this dialog.
        service.setShowProgress(false);
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setListener(new HttpCallBack<Object>() {
            @Override
            public void onResponse(Object o) {
                // 不需要处理响应结果
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * 设置同意按钮的点击监听器
     * @param l 点击监听器
     */
    public void setAcceptListener(View.OnClickListener l) {
        acceptListener = l;
    }

    /**
     * 对话框创建时的回调
     * 初始化视图并绑定事件
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation uses the application context and a null parent, so the root gets no parent
        // layout params; the width is set later in show.
        View view = LayoutInflater.from(BaseApplication.getInstance().getApplicationContext()).inflate(2131493233, null);
        setContentView(view);

        initViews(view);
        bindClickListeners();
    }

    /**
     * 显示对话框
     * 设置对话框宽度为屏幕宽度的80%
     */
    @Override
    public void show() {
        super.show();
        //设置宽度
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (width * 0.8);
        getWindow().setAttributes(layoutParams);
    }

}
