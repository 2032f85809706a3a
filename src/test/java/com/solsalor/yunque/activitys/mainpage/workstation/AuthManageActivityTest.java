/*
 * Drives the workstation menu handler from a host activity with one permission code granted and
 * checks that it starts AuthManageActivity. It then launches that intent and waits until the page
 * shows the main admin and the group name served by BackendStandIn. The backend starts once before
 * all tests of the class and stops after them.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workstation's A002 entry, with the permission 018001, opens admin permissions: the main admin and the admin groups. */
@RunWith(RobolectricTestRunner.class)
public class AuthManageActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void showsAdmins() throws Exception {
        // Only the path of DOCTOR_BASE_URL is kept, so the reply is registered under the same path
        // prefix the app's requests carry, whatever host the base URL names.
        BackendStandIn.put("GET", new URL(Contant.DOCTOR_BASE_URL).getPath() + "permissions/manage/list",
                "{\"mainAdminName\":\"王建国\",\"groupList\":[{\"groupCode\":\"G1\",\"groupName\":\"公卫管理员\",\"memberList\":[\"李梅\"]}]}");
        // AuthContant holds its list statically, so it is set before the click and replaces
        // whatever list an earlier test left.
        AuthContant.setAuthList(Arrays.asList("018001"));
        FunctionBean permissions = new FunctionBean();
        permissions.setCode("A002");
        Activity home = ListTexts.host();
        new WorkstationMenuHandler(home).handleClick(permissions);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthManageActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Screens.start(next);
        // Polls until the main admin's name appears. On timeout, the second supplier builds the
        // failure text from the page's texts and the requests the backend has seen, which shows
        // whether the list call was made at all.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("王建国"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(page).contains("公卫管理员"));
        assertTrue(!page.isFinishing());
    }
}
