/*
 * Binds a mobile number to the WeChat account whose open id arrives in the intent extra "open_id".
 * The user first requests an SMS code, then submits phone, code and openId together. The phone
 * watcher enables the code button only for an 11-character number that passes validation. A
 * 60-second countdown blocks repeat requests, and its start time is saved in preferences, so
 * reopening the screen resumes it. After a successful bind, the response's entire flag routes to
 * password setup, profile completion, or a direct login that lands on the main page.
 */
package com.solsalor.yunque.activitys.register;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInformationActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetcode.InPacketgetCodeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetcode.OutPacketgetCodeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetcode.getCodeContant;
import com.solsalor.yunque.entity.transcode.yunquelogin.InPacketLoginEntity;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.entity.transcode.yunquewxbindmobile.InPacketWxBindMobileEntity;
import com.solsalor.yunque.entity.transcode.yunquewxbindmobile.OutPacketWxBindMobileEntity;
import com.solsalor.yunque.entity.transcode.yunquewxbindmobile.WxBindMobileContant;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.MyEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BindTelephoneActivity extends AbsContentActivity implements View.OnClickListener {
    private TitleBar titleBar;
    private EditText phoneEditText;//手机号
    private EditText codeEditText;//验证码
    private Button getCodeButton;//获取验证码
    private LinearLayout bindButton;//绑定
    private ImageView phoneIconView;
    private ImageView smsIconView;
    private ImageView clearPhoneView;
    /**
     * Stays null when the intent carries no "open_id" extra, and is sent as-is in the bind
     * request.
     */
    private String openId;//微信 openId

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.module_bind_telephone));
        titleBar.setLeftAreaClickListener(v -> finish());
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_bind_telephone);
        titleBar = findViewById(R.id.titlebar);
        // The casts require these layout views to be MyEditText, although the fields are typed as
        // plain EditText.
        phoneEditText = (MyEditText) findViewById(R.id.ed_phone);
        clearPhoneView = findViewById(R.id.iv_clear_phone);
        codeEditText = (MyEditText) findViewById(R.id.ed_code);
        getCodeButton = findViewById(R.id.btn_getcode);
        bindButton = findViewById(R.id.btn_bind);
        phoneIconView = (ImageView) findViewById(R.id.iv_phone);
        smsIconView = (ImageView) findViewById(R.id.iv_sms_code);

        // Caps input at 11 characters for the phone and 6 for the code; the phone watcher only
        // validates at exactly 11.
        EditTextUtil.controlEditTextInputLength(phoneEditText, 11);
        EditTextUtil.controlEditTextInputLength(codeEditText, 6);

        phoneEditText.requestFocus();
        // The default "0" makes the elapsed time huge, so no countdown resumes. Cast precedence
        // applies to the millisecond difference before dividing: a send 20,500 ms ago gives
        // 20500/1000 = 20, so the countdown resumes at 40.
        lastSendTime = Long.parseLong(PreferenceManager.getValueByKey(CacheKeys.lastGetBindPhoneCodeTimeKey, "0"));
        if (System.currentTimeMillis() - lastSendTime < 60 * 1000) {
            startCountdown(60 - (int) (System.currentTimeMillis() - lastSendTime) / 1000);
        }
        if (getIntent() != null) {
            openId = getIntent().getStringExtra("open_id");
        }
        // Starts disabled; only phoneTextWatcher enables it. The countdown toggles clickability
        // separately, so a tap works only when both allow it.
        getCodeButton.setEnabled(false);
    }

    @Override
    protected void registerEvents() {
        codeEditText.addTextChangedListener(codeTextWatcher);
        phoneEditText.addTextChangedListener(phoneTextWatcher);
        clearPhoneView.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is also bound to the DESTROY event, so this explicit dispose is an extra
        // guard on the same stream.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_phone:
                phoneEditText.setText("");
                break;
            case R.id.btn_getcode:
                checkAndRequestCode();
                break;
            case R.id.btn_bind:
                // Only the phone format is checked before binding; the code text is sent exactly
                // as typed, even when empty.
                if (isPhoneValid()) {
                    bindWxMobile();
                }
                break;
            default:

                break;
        }
    }

    /**
     * Gives separate toasts for an empty number and a malformed one; a request is sent only for a
     * valid number.
     */
    private void checkAndRequestCode() {
        if (StringUtil.isEmpty(phoneEditText.getText().toString())) {
            CommonUtils.showToast(getString(R.string.alert_login_username_notnull));
        } else if (StringUtil.validateMobile(phoneEditText.getText().toString())) {//手机号正确
            requestGetCode();
        } else {
            CommonUtils.showToast(getString(R.string.alert_mobile_not_checked));
        }
    }

    /**
     * Shows the warning itself, so callers only branch on the result.
     */
    private boolean isPhoneValid() {
        if (!StringUtil.validateMobile(phoneEditText.getText().toString())) {
            CommonUtils.showToast(getString(R.string.alert_mobile_not_checked));
            return false;
        }
        return true;
    }

    /**
     * The progress dialog opened here is closed by handleBindResponse when the response arrives.
     */
    private void bindWxMobile() {
        showProgress(getResources().getString(R.string.wating));
        OutPacketWxBindMobileEntity outPacket = new OutPacketWxBindMobileEntity();
        WxBindMobileContant contant = new WxBindMobileContant();
        outPacket.setAuthCode(codeEditText.getText().toString());
        outPacket.setOpenId(openId);
        outPacket.setMobile(phoneEditText.getText().toString());
        String postString = PostRequest.getPostString(outPacket);
        startDoHttp(1, Contant.appApiUrl + contant.getFunctionUrl(), postString, responseString -> {
            handleBindResponse(contant, responseString);
        });
    }

    /**
     * Flag 1 opens password setup and flag 3 opens profile completion, each carrying the typed
     * phone. Flag 2 stores the token, mobile and doctor id as the login, fetches user info without
     * a progress dialog, and opens the main page. Any other flag does nothing, leaving the user on
     * this screen.
     */
    private void navigateAfterLogin(InPacketLoginEntity inPacketEntity) {
        Intent intent;
        switch (inPacketEntity.getEntireFlag()) {
            case 1:
                intent = new Intent(this, SetPasswordActivity.class);
                intent.putExtra("phone", phoneEditText.getText().toString());
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(this, PerfectInformationActivity.class);
                intent.putExtra("phone", phoneEditText.getText().toString());
                startActivity(intent);
                break;
            case 2:
                InPacketLoginBody mInPacketLoginBody = new InPacketLoginBody(inPacketEntity.getToken(), inPacketEntity.getMobile(), inPacketEntity.getDoctorId());
                new LoginHelper(this, mInPacketLoginBody).loginSuccess();
                new GetUserInfoBodyService().setProgress(false).commit();
                Intent intentMain = new Intent(mContext, MainPageActivity.class);
                // Clearing the task makes the main page the only activity, so Back cannot return
                // to this screen.
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentMain);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is dismissed before parsing, so it closes on every response. A null entity shows
     * nothing more. Code 200 is success; any other code shows the server message in the base
     * dialog.
     */
    private void handleBindResponse(WxBindMobileContant contant, String responseString) {
        dismissDialog();
        InPacketWxBindMobileEntity inPacketEntity = (InPacketWxBindMobileEntity) getInPacketEntity(contant.getFunctionName(), responseString);
        if (inPacketEntity != null) {
            if (inPacketEntity.getRespCode() == 200) {
                CommonUtils.showToast("绑定完成");
                // This call compiles only because the bind response entity is an
                // InPacketLoginEntity, which carries the entire flag and login data.
                navigateAfterLogin(inPacketEntity);
            } else {
                showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    /**
     * 请求获取验证码
     */
    private void requestGetCode() {
        showProgress(getResources().getString(R.string.wating));
        OutPacketgetCodeEntity outPacket = new OutPacketgetCodeEntity();
        getCodeContant contant = new getCodeContant();
        outPacket.setMobile(phoneEditText.getText().toString());
        outPacket.setFlag("4");
        String postString = PostRequest.getPostString(outPacket);
        startDoHttp(1, Contant.appApiUrl + contant.getFunctionUrl(), postString, s -> handleGetCodeResponse(contant, s));
    }

    /**
     * Epoch milliseconds of the last successful code request. It is loaded from preferences in
     * installViews and is not updated here after a new send.
     */
    private long lastSendTime = 0;

    private void handleGetCodeResponse(getCodeContant contant, String responseString) {
        dismissDialog();
        InPacketgetCodeEntity inPacketEntity = (InPacketgetCodeEntity) getInPacketEntity(contant.getFunctionName(), responseString);
        if (inPacketEntity != null) {
            if (inPacketEntity.getRespCode() == 200) {
                codeEditText.requestFocus();
                CommonUtils.showToast(getString(R.string.module_user_get_code_alert));
                // Persisting the time lets installViews resume the remaining countdown if the
                // screen is reopened within 60 seconds.
                PreferenceManager.save(new String[]{CacheKeys.lastGetBindPhoneCodeTimeKey, "" + System.currentTimeMillis()});
                startCountdown(60);
            } else {
                showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    /**
     * 启动重新获取验证码的倒计时
     *
     * @param countdownTime 倒计秒数
     */
    private void startCountdown(int countdownTime) {
        // The first tick fires immediately, and each tick n maps to countdownTime - n.
        // take(countdownTime + 1) stops after zero: for 3, the button shows 3, 2, 1, 0, then
        // onComplete runs.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> countdownTime - aLong.intValue())
                .take(countdownTime + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so onDestroy can dispose it; it stays null until the first
                        // countdown subscribes.
                        countdownDisposable = disposable;
                        if (getCodeButton != null) {
                            getCodeButton.setTextColor(getResources().getColor(R.color.green4));
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (getCodeButton != null) {
                            getCodeButton.setText(integer + "秒后获取");
                            // Repeated on every tick so the button stays inert for the whole
                            // countdown.
                            getCodeButton.setClickable(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Restores the label, colour and clickability; the enabled state remains
                        // whatever the phone watcher last set.
                        if (getCodeButton != null) {
                            getCodeButton.setTextColor(getResources().getColor(R.color.green2));
                            getCodeButton.setText(getString(R.string.module_user_regiter_send_message_code));
                            getCodeButton.setClickable(true);
                        }
                    }
                });
    }

    private Disposable countdownDisposable;

    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This reads the same text as s, taken from the field.
            String content = phoneEditText.getText().toString();
            if (s.toString().length() > 0) {
                phoneIconView.setImageResource(R.drawable.ic_phone_black);
                clearPhoneView.setVisibility(View.VISIBLE);
                // Only an exact 11-character entry is validated. Shorter or longer input disables
                // the button without a toast, while an invalid 11-character number also shows the
                // warning.
                if (content.length() == 11) {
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
                // Emptying the field hides the clear icon, greys the phone icon and disables the
                // code button.
                clearPhoneView.setVisibility(View.INVISIBLE);
                getCodeButton.setEnabled(false);
                getCodeButton.setTextColor(getResources().getColor(R.color.cl_gray_999999));
                phoneIconView.setImageResource(R.drawable.ic_phone_gray);
            }

        }
    };
    private TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The SMS icon only shows whether any code has been typed; its length is not checked
            // here.
            if (s.length() > 0) {
                smsIconView.setImageResource(R.drawable.ic_sms_code_black);
            } else {
                smsIconView.setImageResource(R.drawable.ic_sms_code_gray);
            }
        }
    };
}
