/*
 * Pins the rules of Validators by example: waybill numbers of upper-case letters, digits, stars
 * and dashes pass, while too-short, lower-case or null input fails. Phone input accepts an
 * eleven-digit mobile or a landline with an area code, but not ten digits or empty text.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The input rules that scanning parcels in and entering customers' phones rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatorsTest {

    @Test
    public void waybillNumbersAreNineToTwentyUpperCaseDigitsStarsOrDashes() {
        assertTrue(Validators.isWaybillNumber("SF1234567890"));
        assertTrue(Validators.isWaybillNumber("JT*12345-678"));
        // Seven characters, under the minimum length.
        assertFalse(Validators.isWaybillNumber("SF12345"));
        assertFalse(Validators.isWaybillNumber("sf1234567890"));
        assertFalse(Validators.isWaybillNumber(null));
    }

    @Test
    public void mobilesNeedElevenDigitsWhileLandlinesTakeAnAreaCode() {
        assertTrue(Validators.isPhoneOrTel("13800138000"));
        // Ten digits, one short of a mobile number.
        assertFalse(Validators.isPhoneOrTel("1380013800"));
        assertTrue(Validators.isPhoneOrTel("010-12345678"));
        assertFalse(Validators.isPhoneOrTel(""));
    }
}
