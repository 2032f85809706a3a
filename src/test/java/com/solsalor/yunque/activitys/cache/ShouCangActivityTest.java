/*
 * Robolectric test for ShouCangActivity's favourites list. The backend returns two favourite
 * courses. The test waits until the first is shown, clicks the favourite toggle in the first list
 * row, and waits for a POST to contents/favors. It then waits for the list to show the remaining
 * course without the removed one. waitForText does the waiting: it drains the main looper and
 * forces a 1080×1920 layout of the list each round so rows get bound.
 */
package com.solsalor.yunque.activitys.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My favourites (Me -> "/module_app/activity/my_collect") lists the favourite courses; un-favouriting one takes it off. */
@RunWith(RobolectricTestRunner.class)
public class ShouCangActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // Course 7 carries the progress and counts used in the assertions. Course 8 has no
        // totalTime or courseProgress and is the row expected to remain.
        BackendStandIn.put("GET", "contents/favors/courses", "[{\"courseId\":7,\"courseName\":\"高血压规范诊疗\",\"doctorName\":\"王医生\",\"type\":1,"
                + "\"chapterNum\":3,\"lectureNum\":12,\"totalTime\":3600,\"courseProgress\":0.45},"
                + "{\"courseId\":8,\"courseName\":\"糖尿病基层管理\",\"doctorName\":\"李医生\",\"type\":2,\"chapterNum\":2,\"lectureNum\":6}]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsFavouritesAndUnfavouriteRemovesOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShouCangActivity.class);
        ShouCangActivity page = (ShouCangActivity) Screens.start(intent);
        List<String> texts = waitForText(page, "高血压规范诊疗");
        // courseProgress 0.45 is expected to show as 45%, and chapterNum 3 with lectureNum 12 as
        // the chapter-and-lecture count.
        assertTrue(texts.toString(), texts.contains("已学习45%"));
        assertTrue(texts.toString(), texts.contains("3章12节"));

        RecyclerView list = page.findViewById(R.id.rv_my_shoucang);
        // Child 0 is course 7, the first entry sent. Its favourite control's id comes from the
        // uikit module's R class, hence the qualified name.
        list.getChildAt(0).findViewById(com.netease.nim.uikit.R.id.expand_item_collect).performClick();
        // Same bounded polling as waitForText, up to about five seconds, here waiting for the
        // un-favourite request.
        for (int i = 0; i < 50 && !BackendStandIn.requests().contains("POST contents/favors"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST contents/favors"));
        // Waiting for the other course makes sure the list has been redrawn before checking that
        // course 7 is gone.
        texts = waitForText(page, "糖尿病基层管理");
        assertFalse(texts.toString(), texts.contains("高血压规范诊疗"));
    }

    /**
     * Returns the visible texts once they include text. It polls up to 50 times, 100 ms apart, and
     * asserts at the end, so a caller only ever gets a list containing text.
     */
    private static List<String> waitForText(ShouCangActivity page, String text) throws Exception {
        List<String> texts = Screens.visibleTexts(page);
        for (int i = 0; i < 50 && !texts.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            RecyclerView list = page.findViewById(R.id.rv_my_shoucang);
            // The list is measured and laid out at an exact 1080×1920 each round before the texts
            // are read again, so that it has rows to show.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            texts = Screens.visibleTexts(page);
        }
        assertTrue(texts.toString(), texts.contains(text));
        return texts;
    }
}
