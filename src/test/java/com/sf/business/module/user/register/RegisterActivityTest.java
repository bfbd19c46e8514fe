package com.sf.business.module.user.register;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.pickMenuItem;
import static com.sylanor.eshoufaPlus.UserActions.settle;
import static com.sylanor.eshoufaPlus.UserActions.takePhoto;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.Store;

import com.sf.business.module.user.login.LoginActivity;
import com.sf.business.utils.view.CustomInputView;
import com.sf.business.web.WebActivity;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Registering a station from the log-in screen: SMS code, area picker, photos, agreement, submit;
 * the new account then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends LoggedInScreenTest {

    private static final String PHONE = "13700137000";

    @BeforeClass
    public static void seedAreas() {
        Store store = backend.store();
        store.addArea(new AddressAreaEntity(440000, 0, "440000", 2, "广东省", "44"));
        store.addArea(new AddressAreaEntity(440300, 440000, "440300", 3, "深圳市", "4403"));
        store.addArea(new AddressAreaEntity(440305, 440300, "440305", 4, "南山区", "440305"));
    }

    @Test
    public void aStationRegistersAndItsAccountLogsIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvRegisterApply).performClick();
        Activity screen = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        fillForm(screen);
        requestCode(screen);
        type(screen, R.id.etCaptcha, backend.store().captchaCode(PHONE));
        screen.findViewById(R.id.tvAgreement).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.ivAgreement).performClick();
        screen.findViewById(R.id.btnRegister).performClick();

        waitUntil("the commit-success screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterCommitSuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(RegisterCommitSuccessActivity.class, success).setup().get();
        assertTrue(done.getWindow().getDecorView().isShown());
        Store.Account account = backend.store().account(PHONE);
        assertEquals("星光二站", account.network.getNetworkName());
        assertEquals("440305", String.valueOf(account.network.getDistrictCode()));
        assertTrue(account.network.getNetworkPhoto().startsWith("/img/"));

        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CustomInputView) again.findViewById(R.id.civAccount)).setInputText(PHONE);
        ((CustomInputView) again.findViewById(R.id.civPassword)).setInputText(account.password);
        again.findViewById(R.id.tvConfirm).performClick();
        waitUntil("home opens", () -> shadowOf(again).peekNextStartedActivity() != null);
    }

    @Test
    public void aWrongCodeIsRefusedAndAMissingFieldIsNamed() throws Exception {
        Activity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fillForm(screen);
        type(screen, R.id.etContact, "");
        screen.findViewById(R.id.ivAgreement).performClick();
        screen.findViewById(R.id.btnRegister).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.etContact, "王站长");
        requestCode(screen);
        String code = backend.store().captchaCode(PHONE);
        type(screen, R.id.etCaptcha, code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.btnRegister).performClick();

        waitUntil("the refusal", () -> dialogTexts().contains("验证码错误"));
        assertNull(backend.store().account(PHONE));
    }

    /** Everything but the SMS code: contact, phone, area, address, name, delivery mode, photos. */
    private static void fillForm(Activity screen) throws Exception {
        type(screen, R.id.etContact, "王站长");
        type(screen, R.id.etMobile, PHONE);
        type(screen, R.id.etAddress, "科技园二路 8 号");
        type(screen, R.id.etNetworkName, "星光二站");
        type(screen, R.id.etTownshipJobNo, "TS-01");
        screen.findViewById(R.id.layoutDeliveryMode).performClick();
        pickMenuItem(1);
        assertEquals("乡镇共配", ((TextView) screen.findViewById(R.id.tvDeliveryMode)).getText().toString());

        screen.findViewById(R.id.tvArea).performClick();
        waitUntil("the area picker", () -> visibleTexts(screen.getWindow().getDecorView()).contains("取消"));
        tapText(screen.getWindow().getDecorView(), "确定");
        assertEquals("广东省/深圳市/南山区", ((TextView) screen.findViewById(R.id.tvArea)).getText().toString());

        for (int id : new int[]{R.id.ivPortrait, R.id.ivNationalEmblem, R.id.ivBusinessLicense, R.id.ivNetworkPhoto}) {
            screen.findViewById(id).performClick();
            takePhoto(screen);
        }
    }

    /** Asks for the SMS code and waits until its answer has reached the screen. */
    private static void requestCode(Activity screen) {
        String earlier = backend.store().captchaCode(PHONE);
        screen.findViewById(R.id.tvGetCaptcha).performClick();
        waitUntil("the SMS code", () -> backend.store().captchaCode(PHONE) != earlier);
        settle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
