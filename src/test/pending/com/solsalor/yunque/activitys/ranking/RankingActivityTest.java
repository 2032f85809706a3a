package com.solsalor.yunque.activitys.ranking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #52: the rankings, as the home grid menu starts them, show the ranked names and counts. */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("POST", "app/PICARankingListServiceImpl/getAppListInfosByType", "{\"picaChampionshipModels\":[{\"name\":\"城东卫生院\",\"rank\":1,\"value\":120},{\"name\":\"城西卫生院\",\"rank\":2,\"value\":80}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The generated layouts are flat: lays the window out at a big size so the list binds its rows. */
    private static List<String> texts(Activity page) {
        View decor = page.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        return Screens.visibleTexts(page);
    }

    @Test
    public void showsRanking() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = texts(page);
            if (texts.contains("城西卫生院")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("城东卫生院"));
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("城西卫生院"));
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("80人"));
    }
}
