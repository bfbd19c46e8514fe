/*
 * Reuses the special users seed, opens the add-label screen and taps the first add icon in its
 * list, which opens an input dialog. Saving with the input empty keeps the dialog open. Saving
 * with a name adds the label: a toast shows, the label is listed and it is stored with markType 1,
 * while the screen stays open.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addLabel;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.sf.business.module.home.workbench.specialUserManagement.SpecialUserManagementActivityTest;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.UserActions;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a label to the network's labels, under the group whose add icon was tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class AddLabelActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        SpecialUserManagementActivityTest.seed(account);
    }

    @Test
    public void aLabelAddedUnderTheInterceptedGroupIsListedThere() {
        Activity screen = Robolectric.buildActivity(AddLabelActivity.class).setup().get();
        waitUntil("the labels", () -> texts(screen).contains("黑名单"));

        // findViewById returns the first image in the list, the first group's add icon; the final
        // checks show this is the markType 1 group.
        UserActions.tap(screen.findViewById(R.id.recyclerView).findViewById(R.id.image));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapText(dialog.getWindow().getDecorView(), "保存并继续");
        // An empty name is refused, and the dialog is still showing.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.editInput)).setText("代收");
        tapText(dialog.getWindow().getDecorView(), "保存并继续");

        waitUntil("the new label", () -> texts(screen).contains("代收"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new label's name is read back through getRemark.
        assertTrue(account.userLabels.stream().anyMatch(l -> l.getRemark().equals("代收") && l.getMarkType() == 1));
        assertFalse(screen.isFinishing());
    }
}
