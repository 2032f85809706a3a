/*
 * Lets the user type an invite code and submit it to the server. A submit can start from the
 * submit button or from the keyboard's search action. Button clicks go through a closure handed to
 * BuriedAspect.clickAfter into onClickBody, while the search action calls submitInviteCode
 * directly. submitInviteCode shows a progress dialog, posts the user token and the code, and
 * passes the reply to handleSubmitResponse. The join-point metadata used by every tracked click is
 * built once, in the static initializer.
 */
package com.solsalor.yunque.activitys.invite;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueinputinvite.InPacketInputInviteEntity;
import com.solsalor.yunque.entity.transcode.yunqueinputinvite.InputInviteContant;
import com.solsalor.yunque.entity.transcode.yunqueinputinvite.OutPacketInputInviteEntity;
import com.solsalor.yunque.event.InviteCodeEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 邀请码填入界面
 */
public class InputInviteActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Filled by initJoinPoints when the class loads, then reused for every onClick join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart backClickStaticPart = null;
    private TitleBar titleBar;
    private MyEditText inviteEditText;
    private TextView submitButton;
    private ImageView deleteImage;
    private TextView inviteDescText;

    static {
        // Has to run before any click, since makeJP in onClick and onTitleBarClick reads the
        // static parts set here.
        initJoinPoints();
    }

    // Join point metadata for the click-tracking aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("InputInviteActivity.java", InputInviteActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.invite.InputInviteActivity",
                        "android.view.View", "v", "", "void"), 80);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.invite.InputInviteActivity", "android.view.View", "v", "",
                        "void"), 57);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.string_my_invite));
       // The back action reaches finish() only through onTitleBarClick and its closure, so the
       // tracking aspect sees each back tap.
       titleBar.setLeftAreaClickListener(v -> {
           onTitleBarClick(v);
       });
    }

    // Routes the back click through the tracking aspect before running onBackClickBody.
    private void onTitleBarClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order activity, view, join point must match the casts in
            // InputInviteBackClosure.run, which unpacks state[0], state[1] and state[2].
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new InputInviteBackClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect or the closure, checked or not, propagates unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    static final void onBackClickBody(InputInviteActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_iniput_invite);
        titleBar = findViewById(R.id.titlebar);
        inviteEditText = findViewById(R.id.ed_invite);
        submitButton = findViewById(R.id.btn_submit);
        deleteImage = findViewById(R.id.iv_delete);
        inviteDescText = findViewById(R.id.tv_invite_desc1);
        // Passes 10 as the input length limit for the invite code field.
        EditTextUtil.controlEditTextInputLength(inviteEditText, 10);
        String preText = inviteDescText.getText().toString();
        // Underlines and colours only the last six characters of the layout's description text.
        // For a 20-character string the span runs from 14 to 20.
        ViewUtil.setTextUnderLine(inviteDescText, preText, getResources().getColor(R.color.cl_lawn_green), mContext, preText.length() - 6, preText.length());
    }

    // Routes the click through the tracking aspect before running onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new InputInviteClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Called from InputInviteClickClosure.run with the state array built in onClick. Views other
     * than the submit button and the delete icon are ignored.
     */
    static final void onClickBody(InputInviteActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.btn_submit: {
                // A blank field stops here with a toast, before any progress dialog or request.
                if (TextUtils.isEmpty(activity.inviteEditText.getText().toString())) {
                    CommonUtils.showToast("请输入邀请码");
                    return;
                }
                activity.submitInviteCode();
                break;
            }
            case R.id.iv_delete: {
                // Clears the code field without sending anything.
                activity.inviteEditText.setText("");
                break;
            }
        }
    }

    private void submitInviteCode() {
        showProgress(getResources().getString(R.string.wating));
        OutPacketInputInviteEntity inviteEntity = new OutPacketInputInviteEntity();
        InputInviteContant contant = new InputInviteContant();
        // The request carries the current user's token together with the code as typed.
        inviteEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        inviteEntity.setInvite_code(inviteEditText.getText().toString());
        String postRequestString = PostRequest.getPostString(inviteEntity);

        // The same InputInviteContant instance supplies both the endpoint path and, in the
        // callback, the function name used to parse the reply.
        startDoHttp(1, Contant.appApiUrl + contant.getFunctionUrl(), postRequestString, response -> handleSubmitResponse(contant, response));
    }

    @Override
    protected void registerEvents() {
        inviteEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action submits and consumes the event by returning true. Other
            // actions return false so the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyBoardNew(inviteEditText);
                submitInviteCode();
                return true;
            }
            return false;
        });
        submitButton.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
    }

    private void handleSubmitResponse(InputInviteContant contant, String response) {
        // Closes the progress dialog from submitInviteCode first, so it goes away on every
        // outcome, including an unparsable reply.
        dismissDialog();
        InPacketInputInviteEntity inPacketEntity = (InPacketInputInviteEntity) getInPacketEntity(contant.getFunctionName(), response);
        if (inPacketEntity != null) {
            // Code 200 refreshes the auth list, tells listeners through the EventBus that a code
            // was entered, and closes this screen. Code 1009 only shows a toast. Any other code
            // shows the server's message in a dialog.
            if (inPacketEntity.getRespCode() == 200) {
                requestAuthList();
                org.greenrobot.eventbus.EventBus.getDefault().post(new InviteCodeEvent(true));
                finish();
            } else if (inPacketEntity.getRespCode() == 1009) {
                CommonUtils.showToast("请填写正确的邀请码");
            } else {
                showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at each call site, no checked exception has to
        // be declared, and the erased cast throws the original throwable as is.
        throw (T) thrown;
    }
}
