/*
 * Runs WeChat login for an account with no bound phone across four screens. The test clicks the
 * WeChat button, then plays WeChat's side by starting WXEntryActivity with the intent wechatAnswer
 * builds. The entry activity must post login/wechat and, because the reply's bindFlag is 0, open
 * BindPhoneNumberActivity. The bind screen requests the code and passes unionId with flag 2 to the
 * code screen, which posts login/wechat/step2 and stores doctor id 99.
 */
package com.solsalor.yunque.activitys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WeChat login of an account with no phone: the WeChat button asks WeChat for an auth code, WeChat
 * answers into WXEntryActivity (login/wechat), the bind screen takes the phone (authCode), and the code
 * screen (flag 2) binds it (login/wechat/step2) and logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void wechatAnswerThenBindPhoneLogsIn() throws Exception {
        String account = new URL(Contant.accountUrl).getPath();
        // bindFlag 0 sends the flow to phone binding, and unionId union-9 must reappear in the
        // code screen's extras.
        BackendStandIn.put("POST", account + "login/wechat", "{\"bindFlag\":0,\"unionId\":\"union-9\"}");
        BackendStandIn.put("POST", account + "authCode", "{}");
        BackendStandIn.put("POST", account + "login/wechat/step2", "{\"token\":\"t-9\",\"mobile\":\"13700137000\",\"entireFlag\":2,\"doctorId\":\"99\"}");

        Activity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AccountPwdLoginActivity.class));
        ((CheckBox) login.findViewById(id("check_agreement"))).setChecked(true);
        // The agreement box is ticked before the WeChat button is clicked. The request this click
        // sends to WeChat is not checked; its answer is supplied below.
        login.findViewById(id("image_wechat")).performClick();

        // WeChat's answer to the SendAuth request, delivered to the entry activity as WeChat delivers it
        Activity entry = Screens.start(wechatAnswer("code-9"));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it.
        waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        assertTrue(sent("login/wechat"));
        Intent toBind = shadowOf(entry).getNextStartedActivity();
        assertEquals(BindPhoneNumberActivity.class.getName(), toBind.getComponent().getClassName());

        Activity bind = Screens.start(toBind);
        ((EditText) bind.findViewById(id("bind_phone_phone_input"))).setText("13700137000");
        ((CheckBox) bind.findViewById(id("bind_phone_checkbox_agree"))).setChecked(true);
        // Sending the code must start the code screen, which the next wait watches for.
        bind.findViewById(id("bind_phone_text_send")).performClick();
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Intent toCode = shadowOf(bind).getNextStartedActivity();
        // flag 2 marks the code screen's binding path, and the default of -1 makes a missing extra
        // fail.
        assertEquals(2, toCode.getIntExtra("flag", -1));
        assertEquals("union-9", toCode.getStringExtra("unionId"));

        Activity code = Screens.start(toCode);
        // Filling the six boxes with 1 to 6, with no button press, must post step2.
        for (int i = 1; i <= 6; i++) ((EditText) code.findViewById(id("verify_code_input_" + i))).setText(String.valueOf(i));
        // Waits for doctor id "99" from the step2 reply.
        waitFor(() -> "99".equals(PreferenceManager.getValueByKey("last_doctor_id", "")));
        assertTrue(sent("login/wechat/step2"));
        assertEquals("13700137000", PreferenceManager.getValueByKey("last_mobile", ""));
    }

    /** The intent WeChat starts the app's entry activity with: its token, message header and checksum, and the answer. */
    private static Intent wechatAnswer(String code) {
        // The auth response carries the code and state "login", and toBundle writes them into the
        // extras.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // content, sdkVersion and from each go into their own extra and also into the call that
        // fills _mmessage_checksum, so the extras and the checksum are built from the same values.
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D00;
        String from = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", from)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, from));
    }

    /**
     * True if any recorded POST path ends in "/" plus path. For "login/wechat", a request ending
     * in login/wechat/step2 does not match.
     */
    private static boolean sent(String path) {
        return BackendStandIn.requests().stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("/" + path));
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }

    /**
     * Checks done, throws after 5000 ms, and otherwise idles the main looper and sleeps 50 ms
     * between checks.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
