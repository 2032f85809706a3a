/*
 * Drives a phone-number registration screen. It binds the layout's inputs and enables the
 * send-code button only for a valid 11-character number. It runs a 60-second resend countdown that
 * survives recreation through a stored timestamp, and it checks phone, SMS code, password and
 * agreement before posting a registration. Clicks reach onClick, which reports them to
 * BuriedAspect, while handleViewClick holds the per-view behavior. A successful code request saves
 * the send time and starts the countdown; a successful registration records the protocol version
 * and, once that call answers, opens PerfectInformationActivity and finishes the host, which must
 * be an AbsContentActivity because context is cast to it.
 */
package com.solsalor.yunque.activitys.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.a.a_2;
import com.torvoza.saveprotocolversion.SaveProtocolVersionRequest;
import com.torvoza.saveprotocolversion.SaveProtocolVersionService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.userinfo.PerfectInformationActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetcode.InPacketgetCodeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetcode.OutPacketgetCodeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetcode.getCodeContant;
import com.solsalor.yunque.entity.transcode.yunquestep1.InPacketStep1Entity;
import com.solsalor.yunque.entity.transcode.yunquestep1.OutPacketStep1Entity;
import com.solsalor.yunque.entity.transcode.yunquestep1.Step1Contant;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.Md5Util;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.concurrent.TimeUnit;

/**
 * Registration page.
 */
public class RegisterFragment extends AbsBaseFragment implements View.OnClickListener {
    /**
     * Host context stored in onAttach; null before that, and cast to AbsContentActivity wherever
     * progress, dialogs or finish are needed.
     */
    private Context context;
    EditText phoneEditText;

    ImageView clearPhoneIcon;

    LinearLayout codeLayout;

    EditText codeEditText;

    Button getCodeButton;

    LinearLayout pwdLayout;

    EditText pwdEditText;

    ImageView eyeIcon;

    ImageView phoneIcon;

    ImageView pwdIcon;

    ImageView smsCodeIcon;

    TextView protocolText;

    CheckBox agreeCheckBox;

    EditText inviteCodeEditText;

    ImageView inviteCodeIcon;

    TextView loginButton;

    TextView toLoginText;
    /**
     * Set through setLoginSwitchListener; while null, the to-login link does nothing.
     */
    public LoginSwitchListener loginSwitchListener;

    /**
     * Millisecond timestamp of the last successful code request, read from preferences in
     * onActivityCreated to decide whether a countdown must resume.
     */
    private long lastSendTime;
    /**
     * Starts true; an iv_eye click while true switches the field to plain text and sets it false,
     * and a click while false masks it again and sets it true.
     */
    private boolean passwordVisible = true;
    /**
     * Subscription of the running countdown, kept so onDestroy can dispose it; each new countdown
     * replaces it in onSubscribe.
     */
    private Disposable disposable;
    private String presetPhone;
    /**
     * False while a countdown runs; phoneWatcher enables the send button only while this is true.
     */
    private boolean canSendCode = true;


    /**
     * Filled once by the static initializer before any instance exists; onClick needs it to build
     * its join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Maps interval tick x to seconds left: with time 60, ticks 0, 1 and 2 give 60, 59 and 58.
     */
    private static Integer countdownValue(int time, Long x) throws Exception {
        return time - x.intValue();
    }

    /**
     * Ticks once per second starting immediately and maps each tick to seconds remaining. It takes
     * time + 1 values, so time 60 shows 60 down to 0 and then completes. The interval runs on the
     * computation scheduler and delivers on the main thread. bindUntilEvent ends it when the
     * fragment is destroyed.
     */
    private void startCountdown(final int time) {
        Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).map(l -> countdownValue(time, l)).take((long) time + 1).subscribe(new Observer() {
            // Shows the remaining seconds and keeps the button and canSendCode locked for the
            // whole run; the null check skips updates once the view is gone.
            public void showCountdown(Integer t) {
                if(getCodeButton != null) {
                    getCodeButton.setText((t + "秒后获取"));
                    getCodeButton.setEnabled(false);
                    canSendCode = false;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Stored so onDestroy can dispose it; the label switches to the countdown color at
                // once, before the first tick arrives.
                disposable = d;
                getCodeButton.setTextColor(getResources().getColor(R.color.green4));
            }

            @Override
            public void onNext(Object o) {
                showCountdown((Integer) o);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Restores the default label, enables the button and sets canSendCode true so
                // later phone edits can enable it again; this happens whatever the phone field
                // currently holds.
                if(getCodeButton != null) {
                    getCodeButton.setTextColor(YunqueApp.getApp().getResources().getColor(R.color.green2));
                    getCodeButton.setText(getString(R.string.module_user_regiter_send_message_code));
                    getCodeButton.setEnabled(true);
                    canSendCode = true;
                }
            }
        });
    }

