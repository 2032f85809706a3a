/*
 * Shows a read-only screen of device and environment facts and links to a web speed test. onCreate
 * inflates the layout and then calls bindViews to look up the text fields and wire clicks. Only
 * after that does it call bindDeviceInfo, which fills the fields from Build constants, the app
 * version name, the current clock, the default locale, the active network and the IP address. An
 * exception while filling is logged, so the screen still opens with whatever fields were set
 * before it. onClick either closes the screen or opens WebSpeedTestActivity.
 */
package com.solsalor.yunque.activitys.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.yunque.utils.common.PhoneUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类名：DeviceTestActivity
 * 描述：机型测速
 */
public class DeviceTestActivity extends Activity implements View.OnClickListener {

    private RelativeLayout backLayout;

    private TextView modelText;
    private TextView brandText;
    private TextView versionText;
    private TextView displayText;
    private TextView versionNameText;
    private TextView timeText;
    private TextView localeText;
    private TextView networkText;
    private TextView ipText;
    private TextView speedTestButton;

    /**
     * 绑定自定义 View
     */
    private void bindViews() {
        backLayout = findViewById(R.id.back);
        // This activity is the listener for both clickable views; onClick tells them apart by view
        // id.
        backLayout.setOnClickListener(this);

        modelText = findViewById(R.id.tv_device_info_model_name);
        brandText = findViewById(R.id.tv_device_info_vendor_name);
        versionText = findViewById(R.id.tv_device_info_rom_version);
        displayText = findViewById(R.id.tv_device_info_display);
        versionNameText = findViewById(R.id.tv_device_info_version_name);
        timeText = findViewById(R.id.tv_device_info_time);
        localeText = findViewById(R.id.tv_device_info_locale);
        networkText = findViewById(R.id.tv_device_info_net_type_detail);
        ipText = findViewById(R.id.tv_device_info_ip);
        TextView flowDetailButton = findViewById(R.id.tv_flow_detail_cell);
        speedTestButton = findViewById(R.id.tv_net_test_speed);
        speedTestButton.setOnClickListener(this);
    }

    /**
     * 绑定机器讯息
     */
    private void bindDeviceInfo() {
        modelText.setText(Build.MODEL);
        brandText.setText(Build.BRAND);
        versionText.setText(Build.VERSION.RELEASE);
        displayText.setText(Build.DISPLAY);
        versionNameText.setText(PhoneUtil.getVersionName());
        // The time is formatted once, when the screen is created, as a 24-hour date and time; it
        // is not refreshed while the screen stays open.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        timeText.setText(sDateFormat.format(date));
        Locale locale = Locale.getDefault();
        localeText.setText(locale.getDisplayName());
        ConnectivityManager connManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no connected active network, the branch below is skipped and the field
        // keeps whatever the layout gave it.
        NetworkInfo info = connManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            // Shows the network's extra info, then a comma, then its type name.
            String netInfo = info.getExtraInfo() + ", " + info.getTypeName();
            networkText.setText(netInfo);
        }
        ipText.setText(DeviceHelper.getIPAddress());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_test);
        bindViews();
        // Only bindDeviceInfo is guarded; a failure in bindViews or setContentView still
        // propagates.
        try {
            // If a step throws part way, the fields filled before it keep their values and the
            // later ones stay as the layout left them.
            bindDeviceInfo();
        } catch (Exception e) {
            Log.e("[DeviceTestActivity]", "DeviceTestActivity.onCreate() : Exception = " + e);
        }
    }

    @Override
    public void onClick(View view) {
        // Any id other than these two falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_net_test_speed:
                Intent intent = new Intent(this, WebSpeedTestActivity.class);
                startActivity(intent);
                break;
        }
    }
}
