package com.sf.business.module.user.register;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.pickMenuItem;
import static com.sylanor.eshoufaPlus.UserActions.settle;
import static com.sylanor.eshoufaPlus.UserActions.takePhoto;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.frame.UserSession;
import app.net.ApiServices;

import backend.BackendServer;
import backend.Store;

import com.contrarywind.view.WheelView;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.personalCenter.storeInfo.StoreInfoActivity;
import com.sf.business.module.personalCenter.storeInfo.StoreInfoActivityTest;
import com.sf.business.module.user.login.LoginActivity;
import com.sf.business.utils.view.CustomInputView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.web.WebActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.Start;
import com.sylanor.eshoufaPlus.UserActions;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Registering a station from the log-in screen with no session: SMS code, area picker, photos,
 * agreement, submit, from the start's station; the new account then logs in, sees its application
 * under review, and its store info opens its area.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start().useAsAppBackend();
        Start.seed(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Nobody has logged in on this device. */
    @Before
    public void noSession() throws ReflectiveOperationException {
        UserActions.freshToasts();
        // Drops whatever client an earlier test left in the static field, so this test's requests
        // go out with no session.
        ApiServices.instance = null;
        UserSession.logout();
    }

    @Test
    public void aStationRegistersLogsInSeesItsApplicationUnderReviewAndItsStoreInfoOpensItsArea() throws Exception {
        String phone = "13700137000";
        Activity screen = registerFromTheLogInScreen(phone);

        // peek leaves the intent in place, so the next line can take it and build the screen from
        // it, extras included.
        waitUntil("the commit-success screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterCommitSuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(RegisterCommitSuccessActivity.class, success).setup().get();
        // Tapping the icon on the success screen must raise the copy toast.
        tap(done.findViewById(R.id.icon));
        assertEquals("已经复制", ShadowToast.getTextOfLatestToast());
        Store.Account account = backend.store().account(phone);
        assertEquals("星光二站", account.network.getNetworkName());
        // 440305 is the district code of 南山区 in the seed, the district that fillForm's area picker
        // confirms; String.valueOf compares it as text whatever type the getter returns.
        assertEquals("440305", String.valueOf(account.network.getDistrictCode()));
        assertTrue(account.network.getNetworkPhoto().startsWith("/img/"));
        assertEquals("1", account.auxiliary.pickUpCode);
        // township co-delivery, as picked before the photos' menu
        assertEquals(2, account.registerData.getType());

        logIn(phone, account.password);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Checks every shown dialog rather than only the latest, since the home screen may show
        // others.
        waitUntil("the application's state", () -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && visibleTexts(dialog.getWindow().getDecorView()).contains("信息正在审核中，不能操作星通件")));

        Activity info = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        CustomItemView area = info.findViewById(R.id.phoneItem);
        // The details arrive by request, so the area text is empty until they do.
        waitUntil("the store's details", () -> !area.getText().isEmpty());
        assertEquals("广东省深圳市南山区粤海街道", area.getText());
        // Opening the area picker from the store info must preselect the stored town on its wheel.
        Dialog picker = StoreInfoActivityTest.areaPicker(info);
        WheelView towns = picker.findViewById(R.id.wheelview2);
        assertEquals("粤海街道", towns.getAdapter().getItem(towns.getCurrentItem()));
    }

    @Test
    public void aWrongCodeIsRefusedAndAMissingFieldIsNamed() throws Exception {
        // A phone with no account in the shared store, so the final assertNull shows that the
        // refused submit created none.
        String phone = "13700137001";
        Activity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fillForm(screen, phone);
        // Clearing the contact name makes the submit fail on the first check.
        type(screen, R.id.etContact, "");
        // 注册 waits for the agreement's tick, and goes again when it is unticked
        View register = screen.findViewById(R.id.btnRegister);
        // 注册 stays disabled until the agreement is ticked; unticking disables it again, and the
        // last tap leaves it ticked.
        assertFalse(register.isEnabled());
        tap(screen.findViewById(R.id.ivAgreement));
        tapText(screen.getWindow().getDecorView(), "注册");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.ivAgreement));
        assertFalse(register.isEnabled());
        tap(screen.findViewById(R.id.ivAgreement));

        type(screen, R.id.etContact, "王站长");
        requestCode(screen, phone);
        String code = backend.store().captchaCode(phone);
        // Types whichever of 000000 and 111111 differs from the issued code, so the code is always
        // wrong.
        type(screen, R.id.etCaptcha, code.equals("000000") ? "111111" : "000000");
        // a count past what a number field holds is named, and the form stays
        type(screen, R.id.etTeamworkExpressNum, "13700137001");
        tapText(screen.getWindow().getDecorView(), "注册");
        assertEquals("请输入正确的合作快递数量", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etTeamworkExpressNum, "");
        tapText(screen.getWindow().getDecorView(), "注册");

        waitUntil("the refusal", () -> dialogTexts().contains("验证码错误"));
        assertNull(backend.store().account(phone));
    }

    /**
     * Opens the form from the log-in screen, fills it, agrees (after a look at the agreement) and
     * submits it.
     */
    private static Activity registerFromTheLogInScreen(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapText(login.getWindow().getDecorView(), "注册申请");
        // Builds the form from the intent the log-in screen started, as the app would open it.
        Activity screen = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        fillForm(screen, phone);
        requestCode(screen, phone);
        type(screen, R.id.etCaptcha, backend.store().captchaCode(phone));
        tapText(screen.getWindow().getDecorView(), "已阅读并同意《驿收发协议》");
        // Taking this intent consumes it; without that, the wait for the success screen in the
        // test would find the agreement's WebActivity instead.
        assertEquals(WebActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The tick comes after the look at the agreement and before 注册, which needs it.
        tap(screen.findViewById(R.id.ivAgreement));
        tapText(screen.getWindow().getDecorView(), "注册");
        return screen;
    }

    private static void logIn(String phone, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CustomInputView) login.findViewById(R.id.civAccount)).setInputText(phone);
        ((CustomInputView) login.findViewById(R.id.civPassword)).setInputText(password);
        // Waits only until the log-in starts its next screen; the test builds HomeActivity itself
        // afterwards.
        tapText(login.getWindow().getDecorView(), "登录");
        waitUntil("home opens", () -> shadowOf(login).peekNextStartedActivity() != null);
    }

    /** Everything but the SMS code: contact, phone, area, address, name, delivery mode, photos. */
    private static void fillForm(Activity screen, String phone) throws Exception {
        type(screen, R.id.etContact, "王站长");
        type(screen, R.id.etMobile, phone);
        type(screen, R.id.etAddress, "科技园二路 8 号");
        type(screen, R.id.etNetworkName, "星光二站");
        type(screen, R.id.etTownshipJobNo, "TS-01");
        tapText(screen.getWindow().getDecorView(), "配送模式");
        // The second item of the delivery mode menu is 乡镇共配.
        pickMenuItem(1);
        assertEquals("乡镇共配", ((TextView) screen.findViewById(R.id.tvDeliveryMode)).getText().toString());
        // township co-delivery asks for the township job number; the city tabs and their fields go
        List<String> shown = visibleTexts(screen.getWindow().getDecorView());
        // 乡镇共配 shows the township job number field and hides the city mode's fields, including
        // 有网点工号 and 上级机构.
        assertTrue(shown.contains("乡镇工号") && !shown.contains("有网点工号") && !shown.contains("上级机构"));

        tap(screen.findViewById(R.id.tvArea));
        waitUntil("the area picker", () -> visibleTexts(screen.getWindow().getDecorView()).contains("取消"));
        // Confirming without turning any wheel gives 广东省/深圳市/南山区, which are listed first in
        // Start.seed's areas.
        tapText(screen.getWindow().getDecorView(), "确定");
        assertEquals("广东省/深圳市/南山区", ((TextView) screen.findViewById(R.id.tvArea)).getText().toString());

        for (int id : new int[]{R.id.ivPortrait, R.id.ivNationalEmblem, R.id.ivBusinessLicense, R.id.ivNetworkPhoto}) {
            // Each photo slot opens its own picker, and takePhoto answers it before the next slot
            // is tapped.
            tap(screen.findViewById(id));
            takePhoto(screen);
        }
    }

    /** Asks for the SMS code and waits until its answer has reached the screen. */
    private static void requestCode(Activity screen, String phone) {
        // The code is read before the tap so the wait can tell a newly issued one from it.
        String earlier = backend.store().captchaCode(phone);
        tapText(screen.getWindow().getDecorView(), "获取验证码");
        waitUntil("the SMS code", () -> backend.store().captchaCode(phone) != earlier);
        // Lets the answer to the code request reach the screen before the caller types the code.
        settle();
    }

    /**
     * Sets the text directly, with no key events, so any text watchers still run but the keyboard
     * is bypassed.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
