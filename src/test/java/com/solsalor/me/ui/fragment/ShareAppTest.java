/*
 * Opens the patient tab of MainPageActivity for a signed-in user and checks that tapping the
 * workstation grid's single Q002 entry shows a popup window. It waits until two things are true:
 * the user info is filled, and the workStationFunction list has items. The personal reply holds
 * the shareUrl, and the work reply holds the one icon. Before clicking, the list is laid out by
 * hand so it has a child view.
 */
package com.solsalor.me.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The workstation's "share now" entry (code Q002) opens the share panel on the app's share link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "api-ws/v2/workstation/work", "{\"floorName\":\"我的工作\",\"iconList\":[{\"code\":\"Q002\",\"name\":\"立即分享\",\"type\":0}]}");
        BackendStandIn.put("GET", "api-ws/doctors/personal/v3", "{\"shareUrl\":\"https://m.example/share/27\",\"doctorInfo\":{\"name\":\"李医生\"}}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void shareNowOpensSharePanel() throws Exception {
        UserInfoBean.INSTANCE.setToken("t-27");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_patient)).setChecked(true);
        RecyclerView work = null;
        // Both conditions are needed: the grid item comes from the work reply and the user info
        // from the personal reply, and the two arrive independently. The loop runs at most 100
        // rounds of 50 ms each.
        for (int i = 0; i < 100 && (UserInfoBean.INSTANCE.getUserInfo() == null || work == null || work.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            work = page.findViewById(R.id.workStationFunction);
            Thread.sleep(50);
        }
        // The assertion message prints the user info, or null when it never arrived.
        assertTrue(String.valueOf(UserInfoBean.INSTANCE.getUserInfo()), UserInfoBean.INSTANCE.getUserInfo() != null && work.getAdapter().getItemCount() == 1);
        // A RecyclerView creates child views only when laid out. Measuring and laying it out at an
        // exact 1080 by 1920 makes getChildAt(0) return the Q002 item instead of null.
        work.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        work.layout(0, 0, 1080, 1920);
        work.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup window shown last is taken as the share panel; the message prints it, or null
        // when none was shown.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(String.valueOf(panel), panel != null && panel.isShowing());
    }
}
