package com.solsalor.yunque.activitys.living;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** #54: the live list shows the column and each live course the server lists. */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "splitter/live/v1/list", "{\"allLiveListInfo\":[{\"liveId\":21,\"liveName\":\"慢阻肺规范化诊疗直播\",\"lecturerName\":\"王教授\",\"liveDate\":\"12月20日 19:00\",\"liveStatus\":1}],"
                + "\"liveColumnConfigModel\":[{\"title\":\"云雀直播间\",\"content1\":\"每周专家直播\",\"liveColumnConfigShowModels\":[],\"columnInformationModels\":[]}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    static List<String> rows(Activity page, int listId) {
        List<String> out = new ArrayList<>();
        RecyclerView list = page.findViewById(listId);
        if (list == null || list.getAdapter() == null) return out;
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void listsLives() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class));
        List<String> texts = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            texts.addAll(rows(page, com.solsalor.yunque.R.id.rl_live_list));
            if (texts.contains("慢阻肺规范化诊疗直播") && texts.contains("云雀直播间")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("慢阻肺规范化诊疗直播") && texts.contains("云雀直播间"));
    }
}
