/*
 * Reaches the sign screen the way a user does: from a parcel row's 出库 on the dispatch tab. The
 * parcel is then signed either with a stroke drawn on the signature view or with a photo returned
 * as if from the camera screen. Success is read from the backend order. Its type reaches 4,
 * signType records which way was used, and signsUrl names an upload under "/img/". The helpers are
 * public and static; ReplaceSignActivityTest reuses openFromTheDispatchTab and draw.
 */
package com.sf.business.module.dispatch.send;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.camera.CustomCameraActivity;
import com.sf.business.module.home.HomeActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The sign screen a parcel's sign-out opens: signed by the recipient's own signature or with photos
 * (both uploaded and kept with the parcel); with neither it is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SendSignActivityTest extends LoggedInScreenTest {

    @Test
    public void theRecipientsSignatureSignsTheParcelOut() {
        Activity sign = openFromTheDispatchTab("SF900");

        // A drawn stroke alone, with no photo, is enough for 本人签.
        draw(sign.findViewById(R.id.signatureView));
        tapText(sign.getWindow().getDecorView(), "本人签");

        // Signing is asynchronous, so the test waits for the backend order rather than asserting
        // at once.
        waitUntil("the parcel signed out", () -> order("SF900").type == 4);
        // A signature alone records signType 3, while a photo records 4 in the next test.
        assertEquals(3, order("SF900").signType);
        // Stripping the "/img/" prefix gives the key the backend stores the file under; a non-null
        // file shows the signature image was uploaded.
        assertNotNull(backend.store().file(order("SF900").signsUrl.substring("/img/".length())));
    }

    @Test
    public void aPhotoFromTheCameraSignsTheParcelOut() throws Exception {
        Activity sign = openFromTheDispatchTab("SF901");

        takePhoto(sign);
        tapText(sign.getWindow().getDecorView(), "本人签");

        waitUntil("the parcel signed out", () -> order("SF901").type == 4);
        assertEquals(4, order("SF901").signType);
        // Only the prefix of the upload path is checked here.
        assertTrue(order("SF901").signsUrl.startsWith("/img/"));
    }

    @Test
    public void withoutSignatureOrPhotoNothingIsSent() {
        Activity sign = openFromTheDispatchTab("SF902");

        // Neither a stroke nor a photo has been supplied.
        tapText(sign.getWindow().getDecorView(), "本人签");

        // Refused on the screen ("请签字或者选择图片").
        assertEquals(1, order("SF902").type);
    }

    /**
     * Each caller passes its own waybill, so parcels in the shared backend stay apart.
     */
    public static Activity openFromTheDispatchTab(String waybill) {
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        QuerySendOrder.Result parcel = parcel(waybill, "1", "顺丰速运");
        backend.store().addOrder(parcel);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件管理");
        waitUntil("the row", () -> texts(home).contains(waybill));
        listAtRest(home);
        tapText(row(home, waybill), "出库");
        waitUntil("the sign screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        // With no password flag set, 出库 opens the sign screen directly.
        assertEquals(SendSignActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(SendSignActivity.class, opened).setup().get();
    }

    /** A stroke across the view, as a finger draws it. */
    public static void draw(View view) {
        // All events share one downTime, and each move advances eventTime by 10 ms.
        long now = SystemClock.uptimeMillis();
        // Starts at (10,10); the moves step by (20,15) to (30,25), (50,40) and on up to (110,85).
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 15, 0));
        }
        // Lifts at (110,85), which equals the last move (10+5·20, 10+5·15), so the stroke ends
        // where it was drawn.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 110, 85, 0));
    }

    /** Picks "拍照" in the photo dialog, and the camera answers with a photo at the path it was given. */
    public static void takePhoto(Activity activity) throws Exception {
        // 图片采集 inside itemView opens the dialog that holds the photo slots.
        tapText(activity.findViewById(R.id.itemView), "图片采集");
        RecyclerView slots = ShadowDialog.getLatestDialog().findViewById(R.id.rlvImageList);
        // Runs pending main-thread work so the dialog's list lays out its slots and getChildAt(0)
        // below finds a child.
        ShadowLooper.idleMainLooper();
        tap(slots.getChildAt(0));
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.lvAutoMenus);
        // Position 0 of the slot's menu is the choice that starts the camera screen, as the next
        // check asserts.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        // The camera screen is started for a result, and its intent names in "imgPath" where the
        // photo must be written.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CustomCameraActivity.class.getName(), camera.getComponent().getClassName());
        // A 40×30 solid blue bitmap is saved as a JPEG at quality 90; try-with-resources closes
        // the file before the result is delivered.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(camera.getStringExtra("imgPath"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is empty, so the file at imgPath is the only place the photo can come
        // from.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }
}
