/*
 * Checks the personal settings screen opened from the personal tab. Each entry, found by its shown
 * text, must start the expected activity, and the two switches must write back to
 * account.auxiliary. The class seed sets showMonthCardPay to 1 and showSignBillReturn to "2". The
 * switch test expects the month-pay switch to start checked and each tap to move a value between 1
 * and 2.
 */
package com.sf.business.module.personalSetting;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.textViews;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.module.personalSetting.accountSecurity.AccountSecurityActivity;
import com.sf.business.module.personalSetting.accountSecurity.about.AboutNewActivity;
import com.sf.business.module.personalSetting.depositManagement.DepositManagementActivity;
import com.sf.business.module.personalSetting.waybillSettings.WaybillSettingActivity;
import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.web.WebActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.UserActions;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The personal settings from the personal tab: each entry, by the name it shows, opens its screen,
 * and the two switches save the station's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalSettingActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        account.auxiliary = new NetWorkIdBean();
        account.auxiliary.id = "5";
        account.auxiliary.showMonthCardPay = 1;
        account.auxiliary.showSignBillReturn = "2";
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Activity settings = openFromPersonalTab(R.id.civPersonalSettings, PersonalSettingActivity.class);
        // With this seed, 保证金管理 must not be listed, while 押金管理 is still opened below.
        assertFalse(texts(settings).contains("保证金管理"));

        // Each startedBy call takes the next started intent off the shadow's queue, so every entry
        // is checked on its own and no intent carries over to the next assertion.
        assertEquals(AboutNewActivity.class.getName(), screenOf(startedBy(settings, "关于")));
        assertEquals(AccountSecurityActivity.class.getName(), screenOf(startedBy(settings, "账户与安全")));
        assertEquals(DepositManagementActivity.class.getName(), screenOf(startedBy(settings, "押金管理")));
        assertEquals(WaybillSettingActivity.class.getName(), screenOf(startedBy(settings, "运单设置")));
        // The privacy entry opens WebActivity with a WebLoadData extra whose title matches the
        // entry. The user agreement is checked by that title only.
        Intent privacy = startedBy(settings, "隐私政策");
        assertEquals(WebActivity.class.getName(), screenOf(privacy));
        assertEquals("隐私政策", ((WebLoadData) privacy.getSerializableExtra("intoData")).title);
        assertEquals("用户协议", ((WebLoadData) startedBy(settings, "用户协议").getSerializableExtra("intoData")).title);
    }

    @Test
    public void theSwitchesSaveTheStationsSettings() {
        Activity settings = openFromPersonalTab(R.id.civPersonalSettings, PersonalSettingActivity.class);
        CustomCheckItemView monthly = settings.findViewById(R.id.firstCheckItem);
        // Waiting until the month-pay switch is checked, from the seeded 1, means the settings are
        // on screen before any tap.
        waitUntil("the saved settings", monthly::isChecked);

        UserActions.tap(switchOf(settings, "签回单"));
        // The sign-back tap changes showSignBillReturn from "2" to "1", and the month-pay tap
        // changes showMonthCardPay from 1 to 2. Both are read from account.auxiliary.
        waitUntil("the sign-back setting", () -> "1".equals(account.auxiliary.showSignBillReturn));
        UserActions.tap(switchOf(settings, "月结支付"));
        waitUntil("the monthly-pay setting", () -> account.auxiliary.showMonthCardPay == 2);
    }

    /** The intent that a tap on the shown entry starts. */
    private static Intent startedBy(Activity settings, String entry) {
        tapText(settings.getWindow().getDecorView(), entry);
        // getNextStartedActivity removes the intent it returns and gives null if the tap started
        // nothing; screenOf would then throw.
        return shadowOf(settings).getNextStartedActivity();
    }

    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The switch icon beside the shown name. */
    private static View switchOf(Activity settings, String name) {
        // Only a shown TextView whose text equals the name counts, and the first match wins. The
        // icon is looked up under the label's parent, so the label and its ivCheck must share a
        // parent. If nothing matches, the test fails with the name.
        for (TextView view : textViews(settings.getWindow().getDecorView())) {
            if (name.contentEquals(view.getText()) && view.isShown()) {
                return ((View) view.getParent()).findViewById(R.id.ivCheck);
            }
        }
        throw new AssertionError("no switch " + name);
    }
}
