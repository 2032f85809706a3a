/*
 * Follows the profile screen from the main page against BackendStandIn. The Me tab loads the
 * doctor summary, its header opens MyInfoActivity, which shows the profile from getMyInfo. Picking
 * a title is simulated through the activity result, which sends exactly one info POST and shows
 * the new title. The organisation row then opens OrganizationDetailsActivity with the hospital id
 * from the profile. Token and mobile are set on UserInfoBean.INSTANCE before the main page starts.
 */
package com.solsalor.yunque.activitys.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Edit my profile: Me tab → header opens the screen (route /module_app/activity/my_info), which shows the profile from
 * getMyInfo; a title picked in the title list is sent (POST doctors/personal/info) and shown; the organisation row's
 * 查看 opens the organisation's details.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void showsProfileAndSendsTitle() throws Exception {
        // getMyInfo sits under the path of appApiUrl; title_id 2 and hospital_id 7 come back in
        // the picker intent and in the organisation intent.
        BackendStandIn.put("POST", new URL(Contant.appApiUrl).getPath() + "PICAAppPersonalServiceImpl/getMyInfo",
                "{\"doctorInfo\":{\"name\":\"赵志强\",\"department\":\"心内科\",\"titleName\":\"主治医师\",\"title_id\":2,\"certifyStatus\":3,\"hospital_id\":7},"
                        + "\"doctorEducation\":{\"education_name\":\"硕士\",\"education_id\":\"3\"},"
                        + "\"skillsInfoDto\":{\"diseaseSkills\":\"高血压\",\"treatmentSkills\":\"药物治疗\"}}");
        // The info path is built from apiWsAltUrl and begins with a slash, which the count check
        // strips with replaceAll.
        String info = new URL(Contant.apiWsAltUrl).getPath() + "doctors/personal/info";
        BackendStandIn.put("POST", info, "true");
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // This response feeds the Me tab; its hospital name is what the wait below looks for
        // before the header is tapped.
        BackendStandIn.put("GET", "api-ws/doctors/personal/v3", "{\"doctorInfo\":{\"name\":\"赵志强\",\"certifyStatus2\":3},"
                + "\"doctorHospital\":{\"hospitalId\":7,\"hospital\":\"城东卫生院\",\"status\":1}}");
        UserInfoBean.INSTANCE.setToken("t-71");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        Screens.bindPlayService();
        // The main page is built straight through Robolectric up to the resumed state, not through
        // Screens.start.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_item_me)).setChecked(true);
        ListTexts.waitFor(() -> Screens.visibleTexts(main).contains("城东卫生院"), BackendStandIn::requests);
        main.findViewById(R.id.topClick).performClick();
        // Waits up to 3000 for the header click to open MyInfoActivity and returns that activity.
        Activity page = Screens.followTo(main, MyInfoActivity.class, 3000);
        ListTexts.waitFor(() -> "赵志强".equals(text(page, R.id.tv_name)), BackendStandIn::requests);
        assertEquals("心内科", text(page, R.id.tv_department));
        // "已实名" is the tag the screen shows for this profile, which comes back with certifyStatus
        // 3.
        assertEquals("已实名", text(page, R.id.tv_real_name_tag));
        assertEquals("高血压", text(page, R.id.tv_disease_field));

        page.findViewById(R.id.tv_title).performClick();
        // The title list is started for a result and carries the current title id 2 from
        // getMyInfo.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(2, picker.getIntExtra("titleId", -1));
        // The picked title, id 4, is handed back as if the list had returned it.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("id", 4).putExtra("name", "主任医师"));
        ListTexts.waitFor(() -> "主任医师".equals(text(page, R.id.tv_title)), BackendStandIn::requests);
        // Exactly one POST to the info path: the pick must send the title once.
        assertEquals(1, BackendStandIn.requests().stream().filter(r -> r.equals("POST " + info.replaceAll("^/", ""))).count());

        assertEquals("查看", text(page, R.id.tv_check_org_status));
        page.findViewById(R.id.tv_check_org_status).performClick();
        Activity org = Screens.followTo(page, OrganizationDetailsActivity.class, 3000);
        assertEquals(OrganizationDetailsActivity.class, org.getClass());
        // 7 is hospital_id from doctorInfo.
        assertEquals(7, org.getIntent().getIntExtra("hospital_id", -1));
    }

    /**
     * Assumes the view with that id is a TextView on the page.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
