/*
 * Holds two tests of the consultation messages. The first stores an incoming IM text message for a
 * team and registers a server reply that maps that team id to a patient. It then polls the page
 * until the patient's name, the sex and age line and the message text all appear. The second
 * builds the main page for a signed-in doctor, switches to the patient tab and clicks the two
 * message panel tabs in turn, checking which of the container's two children is shown.
 */
package com.solsalor.yunque.activitys.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nim.uikit.common.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consultation messages list shows each team with unread messages under the patient the server names. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisMessageActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // This teamId matches the session id of the message stored below, which ties the message
        // row to this patient. It is registered once and shared by both tests.
        BackendStandIn.put("POST", "diagnose/illness/byTeamIds", "[{\"teamId\":\"team_88\",\"patientName\":\"王秀兰\",\"sex\":\"女\",\"age\":\"67岁\"}]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Binds every adapter position into a fresh holder and collects its texts, so rows are read
     * without depending on the list having laid out its children. A missing list or adapter gives
     * an empty result and the caller simply polls again.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list == null || list.getAdapter() == null) return out;
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    /**
     * Walks the view tree depth-first, adding each TextView's text before visiting a ViewGroup's
     * children in order.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsUnreadTeamUnderPatientName() throws Exception {
        // Direction In makes it a received message in the team session.
        IMMessage msg = MessageBuilder.createTextMessage("team_88", SessionTypeEnum.Team, "医生您好，血压又高了");
        msg.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
        // Idling runs any callbacks the save posted to the main looper before the page is created.
        shadowOf(Looper.getMainLooper()).idle();

        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DiagnosisMessageActivity.class));
        List<String> texts = null;
        // Up to 50 rounds with a 100 ms sleep give the background reply about five seconds. Each
        // round idles the main looper so posted UI updates run, then rebuilds the texts from the
        // visible views plus the bound rows.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = Screens.visibleTexts(page);
            texts.addAll(rows(page.findViewById(com.solsalor.yunque.R.id.message_list)));
            // List contains is exact, so 女,67岁 must be one whole text: the sex and the age joined
            // by a comma.
            if (texts.contains("王秀兰") && texts.contains("女,67岁") && texts.contains("医生您好，血压又高了")) break;
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("王秀兰") && texts.contains("女,67岁") && texts.contains("医生您好，血压又高了"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST diagnose/illness/byTeamIds"));
    }

    /** The consultation messages from the workstation tab of a doctor signed in to IM: its message panel's two tabs show their words and switch its messages. */
    @Test
    public void workstationPanelTabsSwitch() throws Exception {
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // Token, mobile and IM account are all set before the main page is built, so it starts as
        // a signed-in doctor.
        UserInfoBean.INSTANCE.setToken("t-101");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        DemoCache.setAccount("doc_1001");
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_patient)).setChecked(true);
        ListTexts.waitFor(() -> Screens.visibleTexts(page).containsAll(List.of("dignosis", "chat")), () -> Screens.visibleTexts(page));
        ViewGroup messages = page.findViewById(R.id.fragment_container);
        // Chat is clicked first and dignosis second, so the second round shows the panel switching
        // back. shown is 1 for chat and 0 for dignosis, and the wait needs exactly two children,
        // with that one VISIBLE and the other GONE.
        for (int tab : new int[] {R.id.tv_chat, R.id.tv_dignosis}) {
            page.findViewById(tab).performClick();
            int shown = tab == R.id.tv_chat ? 1 : 0;
            ListTexts.waitFor(() -> messages.getChildCount() == 2 && messages.getChildAt(shown).getVisibility() == View.VISIBLE
                    && messages.getChildAt(1 - shown).getVisibility() == View.GONE, messages::getChildCount);
        }
    }
}
