/*
 * Drives one parcel's detail screen against a fake backend, checking each action either through
 * the store's order looked up by waybill or through the intent the screen records. Before each
 * test, seed() adds a fresh parcel with a new waybill. Most tests then build the screen with
 * open(), which passes it the parcel as intoData and waits until the parcel shows with no dialog
 * still open. The first test instead reaches the screen as a user does, from the row in the 派件管理
 * tab, and builds it from the recorded intent.
 */
package com.sf.business.module.dispatch.detail;

import static com.sf.business.module.home.dispatch.DispatchFragmentTest.listAtRest;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.order;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.parcel;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.row;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.image.ReadBigImageActivity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.takePictureSign.TakePictureSignActivity;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.home.workbench.specialUserManagement.modifyUser.ModifyUserActivity;
import com.sf.business.module.notice.noticeDetails.NoticeDetailsActivity;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * One parcel's detail, opened from its row in the dispatch tab: its data and history, editing the
 * recipient, signing it out, its notice, its special tags and its sign pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderDetailActivityTest extends LoggedInScreenTest {

    /**
     * Being static, it keeps counting across the tests of the class: the first parcel is YD300,
     * the next YD301. As a result, order(mailno) never finds a parcel from an earlier test.
     */
    private static int next = 300;
    /**
     * The current test's parcel; some tests change its fields before open() packs it into the
     * intent.
     */
    private QuerySendOrder.Result parcel;

    @Before
    public void seed() {
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        account.smsBalance = 5;
        parcel = parcel("YD" + next++, "4", "韵达快递");
        backend.store().addOrder(parcel);
    }

    @Test
    public void theRowOpensTheDetailWithTheParcelAndItsHistory() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件管理");
        waitUntil("the row", () -> texts(home).contains(parcel.mailno));
        listAtRest(home);
        tapText(row(home, parcel.mailno), "详情");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(DispatchOrderDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The tap only records the intent, so building the detail from that same intent checks
        // that the row passes everything the screen needs.
        Activity detail = Robolectric.buildActivity(DispatchOrderDetailActivity.class, opened).setup().get();
        // 13900139000 is the recipient phone a parcel from parcel() starts with, as the edit
        // test's first assertion also shows.
        waitUntil("the parcel", () -> texts(detail).contains("13900139000") && texts(detail).contains(parcel.mailno));
        tapText(detail.getWindow().getDecorView(), "发送短信");
        // Confirms the send in the dialog the button opened; the notice text field filling in
        // shows that the send came back.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("the notice sent and shown", () -> ((TextView) detail.findViewById(R.id.tvSmsContent)).length() > 0);

        tapText(detail.getWindow().getDecorView(), "记录");
        waitUntil("the history", () -> texts(detail).contains("发送取件通知"));
    }

    @Test
    public void editingChangesTheRecipient() {
        Activity detail = open();
        tapText(detail.findViewById(R.id.titleView), "编辑");
        ((CustomItemView) detail.findViewById(R.id.civName)).setText("王五");
        ((CustomItemView) detail.findViewById(R.id.civPhone)).setText("1370013");
        // The seven-digit 1370013 is what the screen turns away; the eleven-digit 13700137000
        // below passes its check.
        tapText(detail.getWindow().getDecorView(), "确定");
        // Refused on the screen ("请输入正确的手机号"): nothing is sent.
        assertEquals("13900139000", order(parcel.mailno).recipientPhone);

        ((CustomItemView) detail.findViewById(R.id.civPhone)).setText("13700137000");
        tapText(detail.getWindow().getDecorView(), "确定");

        // Reads the backend's order rather than the screen. The name is checked only once the
        // phone shows the save has landed.
        waitUntil("the edit kept", () -> "13700137000".equals(order(parcel.mailno).recipientPhone));
        assertEquals("王五", order(parcel.mailno).recipientConcat);
    }

    @Test
    public void signingOutShowsTheParcelOutOfStock() {
        Activity detail = open();

        tapText(detail.getWindow().getDecorView(), "出库");

        // Type 4 marks a signed-out order in these tests; it is also asserted after 异常出库 and set
        // for the sign-picture parcel.
        waitUntil("the parcel signed out", () -> order(parcel.mailno).type == 4);
        waitUntil("the out-of-stock detail", () -> texts(detail).contains("已出库"));
    }

    @Test
    public void anAbnormalOutOfStockReturnsTheParcelToTheCourier() {
        Activity detail = open();

        tapText(detail.getWindow().getDecorView(), "异常出库");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        // 异常出库 asks for confirmation first. After that, the order is both signed out (type 4) and
        // in state 120, the state the abnormal-out list shows.
        waitUntil("the parcel returned", () -> order(parcel.mailno).sendOrderState == 120);
        assertEquals(4, order(parcel.mailno).type);
        waitUntil("the detail shows it out of stock", () -> texts(detail).contains("出库时间"));
    }

    @Test
    public void theWaybillIsCopiedAndThePhotoSignOutOpened() {
        Activity detail = open();

        tapText(detail.getWindow().getDecorView(), parcel.mailno);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(parcel.mailno, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tapText(detail.getWindow().getDecorView(), "拍照出库");
        assertEquals(TakePictureSignActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSignPicturesOpenTheViewer() {
        // Signed-out type, state 40 and two comma-separated paths are set before open(), so the
        // screen built from them shows the picture count (2).
        parcel.type = 4;
        parcel.sendOrderState = 40;
        parcel.signsUrl = "/img/a.png,/img/b.png";
        Activity detail = open();
        waitUntil("the pictures", () -> texts(detail).contains("(2)"));

        tapText(detail.getWindow().getDecorView(), "签收图片");

        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReadBigImageActivity.class.getName(), viewer.getComponent().getClassName());
        // Index 1 is the second path, so the viewer receives each path prefixed with the backend's
        // base URL, for example baseUrl + /img/b.png.
        assertEquals(backend.baseUrl() + "/img/b.png", viewer.getStringArrayListExtra("images").get(1));
    }

    @Test
    public void theNoticeRecordAndTheSpecialTagsOpenTheirScreens() {
        Activity detail = open();

        tapText(detail.getWindow().getDecorView(), "通知记录");
        assertEquals(NoticeDetailsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tapText(detail.getWindow().getDecorView(), "特殊标签");
        Intent modify = shadowOf(detail).getNextStartedActivity();
        assertEquals(ModifyUserActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals("13900139000", modify.getStringExtra("phoneNumber"));
    }

    private Activity open() {
        // Builds the screen straight from the parcel rather than through the dispatch tab, passing
        // it under the intoData key.
        ScanSignUiData data = ScanSignUiData.handlerResult(parcel, null);
        Intent intent = new Intent().putExtra("intoData", data);
        Activity detail = Robolectric.buildActivity(DispatchOrderDetailActivity.class, intent).setup().get();
        // && binds tighter than ||, so this is ready once the waybill shows and either no dialog
        // was ever shown or the latest one is closed. The null test comes first, so isShowing() is
        // never called on null.
        waitUntil("the parcel", () -> texts(detail).contains(parcel.mailno) && ShadowDialog.getLatestDialog() == null
                || texts(detail).contains(parcel.mailno) && !ShadowDialog.getLatestDialog().isShowing());
        return detail;
    }
}
