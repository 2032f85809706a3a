/*
 * Opens myPersonActivity on personalHomeUrl for patient 11 and calls its jsBridge methods directly
 * with the JSON the H5 page would send. The delete test waits for the page to finish and then
 * checks the batch DELETE. The group test follows to GroupModifyActivity, selects the 高血压 label
 * and saves, expecting a POST to patient 11's labels route. The third test starts
 * GroupModifyActivity the way the detail page does, with the resident's current groups, and checks
 * what a save sends. All three tests share the routes registered once for the class.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.mainpage.patient2.group.GroupModifyActivity;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resident's H5 home page (myPersonActivity, as the add-resident and push-record screens open it) acts through its JS bridge: it deletes the resident and closes; it changes the resident's groups and is told when that is saved. */
@RunWith(RobolectricTestRunner.class)
public class ResidentHomePageTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("DELETE", "healths/patients/batch", "{}");
        // One label, id 3 named 高血压, is both the row selected and the group kept in the later
        // tests.
        BackendStandIn.put("GET", "healths/labels", "{\"labelNameList\":[{\"labelId\":3,\"labelName\":\"高血压\",\"labelType\":0}],\"labelNum\":1}");
        BackendStandIn.put("POST", "healths/patients/11/labels", "{}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Every test uses the same URL, with token, patientId 11 and flag 1, and drives the page only
     * through its bridge.
     */
    private static myPersonActivity open() throws Exception {
        String url = Contant.personalHomeUrl + "?token=t&patientId=11&flag=1";
        return (myPersonActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), myPersonActivity.class).putExtra("url", url));
    }

    @Test
    public void pageDeletesResidentAndCloses() throws Exception {
        myPersonActivity page = open();
        // The patient id is sent as the string "11", as the bridge receives it from the page.
        page.jsBridge.jsToNativeForDeleteResident("{\"patient_id\":\"11\"}");
        // The page finishing marks the end of the delete, and only then is the request log
        // checked.
        ListTexts.waitFor(page::isFinishing, () -> BackendStandIn.requests());
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("DELETE healths/patients/batch"));
    }

    @Test
    public void pageChangesResidentGroups() throws Exception {
        // The group change is handled while only AuthCode009020's code is granted.
        AuthContant.setAuthList(Collections.singletonList(AuthCode.AuthCode009020.getCode()));
        myPersonActivity page = open();
        page.jsBridge.jsToNativeForModifyGroupModule("{\"patient_id\":\"11\",\"patient_name\":\"张三\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Here the group screen is started from the page itself, so its intent is read from the
        // page's shadow, not the application's.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && GroupModifyActivity.class.getName().equals(next.getComponent().getClassName()));
        Activity modify = Screens.start(next);
        // The row text is the label name followed by a count of 0 people.
        ListTexts.waitFor(() -> ListTexts.of(modify).contains("高血压 (0人)"), () -> ListTexts.of(modify) + " " + BackendStandIn.requests());
        // Tapping the row selects the label, so the save has a change to send.
        ListTexts.clickRow(modify, "高血压 (0人)");
        modify.findViewById(ListTexts.id("btn_save_group")).performClick();
        ListTexts.waitFor(modify::isFinishing, () -> BackendStandIn.requests());
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST healths/patients/11/labels"));
    }

    /** As the resident's detail page opens it, with the groups the resident is in: saving unchanged keeps them. */
    @Test
    public void savingKeepsResidentGroups() throws Exception {
        // Resident 11 already belongs to group 3, passed as patient_group the way the detail page
        // opens this screen.
        ArrayList<GroupBody> groups = new ArrayList<>(Collections.singletonList(new GroupBody(3, "高血压")));
        Activity modify = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GroupModifyActivity.class)
                .putExtra("patient_id", 11).putExtra("patient_name", "张三").putParcelableArrayListExtra("patient_group", groups));
        ListTexts.waitFor(() -> ListTexts.of(modify).contains("高血压 (0人)"), () -> ListTexts.of(modify) + " " + BackendStandIn.requests());
        modify.findViewById(ListTexts.id("btn_save_group")).performClick();
        // Finishing marks the end of the save.
        ListTexts.waitFor(modify::isFinishing, () -> BackendStandIn.requests());
        String sent = BackendStandIn.get("GET", "healths/patients/11/labels");
        // An unchanged save still sends the current group in addList, starting with labelId 3.
        assertTrue(sent, sent.contains("\"addList\":[{\"labelId\":3"));
    }
}
