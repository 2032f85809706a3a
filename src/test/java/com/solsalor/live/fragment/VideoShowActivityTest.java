package com.solsalor.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.MsgServiceImpl;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.eventbus.IMVideoCallEvent;
import com.solsalor.live.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A video consultation call message (bizType 20) that the IM server delivers while the main page is up is taken
 * out of the received messages by the app's message filter and rings on the call screen, which acknowledges it;
 * accepting it tells the server that the doctor joined.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoShowActivityTest {
    @BeforeClass
    public static void startBackend() {
        // Team detail and the intoSuccess POST are canned for team T7. The failure test's T8 uses
        // putCode to get an error instead.
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "im/team/detail", "{\"eventId\":\"E7\",\"status\":1,\"role\":1,"
                + "\"teamInfo\":{\"tid\":\"T7\",\"name\":\"会诊\"},\"liveInfo\":{\"roomId\":507,\"liveUserId\":\"u7\",\"liveType\":2},\"memberList\":[]}");
        BackendStandIn.put("POST", "diagnose/attachment/intoSuccess/T7", "{}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void callRingsAndAcceptingReportsTheJoin() throws Exception {
        Screens.bindPlayService();
        // Grants camera and audio to the application before the call arrives; the failure test
        // grants neither.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // T7 matches the team of the canned intoSuccess path. The content carries the event id,
        // the caller and the live room the call screen receives.
        IMMessage msg = MessageBuilder.createCustomMessage("T7", SessionTypeEnum.Team, new CustomAttachParser().parse(new JSONObject()
                .fluentPut("bizType", 20).fluentPut("needAppendParam", false).fluentPut("content", "{\"eventId\":\"E7\",\"imTeamId\":\"T7\","
                        + "\"fromAccId\":\"a1\",\"fromName\":\"李\",\"liveInfo\":{\"roomId\":507,\"liveUserId\":\"u7\",\"liveType\":2}}").toJSONString()));
        msg.setDirect(MsgDirectionEnum.In);
        // receive hands the message to the SDK as if the IM server had delivered it, so it passes
        // through the app's message filter.
        MsgServiceImpl.get().receive(List.of(msg));
        // A null last message shows the call was taken out before it was stored in the T7 team
        // session.
        assertNull(NIMClient.getService(MsgService.class).queryLastMessage("T7", SessionTypeEnum.Team));
        // Waits up to 5 s for the page to start VideoShowActivity and returns the screen it
        // reached.
        Activity call = Screens.followTo(page, VideoShowActivity.class, 5000);
        assertTrue(call instanceof VideoShowActivity);
        // Both requests are made asynchronously after the screen opens, so the looper runs in 20
        // ms steps, about 2 s in all, until the log holds both.
        for (int i = 0; i < 100 && !BackendStandIn.requests().containsAll(List.of("GET im/team/detail", "POST im/team/call/ack")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET im/team/detail"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST im/team/call/ack"));

        // The join tap must post intoSuccess for T7 and then finish the screen; the loop waits for
        // the finish.
        call.findViewById(R.id.join).performClick();
        for (int i = 0; i < 100 && !call.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST diagnose/attachment/intoSuccess/T7"));
        assertTrue(call.isFinishing());
    }

    @Test
    public void failedTeamDetailClosesCallScreen() throws Exception {
        Screens.bindPlayService();
        // putCode makes team detail answer with this error code. The finally block resets it with
        // null so later tests get the canned success again.
        BackendStandIn.putCode("GET", "im/team/detail", "500001");
        try {
            MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            // A separate team and event (T8, E8) keep this call apart from the first test's call.
            IMMessage msg = MessageBuilder.createCustomMessage("T8", SessionTypeEnum.Team, new CustomAttachParser().parse(new JSONObject()
                    .fluentPut("bizType", 20).fluentPut("needAppendParam", false).fluentPut("content", "{\"eventId\":\"E8\",\"imTeamId\":\"T8\","
                            + "\"fromAccId\":\"a1\",\"fromName\":\"李\",\"liveInfo\":{\"roomId\":508,\"liveUserId\":\"u8\",\"liveType\":2}}").toJSONString()));
            msg.setDirect(MsgDirectionEnum.In);
            MsgServiceImpl.get().receive(List.of(msg));
            Activity call = Screens.followTo(page, VideoShowActivity.class, 5000);
            // With team detail failing, the screen must finish without any tap. Up to 100 rounds
            // of 20 ms are allowed.
            for (int i = 0; i < 100 && !call.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET im/team/detail"));
            assertTrue(call.isFinishing());
        } finally {
            BackendStandIn.putCode("GET", "im/team/detail", null);
        }
    }

    /** A second call that reaches the open call screen replaces the first: its event is acknowledged and its caller shown. */
    @Test
    public void secondCallOnOpenCallScreenShowsAndAcksTheNewCall() throws Exception {
        // The first intent must produce an ack for E1. newIntent then delivers E2 to the same
        // instance, which must ack E2 and switch the tip to the new caller.
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class, callOf("E1", "李")).setup();
        assertTrue(acked("E1"));
        call.newIntent(callOf("E2", "王"));
        assertTrue(acked("E2"));
        assertEquals("您与王医生的问诊开始了", ((TextView) call.get().findViewById(R.id.tip)).getText().toString());
        BackendStandIn.requests().clear(); // the other cases wait for the ack of their own call screen
    }

    /**
     * Builds a ROOM_INFO extra from JSON holding only eventId and fromName, which is all the ack
     * and tip checks read.
     */
    private static Intent callOf(String eventId, String fromName) {
        return new Intent().putExtra("ROOM_INFO", new IMVideoCallEvent("{\"eventId\":\"" + eventId + "\",\"fromName\":\"" + fromName + "\"}"));
    }

    /** Runs the main looper until the stand-in has the ack of this event (false after 2 s). */
    private static boolean acked(String eventId) throws InterruptedException {
        // Checks before each idle, so an ack already recorded returns at once. String.valueOf
        // turns a missing entry into the text null, which holds no event id.
        for (int i = 0; i < 100; i++) {
            if (String.valueOf(BackendStandIn.get("GET", "im/team/call/ack")).contains(eventId)) return true;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return false;
    }
}
