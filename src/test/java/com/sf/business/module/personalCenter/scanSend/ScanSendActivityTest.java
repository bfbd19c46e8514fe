/*
 * Opens the scan-to-send screen and waits until the backend store holds 1.png. The test then
 * switches to the 寄件码 tab, saves that tab as an image into the app's QRImage folder, and taps the
 * WeChat share, which must start nothing. Native graphics mode makes drawing and image decoding
 * produce real bitmaps.
 */
package com.sf.business.module.personalCenter.scanSend;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Scan-to-send from the personal tab: the station's send code from the stand-in, its tab saved as
 * an image (into the gallery too, which decodes it: native graphics); sharing goes nowhere, as
 * WeChat is not installed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanSendActivityTest extends LoggedInScreenTest {

    @Test
    public void theSendCodeIsShownSavedAndNotSharedWithoutWeChat() {
        Activity screen = Robolectric.buildActivity(ScanSendActivity.class).setup().get();
        // Nothing is tapped until the backend store holds 1.png.
        waitUntil("the station's send code", () -> backend.store().file("1.png") != null);

        tapText(screen.getWindow().getDecorView(), "寄件码");
        // After the tab switch only the second layout is shown.
        assertTrue(screen.findViewById(R.id.rlLayout2).isShown());
        assertFalse(screen.findViewById(R.id.rlLayout1).isShown());
        // Posted main-thread work runs before the save, so the saved image is taken from the tab
        // after the switch has settled.
        ShadowLooper.idleMainLooper();
        tapText(screen.getWindow().getDecorView(), "保存图片");
        assertEquals("保存二维码成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(screen.getFilesDir(), "QRImage").listFiles();
        // Exactly one non-empty file must exist in QRImage under the app's files directory.
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);

        tapText(screen.getWindow().getDecorView(), "分享到微信");
        // The share tap must start no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
