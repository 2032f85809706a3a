/*
 * Exercises the hospital picker from search to result. The hospital search answer holds one
 * hospital. The test clicks the search field, types a keyword and waits until that hospital's name
 * shows, checking that the request was made and the address is listed. It then creates and binds
 * the first row by hand through the adapter and clicks the row's item. A confirm dialog must show;
 * clicking its cancel view must finish the page with RESULT_OK and a bundle holding the picked
 * HospitalBody.
 */
package com.solsalor.yunque.activitys.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.entity.transcode.yunquesearchhos.HospitalBody;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The hospital picker (nothing in the build starts it yet: started by intent) searches by keyword and returns the confirmed pick. */
@RunWith(RobolectricTestRunner.class)
public class SelectHospitalActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void searchesAndReturnsThePick() throws Exception {
        // The single path under Contant.appApiUrl; the keyword isn't part of the registered path.
        String path = new URL(Contant.appApiUrl).getPath() + "hospital";
        BackendStandIn.put("GET", path, "{\"hospitalList\":[{\"id\":7,\"name\":\"城东卫生院\",\"province_id\":33,\"province_name\":\"浙江省\","
                + "\"city_name\":\"杭州市\",\"county_name\":\"上城区\",\"town_name\":\"湖滨街道\",\"address\":\"东坡路1号\"}]}");
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectHospitalActivity.class));
        page.findViewById(ListTexts.id("search_input")).performClick();
        ((EditText) page.findViewById(ListTexts.id("et_input"))).setText("城东");
        ListTexts.waitFor(() -> ListTexts.of(page).contains("城东卫生院"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        // The path without its leading slash must appear as an exact entry in the request list.
        assertTrue(BackendStandIn.requests().contains("GET " + path.substring(1)));
        assertTrue(ListTexts.of(page).contains("东坡路1号"));

        RecyclerView list = page.findViewById(ListTexts.id("hospital_recyclerview"));
        // Row 0 is built and bound straight through the adapter, so the click target exists
        // whether or not the list has laid out any children.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(ListTexts.id("ll_unit_item")).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // In this dialog the view with id cancel is what accepts the pick, as the finish and
        // result checks that follow require.
        confirm.findViewById(ListTexts.id("cancel")).performClick();
        assertTrue(page.isFinishing());
        // The picked hospital comes back inside a bundle extra, under its own key.
        Bundle picked = shadowOf(page).getResultIntent().getBundleExtra("hospital_bundle");
        assertEquals("城东卫生院", ((HospitalBody) picked.getParcelable("hospital_info")).getName());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
