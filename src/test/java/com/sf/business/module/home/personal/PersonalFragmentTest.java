/*
 * Seeds the logged-in account's network with a station name, address and picture URL before any
 * test runs. It then builds the home activity, switches to the "我的" tab and waits until both
 * seeded texts are visible. Finally it taps the name and expects the store info screen to be
 * opened.
 */
package com.sf.business.module.home.personal;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import android.app.Activity;
import android.view.View;

import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.personalCenter.storeInfo.StoreInfoActivity;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's personal tab: the station's name and address, a tap on which opens the
 * station's info.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // The picture URL is built on backend.baseUrl(), so it points at the same backend the
        // screens call. The nulls leave the last three fields unset.
        account.network = new NetworkBaseInfoByUserIdBean(440300, 440305, "南山区", 440305001, "粤海街道",
                backend.baseUrl() + "/img/none.png", "星光驿站", "科技园 1 号", "13800138001", null, null, null);
    }

    @Test
    public void theStationsNameOpensItsInfo() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        tapText(root, "我的");
        // The test polls here because the texts may appear only after setup returns, and both the
        // name and the address must be visible.
        waitUntil("the station's name", () -> visibleTexts(root).contains("星光驿站") && visibleTexts(root).contains("科技园 1 号"));

        tapText(root, "星光驿站");

        opened(home, StoreInfoActivity.class);
    }
}
