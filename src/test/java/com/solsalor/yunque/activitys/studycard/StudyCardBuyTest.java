/*
 * Tests StudyCardDetailActivity, started with a goodId extra, against BackendStandIn, with replies
 * put at paths under the path part of Contant.scBaseUrl. payCreatesOrderAndStaysUnpaid waits for
 * the product name, taps pay and waits for the createV2 order request. It then checks that no
 * prepay request followed. productWithoutDescriptionsShowsItsTotal waits for the total text of a
 * product given only prices.
 */
package com.solsalor.yunque.activitys.studycard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A study card's page (started by intent, as its M200 module code does) shows the product; "pay" creates the
 * order, and with no WeChat on the device no prepay is asked for: the card stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyCardBuyTest {

    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void payCreatesOrderAndStaysUnpaid() throws Exception {
        // Only the URL's path is kept, since the server is reached under that path.
        String sc = new URL(Contant.scBaseUrl).getPath();
        // Prices are in hundredths: 9900 is later shown as ¥99.00.
        BackendStandIn.put("GET", sc + "trade/goods/id/9", "{\"id\":9,\"goodsName\":\"全科学习卡\",\"costPrice\":19900,\"preferentialPrice\":9900}");
        BackendStandIn.put("POST", sc + "trade/center/order/createV2", "{\"code\":0,\"orderId\":\"o-9\"}");

        Activity card = Screens.start(new Intent(RuntimeEnvironment.getApplication(), StudyCardDetailActivity.class).putExtra("goodId", 9));
        // Up to five seconds, running main-thread work every 50 ms until the name shows.
        for (long end = System.currentTimeMillis() + 5000; !Screens.visibleTexts(card).contains("全科学习卡") && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(Screens.visibleTexts(card).toString(), Screens.visibleTexts(card).contains("全科学习卡"));

        // The view id is looked up by name in the app's package at run time.
        card.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier("tv_pay", "id", "com.solsalor.yunque")).performClick();
        for (long end = System.currentTimeMillis() + 5000; BackendStandIn.requests().stream().noneMatch(r -> r.endsWith("order/createV2")) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An extra 300 ms and one more idle give any follow-up request time to be sent, so the
        // prepay check below does not pass too early.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Recorded requests have no leading slash, so it is stripped from the path before
        // comparing.
        assertTrue(BackendStandIn.requests().contains("POST " + (sc + "trade/center/order/createV2").replaceAll("^/", "")));
        assertFalse(BackendStandIn.requests().stream().anyMatch(r -> r.endsWith("trade/center/prepay")));
    }

    @Test
    public void productWithoutDescriptionsShowsItsTotal() throws Exception {
        String sc = new URL(Contant.scBaseUrl).getPath();
        // Coupon and purchase limit are 0 and no description fields are sent.
        BackendStandIn.put("GET", sc + "trade/goods/id/8", "{\"id\":8,\"goodsName\":\"基层学习卡\",\"costPrice\":19900,\"preferentialPrice\":9900,\"couponPrice\":0,\"limitPurchase\":0}");

        Activity card = Screens.start(new Intent(RuntimeEnvironment.getApplication(), StudyCardDetailActivity.class).putExtra("goodId", 8));
        TextView total = card.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier("tv_total_preferential_price", "id", "com.solsalor.yunque"));
        // The preferential price 9900 over 100, with two decimals, gives the expected "¥99.00".
        for (long end = System.currentTimeMillis() + 5000; !"¥99.00".contentEquals(total.getText()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("¥99.00", total.getText().toString());
    }
}
