/*
 * Sets up a certified doctor with no doctorHospital, a fixed location and granted location
 * permissions, then follows the workstation's join-organisation button to
 * JoinOrgBenefitWebViewActivity. From there the test calls the page's JavaScript interface
 * directly, as the page's script would. It checks the organisation search WebViewActivity that
 * this starts: its url, its title, and a params string built from the located district.
 */
package com.solsalor.me.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import com.solsalor.backend.BackendStandIn;
import com.google.gson.Gson;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.userinfo.UserInfoBody;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.webs.JoinOrgBenefitWebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A certified doctor in no organisation taps the workstation's "加入机构": the join-benefit page opens, and its
 * join button opens the organisation search on the located county.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkstationJoinOrganizationTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
        // The location is a system property shared by the whole JVM, so it is cleared after the
        // class; otherwise later tests would keep seeing this county.
        System.clearProperty("amap.location");
    }

    @Test
    public void joinOpensBenefitPageThenSearch() throws Exception {
        UserInfoBean.INSTANCE.setToken("t-74");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        // certifyStatus2 3 with no doctorHospital is the state under which this test expects the
        // join button to become visible.
        UserInfoBean.INSTANCE.setUserInfoAll(new Gson().fromJson("{\"doctorInfo\":{\"name\":\"李医生\",\"certifyStatus2\":3}}", UserInfoBody.class));
        // The adCode 130123 in this fixed location is what the search params must carry at the
        // end.
        System.setProperty("amap.location", "{\"latitude\":38.1,\"longitude\":114.5,\"province\":\"河北省\",\"city\":\"石家庄市\",\"district\":\"正定县\",\"adCode\":\"130123\"}");
        // Location permissions are granted up front, so locating needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Screens.bindPlayService();
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) page.findViewById(R.id.tab_item_patient)).setChecked(true);
        // Waits until the button exists and is visible; on timeout the request log is the failure
        // message.
        ListTexts.waitFor(() -> page.findViewById(R.id.toJoinOrganization) != null
                && page.findViewById(R.id.toJoinOrganization).getVisibility() == View.VISIBLE, BackendStandIn::requests);

        page.findViewById(R.id.toJoinOrganization).performClick();
        // followTo gives up to 3000 for the click to lead to the benefit page and returns it as a
        // running activity.
        Activity benefit = Screens.followTo(page, JoinOrgBenefitWebViewActivity.class, 3000);
        assertEquals(Contant.joinOrgUrl, benefit.getIntent().getStringExtra("url"));
        JoinOrgBenefitWebViewActivity.NativeJsInterface js = (JoinOrgBenefitWebViewActivity.NativeJsInterface)
                shadowOf((android.webkit.WebView) benefit.findViewById(R.id.webView)).getJavascriptInterface("AndroidJSInterface");
        // Calls the bridge object registered under AndroidJSInterface directly with a null
        // argument, so the search must be opened from the located area alone.
        js.jsToNativeJoinOrganization(null);
        Intent search = shadowOf(benefit).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(Contant.mobileSearchUrl, search.getStringExtra("url"));
        assertEquals("加入机构", search.getStringExtra("title"));
        // The params hold the adCode padded to twelve digits: 130123 becomes 130123000000.
        assertTrue(search.getStringExtra("params"), search.getStringExtra("params").contains("130123000000"));
    }
}
