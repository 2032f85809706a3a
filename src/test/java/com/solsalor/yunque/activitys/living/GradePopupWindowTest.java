/*
 * Opens the live room, waits for the rate button to show, opens the rating popup, taps a star in
 * the first row and submits, then checks the backend for the posted grade. The popup's list is
 * never laid out by the screen here, so it is measured and laid out by hand before its first child
 * is read. idle drains the main looper ten times with 100 ms sleeps, about one second, and the
 * other waits repeat idle up to 50 times.
 */
package com.solsalor.yunque.activitys.living;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rating a live course: the live room's rate button opens the rating, a star tapped and submitted posts the grade. */
@RunWith(RobolectricTestRunner.class)
public class GradePopupWindowTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // This detail answer sets isShowMark to 1, and the test needs the rate button visible
        // before clicking it.
        BackendStandIn.put("GET", "campaign/live/v2/detail", "{\"liveOneInfomationModel\":{\"id\":21,\"liveName\":\"慢阻肺规范化诊疗直播\",\"liveStatus\":10,\"lookBackStatus\":0,\"authFlag\":1},"
                + "\"isShowMark\":1,\"userNum\":56,\"praiseNum\":9,\"socketServerUrl\":\"\",\"tabList\":[{\"id\":2,\"name\":\"课件\",\"type\":2}]}");
        // A single rating item with evaluateConfigId 3 and no earlier evaluations; id 3 is what
        // the posted body must carry.
        BackendStandIn.put("GET", "campaign/live/estimate", "{\"evaluateFlag\":1,\"evaluateConfigList\":[{\"evaluateConfigId\":3,\"evaluateName\":\"内容质量\",\"seqNo\":1}],\"evaluateList\":[]}");
        // The POST to the same path answers true.
        BackendStandIn.put("POST", "campaign/live/estimate", "true");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test
    public void postsGrade() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseLivingActivity.class)
                .putExtra("class_param", "{\"liveId\":21,\"liveStatus\":10}"));
        View rate = page.findViewById(com.netease.nim.uikit.R.id.iv_selectview);
        // Up to 50 calls of idle, about 50 seconds at most, waiting for the rate button to become
        // visible.
        for (int i = 0; i < 50 && rate.getVisibility() != View.VISIBLE; i++) idle();
        rate.performClick();
        idle();
        // The popup is taken as the latest one shown in the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recycleView);
        // Waits for the adapter to be set and to hold at least one row before laying the list out.
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) idle();
        // Exact specs of 1080 by 2000 pixels give the list room to lay out its row, so
        // getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View stars = list.getChildAt(0).findViewById(R.id.rb_star);
        long now = SystemClock.uptimeMillis();
        // The touch lands at x 10000, far past the right edge of a star bar inside a
        // 1080-pixel-wide list; only ACTION_DOWN is sent.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10000f, 5f, 0));
        popup.getContentView().findViewById(R.id.tv_commit).performClick();
        idle();
        String sent = BackendStandIn.get("GET", "campaign/live/estimate");   // what the app posted
        // Both the POST request and the config id 3 in the body must be present.
        assertTrue(BackendStandIn.requests() + " " + sent, BackendStandIn.requests().contains("POST campaign/live/estimate") && sent.contains("\"evaluateConfigId\":3"));
    }
}
