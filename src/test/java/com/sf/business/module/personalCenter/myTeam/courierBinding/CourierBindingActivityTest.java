/*
 * Seeds one courier into the account before the class runs, builds the courier binding screen
 * directly through Robolectric, and waits until that courier's name appears in its window.
 */
package com.sf.business.module.personalCenter.myTeam.courierBinding;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;

import android.app.Activity;

import com.sf.api.bean.userSystem.TestBean;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The courier binding list (a screen nothing starts) lists the couriers the stand-in holds for the
 * station, through getCourierList.
 */
@RunWith(RobolectricTestRunner.class)
public class CourierBindingActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // TestBean carries a name and a phone; only the name is checked below.
        account.couriers.add(new TestBean("陈快递", "13512345678"));
    }

    @Test
    public void theStationsCouriersAreListed() {
        // setup runs the activity through create, start and resume, so its list can fill before
        // the wait.
        Activity screen = Robolectric.buildActivity(CourierBindingActivity.class).setup().get();

        waitUntil("the courier", () -> visibleTexts(screen.getWindow().getDecorView()).contains("陈快递"));
    }
}
