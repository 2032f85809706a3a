/*
 * Calls MobileFormatUtil.formatMobile directly: typed spaces are dropped and the digits are
 * regrouped 3-4-4, a short number is grouped as far as it reaches, and empty input stays empty.
 */
package com.solsalor.yunque.activitys.login;

import static org.junit.Assert.assertEquals;

import com.solsalor.yunque.utils.shanyan.MobileFormatUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screens (code login, phone verification) show a typed phone number as 3-4-4 groups. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberFormatTest {
    @Test
    public void groupsAnElevenDigitNumberAndDropsTypedSpaces() {
        MobileFormatUtil util = MobileFormatUtil.getInstance();
        assertEquals("138 0013 8000", util.formatMobile("1380 0138000"));
        // Four digits give the first group of three, a space, then the fourth digit.
        assertEquals("138 0", util.formatMobile("1380"));
        assertEquals("", util.formatMobile(""));
    }
}
