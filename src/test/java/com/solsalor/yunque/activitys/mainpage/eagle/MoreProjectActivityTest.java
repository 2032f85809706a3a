/*
 * Calls HomeEventModule.seeMoreMajorsInApp the way the Weex page would. The module gets a
 * WXSDKInstance wrapped around a MainPageActivity that has been fully set up. The test then
 * follows that activity to MoreProjectActivity and reads the project list by binding each adapter
 * position into a fresh holder. BackendStandIn answers the hot-word list and the programme's two
 * projects.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.weex.HomeEventModule;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The eagle programme's "more majors", as the Weex page calls homeEventModule, lists the programme's projects. */
@RunWith(RobolectricTestRunner.class)
public class MoreProjectActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The hot-word route is answered with an empty array; only the two project titles are
        // checked.
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "app/eagleTrainings/projects", "{\"projects\":[{\"id\":1,\"title\":\"雏鹰全科项目\",\"url\":\"https://x/1\"},{\"id\":2,\"title\":\"雏鹰儿科项目\",\"url\":\"https://x/2\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    private static void collect(View v, List<String> out) {
        // Texts that are null are skipped so that toString is never called on them.
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void moreMajorsListsProjects() throws Exception {
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // The module class is looked up by its registered name homeEventModule and built with its
        // no-argument constructor.
        HomeEventModule module = (HomeEventModule) WXSDKEngine.getModuleClass("homeEventModule").getConstructor().newInstance();
        // The instance wraps main, and followTo watches main for the screen that the module
        // starts.
        module.mWXSDKInstance = new WXSDKInstance(main);
        module.seeMoreMajorsInApp();
        // Waits up to 5000 ms. The page's type is asserted again with the request log, so a wrong
        // screen reports what was requested.
        Activity page = Screens.followTo(main, MoreProjectActivity.class, 5000);
        assertTrue(page + " " + BackendStandIn.requests(), page instanceof MoreProjectActivity);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.listview);
        // Creates and binds a holder for every position by hand instead of laying out the list, so
        // every row's text is read whatever the screen size.
        for (int r = 0; r < list.getAdapter().getItemCount(); r++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(r));
            list.getAdapter().bindViewHolder(holder, r);
            collect(holder.itemView, texts);
        }
        assertTrue(texts.toString(), texts.contains("雏鹰全科项目"));
        assertTrue(texts.toString(), texts.contains("雏鹰儿科项目"));
    }
}
