/*
 * Tests the bank-card list opened from the personal tab, driving its add dialog through add(). The
 * @Before seed runs before each test, emptying the account's cards and setting a signing state
 * that the screen accepts for adding a card. With that state, a card can be added and then deleted
 * after a confirm dialog. A signing status of 0 turns the add into a prompt that leads to the
 * sign-up screen. An empty holder and a short number are both refused and leave no card stored.
 */
package com.sf.business.module.personalCenter.bankCard;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.sf.business.module.personalCenter.commission.signUp.SignUpActivity;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The bank cards from the personal tab: adding one once the payout is signed, deleting one, the
 * sign-up asked for first, and the checks on the card's holder and number.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest extends LoggedInScreenTest {

    @Before
    public void seed() {
        // Runs before each test, because the tests share the account and the first test adds and
        // deletes a card.
        account.bankCards.clear();
        // The test that checks the sign-up prompt overrides this with 0; the other tests rely on
        // this state to add a card.
        account.signing.setSigningStatus(3);
        account.signing.setSignType(2);
    }

    @Test
    public void aCardIsAddedAndDeleted() {
        Activity screen = openFromPersonalTab(R.id.tvManageBankCards, BankCardActivity.class);
        add(screen, "王小明", "6225880012345678");

        waitUntil("the added card", () -> visibleTexts(screen.findViewById(R.id.listView)).contains("6225880012345678"));
        assertEquals(1, account.bankCards.size());

        tapText(((ListView) screen.findViewById(R.id.listView)).getChildAt(0), "删除");
        assertTrue(dialogTexts().contains("确认删除银行卡吗？"));
        // The confirm dialog is the newest one, so the tap goes to its decor view.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the deleted card", () -> account.bankCards.isEmpty());
        waitUntil("the emptied list", () -> !visibleTexts(screen.findViewById(R.id.listView)).contains("6225880012345678"));
    }

    @Test
    public void anUnsignedAccountIsSentToTheSignUp() {
        account.signing.setSigningStatus(0);
        Activity screen = openFromPersonalTab(R.id.tvManageBankCards, BankCardActivity.class);
        add(screen, "王小明", "6225880012345678");

        waitUntil("the signing prompt", () -> dialogTexts().contains("签约成功后才能添加银行卡"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去签约");

        // Inherited check that the screen started the sign-up activity.
        opened(screen, SignUpActivity.class);
        assertTrue(account.bankCards.isEmpty());
    }

    @Test
    public void aCardNeedsItsHolder() {
        Activity screen = openFromPersonalTab(R.id.tvManageBankCards, BankCardActivity.class);
        Dialog dialog = add(screen, "", "6225880012345678");

        // The toast is checked at once, without waiting, and the dialog stays open for the user to
        // correct the input.
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aMalformedNumberIsRefused() {
        Activity screen = openFromPersonalTab(R.id.tvManageBankCards, BankCardActivity.class);
        add(screen, "王小明", "1234");

        // A short number is refused with a dialog rather than a toast, so the wait polls the
        // dialog texts.
        waitUntil("the refusal", () -> dialogTexts().contains("银行卡号格式错误"));
        assertTrue(account.bankCards.isEmpty());
    }

    private static Dialog add(Activity screen, String holder, String number) {
        // The add entry appears only once the screen has loaded, so the test waits for it.
        waitUntil("the add entry", () -> visibleTexts(screen.getWindow().getDecorView()).contains("添加银行卡"));
        tapText(screen.getWindow().getDecorView(), "添加银行卡");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CustomItemView) dialog.findViewById(R.id.itemTwo)).setText(holder);
        ((CustomItemView) dialog.findViewById(R.id.itemOne)).setText(number);
        tapText(dialog, "确定");
        // Returns the dialog so a caller can check that it stayed open.
        return dialog;
    }
}
