package com.solsalor.home.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** #24: the material tab shows the server's sticker tabs and the first tab's materials. */
@RunWith(RobolectricTestRunner.class)
public class MaterialContainerFragmentTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "saas/material/app/filer/items",
                "[{\"id\":1,\"name\":\"类型\",\"tabFlag\":1,\"stickerList\":[{\"id\":5,\"name\":\"科普海报\"},{\"id\":6,\"name\":\"健康视频\"}]}]");
        BackendStandIn.put("POST", "saas/material/app/list",
                "{\"total\":1,\"list\":[{\"id\":9,\"materialType\":2,\"title\":\"高血压饮食指南\",\"coverImage\":\"\",\"sharedTimes\":\"3\",\"sourceId\":1,\"topFlag\":\"0\",\"topNo\":\"0\",\"video\":\"\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void materialTabShowsStickersAndMaterials() throws Exception {
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_material)).setChecked(true);
        List<String> texts = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            if (texts.contains("高血压饮食指南")) break;
            Thread.sleep(50);
        }
        System.out.println("REQUESTS " + BackendStandIn.requests());
        assertTrue(texts.toString(), texts.contains("科普海报") && texts.contains("健康视频"));
        assertTrue(texts.toString(), texts.contains("高血压饮食指南"));
    }
}
