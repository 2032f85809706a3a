/*
 * Checks the SMS notices screen reached from the workstation menu. A B004 FunctionBean is handed
 * to WorkstationMenuHandler on a built main page, and Screens.followTo waits up to 3000 for the
 * resulting MsgPushActivity. The smsInfo reply supplies an available count of 88 and one recent
 * message. The test then taps the three entries in turn, records each started intent's class and
 * url extra, and checks where each one led.
 */
package com.solsalor.yunque.activitys.quickpush;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.workstation.WorkstationMenuHandler;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SMS notices, as the workstation menu (B004) of the main page opens them for a signed-in doctor, show the quota and the latest pushes, and open their three entries. */
@RunWith(RobolectricTestRunner.class)
public class MsgPushActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "health-sms/smsRecords/smsInfo", "{\"businessData\":{\"avilableNum\":88,\"msgList\":[{\"msgId\":1,\"batchNo\":\"B1\",\"msgContent\":\"请按时服药\",\"msgType\":\"短信\",\"pushTimeStr\":\"2026-12-01 09:00\",\"msgStatus\":\"成功\"}]}}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void showsQuotaAndRecentPushes() throws Exception {
        Screens.bindPlayService();
        FunctionBean item = new FunctionBean();
        item.setCode("B004");
        Activity from = org.robolectric.Robolectric.buildActivity(com.solsalor.yunque.activitys.mainpage.home.MainPageActivity.class).setup().get();
        // Token and mobile are set after the main page is built but before the menu click that
        // opens the screen.
        UserInfoBean.INSTANCE.setToken("t-1");
        UserInfoBean.INSTANCE.setMobile("13800000000");
        new WorkstationMenuHandler(from).handleClick(item);
        Activity page = Screens.followTo(from, MsgPushActivity.class, 3000);
        assertTrue(page.toString(), page instanceof MsgPushActivity);
        // "88条" is the avilableNum of 88 followed by 条. The later "最近推送1条" matches the single
        // entry in msgList.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("88条") && ListTexts.of(page).contains("请按时服药"),
                () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        List<String> texts = ListTexts.of(page);
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("88条"));
        assertTrue(texts.toString(), texts.contains("最近推送1条") && texts.contains("请按时服药"));
        // 短信额度, 居民推送, 推送记录: each opens its screen
        String[] opened = new String[3];
        int[] entries = {R.id.rl_push_policy, R.id.rl_resident_push, R.id.rl_total_push};
        for (int i = 0; i < 3; i++) {
            page.findViewById(entries[i]).performClick();
            // Idles the looper so each click's start completes, then pops the next started intent.
            // A missing intent is stored as null, so the asserts report which entry started
            // nothing.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(page).getNextStartedActivity();
            opened[i] = next == null ? null : next.getComponent().getClassName() + " " + next.getStringExtra("url");
        }
        // The first entry must open WebViewActivity with isPageFrom=2 in its url. The other two
        // are identified only by class name.
        assertTrue(String.join(",", opened), opened[0] != null && opened[0].contains("WebViewActivity") && opened[0].contains("isPageFrom=2"));
        assertTrue(opened[1], opened[1] != null && opened[1].contains("PushToResidentActivity"));
        assertTrue(opened[2], opened[2] != null && opened[2].contains("PushRecordActivity"));
    }
}
