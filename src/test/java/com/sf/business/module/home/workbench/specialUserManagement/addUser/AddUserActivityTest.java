/*
 * Both tests reuse the special users seed, open the add-user screen and wait for its label list to
 * load. The first test fills the form, ticks a label through checkLabel and saves. It expects the
 * screen to finish and the account's last user to carry the typed fields and the label's markType.
 * The second test saves twice with the continue button: an empty name is stopped at once, and a
 * missing label brings a refusal toast. After both, the user count is unchanged and the screen is
 * still open.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addUser;

import static com.sf.business.module.home.workbench.specialUserManagement.SpecialUserManagementActivityTest.checkLabel;
import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * Adding a special user with a label; the form's own check and the stand-in's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class AddUserActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        SpecialUserManagementActivityTest.seed(account);
    }

    @Test
    public void aUserWithALabelIsAddedAndTheScreenCloses() {
        Activity screen = Robolectric.buildActivity(AddUserActivity.class).setup().get();
        waitUntil("the labels", () -> texts(screen).contains("黑名单"));
        // The last label shows too (only its divider hides).
        assertTrue(texts(screen).contains("必须打电话"));

        fill(screen, "13900000009", "赵六", "腿脚不便");
        checkLabel(screen, "黑名单");
        tapText(screen.getWindow().getDecorView(), "保存");

        // Saving completes asynchronously, so the test waits for the screen to finish before
        // reading the account.
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The added user is expected at the end of the account's list.
        UserSpecialBean.SysUserSpecialAndTags added = account.specialUsers.get(account.specialUsers.size() - 1);
        assertEquals("赵六", added.getName());
        assertEquals("腿脚不便", added.getRemark());
        assertEquals("黑名单", added.getSpecialTags().get(0).getTagName());
        // markType 1 comes from the ticked label, which was seeded with markType 1.
        assertEquals(Integer.valueOf(1), added.getSpecialTags().get(0).getMarkType());
    }

    @Test
    public void aMissingNameOrLabelIsRefused() {
        Activity screen = Robolectric.buildActivity(AddUserActivity.class).setup().get();
        waitUntil("the labels", () -> texts(screen).contains("黑名单"));
        // The count is remembered so the test can show that neither refused save adds a user.
        int users = account.specialUsers.size();

        fill(screen, "13900000010", "", "");
        tapText(screen.getWindow().getDecorView(), "保存并继续添加");
        // No wait is needed: this toast is already the latest when the tap returns.
        assertEquals("电话号码和姓名不能为空", ShadowToast.getTextOfLatestToast());

        fill(screen, "13900000010", "钱七", "");
        tapText(screen.getWindow().getDecorView(), "保存并继续添加");
        // The label refusal arrives after the tap returns, so the test polls for it.
        waitUntil("the refusal", () -> "请选择用户标签".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(users, account.specialUsers.size());
        assertFalse(screen.isFinishing());
    }

    /**
     * All three fields are set on every call, so a blank argument clears what an earlier call
     * typed.
     */
    private static void fill(Activity screen, String phone, String name, String remark) {
        ((EditText) screen.findViewById(R.id.editPhoneNumber)).setText(phone);
        ((EditText) screen.findViewById(R.id.editName)).setText(name);
        ((EditText) screen.findViewById(R.id.editRemarks)).setText(remark);
    }
}
