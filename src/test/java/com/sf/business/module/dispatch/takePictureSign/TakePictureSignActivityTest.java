/*
 * Covers 拍照出库 on a dispatch-tab parcel. The test fills the first photo slot by writing a JPEG to
 * the path the camera screen's intent names, answers that request, and then taps 出库. The outcome
 * is read from the backend order, as in the sign tests: type 4, signType 4 and an uploaded file
 * under "/img/". The photo steps match SendSignActivityTest.takePhoto, except that here the slot
 * list sits on the screen itself rather than in a dialog.
 */
package com.sf.business.module.dispatch.takePictureSign;

import static com.sf.business.module.home.dispatch.DispatchFragmentTest.listAtRest;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.order;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.parcel;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.row;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.camera.CustomCameraActivity;
import com.sf.business.module.home.HomeActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * "拍照出库" on a parcel in the dispatch tab: photos taken with the app's camera screen are uploaded
 * and kept with the parcel, which is signed out; without a photo nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePictureSignActivityTest extends LoggedInScreenTest {

    @Test
    public void theTakenPhotosAreUploadedAndTheParcelSignedOut() throws Exception {
        Activity screen = openFromTheDispatchTab("JD500");

        RecyclerView slots = screen.findViewById(R.id.recyclerView);
        // Slots appear only after layout, so the test waits before calling getChildAt(0).
        waitUntil("the empty slot", () -> slots.getChildCount() > 0);
        tap(slots.getChildAt(0));
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.lvAutoMenus);
        // Position 0 of the slot menu starts the camera screen, as asserted next.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CustomCameraActivity.class.getName(), camera.getComponent().getClassName());
        // A 40×30 solid green JPEG is written to imgPath; the result intent is empty, so that file
        // carries the photo.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(camera.getStringExtra("imgPath"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // Waits until the counter shows one photo, so 出库 is tapped only after the photo has been
        // taken in.
        waitUntil("the counter", () -> texts(screen).contains("添加图片(1/"));
        tapText(screen.getWindow().getDecorView(), "出库");

        waitUntil("the parcel signed out", () -> order("JD500").type == 4);
        // A photo sign-out records signType 4, the same value as the photo case on the sign
        // screen.
        assertEquals(4, order("JD500").signType);
        // Stripping "/img/" gives the key of the uploaded file in the backend.
        assertNotNull(backend.store().file(order("JD500").signsUrl.substring("/img/".length())));
        // On success the screen closes itself.
        waitUntil("the screen closed", screen::isFinishing);
    }

    @Test
    public void withoutAPhotoNothingIsSent() {
        Activity screen = openFromTheDispatchTab("JD501");

        // 出库 is tapped with no photo taken.
        tapText(screen.getWindow().getDecorView(), "出库");

        // Refused on the screen ("请先拍照，再签收").
        assertEquals(1, order("JD501").type);
    }

    private static Activity openFromTheDispatchTab(String waybill) {
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        // Uses express id "18" (京东快递) with its own waybill per test.
        backend.store().addOrder(parcel(waybill, "18", "京东快递"));
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件管理");
        waitUntil("the row", () -> texts(home).contains(waybill));
        listAtRest(home);
        // 拍照出库 starts TakePictureSignActivity with a plain start, which the next line reads
        // without waiting.
        tapText(row(home, waybill), "拍照出库");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(TakePictureSignActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(TakePictureSignActivity.class, opened).setup().get();
    }
}
