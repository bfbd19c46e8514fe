/*
 * Seeds three labels and three special users into the account, two users tagged with markType 1
 * and one with markType 2, then drives the special users screen. The first test checks the tab
 * counts, filtering as the user types, the search button and the switch to the second tab. The
 * second test opens the modify screen from a row, deletes that row through the confirmation
 * dialog, and opens the add-label and add-user screens. The add-label and add-user tests reuse the
 * public seed overload and checkLabel, so changing the seeded data changes their expectations too.
 */
package com.sf.business.module.home.workbench.specialUserManagement;

import static com.sylanor.eshoufaPlus.Start.textViews;
import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.business.module.home.workbench.specialUserManagement.addLabel.AddLabelActivity;
import com.sf.business.module.home.workbench.specialUserManagement.addUser.AddUserActivity;
import com.sf.business.module.home.workbench.specialUserManagement.modifyUser.ModifyUserActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.UserActions;

import backend.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Special users, opened from the workbench menu by class name: the intercepted and the cared-for
 * users in two tabs, searched, deleted, and the screens that add labels and users and change one.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialUserManagementActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // Delegates to the public overload so this class seeds the same data as the tests that
        // reuse it.
        seed(account);
    }

    /** The network's labels and three users: two intercepted, one cared for. */
    public static void seed(Store.Account account) {
        // The labels have types 1 to 3 with markTypes 1, 1 and 2, matching the tags the users
        // carry below.
        account.userLabels.add(label(1, 1, "黑名单"));
        account.userLabels.add(label(2, 1, "不能放驿站"));
        account.userLabels.add(label(3, 2, "必须打电话"));
        // Each user has one tag whose markType picks its tab: 1 for the first tab and 2 for the
        // second, hence the counts (2) and (1).
        account.specialUsers.add(user("张三", "13900000001", "常退件", 1, "黑名单"));
        account.specialUsers.add(user("李四", "13900000002", "", 1, "不能放驿站"));
        account.specialUsers.add(user("王五", "13900000003", "行动不便", 2, "必须打电话"));
    }

    @Test
    public void theTabsListTheUsersAndSearchFindsThem() {
        Activity screen = Robolectric.buildActivity(SpecialUserManagementActivity.class).setup().get();
        waitUntil("the users", () -> texts(screen).contains("入库拦截(2)"));
        assertTrue(texts(screen).contains("特殊关怀(1)"));
        assertTrue(texts(screen).contains("张三 13900000001"));
        // The second tab's user is not listed until that tab is chosen.
        assertFalse(texts(screen).contains("王五 13900000003"));

        EditText search = screen.findViewById(R.id.searchInputView).findViewById(R.id.etInput);
        // Typing one character narrows the first tab to the matching user, and its count follows
        // to (1).
        search.setText("李");
        waitUntil("the typed search", () -> texts(screen).contains("入库拦截(1)") && !texts(screen).contains("张三 13900000001"));
        assertTrue(texts(screen).contains("李四 13900000002"));

        // This prefix is shared by all three phone numbers, so after the search button both counts
        // return to their seeded values.
        search.setText("1390000000");
        tapText(screen.findViewById(R.id.searchInputView), "搜索");
        waitUntil("the stand-in's search", () -> texts(screen).contains("特殊关怀(1)") && texts(screen).contains("入库拦截(2)"));

        // A tab's text includes its count, so the tap must use the full label.
        tapText(screen.getWindow().getDecorView(), "特殊关怀(1)");
        waitUntil("the cared-for tab", () -> texts(screen).contains("王五 13900000003") && !texts(screen).contains("张三 13900000001"));
    }

    @Test
    public void deletingAUserRemovesItAndEditingOpensTheUser() {
        Activity screen = Robolectric.buildActivity(SpecialUserManagementActivity.class).setup().get();
        waitUntil("the users", () -> texts(screen).contains("李四 13900000002"));
        View row = rowOf(screen, "李四 13900000002");

        // ivSecond opens the modify screen with the row's phone and name as extras; ivFirst,
        // tapped next, asks to delete the row.
        UserActions.tap(row.findViewById(R.id.ivSecond));
        Intent modify = shadowOf(screen).getNextStartedActivity();
        assertEquals(ModifyUserActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals("13900000002", modify.getStringExtra("phoneNumber"));
        assertEquals("李四", modify.getStringExtra("name"));

        UserActions.tap(row.findViewById(R.id.ivFirst));
        assertTrue(dialogTexts().contains("确认删除当前特殊用户？"));
        // Confirming sends the delete request. The first tab's count drops only once it completes,
        // and the account no longer holds that phone.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the list without 李四", () -> texts(screen).contains("入库拦截(1)"));
        assertFalse(texts(screen).contains("李四 13900000002"));
        assertTrue(account.specialUsers.stream().noneMatch(u -> u.getPhoneNum().equals("13900000002")));

        tapText(screen.getWindow().getDecorView(), "添加标签");
        assertEquals(AddLabelActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tapText(screen.getWindow().getDecorView(), "添加用户");
        assertEquals(AddUserActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static View rowOf(Activity screen, String text) {
        // Returns the parent of the first TextView whose text equals the given one, so the text
        // must be unique in the list. It fails the test rather than returning null.
        for (TextView view : textViews(screen.findViewById(R.id.recyclerView))) {
            if (text.contentEquals(view.getText())) {
                return (View) view.getParent();
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Ticks the label's check box in the screen's label list. */
    public static void checkLabel(Activity screen, String label) {
        // isShown skips labels that are not on screen, so only a visible label is ticked; its
        // check box is found next to the text in the same parent.
        for (TextView view : textViews(screen.findViewById(R.id.recyclerView))) {
            if (label.contentEquals(view.getText()) && view.isShown()) {
                UserActions.tap(((View) view.getParent()).findViewById(R.id.ivCheck));
                return;
            }
        }
        throw new AssertionError("no label " + label);
    }

    private static UserLabelBean label(int type, int markType, String name) {
        // The name goes to the constructor and is also set as the tag name; the last two
        // constructor arguments are fixed.
        UserLabelBean label = new UserLabelBean(type, markType, name, 0L, false);
        label.setTagName(name);
        return label;
    }

    private static UserSpecialBean.SysUserSpecialAndTags user(String name, String phone, String remark, int markType, String tag) {
        // Gson fills the nested specialTags list from JSON with the tag marked selected. The
        // values are inserted into the JSON as they are, so they must not contain double quotes or
        // backslashes.
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"phoneNum\":\"" + phone + "\",\"remark\":\"" + remark
                + "\",\"creatTime\":\"2026-12-01 10:00:00\",\"specialTags\":[{\"markType\":" + markType + ",\"tagName\":\"" + tag
                + "\",\"selectFlag\":true}]}", UserSpecialBean.SysUserSpecialAndTags.class);
    }
}
