/*
 * Drives the scan-in screen with a fake back camera and a fake backend seeded once for the class.
 * The backend holds two companies, of which only 顺丰速运 (id 1) is linked, and waybill info for
 * SF100200300 and SF100200310, both for 王五 on 13900001111. Before each test, camera() empties the
 * pre-inputs and special users and registers the camera. scan() then pushes a synthetic preview
 * frame holding a barcode into the screen's camera, so the app decodes it as a real scan. Results
 * are read from the account's pre-inputs or, through inStock(), from the store's orders.
 */
package com.sf.business.module.dispatch.scanningWarehousing;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import app.barcode.BarcodeEncoder;
import app.feedback.FeedbackPlayer;
import app.scan.camera.CameraManager;
import app.user.session.UserSession;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.business.module.dispatch.scanningWarehousing.list.EnterWarehousingListActivity;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scan-in from the workbench's 派件入仓 button: a camera frame holding a waybill's barcode adds it
 * to the scanned list, and 确认预入仓 moves the scanned parcels to the to-stock list.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanningWarehousingActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        ExpressInfoBean sf = new ExpressInfoBean("1", "顺丰速运", backend.solidImage(0xD32F2F), false);
        backend.store().addExpressCompany(sf);
        backend.store().addExpressCompany(new ExpressInfoBean("2", "中通快递", backend.solidImage(0x1565C0), false));
        // Only id 1 is linked, which is why the express choice lists 顺丰速运 but not 中通快递.
        account.linkedExpressIds.add("1");
        // The store resolves each scanned waybill to this recipient and company; both waybills
        // share one phone, which the interception test tags.
        AddScannedSendOrder info = new AddScannedSendOrder();
        info.mailno = "SF100200300";
        info.tel = "13900001111";
        info.contact = "王五";
        info.expressId = "1";
        backend.store().addWaybillInfo(info);
        AddScannedSendOrder second = new AddScannedSendOrder();
        second.mailno = "SF100200310";
        second.tel = "13900001111";
        second.contact = "王五";
        second.expressId = "1";
        backend.store().addWaybillInfo(second);
    }

    @Before
    public void camera() {
        // Cleared for each test, so preInputs.get(0) is the waybill the current test added and no
        // special user from an earlier test intercepts it.
        account.preInputs.clear();
        account.specialUsers.clear();
        UserSession.getInstance().setUserInfo(account.user);
        backCamera();
    }

    @Test
    public void inSingleModeAnInterceptedRecipientsParcelIsStoredOnlyWhenConfirmed() throws Exception {
        // Makes the seeded recipient's phone a special user with a 拒收件 tag of mark type 1, which
        // makes the screen stop the scan until it is confirmed.
        UserSpecialBean.SysUserSpecialAndTags special = new UserSpecialBean.SysUserSpecialAndTags();
        special.setPhoneNum("13900001111");
        UserSpecialBean.SpecialTag tag = new UserSpecialBean().new SpecialTag();
        tag.setMarkType(1);
        tag.setTagName("拒收件");
        special.setSpecialTags(Collections.singletonList(tag));
        account.specialUsers.add(special);
        Activity screen = Robolectric.buildActivity(ScanningWarehousingActivity.class).setup().get();
        waitUntil("the pick-up code", () -> screen.<android.widget.TextView>findViewById(R.id.etTakeCode).length() > 0);
        // One tap on the mode icon; the steps below need the receiver shown and 确认 pressed before
        // anything is stored.
        tap(screen.findViewById(R.id.ivDecodeMode));

        scan(screen, "SF100200310");
        waitUntil("the receiver", () -> visibleTexts(screen.getWindow().getDecorView()).contains("收件人：王五"));
        tapText(screen.getWindow().getDecorView(), "确认");
        waitUntil("the interception", () -> dialogTexts().contains("继续入库"));
        // While the 继续入库 dialog is open nothing has been stored: no type-1 order with that waybill
        // exists yet.
        assertTrue(inStock().isEmpty());
        // The feedback player's SoundPool is reached by reflection, and its enter_warehouse sound
        // is marked loaded so the later play can be recorded as played.
        SoundPool voice = ReflectionHelpers.getField(FeedbackPlayer.getInstance(), "soundPool");
        shadowOf(voice).notifyResourceLoaded(R.raw.enter_warehouse, true);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续入库");

        waitUntil("the stored parcel", () -> visibleTexts(screen.getWindow().getDecorView()).contains("已扫描：1 件"));
        assertEquals("13900001111", inStock().get(0).recipientPhone);
        assertTrue(shadowOf(voice).wasResourcePlayed(R.raw.enter_warehouse));
    }

    @Test
    public void aTypedWaybillIsAddedLikeAScannedOne() {
        Activity screen = Robolectric.buildActivity(ScanningWarehousingActivity.class).setup().get();
        waitUntil("the pick-up code", () -> screen.<android.widget.TextView>findViewById(R.id.etTakeCode).length() > 0);

        tap(screen.findViewById(R.id.ivManualEdit));
        // The dialog's views are reached through its binding by reflection; the assertions below
        // show itemSix holds the waybill, itemThree the phone and itemFive the pick-up code.
        Object dialog = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "waybillDialog"), "binding");
        ((CustomItemView) ReflectionHelpers.getField(dialog, "itemSix")).getContentView().setText("YT100200301");
        ((CustomItemView) ReflectionHelpers.getField(dialog, "itemThree")).getContentView().setText("13900001112");
        ((CustomItemView) ReflectionHelpers.getField(dialog, "itemFive")).getContentView().setText("3009");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the typed waybill", () -> visibleTexts(screen.getWindow().getDecorView()).contains("已扫描：1 件"));
        EnterWarehousingBean input = account.preInputs.get(0);
        assertEquals("YT100200301", input.mailno);
        assertEquals("13900001112", input.tel);
        assertEquals("3009", input.takeCode);
    }

    @Test
    public void theExpressChoiceOffersTheLinkedCompanies() {
        Activity screen = Robolectric.buildActivity(ScanningWarehousingActivity.class).setup().get();

        tap(screen.findViewById(R.id.ivCompanyIcon));

        // The choice lists the linked companies plus the 混扫模式 option, and leaves out the unlinked
        // 中通快递.
        waitUntil("the companies", () -> dialogTexts().contains("顺丰速运"));
        List<String> offered = dialogTexts();
        assertTrue(offered.contains("混扫模式"));
        assertFalse(offered.contains("中通快递"));
    }

    /**
     * Collects the store's orders for SF100200310 with type 1, the type of a stored order in this
     * flow; the list stays empty until the interception is confirmed.
     */
    private static List<QuerySendOrder.Result> inStock() {
        List<QuerySendOrder.Result> found = new ArrayList<>();
        for (QuerySendOrder.Result order : backend.store().orders()) {
            if ("SF100200310".equals(order.mailno) && order.type == 1) {
                found.add(order);
            }
        }
        return found;
    }

    /**
     * A back camera, and the permissions the scan screens ask for.
     */
    public static void backCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 becomes a back-facing camera, and the permissions are granted up front so no
        // permission request interrupts the screen.
        ShadowCamera.addCameraInfo(0, back);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aScannedWaybillIsListedAndGoesToTheToStockList() throws Exception {
        Activity screen = Robolectric.buildActivity(ScanningWarehousingActivity.class).setup().get();
        // Waits for both rendered text and a filled pick-up code, which together show the screen
        // has finished its first load.
        waitUntil("the pick-up code", () -> !visibleTexts(screen.getWindow().getDecorView()).isEmpty()
                && screen.<android.widget.TextView>findViewById(R.id.etTakeCode).length() > 0);

        scan(screen, "SF100200300");

        waitUntil("the scanned waybill", () -> visibleTexts(screen.getWindow().getDecorView()).contains("已扫描：1 件"));
        EnterWarehousingBean input = account.preInputs.get(0);
        assertEquals("SF100200300", input.mailno);
        assertEquals("13900001111", input.tel);
        // Phone and company name come from the seeded waybill info and company 1, not from the
        // frame, which carries only the waybill.
        assertEquals("顺丰速运", input.name);

        tapText(screen.getWindow().getDecorView(), "确认预入仓");
        waitUntil("the to-stock list", screen::isFinishing);
        // 确认预入仓 finishes the screen, sets the pre-input's sendOrderState to 3 and starts the
        // to-stock list.
        assertEquals(Integer.valueOf(3), account.preInputs.get(0).sendOrderState);
        assertEquals(EnterWarehousingListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Feeds the scan screen's camera a preview frame that holds the code as a Code 128 barcode drawn
     * by the app's own encoder.
     */
    public static void scan(Activity screen, String code) throws Exception {
        SurfaceView surface = surface(screen.getWindow().getDecorView());
        // Calling every registered surfaceCreated callback by hand is what lets the screen open
        // its camera; the wait below covers the opening.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Object presenter = ReflectionHelpers.getField(screen, "presenter");
        Object manager = null;
        // Walks up from the presenter's class through its superclasses until some class declares a
        // field of type CameraManager, so an inherited field is found too.
        for (Class<?> type = presenter.getClass(); manager == null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == CameraManager.class) {
                    field.setAccessible(true);
                    manager = field.get(presenter);
                }
            }
        }
        Object driver = ReflectionHelpers.getField(manager, "cameraDriver");
        // The driver's camera field is set only once the camera is open, so the test waits for it
        // before reading the preview size.
        waitUntil("the camera preview", () -> ReflectionHelpers.getField(driver, "camera") != null);
        Camera camera = ReflectionHelpers.getField(driver, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        // The encoder below gets height before width, because reading getPixel(height-1-y, x)
        // needs a bitmap that is height pixels wide and width pixels tall.
        int height = size.height;
        // The decoder turns the frame 90° clockwise: frame (x, y) is row x, column height-1-y.
        Bitmap barcode = BarcodeEncoder.encodeCode128(code, height, width);
        // A YUV 4:2:0 frame is a width×height luminance plane plus half as many chroma bytes;
        // 640×480, for example, gives 307200 + 153600 = 460800. Only the luminance plane is
        // filled, and the chroma bytes stay zero.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = barcode.getPixel(height - 1 - y, x);
                // Only the low colour byte is tested: above 128 becomes white 255, anything else
                // black 0, so the luminance plane holds a pure black-and-white barcode.
                frame[x + y * width] = (byte) ((pixel & 0xFF) > 128 ? 255 : 0);
            }
        }
        // Delivers the frame through the preview callback registered on the camera, which passes
        // it on to the decoder.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /**
     * Depth-first search of the view tree for the first SurfaceView; returns null if there is
     * none.
     */
    private static SurfaceView surface(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = surface(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
