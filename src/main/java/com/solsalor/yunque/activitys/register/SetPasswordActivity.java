/*
 * Lets a user whose phone number arrived in the "phone" extra choose a login password, optionally
 * enter an invite code, and accept two agreements before the password is saved. Clicks on the eye
 * icon, the finish button and the title bar's left area are not handled directly. onClick and
 * onLeftAreaClick build a JoinPoint from static parts prepared when the class loads, then pass a
 * closure to BuriedAspect's clickAfter. When run, that closure calls handleClick or
 * handleBackClick. Finishing validates the input, then posts the mobile number, the invite code
 * and the MD5 of the password. On a response code of 200 it records the protocol version and opens
 * PerfectInformationActivity.
 */
package com.solsalor.yunque.activitys.register;

import android.content.Intent;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvoza.saveprotocolversion.SaveProtocolVersionRequest;
import com.torvoza.saveprotocolversion.SaveProtocolVersionService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.login.UserAgreementActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInformationActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquesavepwd.InPacketSavePwdEntity;
import com.solsalor.yunque.entity.transcode.yunquesavepwd.OutPacketSavePwdEntity;
import com.solsalor.yunque.entity.transcode.yunquesavepwd.SavePwdContant;
import com.solsalor.yunque.utils.RegularExpressionUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.Md5Util;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.net.HttpURLConnection;

/**
 * 设置登录密码
 */
