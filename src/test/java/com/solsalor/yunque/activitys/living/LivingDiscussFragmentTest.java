/*
 * Opens CourseLivingActivity with a detail answer whose only tab is the 互动 chat tab, together with
 * a getMessage answer holding one message, so the chat loads without a tab click. showsMessages
 * waits for that message's text to show. The second test then clicks the row item named view
 * details and waits until a fragment tagged publishMessageDialog is added.
 */
package com.solsalor.yunque.activitys.living;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live room's chat tab shows the room's messages the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class LivingDiscussFragmentTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The only tab is 互动 of type 4, so the chat fragment is the one the screen shows first.
        BackendStandIn.put("GET", "campaign/live/v2/detail", "{\"liveOneInfomationModel\":{\"id\":21,\"liveName\":\"慢阻肺规范化诊疗直播\",\"liveStatus\":10,\"lookBackStatus\":0,\"authFlag\":1},"
                + "\"userNum\":56,\"praiseNum\":9,\"socketServerUrl\":\"\",\"tabList\":[{\"id\":4,\"name\":\"互动\",\"type\":4}]}");
        // One text message from 李医生; its content is the text both tests wait for.
        BackendStandIn.put("POST", "campaign/live/getMessage", "{\"allPageNo\":0,\"interactionReqList\":[{\"msgRedisId\":1,\"fromDoctorId\":\"5\",\"fromDoctorName\":\"李医生\","
                + "\"msgContent\":\"吸入剂怎么选？\",\"messageType\":1,\"sendMsgTime\":1700000000000}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void showsMessages() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseLivingActivity.class)
                .putExtra("class_param", "{\"liveId\":21,\"liveStatus\":10}"));
        // The test passes or fails on this wait alone; if the message never shows, the failure
        // message lists the page texts and requests.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("吸入剂怎么选？"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
    }

    @Test
    public void viewDetailsOfAMessageOpensItsDialog() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseLivingActivity.class)
                .putExtra("class_param", "{\"liveId\":21,\"liveStatus\":10}"));
        ListTexts.waitFor(() -> ListTexts.of(page).contains("吸入剂怎么选？"), () -> ListTexts.of(page));
        ListTexts.clickRow(page, "view details");
        // The dialog is looked up by its tag in the activity's support fragment manager; on
        // failure the message lists the fragments that are present.
        ListTexts.waitFor(() -> ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("publishMessageDialog") != null,
                () -> ((FragmentActivity) page).getSupportFragmentManager().getFragments());
    }
}
