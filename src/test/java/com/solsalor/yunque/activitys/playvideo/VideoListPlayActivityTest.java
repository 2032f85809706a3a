/*
 * Exercises the short-video feed under Robolectric against a class-wide BackendStandIn. The home
 * feed reply carries an M200 entry naming VideoListPlayActivity with circle, video and tab
 * parameters; HomeFloor.tap follows it, and the screen loads video 5 and a slide page of
 * neighbours. One test covers view counting, liking, the share popup and a confirmed delete. The
 * other taps the confirm button twice and checks that only one delete request goes out. Both tests
 * share the same server and its recorded requests, which is why the second counts deletes against
 * a baseline.
 */
package com.solsalor.yunque.activitys.playvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.common.bean.VideoListBeanItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.HomeFloor;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The short-video feed, opened on one video from the home floor's M200 entry, loads that video and the ones around it, plays and counts it; its like and share buttons work, and a row's delete, once confirmed, deletes the video and drops its row. */
@RunWith(RobolectricTestRunner.class)
public class VideoListPlayActivityTest {
    /**
     * No delete reply is registered here. Each test registers the delete path for the id in its
     * first row, which is known only at run time.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "homepage/homepage/queryList", "{\"tabList\":[{\"id\":1,\"name\":\"推荐\",\"isDefault\":true,\"floorList\":["
                + "{\"id\":11,\"type\":4,\"floorContentList\":[{\"title\":\"短视频\",\"appModuleModel\":{\"code\":\"M200\",\"paramList\":["
                + "{\"key\":\"className\",\"value\":\"com.solsalor.yunque.activitys.playvideo.VideoListPlayActivity\"},"
                + "{\"key\":\"circleId\",\"value\":\"1\"},{\"key\":\"videoId\",\"value\":\"5\"},{\"key\":\"videoTab\",\"value\":\"1\"}]}}]}]}]}");
        BackendStandIn.put("GET", "circle/liteav/native/5/info", "{\"id\":5,\"circleId\":1,\"name\":\"王医生\",\"desc\":\"测血压\",\"status\":2,\"likeCount\":3,\"resourceUrl\":\"http://127.0.0.1:1/v.mp4\",\"liteAVShareDto\":{\"shareImgUrl\":\"\",\"title1\":\"短视频\",\"title2\":\"\",\"shareUrl\":\"http://127.0.0.1:1/s\"}}");
        BackendStandIn.put("GET", "circle/liteav/native/list/slide", "[{\"id\":6,\"circleId\":1,\"name\":\"李医生\",\"desc\":\"量体温\",\"status\":2,\"resourceUrl\":\"http://127.0.0.1:1/w.mp4\",\"liteAVShareDto\":{\"shareImgUrl\":\"\",\"title1\":\"短视频\",\"title2\":\"\",\"shareUrl\":\"http://127.0.0.1:1/s\"}}]");
        BackendStandIn.put("POST", "interaction/like", "{}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void loadsPlaysLikesSharesAndDeletes() throws Exception {
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        VideoListPlayActivity page = (VideoListPlayActivity) Screens.start(HomeFloor.tap(main));
        RecyclerView list = page.findViewById(R.id.video_list_view);
        List<String> sent = BackendStandIn.requests();
        // Polls up to 50 rounds. Each round lays out the list, advances the main looper 100 ms and
        // sleeps 100 ms of real time so network replies can land. It stops once the adapter has 3
        // items and a num/increase POST has been recorded. The request list is fetched again each
        // round.
        for (int i = 0; i < 50 && (list.getAdapter().getItemCount() < 3 || sent.stream().noneMatch(r -> r.startsWith("POST circle/liteav/num/increase/"))); i++) {
            lay(list);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            sent = BackendStandIn.requests();
        }
        assertTrue(sent.toString(), sent.contains("GET circle/liteav/native/5/info"));
        assertTrue(sent.toString(), sent.contains("GET circle/liteav/native/list/slide"));
        // the opened video, with one page loaded below and one above it; the page shown plays and is counted
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST circle/liteav/num/increase/")));

        View row = list.getChildAt(0);
        // The expected count is the first row's likeCount plus one, as text; for video 5 with
        // likeCount 3 that is "4". The row is mapped to its item through its adapter position
        // rather than assumed to be item 0.
        String liked = String.valueOf(page.getMAdapter().getItem(list.getChildAdapterPosition(row)).getLikeCount() + 1);
        row.findViewById(R.id.iv_like).performClick();
        TextView count = row.findViewById(R.id.video_action_zan_num);
        // Waits up to 50 rounds of looper time and real sleep for the counter text to reach the
        // expected value.
        for (int i = 0; i < 50 && !liked.equals(count.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST interaction/like"));
        assertEquals(liked, count.getText().toString());
        row.findViewById(R.id.iv_share_to_wechat).performClick();
        // The share tap is checked only by the class of the latest popup window; nothing is sent.
        assertTrue(shadowOf(page.getApplication()).getLatestPopupWindow() instanceof com.solsalor.yunque.widget.dialog.SharePopupWindowNew);

        lay(list);   // the rows as they are now
        row = list.getChildAt(0);
        VideoListBeanItem gone = page.getMAdapter().getItem(list.getChildAdapterPosition(row));
        // The delete path embeds the item id, so it is registered only once the first row's item
        // is known.
        BackendStandIn.put("POST", "circle/liteav/delete/" + gone.getId(), "{}");
        View delete = row.findViewById(R.id.nav_image_delete);
        // isShown and a nonzero height require the delete button to be visible in the laid-out
        // row, not merely present in the view tree.
        assertTrue(delete.isShown() && delete.getHeight() > 0);
        delete.performClick();
        // In the confirm dialog, the view with id cancel carries the 確认删除 text. It is checked and
        // clicked as the confirming button.
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(ListTexts.id("cancel"));
        assertEquals("确认删除", confirm.getText().toString());
        confirm.performClick();
        // Three rows drop to two once the delete reply arrives. The identity check then proves
        // that the removed item is the deleted one.
        ListTexts.waitFor(() -> list.getAdapter().getItemCount() == 2, BackendStandIn::requests);
        assertTrue(BackendStandIn.requests().contains("POST circle/liteav/delete/" + gone.getId()));
        assertTrue(page.getMAdapter().getData().stream().noneMatch(v -> v == gone));
    }

    /** A second tap on 确认删除 before the answer comes sends no second delete, and only the deleted row goes. */
    @Test
    public void confirmTappedTwiceDeletesOneVideo() throws Exception {
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        VideoListPlayActivity page = (VideoListPlayActivity) Screens.start(HomeFloor.tap(main));
        RecyclerView list = page.findViewById(R.id.video_list_view);
        // The lambda lays out the list on every poll, so that rows are attached by the time the
        // adapter reaches 3.
        ListTexts.waitFor(() -> { lay(list); return list.getAdapter().getItemCount() == 3; }, BackendStandIn::requests);
        VideoListBeanItem gone = page.getMAdapter().getItem(list.getChildAdapterPosition(list.getChildAt(0)));
        String deleted = "POST circle/liteav/delete/" + gone.getId();
        BackendStandIn.put("POST", "circle/liteav/delete/" + gone.getId(), "{}");
        long before = BackendStandIn.requests().stream().filter(deleted::equals).count();   // the other case may have deleted it too
        list.getChildAt(0).findViewById(R.id.nav_image_delete).performClick();
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(ListTexts.id("cancel"));
        confirm.performClick();
        confirm.performClick();
        // Waits until at least one new delete request has been recorded and a row has gone.
        ListTexts.waitFor(() -> BackendStandIn.requests().stream().filter(deleted::equals).count() > before && list.getAdapter().getItemCount() < 3, BackendStandIn::requests);
        for (int i = 0; i < 10; i++) {   // time for a second answer to arrive
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Exactly one more delete than the baseline, plus two rows left, shows that the second tap
        // neither sent nor removed anything.
        assertEquals(before + 1, BackendStandIn.requests().stream().filter(deleted::equals).count());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static void lay(RecyclerView list) {
        // Measures and lays out the list at a fixed 1080x1920 so its visible rows are attached.
        // The callers then read those rows through getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