    /**
     * Hides the soft keyboard through the focused view's window token; when nothing has focus a
     * throwaway View stands in so getWindowToken can still be called.
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void setLoginSwitchListener(LoginSwitchListener listener) {
        this.loginSwitchListener = listener;
    }

    /**
     * Binds views from rootView, which onCreateView must already have set. It then wires
     * listeners, resumes any countdown, limits input lengths and applies a preset phone.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        phoneEditText = rootView.findViewById(R.id.ed_phone);
        clearPhoneIcon = rootView.findViewById(R.id.iv_clear_phone);
        codeLayout = rootView.findViewById(R.id.code_layout);
        codeEditText = rootView.findViewById(R.id.ed_code);
        getCodeButton = rootView.findViewById(R.id.btn_getcode);
        pwdLayout = rootView.findViewById(R.id.pwd_layout);
        pwdEditText = rootView.findViewById(R.id.ed_pwd);
        eyeIcon = rootView.findViewById(R.id.iv_eye);
        phoneIcon = rootView.findViewById(R.id.iv_phone);
        pwdIcon = rootView.findViewById(R.id.iv_pwd);
        smsCodeIcon = rootView.findViewById(R.id.iv_sms_code);
        protocolText = rootView.findViewById(R.id.protocel);
        agreeCheckBox = rootView.findViewById(R.id.cb_agree_protocol);
        inviteCodeEditText = rootView.findViewById(R.id.ed_invite_code);
        inviteCodeIcon = rootView.findViewById(R.id.iv_invite_code);
        loginButton = rootView.findViewById(R.id.btn_user_login);
        toLoginText = rootView.findViewById(R.id.tv_to_login);

        // Every clickable view shares this fragment as its listener; the protocol links themselves
        // are handled by their spans.
        clearPhoneIcon.setOnClickListener(this);
        eyeIcon.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        toLoginText.setOnClickListener(this);

        // 判断距离上次获取的是否在60s内
        lastSendTime = Long.parseLong(PreferenceManager.getValueByKey(CacheKeys.lastGetRegistCodeTimeKey, "0"));
        // Resumes the countdown if the last code was sent under 60 s ago. Example: 20,500 ms
        // elapsed divides to 20 in int arithmetic, so the countdown starts at 40. With the default
        // of "0" the elapsed time is huge and no countdown starts.
        if (System.currentTimeMillis() - lastSendTime < 60 * 1000) {
            startCountdown(60 - (int) (System.currentTimeMillis() - lastSendTime) / 1000);
        }
        // The button starts disabled whatever the countdown state; only phoneWatcher or a finished
        // countdown enables it.
        getCodeButton.setEnabled(false);

        //Control the length of the phone and code
        EditTextUtil.controlEditTextInputLength(phoneEditText, 11);
        EditTextUtil.controlEditTextInputLength(codeEditText, 6);
        EditTextUtil.controlEditTextInputLength(pwdEditText, 16);
        EditTextUtil.controlEditTextInputLength(inviteCodeEditText, 6);
        phoneEditText.requestFocus();
        // Watchers are attached before the preset phone is set, so the setText below runs
        // phoneWatcher and updates icons and the send button for that number.
        phoneEditText.addTextChangedListener(phoneWatcher);
        codeEditText.addTextChangedListener(smsCodeWatcher);
        pwdEditText.addTextChangedListener(pwdWatcher);
        inviteCodeEditText.addTextChangedListener(inviteCodeWatcher);
        // An optional "phone" argument prefills the field; a missing bundle or key leaves it
        // empty.
        Bundle data = getArguments();
        if (data != null) {
            presetPhone = data.getString("phone");
            if (presetPhone != null) {
                phoneEditText.setText(presetPhone);
            }
        }

        setupProtocolText();
    }

    /**
     * Turns characters 7 to 15 and 17 to 25 of the protocol string into colored, underlined links
     * that open UserAgreementActivity in read-only mode, with agreementType 1 and 5 respectively.
     * The offsets are fixed, so the string resource must be at least 26 characters long or setSpan
     * throws. Its link words must also sit at exactly those positions.
     */
    private void setupProtocolText() {
        SpannableString spanString = new SpannableString(getString(R.string.string_protocol));
        int linkColor = ContextCompat.getColor(context, R.color.cl_message_detail);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, UserAgreementActivity.class)
                        .putExtra("agreementType", 1)
                        .putExtra("just_read", true)
                        .putExtra("mobilePhone", ""));
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, UserAgreementActivity.class)
                        .putExtra("agreementType", 5)
                        .putExtra("just_read", true)
                        .putExtra("mobilePhone", ""));
            }
        };

        spanString.setSpan(new ForegroundColorSpan(linkColor), 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UnderlineSpan(), 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpan1, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new ForegroundColorSpan(linkColor), 17, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UnderlineSpan(), 17, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpan2, 17, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        protocolText.setText(spanString);
        // LinkMovementMethod is needed for clicks on the ClickableSpans to be delivered.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        // The agreement box always starts unchecked, so registration needs an explicit tick.
        agreeCheckBox.setChecked(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            RegisterFragment injectTarget = this;
            View clickedView = v;
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, injectTarget, injectTarget, clickedView);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureArgs = new Object[]{injectTarget, clickedView, joinPoint};
            aspect.clickAfter(new RegisterFragmentClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Acts on the clicked view's id. It is static, so all state is read through the fragment
     * argument. The protocol text case returns without effect because its links work through
     * spans.
     */
    static final void handleViewClick(RegisterFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.tv_to_login:
                if (fragment.loginSwitchListener != null) {
                    fragment.loginSwitchListener.onSwitchToLogin(fragment.phoneEditText.getText().toString());
                }

                return;
            case R.id.iv_clear_phone:
                fragment.phoneEditText.setText("");
                return;
            case R.id.iv_eye:
                if (fragment.passwordVisible) {
                    fragment.eyeIcon.setBackgroundResource(R.drawable.ic_show_pwd);
                    fragment.pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    fragment.passwordVisible = false;
                } else {
                    fragment.eyeIcon.setBackgroundResource(R.drawable.ic_hide_pwd);
                    fragment.pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    fragment.passwordVisible = true;
                }

                return;
            case R.id.btn_getcode:
                fragment.validateAndRequestCode();
                return;
            case R.id.protocel:
                return;
            case R.id.btn_user_login:
                // Checks run in order and the first failure picks the toast: phone format, a
                // non-empty code, a password of 6 to 16 trimmed characters that also passes
                // StringUtil.hasNumAndLetter, then the agreement box. Example: valid phone, filled
                // code and password "abc12" of length 5 shows string_password_limit and sends
                // nothing.
                fragment.hideKeyboard();
                int stringRes = 0;
                if (!StringUtil.validateMobile(fragment.phoneEditText.getText().toString())) {
                    stringRes = R.string.alert_mobile_not_checked;
                } else if (TextUtils.isEmpty(fragment.codeEditText.getText().toString())) {
                    stringRes = R.string.module_user_regiter_code_empty;
                } else if (fragment.pwdEditText.getText().toString().trim().length() < 6 || fragment.pwdEditText.getText().toString().trim().length() > 16 || !StringUtil.hasNumAndLetter(fragment.pwdEditText.getText().toString())) {
                    stringRes = R.string.string_password_limit;
                } else if (!fragment.agreeCheckBox.isChecked()) {
                    stringRes = R.string.string_agree_protocol_toast;
                }

                // Zero means every check passed, since Android resource ids are never 0.
                if (stringRes != 0) {
                    CommonUtils.showToast(fragment.getString(stringRes));
                } else {
                    fragment.submitRegistration();
                }
                return;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isDisposed check skips a countdown that has already completed or been ended by
        // bindUntilEvent.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * An empty phone and an invalid phone get different toasts; only a number accepted by
     * StringUtil.validateMobile triggers the request.
     */
    private void validateAndRequestCode() {
        int stringRes = 0;
        if (StringUtil.isEmpty(phoneEditText.getText().toString())) {
            stringRes = R.string.alert_login_username_notnull;
        } else if (!StringUtil.validateMobile(phoneEditText.getText().toString())) {
            stringRes = R.string.alert_mobile_not_checked;
        }

        if (stringRes != 0) {
            CommonUtils.showToast(getString(stringRes));
        } else {
            sendCodeRequest();
        }
    }

    /**
     * Shows the host's progress dialog, then posts the mobile number and a fixed flag to
     * Contant.appApiUrl plus the function URL. The reply goes to handleGetCodeResponse, which
     * dismisses the dialog.
     */
    private void sendCodeRequest() {
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.wating));
        OutPacketgetCodeEntity outPacketgetCodeEntity = new OutPacketgetCodeEntity();
        // This same instance is captured for the callback, so the reply is parsed under the
        // matching function name.
        final getCodeContant contant = new getCodeContant();
        outPacketgetCodeEntity.setMobile(phoneEditText.getText().toString());
        outPacketgetCodeEntity.setFlag("1");
        final String param = PostRequest.getPostString(outPacketgetCodeEntity);
        a_2.getInstance().sendRequest(
                Request.Method.POST,
                Contant.appApiUrl + contant.getFunctionUrl(),
                param, (String response) -> {
                    handleGetCodeResponse(contant, response);
                });
    }

    /**
     * Dismisses progress first, then parses the reply; a null parse result leaves the screen
     * unchanged with no message.
     */
    private void handleGetCodeResponse(getCodeContant contant, String response) {
        ((AbsContentActivity) context).dismissDialog();
        InPacketgetCodeEntity entity = (InPacketgetCodeEntity) a_2.getInstance().parseInPacket(contant.getFunctionName(), response);
        if (entity != null) {
            if (entity.getRespCode() == 200) {
                //mark =0，可以发送短信验证码 mark =1，账号已经存在
                if (entity.getMark() == 0) {
                    codeEditText.requestFocus();
                    CommonUtils.showToast(getString(R.string.module_user_get_code_alert));
                    // The stored timestamp lets onActivityCreated resume the countdown if the
                    // screen is recreated within 60 s.
                    PreferenceManager.save(CacheKeys.lastGetRegistCodeTimeKey, System.currentTimeMillis() + "");
                    startCountdown(60);
                }
                if (entity.getMark() == 1) {
                    CommonUtils.showToast(getString(R.string.acount_exsit));
                }
            } else {
                ((AbsContentActivity) context).showBaseDialog(entity.getRespMsg(), entity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    /**
     * Posts the mobile number, the SMS code, the invite code (possibly empty) and the MD5 of the
     * password as typed, without trimming, to the step-one endpoint. Progress is shown through the
     * fragment base class and dismissed in handleRegisterResponse.
     */
    private void submitRegistration() {
        showProgress(getResources().getString(R.string.wating));
        OutPacketStep1Entity outPacketStep1Entity = new OutPacketStep1Entity();
        final Step1Contant contant = new Step1Contant();
        outPacketStep1Entity.setMobile(phoneEditText.getText().toString());
        outPacketStep1Entity.setAuthCode(codeEditText.getText().toString());

        outPacketStep1Entity.setInviteCode(inviteCodeEditText.getText().toString());
        // Only the hash goes into the packet; the plain password stays in the field.
        String md5Pwd = Md5Util.getMD5(pwdEditText.getText().toString());
        outPacketStep1Entity.setPassword(md5Pwd);
        final String param = PostRequest.getPostString(outPacketStep1Entity);

        a_2.getInstance().sendRequest(
                Request.Method.POST,
                Contant.appApiUrl + contant.getFunctionUrl(),
                param,
                response -> handleRegisterResponse(contant, response)
        );
    }

    /**
     * Response code 200 moves on to saving the protocol version, and any other code shows the
     * server's message. A null parse result does nothing beyond closing the dialog.
     */
    private void handleRegisterResponse(Step1Contant contant, String response) {
        dismissDialog();
        InPacketStep1Entity entity = (InPacketStep1Entity) a_2.getInstance().parseInPacket(contant.getFunctionName(), response);
        if (entity != null) {
            if (entity.getRespCode() == 200) {
                saveProtocolVersion();
            } else {
                CommonUtils.showToast(entity.getRespMsg());
            }
        }
    }

    /**
     * Records the agreement for this phone against Contant.apiWsAltUrl. Only onResponse is
     * handled, so opening PerfectInformationActivity and finishing the host happen only when this
     * call answers. The phone passed on is read from the field at that moment.
     */
    private void saveProtocolVersion() {
        SaveProtocolVersionRequest request = new SaveProtocolVersionRequest();
        request.setMobilePhone(phoneEditText.getText().toString());
        SaveProtocolVersionService service = new SaveProtocolVersionService(request);
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setListener(new HttpCallBack<Object>() {
            @Override
            public void onResponse(Object response) {
                startActivity(new Intent(context, PerfectInformationActivity.class)
                        .putExtra("phone", phoneEditText.getText().toString()));
                ((AbsContentActivity) context).finish();
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    /**
     * Keeps the phone icon, clear button and send button in step with the text. The send button is
     * enabled only at exactly 11 characters, while canSendCode is true and
     * StringUtil.validateMobile accepts the number. An invalid 11-character entry also shows a
     * toast.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            String content = phoneEditText.getText().toString();
            if (s.toString().length() > 0) {
                clearPhoneIcon.setVisibility(View.VISIBLE);
                phoneIcon.setImageResource(R.drawable.ic_phone_black);
                if (content.length() == 11 && canSendCode) {
                    if (StringUtil.validateMobile(phoneEditText.getText().toString())) {
                        getCodeButton.setTextColor(getResources().getColor(R.color.cl_lawn_green));
                        getCodeButton.setEnabled(true);
                    } else {
                        getCodeButton.setTextColor(getResources().getColor(R.color.cl_gray_999999));
                        getCodeButton.setEnabled(false);
                        CommonUtils.showToast(getString(R.string.alert_mobile_not_checked));
                    }
                } else {
                    getCodeButton.setTextColor(getResources().getColor(R.color.cl_gray_999999));
                    getCodeButton.setEnabled(false);
                }
            } else {
                clearPhoneIcon.setVisibility(View.INVISIBLE);
                getCodeButton.setEnabled(false);
                getCodeButton.setTextColor(getResources().getColor(R.color.cl_gray_999999));
                phoneIcon.setImageResource(R.drawable.ic_phone_gray);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Shows the black password icon while the field has text and the gray one when it is empty.
     */
    private TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                pwdIcon.setImageResource(R.drawable.ic_pwd_black);
            } else {
                pwdIcon.setImageResource(R.drawable.ic_pwd_gray);
            }
        }
    };

    /**
     * Shows the black SMS code icon while the field has text and the gray one when it is empty.
     */
    private TextWatcher smsCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                smsCodeIcon.setImageResource(R.drawable.ic_sms_code_black);
            } else {
                smsCodeIcon.setImageResource(R.drawable.ic_sms_code_gray);
            }
        }
    };

    /**
     * Shows the black invite code icon while the field has text and the gray one when it is empty.
     */
    private TextWatcher inviteCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                inviteCodeIcon.setImageResource(R.drawable.invite_code_black);
            } else {
                inviteCodeIcon.setImageResource(R.drawable.invite_code_gray);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.activity_register, container, false);
        }
        return rootView;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables leave onClick without a throws clause. At the
        // call site T is inferred as RuntimeException, and the outer throw there is never reached.
        throw (T) thrown;
    }

    /**
     * Implemented by the host to switch to the login page; it receives the phone typed so far,
     * which may be empty.
     */
    interface LoginSwitchListener {
        void onSwitchToLogin(String phone);
    }

    /**
     * Builds the static join point describing onClick's signature; the static block runs it at
     * class load, before any instance can receive a click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterFragment.java", RegisterFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.login.RegisterFragment", "android.view.View", "v", "", "void"), 385);
    }

    static {
        initJoinPoints();
    }
}
