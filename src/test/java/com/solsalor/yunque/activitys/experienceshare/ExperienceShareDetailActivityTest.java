/*
 * Opens the experience share list the way the home page does: it dispatches an M003 entry with an
 * empty jsonString array from a real MainPageActivity, then follows the started activity. The
 * list's texts are gathered by binding every adapter position into a fresh holder, walking it with
 * collect, and adding the result to the screen's visible texts. The shadow connectivity manager is
 * then set to a connected Wi-Fi network, so tapping the first row goes straight to the full-screen
 * player. That player's TCVideoPlayer must report that it is playing.
 */
package com.solsalor.yunque.activitys.experienceshare;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.playvideo.PlayVideoFullScreenActivity;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.view.videoview.TCVideoPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The home floor's M003 entry fetches the doctors' experience shares and lists them; a video row plays full screen. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceShareDetailActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // Two shares are listed. The first has fileType 1 and a file path and is later tapped as a
        // video; the second has fileType 3 and no path. Both names must appear in the list.
        BackendStandIn.put("POST", "app/PICAExperienceShareServiceImpl/initQuery", "{\"mdc\":[{\"id\":5,\"name\":\"村医随访心得\",\"introduction\":\"入户随访\",\"fileType\":1,\"filePath\":\"http://127.0.0.1:1/v.mp4\"},{\"id\":6,\"name\":\"慢病管理讲座\",\"introduction\":\"视频\",\"fileType\":3}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Depth-first text walk: every TextView with non-null text is appended, then each child of a
     * ViewGroup is visited in order.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void m003ListsExperienceShares() throws Exception {
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        JSONObject entry = new JSONObject();
        entry.put("modeCode", "M003");
        entry.put("jsonString", new com.alibaba.fastjson.JSONArray());
        new DispatchEventByModuleCode(main, true).dispathcEvent(entry);
        Activity page = Screens.followTo(main, ExperienceShareDetailActivity.class, 5000);
        assertTrue(page + " " + BackendStandIn.requests(), page instanceof ExperienceShareDetailActivity);
        // A single idle runs the callbacks already posted to the main looper. There is no polling
        // loop here, so the list must already be filled once followTo returns.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Screens.visibleTexts(page);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        for (int r = 0; r < list.getAdapter().getItemCount(); r++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(r));
            list.getAdapter().bindViewHolder(holder, r);
            collect(holder.itemView, texts);
        }
        assertTrue(texts.toString(), texts.contains("医疗人员"));
        assertTrue(texts.toString(), texts.contains("村医随访心得"));
        assertTrue(texts.toString(), texts.contains("慢病管理讲座"));

        shadowOf(page.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));   // on Wi-Fi (mobile data asks first)
        ListTexts.clickRow(page, "村医随访心得");   // a video row: the full-screen player opens and plays it
        Activity video = Screens.followTo(page, PlayVideoFullScreenActivity.class, 5000);
        assertTrue(video.toString(), video instanceof PlayVideoFullScreenActivity);
        TCVideoPlayer player = video.findViewById(R.id.tc_video_player);
        // Waits until the player reports that it is playing; the second lambda supplies the
        // failure message.
        ListTexts.waitFor(player::isVideoPlaying, () -> "not playing");
    }
}
