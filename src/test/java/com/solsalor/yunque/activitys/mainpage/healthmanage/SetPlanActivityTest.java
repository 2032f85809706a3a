/*
 * Drives the plan screen from a main page. The static setup registers two GET replies in
 * BackendStandIn. The test grants one auth code, hands message 0201 to HandleMessageManager,
 * follows the started screen to SetPlanActivity and polls the main looper until the plan form
 * shows. It then checks that a confirm tap with nobody chosen only raises a toast and posts no
 * batch request. Last, it checks that the package picker popup binds the registered package name
 * in its first row. The backend is started once before any activity is built and stopped once
 * after all tests.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.global.HandleMessageManager;
import com.solsalor.yunque.host.Screens;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The "contract plan" message (0201), tapped on the main page, opens the plan screen, which loads the service packages, refuses to post before a resident is chosen and offers the packages in its package picker. */
@RunWith(RobolectricTestRunner.class)
public class SetPlanActivityTest {
    /**
     * Runs once before any test, so the main page's hot-word request and the plan page's packages
     * request both get replies; the single package in the reply is what the picker's first row
     * must show.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        BackendStandIn.put("GET", "healths/packages", "{\"sps\":[{\"id\":3,\"name\":\"高血压签约包\",\"durationDesc\":\"12个月\",\"intervalDesc\":\"每季度\",\"durationFlag\":12}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void offersPackages() throws Exception {
        Screens.bindPlayService();
        // Replaces the auth list with exactly this one code before the message is handled; codes
        // set earlier are not kept.
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode009025.getCode()));
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        HandleMessageManager.handleMessage(main, "0201", 0, "", "", true, "");
        // Waits up to 5000 ms for the started screen; if another screen was reached, the assert
        // message names it.
        Activity page = Screens.followTo(main, SetPlanActivity.class, 5000);
        assertTrue(page.toString(), page instanceof SetPlanActivity);
        View form = page.findViewById(com.solsalor.yunque.R.id.layout_set_plan);
        // Polls up to 50 times, 100 ms apart (about 5 s), draining queued main-thread work each
        // round, because the form turns visible later than setup returns; it stops as soon as it
        // is visible.
        for (int i = 0; i < 50 && form.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // On failure the message lists every request the backend saw, which shows whether the
        // packages call was made.
        assertTrue(BackendStandIn.requests().toString(), form.getVisibility() == View.VISIBLE);
        page.findViewById(com.solsalor.yunque.R.id.tv_confirm).performClick();   // nothing chosen yet: refused, nothing posted
        // Runs the click's queued work so the toast is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.solsalor.common.R.id.toast_text);
        assertTrue(BackendStandIn.requests().toString(), toast.getText().toString().equals("请选择居民")
                && BackendStandIn.requests().stream().noneMatch(r -> r.endsWith("agreement/patPackage/batch")));
        // Taps the view given by a raw numeric id; the popup it should open is read from the
        // application's latest popup window after the looper runs.
        page.findViewById(2131298071).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView packs = popup.getContentView().findViewById(com.solsalor.yunque.R.id.rv_package);
        // Builds and binds a holder for position 0 through the adapter itself, so the row text can
        // be read even if layout never placed the row on screen.
        RecyclerView.ViewHolder holder = packs.getAdapter().createViewHolder(packs, packs.getAdapter().getItemViewType(0));
        packs.getAdapter().bindViewHolder(holder, 0);
        String name = ((android.widget.TextView) holder.itemView.findViewById(com.netease.nim.uikit.R.id.detail_report_item_pack_name)).getText().toString();
        assertTrue(name, name.equals("高血压签约包"));
    }
}
