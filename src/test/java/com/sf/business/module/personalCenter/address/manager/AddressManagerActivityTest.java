/*
 * Runs the address book as it opens with an empty intent: the send tab first, with both tabs
 * available. It covers switching to 收件, searching there, deleting a receiver through the swipe
 * menu and editing another in the address editor. The class-level seed stores one contact of type
 * 2, shown on the send tab, and three of type 1, shown on the receive tab, in the shared account.
 * The first test only reads these contacts. The second changes them, deleting one and renaming the
 * next, and checks the account list after each step.
 */
package com.sf.business.module.personalCenter.address.manager;

import static com.sf.business.module.send.SendStation.find;
import static com.sf.business.module.send.SendStation.shows;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.daimajia.swipe.SwipeLayout;
import com.sf.business.module.personalCenter.address.newlyAdded.NewlyAddedAddressActivity;
import com.sf.business.module.send.SendStation;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The address book as the personal centre opens it (no intoType: the send tab, both tabs shown):
 * the send and receive addresses, a search on the stand-in, deleting and editing an address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        SendStation.seed(backend, account);
        SendStation.contact(account, "s1", "王寄", "13700137000", 2, true);
        SendStation.contact(account, "r1", "李收", "13600136000", 1, false);
        SendStation.contact(account, "r2", "赵收", "13500135000", 1, false);
        SendStation.contact(account, "r3", "钱收", "13400134000", 1, false);
    }

    @Test
    public void theReceiveTabListsAndSearchesTheReceivers() {
        Activity screen = open();
        View root = screen.getWindow().getDecorView();
        // Receivers are not listed until their tab is chosen.
        assertFalse(shows(root, "李收 13600136000"));

        tapText(root, "收件");
        waitUntil("the receivers", () -> shows(root, "李收 13600136000"));
        EditText search = find(screen.findViewById(R.id.searchInputView), EditText.class);
        // Only 赵收's phone contains 13500, so the search must narrow the list to that one row.
        search.setText("13500");
        tapText(root, "搜索");

        waitUntil("the found receiver", () -> shows(root, "赵收 13500135000") && !shows(root, "李收 13600136000"));
    }

    @Test
    public void aReceiverIsDeletedAndAnotherEdited() {
        Activity screen = open();
        View root = screen.getWindow().getDecorView();
        tapText(root, "收件");
        waitUntil("the receivers", () -> shows(root, "李收 13600136000"));

        // the row's delete button, which a swipe uncovers
        SwipeLayout row = screen.findViewById(R.id.swipeLayout);
        // Opens the swipe without animation, so the delete button is laid out right away.
        row.open(false);
        tapText(row, "删除");
        // Four contacts were seeded, so three remain after one deletion.
        waitUntil("the deleted receiver", () -> account.contacts.size() == 3);
        waitUntil("the next receiver", () -> shows(root, "赵收 13500135000"));

        tapText(root, "更换");
        // The editor is started for a result; the screen would refresh from that result, but the
        // test checks the account directly instead.
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity editor = Robolectric.buildActivity(NewlyAddedAddressActivity.class, edit).setup().get();
        EditText name = find(editor.findViewById(R.id.civName), EditText.class);
        // After the deletion the account holds s1, r2 and r3, so index 1 is 赵收, the receiver now
        // listed first.
        assertEquals(account.contacts.get(1).name, name.getText().toString());
        name.setText("孙收");
        tapText(editor.getWindow().getDecorView(), "保存");

        waitUntil("the edited receiver", () -> "孙收".equals(account.contacts.get(1).name));
    }

    private static Activity open() {
        // An intent without intoType opens the send tab.
        Activity screen = Robolectric.buildActivity(AddressManagerActivity.class, new Intent()).setup().get();
        waitUntil("the senders", () -> visibleTexts(screen.getWindow().getDecorView()).contains("王寄 13700137000"));
        return screen;
    }
}
