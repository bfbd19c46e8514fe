/*
 * Drives the special-user edit screen through Robolectric against the account seeded once for the
 * class. The intent carries the extras phoneNumber, name and remarks, as the list's edit icon
 * passes them. The test waits for the labels, edits the name, checks one more label and taps "保存".
 * It then asserts on the toast, the result code and the account's first special user, so it relies
 * on the seed putting the user with this phone number first.
 */
package com.sf.business.module.home.workbench.specialUserManagement.modifyUser;

import static com.sf.business.module.home.workbench.specialUserManagement.SpecialUserManagementActivityTest.checkLabel;
import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.business.module.home.workbench.specialUserManagement.SpecialUserManagementActivityTest;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing a special user, opened with the extras the list's edit icon passes: the user's labels
 * come checked, and a changed name and label are saved and returned.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserActivityTest extends LoggedInScreenTest {

    /**
     * Runs once before any test, so every test here shares this account state; reusing the list
     * screen's seed keeps both test classes on the same users.
     */
    @BeforeClass
    public static void seed() {
        SpecialUserManagementActivityTest.seed(account);
    }

    @Test
    public void aChangedNameAndLabelAreSaved() {
        Intent intent = new Intent().putExtra("phoneNumber", "13900000001").putExtra("name", "张三").putExtra("remarks", "常退件");
        Activity screen = Robolectric.buildActivity(ModifyUserActivity.class, intent).setup().get();
        // Waiting for a label text first means the screen has filled itself from the account
        // before the name field is read or edited.
        waitUntil("the user's labels", () -> texts(screen).contains("不能放驿站"));
        assertEquals("张三", ((EditText) screen.findViewById(R.id.tvName)).getText().toString());

        ((EditText) screen.findViewById(R.id.tvName)).setText("张三丰");
        // checkLabel ticks this label. The size assertion below, 2, means the user ends with
        // exactly two tags, one of them this label.
        checkLabel(screen, "不能放驿站");
        tapText(screen.getWindow().getDecorView(), "保存");

        // The toast and the result code are read only once the screen is finishing, after the save
        // has come back.
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The save updates the account's list, so its first entry carries the new name.
        UserSpecialBean.SysUserSpecialAndTags user = account.specialUsers.get(0);
        assertEquals("张三丰", user.getName());
        assertEquals(2, user.getSpecialTags().size());
        assertTrue(user.getSpecialTags().stream().anyMatch(t -> t.getTagName().equals("不能放驿站")));
    }
}
