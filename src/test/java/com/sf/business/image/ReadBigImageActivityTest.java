/*
 * Seeds a parcel whose signsUrl lists two PNGs stored in the backend, then opens its detail screen
 * and waits for the picture count "(2)". Tapping the sign-image row records a started intent,
 * which is replayed into ReadBigImageActivity. The viewer must page through both images and show
 * the position as current/total in tvReadPosition.
 */
package com.sf.business.image;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.sf.api.bean.QuerySendOrder;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.detail.DispatchOrderDetailActivity;
import com.sf.business.module.home.dispatch.DispatchFragmentTest;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/**
 * Paging through a signed-out parcel's pictures, kept on the stand-in, from its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadBigImageActivityTest extends LoggedInScreenTest {

    @Test
    public void aParcelsPicturesArePagedThrough() {
        QuerySendOrder.Result parcel = DispatchFragmentTest.parcel("SF7100000001", "4", "韵达快递");
        parcel.type = 4;
        parcel.sendOrderState = 40;
        // signsUrl is a comma-separated list of two image paths, which the detail counts as "(2)".
        parcel.signsUrl = "/img/" + backend.store().addFile(".png", png(Color.RED))
                + ",/img/" + backend.store().addFile(".png", png(Color.GREEN));
        backend.store().addOrder(parcel);
        Intent intent = new Intent().putExtra("intoData", ScanSignUiData.handlerResult(parcel, null));
        Activity detail = Robolectric.buildActivity(DispatchOrderDetailActivity.class, intent).setup().get();
        waitUntil("the pictures", () -> DispatchFragmentTest.texts(detail).contains("(2)"));

        tapText(detail.findViewById(R.id.civSignImage), "签收图片");
        // Robolectric records started activities without running them, so the recorded intent is
        // replayed into a real viewer.
        Activity viewer = Robolectric.buildActivity(ReadBigImageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewPager pages = viewer.findViewById(R.id.vpImages);

        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("1/2", title(viewer));
        // The title counts from 1, so page index 1 reads "2/2".
        pages.setCurrentItem(1);
        assertEquals("2/2", title(viewer));
    }

    private static String title(Activity viewer) {
        return ((android.widget.TextView) viewer.findViewById(R.id.tvReadPosition)).getText().toString();
    }

    private static byte[] png(int color) {
        // Each image is an 8x8 solid colour; red and green make two different files.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