public class SetPasswordActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Static descriptions of the two click join points. initStaticParts fills them once in the
     * static block, before any click passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart leftAreaClickStaticPart = null;

    private TitleBar titleBar;
    private EditText passwordEdit;
    private ImageView eyeView;
    private EditText inviteCodeEdit;
    private LinearLayout finishButton;
    /**
     * Tracks the eye toggle, and handleClick flips it on every eye click. True means the next
     * click reveals the password; false means the next click masks it again.
     */
    private boolean passwordVisible = true;
    /**
     * Mobile number from the "phone" intent extra, or null when the extra is absent. It is sent
     * with the registration, the protocol-version record and both agreement links.
     */
    private String phone;
    private ImageView pwdIconView;
    private ImageView inviteIconView;
    private TextView protocolView;
    private CheckBox agreeCheckBox;

    static {
        // Runs at class load, so both static parts exist before the first click can build a join
        // point.
        initStaticParts();
    }

    /**
     * Styles two fixed character ranges of the protocol string, [7,16) and [17,26), as coloured,
     * underlined links. They open UserAgreementActivity in read-only mode with agreementType 1 and
     * 5 respectively. setSpan throws if the string resource is shorter than 26 characters.
     */
    private void setupProtocolText() {
        SpannableString protocol = new SpannableString(getString(R.string.string_protocol));
        int color = ContextCompat.getColor(mContext, R.color.cl_message_detail);
        //第一个协议链接高亮设置
        protocol.setSpan(new ForegroundColorSpan(color), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
        protocol.setSpan(new UnderlineSpan(), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//下划线
        protocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("agreementType", 1)
                        .putExtra("just_read",true).putExtra("mobilePhone", phone));
            }
        }, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//点击事件

        //第二个协议链接高亮设置
        protocol.setSpan(new ForegroundColorSpan(color), 17, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
        protocol.setSpan(new UnderlineSpan(), 17, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//下划线
        protocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, UserAgreementActivity.class).putExtra("agreementType", 5)
                        .putExtra("just_read",true).putExtra("mobilePhone", phone));
            }
        }, 17, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//点击事件

        protocolView.setText(protocol);
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        // The agreement box starts unchecked, so validateInput blocks submission until the user
        // ticks it.
        agreeCheckBox.setChecked(false);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.module_set_login_pwd));
        // The lambda goes through onLeftAreaClick, so the back action also passes through the
        // click aspect.
        titleBar.setLeftAreaClickListener(view -> onLeftAreaClick(view));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_set_login_pwd);
        titleBar = findViewById(R.id.titlebar);
        passwordEdit = findViewById(R.id.ed_pwd);
        eyeView = findViewById(R.id.iv_eye);
        inviteCodeEdit = findViewById(R.id.ed_invite);
        finishButton = findViewById(R.id.btn_set_finish);
        pwdIconView = findViewById(R.id.iv_pwd);
        inviteIconView = findViewById(R.id.iv_invite);
        protocolView = findViewById(R.id.protocol);
        agreeCheckBox = findViewById(R.id.cb_agree_protocol);

        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
        }
        // The length limits passed here are 6 for the invite code and 16 for the password. 16 is
        // also the upper bound that validateInput checks.
        EditTextUtil.controlEditTextInputLength(inviteCodeEdit, 6);
        EditTextUtil.controlEditTextInputLength(passwordEdit, 16);

        passwordEdit.requestFocus();
        // Uses protocolView and agreeCheckBox, so it must stay after the findViewById calls above.
        setupProtocolText();
    }


    // 点击经由埋点切面处理，实际逻辑在 handleClick 中
    @Override
    public void onClick(View v) {
        // Hands the aspect a closure holding {activity, view, joinPoint}. That index order must
        // match the casts in SetPasswordFirstClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new SetPasswordFirstClosure(new Object[] {this, v, joinPoint}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void registerEvents() {
        inviteCodeEdit.addTextChangedListener(inviteWatcher);
        // The eye icon and the finish button share this activity as their listener; handleClick
        // tells them apart by view id.
        eyeView.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }


    /**
     * Takes the same route as onClick, but with the left-area static part and
     * SetPasswordSecondClosure, ending in handleBackClick.
     */
    private void onLeftAreaClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftAreaClickStaticPart, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new SetPasswordSecondClosure(new Object[] {this, v, joinPoint}).
                    linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, so a closure can call it with the activity passed in as ajc$this. The join point
     * argument is not read here.
     */
    static final void handleClick(SetPasswordActivity ajc$this, View v, JoinPoint ajc$tjp_0) {
        switch (v.getId()) {
            case R.id.iv_eye:
                // Example: on the first eye click passwordVisible is true, so
                // HideReturnsTransformationMethod shows the text and the flag becomes false. A
                // second click restores PasswordTransformationMethod and sets it back to true.
                if (ajc$this.passwordVisible) {
                    ajc$this.eyeView.setBackgroundResource(R.drawable.ic_show_pwd);
                    ajc$this.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ajc$this.passwordVisible = false;
                } else {
                    ajc$this.eyeView.setBackgroundResource(R.drawable.ic_hide_pwd);
                    ajc$this.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ajc$this.passwordVisible = true;
                }
                break;
            case R.id.btn_set_finish:
                // The keyboard is hidden whether or not validation passes.
                ajc$this.hideKeyBoard();
                if (ajc$this.validateInput()) {
                    ajc$this.submitRegistration();
                }
                break;

            default:
                break;
        }
    }

    /**
     * When the password field has text, enables the finish button with the blue background and
     * darkens the password icon. When it is empty, it disables the button, uses the gray
     * background and greys the icon.
     */
    final private TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (s.toString().length() > 0) {
                finishButton.setBackground(getResources().getDrawable(R.drawable.bg_blue_btn));
                finishButton.setEnabled(true);
                pwdIconView.setImageResource(R.drawable.ic_pwd_black);
            } else {
                finishButton.setBackground(getResources().getDrawable(R.drawable.bg_gray_btn));
                finishButton.setEnabled(false);
                pwdIconView.setImageResource(R.drawable.ic_pwd_gray);
            }
        }
    };

    /**
     * Only swaps the invite icon between black (text present) and gray (empty). validateInput
     * never checks the invite code.
     */
    final private TextWatcher inviteWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (s.length() > 0) {
                inviteIconView.setImageResource(R.drawable.ic_invite_black);
            } else {
                inviteIconView.setImageResource(R.drawable.ic_invite_gray);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key does not close the screen. hintExitApp runs and false is returned without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hintExitApp();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A back click in the title bar gets the same exit prompt as the hardware back key.
     */
    static final void handleBackClick(SetPasswordActivity ajc$this, View v, JoinPoint ajc$tjp_0) {
        ajc$this.hintExitApp();
    }

    /**
     * 判断密码是否在6-16位之间/是否同时包含数字和字母/是否勾选协议
     *
     * @return isInputValidate
     */
    private boolean validateInput() {
        String message;
        // The checks run in order and only the first failure is toasted. For example, a
        // 5-character password gets the length message even when the agreement box is also
        // unticked.
        if (passwordEdit.getText().length() < 6 || passwordEdit.getText().length() > 16) {
            message = "请输入6-16位的密码";
        } else if (!RegularExpressionUtil.passwordVerification(passwordEdit.getText().toString(), 6, 16)) {
            message = getString(R.string.hasnumandletter);
        } else if (!agreeCheckBox.isChecked()) {
            message = getString(R.string.string_agree_protocol_toast);
        } else {
            return true;
        }
        CommonUtils.showToast(message);
        return false;
    }

    private void submitRegistration() {
        OutPacketSavePwdEntity out = new OutPacketSavePwdEntity();
        SavePwdContant contant = new SavePwdContant();
        out.setMobile(phone);
        out.setInviteCode(inviteCodeEdit.getText().toString());
        // Only the MD5 digest of the password goes into the request. The mobile field is null if
        // the "phone" extra was missing.
        out.setPassword(Md5Util.getMD5(passwordEdit.getText().toString()));
        String requestString = PostRequest.getPostString(out);
        // The response callback continues in onSavePwdResponse with the same SavePwdContant
        // instance.
        com.android.volley.a.a_2.getInstance().sendRequest(1, Contant.appApiUrl + contant.getFunctionUrl(),
                requestString,
                response -> {
                    onSavePwdResponse(contant, response);
                });
    }

    private void onSavePwdResponse(SavePwdContant contant, String response) {
        // If getInPacketEntity returns null, nothing happens: no toast, dialog or navigation.
        InPacketSavePwdEntity in = (InPacketSavePwdEntity) getInPacketEntity(contant.getFunctionName(), response);
        if (in != null) {
            // Success means respCode equals 200. Any other code shows the server message in the
            // base dialog, together with the code and the function URL.
            if (in.getRespCode() == HttpURLConnection.HTTP_OK) {
                CommonUtils.showToast("设置完成");
                //保存协议版本号
                recordProtocolVersion();
                // This activity is not finished here, so it stays on the back stack beneath
                // PerfectInformationActivity.
                startActivity(new Intent(this, PerfectInformationActivity.class)
                        .putExtra("phone", phone));
            } else {
                showBaseDialog(in.getRespMsg(), in.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    /**
     * Sends the phone number to apiWsAltUrl rather than appApiUrl. The listener ignores the
     * response, and navigation does not wait for it.
     */
    private void recordProtocolVersion() {
        SaveProtocolVersionRequest request = new SaveProtocolVersionRequest();
        request.setMobilePhone(phone);
        SaveProtocolVersionService service = new SaveProtocolVersionService(request);
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setListener(new HttpCallBack<Object>() {
            @Override
            public void onResponse(Object bean) {

            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Describes onClick and the title-bar lambda (lambda$initTitleBar$0) as method-execution join
     * points, each taking one View v and returning void. The names are plain strings, so renaming
     * either method leaves them stale.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("SetPasswordActivity.java", SetPasswordActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.register.SetPasswordActivity",
                "android.view.View", "v", "", "void"), 156);
        leftAreaClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.register.SetPasswordActivity",
                "android.view.View", "v", "", "void"), 142);
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
