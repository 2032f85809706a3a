/*
 * Runs the contact import reached from the doctor's QR-code card. A local provider answers contact
 * queries with two fixed rows, and the read-contacts permission is granted. Class-wide
 * BackendStandIn replies cover the card and the import POST. The test opens the card by route and
 * follows each started activity through the shared next() helper. It then waits for the count text
 * of the two contacts, selects all, confirms, and waits on the result screen for the success text.
 * Finally it checks that the import POST was recorded.
 */
package com.solsalor.yunque.activitys.resident;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.host.Screens;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** "import contacts" on the QR-code card lists the phone's contacts; importing all of them sends them and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class ContactImportActivityTest {
    /** The phone's contacts, as the contacts provider of a device answers. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection and order and always returns the same two rows. The
         * projection must have exactly three columns, since MatrixCursor.addRow rejects a row
         * whose length differs from the column count.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            // One number carries a country code and spaces; the other is plain digits.
            c.addRow(new Object[]{"王芳", "+86 139 0000 0001", "wang fang"});
            c.addRow(new Object[]{"李雷", "13900000002", "li lei"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        // The card screen's own requests are answered: membership state, the doctor's card and an
        // empty label list.
        BackendStandIn.put("GET", "healths/membership/wechat/finish", "{\"hasFinished\":true,\"content\":\"\",\"jumpUrl\":\"\"}");
        BackendStandIn.put("POST", "healths/qrcodes/get", "{\"id\":5,\"name\":\"李医生\",\"qrcodeUrl\":\"https://example.org/q/5\",\"labelIds\":\"\"}");
        BackendStandIn.put("GET", "healths/qrcodes/getLabelsInfo", "[]");
        // Two successList entries and an empty errorList; the result text checked below ends in 2.
        BackendStandIn.put("POST", "healths/resident/addressBook", "{\"errorList\":[],\"successList\":[{\"patientId\":41,\"nickname\":\"王芳\"},{\"patientId\":42,\"nickname\":\"李雷\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void importsContacts() throws Exception {
        Screens.bindPlayService();
        // Registered under the contacts authority so contact queries made through the content
        // resolver reach Contacts.
        ShadowContentResolver.registerProviderInternal("com.android.contacts", new Contacts());
        // Granted before the card opens so the import page's permission check passes on the shadow
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The auth list is set before the route opens the card.
        AuthContant.setAuthList(Arrays.asList(AuthCode.AuthCode009014.getCode(), AuthCode.AuthCode009002.getCode()));
        RouteNavigator.openMyQrcodeCard("新增居民");
        Activity card = SearchResidentActivityTest.next();
        // The sharing text on the card is the entry to the import page.
        card.findViewById(R.id.txt_qrcode_sharing).performClick();
        Activity page = SearchResidentActivityTest.next();
        assertTrue(page.toString(), page instanceof ContactImportActivity);
        List<String> texts = null;
        // texts is reassigned in the loop condition, so after the loop it holds the last read. The
        // count text should reflect the two provider rows.
        for (int i = 0; i < 50 && !(texts = Screens.visibleTexts(page)).contains("共2人"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(texts.toString(), texts.contains("共2人"));
        // Select-all must run before confirm so that both contacts are sent.
        page.findViewById(R.id.layout_select_all).performClick();
        page.findViewById(R.id.tv_button_confirm).performClick();
        Activity result = SearchResidentActivityTest.next();
        assertTrue(result.toString(), result instanceof ImportResultActivity);
        for (int i = 0; i < 50 && !(texts = Screens.visibleTexts(result)).contains("import success 2"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("import success 2"));
        // On failure, the message is whatever BackendStandIn holds for that POST.
        assertTrue(BackendStandIn.get("POST", "healths/resident/addressBook"), BackendStandIn.requests().contains("POST healths/resident/addressBook"));
    }
}
