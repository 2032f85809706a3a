/*
 * Checks the invite code screen and the MyEditText rules it relies on, with BackendStandIn running
 * for the whole class. codeIsSentAndScreenCloses types a code, submits it and pumps the main
 * looper until the screen finishes or five seconds pass. It then checks that the backend recorded
 * the code and that the screen is finishing. The other two tests build MyEditText directly to
 * check the maxLength attribute and that a typed space is dropped without moving the cursor.
 */
package com.solsalor.yunque.activitys.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.widget.MyEditText;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite code screen (started by intent: the Me tab that opens it is out of the build) posts the code and closes on success. */
@RunWith(RobolectricTestRunner.class)
public class InputInviteTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void codeIsSentAndScreenCloses() throws Exception {
        // The key is the path part of Contant.appApiUrl with the service method appended, which is
        // where the app sends the code.
        String path = new URL(Contant.appApiUrl).getPath() + "PICAAppLoginAndRegisterServiceImpl/postInviteCode";
        Activity invite = Screens.start(new Intent(RuntimeEnvironment.getApplication(), InputInviteActivity.class));
        ((EditText) invite.findViewById(id("ed_invite"))).setText("YQ2026");
        invite.findViewById(id("btn_submit")).performClick();
        // Polls every 50 ms for up to 5000 ms, idling the main looper each round so that the
        // answer's callback, which finishes the screen, can run.
        for (long end = System.currentTimeMillis() + 5000; !invite.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(BackendStandIn.get("GET", path).contains("YQ2026"));
        assertTrue(invite.isFinishing());
    }

    @Test
    public void codeFieldKeepsLayoutMaxLength() {
        MyEditText code = new MyEditText(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLength, "6").build());
        code.setText("YQ20261");
        assertEquals("YQ2026", code.getText().toString());
    }

    @Test
    public void spaceTypedInCodeKeepsCursorInPlace() {
        MyEditText code = new MyEditText(RuntimeEnvironment.getApplication());
        code.setText("YQ2026");
        // The cursor sits at 2, between YQ and 2026; inserting a space there must leave the text
        // unchanged and the selection end still at 2.
        code.setSelection(2);
        code.getText().insert(2, " ");
        assertEquals("YQ2026", code.getText().toString());
        assertEquals(2, code.getSelectionEnd());
    }

    /**
     * Looks an id up by name in the app package; getIdentifier returns 0 when no such id exists.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.solsalor.yunque");
    }
}
