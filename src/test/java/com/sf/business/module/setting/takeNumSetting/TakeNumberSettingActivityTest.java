/*
 * Checks the pick-up code settings screen and its two tabs. Before each test the account is reset
 * to shelf numbers A1 and B2 and a network record with id 9 and pick-up code 1, so the tests
 * cannot see each other's changes. The first test lists the shelves and adds C3 by feeding back a
 * result from AddedShelfNumActivity. It then deletes B2 through its row and a confirm dialog,
 * sends A1 to PrintSettingActivity in print mode and leaves with RESULT_OK. The second test
 * switches to the rule tab, picks 四位随机码 and saves, expecting code 2 stored under the same id.
 */
package com.sf.business.module.setting.takeNumSetting;

import static com.sylanor.eshoufaPlus.Start.textViews;
import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.TakeNumSetting;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.business.module.setting.shelfNum.AddedShelfNumActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Pick-up code rules, opened from the workbench menu by class name: the shelf numbers (added
 * through AddedShelfNumActivity, deleted) and the network's pick-up code rule, chosen and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeNumberSettingActivityTest extends LoggedInScreenTest {

    @Before
    public void seed() {
        // This is @Before and not @BeforeClass because the tests delete and overwrite these
        // records, so each must start from the same two shelves.
        account.shelfNames.clear();
        account.shelfNames.add(shelf("1", "A1"));
        account.shelfNames.add(shelf("2", "B2"));
        account.auxiliary = new NetWorkIdBean();
        account.auxiliary.id = "9";
        account.auxiliary.pickUpCode = "1";
    }

    @Test
    public void shelfNumbersAreListedAddedAndDeleted() {
        Activity screen = Robolectric.buildActivity(TakeNumberSettingActivity.class).setup().get();
        waitUntil("the shelf numbers", () -> texts(screen).contains("B2"));
        assertTrue(texts(screen).contains("A1"));

        tapText(screen.getWindow().getDecorView(), "新增");
        // The add screen itself is not run; its answer is supplied as a TakeNumRuleEntity under
        // intoData, the shape AddedShelfNumActivity hands back, and the list must then show C3.
        Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AddedShelfNumActivity.class.getName(), add.getComponent().getClassName());
        TakeNumRuleEntity added = new TakeNumRuleEntity("3", null, "C3");
        shadowOf(screen).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("intoData", added));
        waitUntil("the added number", () -> texts(screen).contains("C3"));

        // Finds the TextView reading B2 inside the list and takes its parent, so the 删除 tap lands
        // in B2's row and not in the first row found.
        View row = (View) textViews(screen.findViewById(R.id.recyclerView)).stream()
                .filter(t -> "B2".contentEquals(t.getText())).findFirst().get().getParent();
        tapText(row, "删除");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the deleted number", () -> !texts(screen).contains("B2"));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // C3 arrived only as a result and was never stored, so after deleting B2 the account holds
        // just A1.
        assertEquals(1, account.shelfNames.size());

        tapText(screen.getWindow().getDecorView(), "一键打印");
        // The main looper is idled so the changes posted by the switch to print mode take effect
        // before 打印 is tapped.
        ShadowLooper.idleMainLooper();
        // Printing with nothing selected is refused with a toast and starts no screen.
        tapText(screen.getWindow().getDecorView(), "打印");
        assertEquals("请选择需要打印的货架号", ShadowToast.getTextOfLatestToast());
        tapText(screen.findViewById(R.id.recyclerView), "A1");
        tapText(screen.getWindow().getDecorView(), "打印");
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrintSettingActivity.class.getName(), print.getComponent().getClassName());
        // The print screen gets the selection as a string extra that includes the shelf name.
        assertTrue(print.getStringExtra("intoData").contains("A1"));

        tapText(screen.getWindow().getDecorView(), "返回");
        // Leaving through 返回 reports RESULT_OK after the changes above.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theChosenPickUpCodeRuleIsSaved() {
        Activity screen = Robolectric.buildActivity(TakeNumberSettingActivity.class).setup().get();
        waitUntil("the shelf numbers", () -> texts(screen).contains("A1"));

        tapText(screen.getWindow().getDecorView(), "取件码规则");
        waitUntil("the rules", () -> texts(screen).contains("四位随机码"));
        // The rule tab replaces the shelf list in the same recyclerView, so A1 must be gone.
        assertFalse(texts(screen).contains("A1"));
        tapText(screen.findViewById(R.id.recyclerView), "四位随机码");
        tapText(screen.getWindow().getDecorView(), "确定");

        // The screen finishes once the save completes, so isFinishing serves as the wait
        // condition.
        waitUntil("the saved rule", () -> screen.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", account.auxiliary.pickUpCode);
        // The id stays 9, so the save updates the existing network record instead of adding one.
        assertEquals("9", account.auxiliary.id);
    }

    private static TakeNumSetting shelf(String id, String name) {
        TakeNumSetting shelf = new TakeNumSetting();
        shelf.id = id;
        shelf.shelfName = name;
        return shelf;
    }
}
