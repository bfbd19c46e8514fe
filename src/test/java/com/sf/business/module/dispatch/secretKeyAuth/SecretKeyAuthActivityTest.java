/*
 * Signs out a parcel that the backend marks as needing a pick-up password, starting from the home
 * screen's dispatch tab. Tapping the row's 出库 starts the password screen, and the test rebuilds
 * that screen from the captured intent, then types passwords into it. The backend holds the
 * expected code for each order id, along with the order's commandPass. The tests read commandPass
 * back through order() to tell whether a check passed.
 */
package com.sf.business.module.dispatch.secretKeyAuth;

import static com.sf.business.module.home.dispatch.DispatchFragmentTest.listAtRest;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.order;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.parcel;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.row;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.dispatch.send.SendSignActivity;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.utils.view.CustomInputView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A parcel that needs the pick-up password: signing it out from the dispatch tab asks for the
 * password first, refuses a wrong one and goes on to the sign screen with the right one.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretKeyAuthActivityTest extends LoggedInScreenTest {

    @Test
    public void onlyTheRightPasswordLetsTheParcelBeSigned() {
        // Each test uses its own waybill, so orders added by other tests in the shared backend do
        // not collide.
        Activity auth = openFromTheDispatchTab("SF700");

        // A wrong but complete six-digit code is sent for checking and answered with the 口令错误
        // dialog.
        type(auth, "654321");
        waitUntil("the refusal", () -> dialogTexts().contains("口令错误"));
        // commandPass stays "0" after the refusal.
        assertEquals("0", order("SF700").commandPass);

        type(auth, "123456");
        // Peeking leaves the start queued, so getNextStartedActivity below still returns it.
        waitUntil("the sign screen", () -> shadowOf(auth).peekNextStartedActivity() != null);
        Intent sign = shadowOf(auth).getNextStartedActivity();
        assertEquals(SendSignActivity.class.getName(), sign.getComponent().getClassName());
        // Only the right code "123456", stored for this order id, turns commandPass to "1".
        assertEquals("1", order("SF700").commandPass);
    }

    @Test
    public void aShortPasswordIsNotSent() {
        Activity auth = openFromTheDispatchTab("SF701");

        // A four-digit code is shorter than the stored six-digit one.
        type(auth, "1234");

        // Refused on the screen ("请先输入完整的口令，再确认"): no check is asked for.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", order("SF701").commandPass);
    }

    private Activity openFromTheDispatchTab(String waybill) {
        // Set before HomeActivity is built, as the other dispatch-tab helpers also do.
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        QuerySendOrder.Result parcel = parcel(waybill, "1", "顺丰速运");
        // passwordExpress "1" is what sends this parcel's 出库 to the password screen, as asserted
        // below; commandPass "0" is the starting value the tests compare against.
        parcel.passwordExpress = "1";
        parcel.commandPass = "0";
        backend.store().addOrder(parcel);
        // Keyed by order id, so the check is made per parcel.
        backend.store().commandCodes.put(parcel.orderId, "123456");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件管理");
        waitUntil("the row", () -> texts(home).contains(waybill));
        listAtRest(home);

        // The row's 出库 starts the password screen instead of signing the parcel out directly.
        tapText(row(home, waybill), "出库");

        waitUntil("the password screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SecretKeyAuthActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the next screen is
        // built here from the captured intent.
        Activity auth = Robolectric.buildActivity(SecretKeyAuthActivity.class, opened).setup().get();
        // Waiting for the waybill to show means the screen has loaded its order before anything is
        // typed.
        waitUntil("the waybill", () -> texts(auth).contains(waybill));
        return auth;
    }

    /**
     * Sets the text directly and then taps the password screen's own 出库 button.
     */
    private static void type(Activity auth, String password) {
        ((CustomInputView) auth.findViewById(R.id.passwordInput)).setInputText(password);
        tapText(auth.getWindow().getDecorView(), "出库");
    }
}
