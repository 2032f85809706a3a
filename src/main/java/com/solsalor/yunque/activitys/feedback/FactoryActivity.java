/*
 * Hidden diagnostics screen. It holds a persisted debug flag, a URL opener and an analytics
 * service switch that are shown only in the test environment, and an entry to the device info
 * screen. onCreate must call bindViews before initPrefs, because initPrefs paints the label, sets
 * visibility and attaches listeners on views that bindViews looked up. The debug flag lives both
 * in debugEnabled and under the "debug" key of the "factory_config" preferences. A click on the
 * btn_back view flips both and commits. The URL and internal panels are visible only when
 * Contant.testEnv is true.
 */
package com.solsalor.yunque.activitys.feedback;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalor.autobi.BuriedService;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.utils.common.CommonUtils;

/**
 * 类名：FactoryActivity
 * 描述：工厂模式 -> 诊断日志
 */
public class FactoryActivity extends Activity implements View.OnClickListener {

    private RelativeLayout backLayout;

    private TextView debugOnText;
    private TextView debugStateText;

    private RelativeLayout webTestLayout;
    private EditText urlInput;
    private TextView openWebButton;

    private RelativeLayout deviceTestButton;

    /**
     * Both the preferences object and a single editor are created once in initPrefs and reused for
     * every toggle.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Mirrors the stored "debug" value; it is false until initPrefs reads the preference.
     */
    private boolean debugEnabled = false;

    private ConstraintLayout internalLayout;
    private SwitchCompat buriedSwitch;

    /**
     * 绑定自定义 View
     */
    private void bindViews() {
        backLayout = findViewById(R.id.btn_back);
        backLayout.setOnClickListener(this);
        debugOnText = findViewById(R.id.tv_on);
        debugStateText = findViewById(R.id.tv_config_pic_des);

        // The open button's click listener is attached later, in initPrefs, not here.
        webTestLayout = (RelativeLayout) findViewById(R.id.url_layout);
        urlInput = (EditText) findViewById(R.id.url_input);
        openWebButton = (TextView) findViewById(R.id.open_web_btn);
        internalLayout = (ConstraintLayout) findViewById(R.id.layout_internal);
        buriedSwitch = (SwitchCompat) findViewById(R.id.buried_switch);
        deviceTestButton = (RelativeLayout) findViewById(R.id.btn_device_test);
        deviceTestButton.setOnClickListener(this);
    }

    /**
     * 绑定和实现 buriedSwitch
     */
    private void bindBuriedSwitch() {
        // The switch shows on when a BuriedService instance exists. The state is set before the
        // listener is attached, so this initial setChecked does not trigger the callback.
        buriedSwitch.setChecked(BuriedService.getInstance() != null);
        buriedSwitch.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Only turning the switch on while no instance exists starts the service;
                    // turning it off makes no call.
                    if ((checked) && (BuriedService.getInstance() == null)) {
                        BuriedService.startService(FactoryActivity.this);
                    }
                }
            }
        );
    }

    /**
     * 初始化配置文件
     */
    private void initPrefs() {
        // The preference stays private to this app; a missing "debug" key reads as false.
        prefs = getSharedPreferences("factory_config", Activity.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        debugEnabled = prefs.getBoolean("debug", false);
        updateDebugLabel(debugEnabled);

        // The same flag drives both panels; the open button still gets its listener even when its
        // panel is gone.
        webTestLayout.setVisibility(Contant.testEnv ? View.VISIBLE : View.GONE);
        internalLayout.setVisibility(Contant.testEnv ? View.VISIBLE : View.GONE);
        openWebButton.setOnClickListener(this);

        // Must run after bindViews so that buriedSwitch is already found.
        bindBuriedSwitch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory);
        bindViews();
        initPrefs();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Example: with a stored false, the first click makes the flag true, turns the
                // label white showing "开", writes true and shows the "on" toast; a second click
                // reverses all of that.
                debugEnabled = !debugEnabled;
                updateDebugLabel(debugEnabled);
                prefsEditor.putBoolean("debug", debugEnabled);
                // commit writes synchronously on the UI thread, so the new value is on disk before
                // the toast appears.
                prefsEditor.commit();
                if (debugEnabled) {
                    CommonUtils.showToast("诊断模式已开启");
                } else {
                    CommonUtils.showToast("诊断模式已关闭");
                }
                break;
            case R.id.open_web_btn:
                Intent webWiewIntent = new Intent(FactoryActivity.this, WebViewActivity.class);
                // The raw text of the input, which may be empty, is passed as the "url" extra with
                // no checking here.
                webWiewIntent.putExtra("url", urlInput.getText().toString());
                startActivity(webWiewIntent);
                break;
            case R.id.btn_device_test:
                Intent intent = new Intent(FactoryActivity.this, DeviceTestActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * 更新日志开关讯息
     */
    private void updateDebugLabel(boolean enabled) {
        // Both labels turn white when debug mode is on and grey (#888888) when it is off; only the
        // state label's text changes between 开 and 关.
        if (enabled) {
            debugOnText.setTextColor(Color.parseColor("#ffffff"));
            debugStateText.setText("开");
            debugStateText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            debugOnText.setTextColor(Color.parseColor("#888888"));
            debugStateText.setText("关");
            debugStateText.setTextColor(Color.parseColor("#888888"));
        }
    }
}
