/*
 * Seeds five function menus into the backend store, three of them selected, and drives the
 * all-functions screen. The selected menus fill firstList and the rest fill secondList. The test
 * taps an entry to see its screen start, enters edit mode and moves one entry each way. It then
 * finishes and checks both the ids saved on the account and the home workbench grid. The tap
 * helper idles the main looper after each tap, so list changes are applied before the next lookup.
 */
package com.sf.business.module.home.workbench.menu;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.home.workbench.taskCenter.TaskCenterActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.UserActions;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * All functions: the workbench's chosen menus above, the rest of the stand-in's catalogue below;
 * an entry opens its screen, in edit mode a tap moves an entry across, and finishing saves the choice, which the workbench
 * then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        account.protocols.add("protocol_business_7");
        // Ids 1 to 3 are seeded as selected and ids 4 and 5 as unselected.
        menu(1, "通知管理", "com.sf.business.module.notice.noticeManagement.NoticeManagementActivity", true);
        menu(2, "任务中心", "com.sf.business.module.home.workbench.taskCenter.TaskCenterActivity", true);
        menu(3, "全部功能", "com.sf.business.module.home.workbench.menu.MenuActivity", true);
        menu(4, "特殊用户", "com.sf.business.module.home.workbench.specialUserManagement.SpecialUserManagementActivity", false);
        menu(5, "库存盘点", "com.sf.business.module.dispatch.stockTaking.StockTakingActivity", false);
    }

    @Test
    public void addingAndRemovingAnEntrySavesTheWorkbenchMenu() {
        Activity screen = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecyclerView chosen = screen.findViewById(R.id.firstList);
        RecyclerView others = screen.findViewById(R.id.secondList);
        TextView action = screen.findViewById(R.id.confirmButton);
        waitUntil("both lists", () -> visibleTexts(chosen).contains("任务中心") && visibleTexts(others).contains("特殊用户"));
        // The all-functions entry is seeded as selected, yet this screen leaves it out of the
        // chosen list.
        assertFalse(visibleTexts(chosen).contains("全部功能"));
        tap(chosen, "任务中心");
        // Outside edit mode, a tap on an entry starts the activity named in its menu record.
        assertEquals(TaskCenterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        UserActions.tapText(screen.getWindow().getDecorView(), "编辑");
        // Edit mode shows in the confirm button's label, which switches from "编辑" to "完成".
        assertEquals("完成", action.getText().toString());
        // In edit mode, tapping an unchosen entry adds it and tapping a chosen one removes it.
        tap(others, "特殊用户");
        tap(chosen, "通知管理");
        UserActions.tapText(screen.getWindow().getDecorView(), "完成");

        assertEquals("编辑", action.getText().toString());
        // The saved ids are 2, 4, 3. Id 1 was removed, and the added id 4 sits before 3, the
        // all-functions entry, rather than at the end.
        waitUntil("the saved menu", () -> Arrays.asList(2L, 4L, 3L).equals(account.functionMenuIds));
        // The removed entry returns to the unchosen list, ahead of the entry that stayed there.
        assertEquals(Arrays.asList("通知管理", "库存盘点"), visibleTexts(others));

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.rlFunctionList);
        waitUntil("the workbench menu", () -> visibleTexts(grid).contains("特殊用户"));
        // The workbench grid lists the names in the saved order of ids 2, 4, 3.
        assertEquals(Arrays.asList("任务中心", "特殊用户", "全部功能"), visibleTexts(grid));
    }

    private static void tap(RecyclerView list, String name) {
        UserActions.tapText(list, name);
        // Runs pending main-thread work so the adapter change caused by the tap is applied before
        // the next lookup.
        ShadowLooper.idleMainLooper();
    }

    private static void menu(long id, String name, String screen, boolean selected) {
        // The id is passed to the constructor as an int and also stored in menuId as a long; the
        // other constructor arguments are fixed.
        FunctionMenuBean menu = new FunctionMenuBean(0, name, (int) id, screen, 1, selected);
        menu.menuId = id;
        menu.type = 2;
        // Each id gets its own hue, id/10 of the colour wheel, at fixed saturation and brightness.
        // The mask drops the alpha byte that HSBtoRGB sets, leaving a 24-bit RGB value for
        // solidImage.
        menu.icon = backend.solidImage(java.awt.Color.HSBtoRGB(id / 10f, 0.6f, 0.7f) & 0xFFFFFF);
        backend.store().addFunctionMenu(menu);
    }
}
