/*
 * Shows a slider that has to be dragged fully to the end before the flow continues. A full drag
 * locks the slider and then either requests an SMS code and opens LoginInputVerifyActivity with
 * the same mobile, flag and flow-specific extra, or, when bizType is 7, returns a result to the
 * caller instead. The extras are read in installViews after the slider is wired; the listener
 * reads them only on release. navigateToInputVerify runs both when the code request succeeds and
 * when it fails.
 */
package com.solsalor.yunque.activitys.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.torvoza.account.AccountService;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.login.VerificationSeekBar;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.HashMap;

import kotlin.Unit;

public class LoginSlipVerifyActivity extends AbsContentActivity implements View.OnClickListener {

    private Context context;

    private String mobile = "";

    /**
     * -1 means no bizType extra was given; 7 switches to result-only mode.
     */
    private int bizType = -1;
    /**
     * Passed back unchanged in the bizType 7 result; defaults to 1.
     */
    private int cardSide = 1;

    // 0 登录 2 绑定手机 4 重置密码
    private int flag;
    // (重置密码需要)
    private String password;
    // (绑定需要)
    private String unionId;

    private TitleBar titleBar;
    private VerificationSeekBar slipSeekBar;
    private RelativeLayout loadingLayout;

    /**
     * Delays the code request by one second after a successful slide.
     */
    private Handler handler = new Handler();
    private void setupSlider(){
        slipSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                SaveLogUtil.saveLog(context.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "905#905001#0#0");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Any release short of the maximum snaps the thumb back to 0, so a partial drag
                // never counts.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                } else {
                    Toast.makeText(context, "滑动验证成功", Toast.LENGTH_SHORT).show();
                    seekBar.setThumb(getResources().getDrawable(2131624002));
                    // The thumb offset becomes twice the old value plus 5, for example 10 becomes
                    // 25. The bar is then disabled so it cannot be dragged again.
                    seekBar.setThumbOffset(seekBar.getThumbOffset() * 2 + 5);
                    slipSeekBar.setClickable(false);
                    slipSeekBar.setEnabled(false);
                    slipSeekBar.setSelected(false);
                    slipSeekBar.setFocusable(false);

                    // bizType 7：只回传滑动验证结果，不发送验证码
                    if(bizType != 7) {
                        // The response handler opens the code input screen.
                        handler.postDelayed(() -> doGetAuthCode(), 1000);
                    } else {
                        // Returns RESULT_OK with slipVerifyDone set to true and the received
                        // cardSide, then closes.
                        Intent intent = new Intent();
                        intent.putExtra("slipVerifyDone", true);
                        intent.putExtra("cardSide", cardSide);
                        LoginSlipVerifyActivity.this.setResult(RESULT_OK, intent);
                        LoginSlipVerifyActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * Sends the same request as the input screen's resend. Success hides the loading layout and
     * moves on to code entry.
     */
    public void doGetAuthCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("flag", flag);
        params.put("device_token", BaseApplication.getRegisterId());
        AccountService.getService().getAuthCode(params).compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, bean -> onAuthCodeSuccess(bean)));

    }

    private Unit onAuthCodeSuccess(Object bean){
        Log.i("[LoginSlipVerify]", "doGetAuthCode() : bean.toString() = " + bean.toString());
        loadingLayout.setVisibility(View.GONE);
        navigateToInputVerify();
        return Unit.INSTANCE;
    }

    /**
     * Forwards flag and mobile, plus unionId for binding (2) or password for reset (4). This
     * screen then finishes and is not returned to.
     */
    private void navigateToInputVerify() {
        Intent toInputVerifyIntent = new Intent(LoginSlipVerifyActivity.this,
                LoginInputVerifyActivity.class);
        toInputVerifyIntent.putExtra("flag", flag);
        toInputVerifyIntent.putExtra("mobile", mobile);
        // 绑定手机
        if (flag == 2) toInputVerifyIntent.putExtra("unionId", unionId);
            // 重置密码
        else if (flag == 4) toInputVerifyIntent.putExtra("password", password);
        startActivity(toInputVerifyIntent);
        finish();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setLeftAreaClickListener(v -> onLeftAreaClick(v));
        titleBar.setLineVisiable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_login_slip_verify);
        context = this;
        titleBar = findViewById(R.id.titlebar_reg);
        slipSeekBar = findViewById(R.id.registe_seekbar);
        setupSlider();
        loadingLayout = findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        readIntentExtras();
    }

    /**
     * Missing extras keep their defaults: an empty mobile, flag 0, bizType -1 and cardSide 1.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        if (intent != null) {
            if (intent.hasExtra("mobile")) {
                mobile = intent.getStringExtra("mobile");
            }
            if (intent.hasExtra("flag")) {
                flag = intent.getIntExtra("flag", 0);
                if (flag == 4) password = intent.getStringExtra("password");
                else if (flag == 2) unionId = intent.getStringExtra("unionId");
            }
            if(intent.hasExtra("bizType")) {
                bizType = intent.getIntExtra("bizType", -1);
            }
            if(intent.hasExtra("cardSide")) {
                cardSide = intent.getIntExtra("cardSide", 1);
            }
        }
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    public void onClick(View view) {

    }

    private void onLeftAreaClick(View v) {
        SaveLogUtil.saveLog(context.getClass().getSimpleName(),
                "ACTION_CLICK", "", "905#905002#0#0");
        finish();
    }

    /**
     * A failed code request still opens the input screen, where a new code can be requested once
     * its countdown ends.
     */
    @Override
    public void loadDataError(String code, String message) {
        Log.i("[LoginSlipVerify]", "loadDataError() : code = " + code + ", message = " + message);
        loadingLayout.setVisibility(View.GONE);
        navigateToInputVerify();
    }


}
