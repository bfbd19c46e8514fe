/*
 * One test reads, changes and reads again the station's order-taking setting through the waybill
 * settings screen. The class-level seed gives the shared account an auxiliary record with id 7 and
 * setting 1, which the screen shows as the place option checked. The test then taps the print
 * option's check and confirms. It then opens a fresh screen, checking that the backend now holds 3
 * and that the new screen reads it back.
 */
package com.sf.business.module.personalSetting.waybillSettings;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The waybill settings that a row of the personal settings opens: the station's way of taking
 * orders, read from the stand-in, changed and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillSettingActivityTest extends LoggedInScreenTest {

    /**
     * BeforeClass runs the seed only once, and the single test then changes orderedMeans on this
     * same object.
     */
    @BeforeClass
    public static void seed() {
        account.auxiliary = new NetWorkIdBean();
        account.auxiliary.id = "7";
        account.auxiliary.orderedMeans = "1";
    }

    @Test
    public void theWayOfTakingOrdersIsSavedAndReadBack() {
        Activity screen = Robolectric.buildActivity(WaybillSettingActivity.class).setup().get();
        CustomCheckItemView place = screen.findViewById(R.id.placeWaybill);
        CustomCheckItemView print = screen.findViewById(R.id.printWaybill);
        waitUntil("the saved setting", place::isChecked);

        tap(print.findViewById(R.id.ivCheck));
        // The two options exclude each other, so checking print unchecks place.
        assertFalse(place.isChecked());
        tapText(screen.getWindow().getDecorView(), "确定");

        waitUntil("the page to close", screen::isFinishing);
        assertEquals("3", account.auxiliary.orderedMeans);
        // A new screen instance has to load the setting again, so a checked print option shows
        // that the saved value is read back from the backend.
        Activity again = Robolectric.buildActivity(WaybillSettingActivity.class).setup().get();
        CustomCheckItemView printAgain = again.findViewById(R.id.printWaybill);
        waitUntil("the new setting", printAgain::isChecked);
    }
}
