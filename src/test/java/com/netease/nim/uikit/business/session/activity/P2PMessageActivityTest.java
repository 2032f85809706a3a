package com.netease.nim.uikit.business.session.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.extension.CustomAttachParser;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.MsgServiceImpl;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An H5 page's openImSession opens the P2P chat with the resident, where a typed message is sent and listed. */
@RunWith(RobolectricTestRunner.class)
public class P2PMessageActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }

    /** Opens the chat with resident res_1001 through the residents page's openImSession, as a tap there does. */
    private static Activity openChat() throws Exception {
        WebViewActivity page = (WebViewActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/residents.html"));
        H5Bridge bridge = (H5Bridge) shadowOf(page.getWebView()).getJavascriptInterface("__rocAndroid");
        bridge.postMessage("{\"name\":\"openImSession\",\"callbackId\":\"cb1\",\"param\":{\"sessionId\":\"res_1001\"}}");
        return Screens.followTo(page, P2PMessageActivity.class, 10000);
    }

    /** Runs the main looper until the chat shows text (5 s at most), then returns the texts it shows. */
    private static List<String> textsOnceShown(Activity chat, String text) throws Exception {
        List<String> texts = Screens.visibleTexts(chat);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !texts.contains(text); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(chat);
        }
        return texts;
    }

    @Test
    public void openImSessionThenSendText() throws Exception {
        Activity chat = openChat();
        assertTrue(String.valueOf(chat), chat instanceof P2PMessageActivity);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) chat.findViewById(id("edit_text_message"))).setText("明天上午来复诊");
        chat.findViewById(id("button_send_message")).performClick();
        List<String> texts = textsOnceShown(chat, "明天上午来复诊");
        assertTrue(texts.toString(), texts.contains("明天上午来复诊"));
    }

    /** A system notice marked to be shown (displayFlag 2) that carries no needAppendParam is listed as a tip. */
    @Test
    public void receivedShownSystemNoticeWithoutAppendParamIsListed() throws Exception {
        Activity chat = openChat();
        shadowOf(Looper.getMainLooper()).idle();
        IMMessage msg = MessageBuilder.createCustomMessage("res_1001", SessionTypeEnum.P2P, new CustomAttachParser().parse(new JSONObject()
                .fluentPut("bizType", -1).fluentPut("content", "复诊订单已支付").fluentPut("displayFlag", 2).toJSONString()));
        msg.setDirect(MsgDirectionEnum.In);
        MsgServiceImpl.get().receive(List.of(msg));
        List<String> texts = textsOnceShown(chat, "复诊订单已支付");
        assertTrue(texts.toString(), texts.contains("复诊订单已支付"));
    }

    /** A received case card (bizType 22) is listed with its title and patient line (makeParentMatchParent finds its frame). */
    @Test
    public void receivedCaseCardIsListed() throws Exception {
        Activity chat = openChat();
        shadowOf(Looper.getMainLooper()).idle();
        String content = new JSONObject().fluentPut("patientName", "张三").fluentPut("sex", 1).fluentPut("age", 55)
                .fluentPut("illnessDetail", "头痛三天").toJSONString();
        IMMessage msg = MessageBuilder.createCustomMessage("res_1001", SessionTypeEnum.P2P, new CustomAttachParser().parse(new JSONObject()
                .fluentPut("bizType", 22).fluentPut("title", "病历摘要").fluentPut("content", content).toJSONString()));
        msg.setDirect(MsgDirectionEnum.In);
        try {
            MsgServiceImpl.get().receive(List.of(msg));
            List<String> texts = textsOnceShown(chat, "张三 男 55岁");
            assertTrue(texts.toString(), texts.contains("病历摘要") && texts.contains("张三 男 55岁"));
        } finally {   // the other cases open the same session: leave them no card
            MsgServiceImpl.get().clearChattingHistory("res_1001", SessionTypeEnum.P2P);
        }
    }

    /** A received appointment card (bizType 23) that carries no content is listed with its title. */
    @Test
    public void receivedAppointmentWithoutContentIsListed() throws Exception {
        Activity chat = openChat();
        shadowOf(Looper.getMainLooper()).idle();
        IMMessage msg = MessageBuilder.createCustomMessage("res_1001", SessionTypeEnum.P2P, new CustomAttachParser().parse(new JSONObject()
                .fluentPut("bizType", 23).fluentPut("title", "预约提醒").toJSONString()));
        msg.setDirect(MsgDirectionEnum.In);
        try {
            MsgServiceImpl.get().receive(List.of(msg));
            List<String> texts = textsOnceShown(chat, "预约提醒");
            assertTrue(texts.toString(), texts.contains("预约提醒"));
        } finally {
            MsgServiceImpl.get().clearChattingHistory("res_1001", SessionTypeEnum.P2P);
        }
    }
}
