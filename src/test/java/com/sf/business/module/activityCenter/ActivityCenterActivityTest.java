package com.sf.business.module.activityCenter;

import static com.sylanor.eshoufaPlus.Start.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.sf.business.module.activityCenter.registeredAdvantageous.RegisteredAdvantageousActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The activity centre from the personal tab: the referral activity is not open yet; the register
 * activity shows the register QR code and the station's own code from the stand-in, and a long
 * press saves it as an image (into the gallery too, which decodes it: native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityCenterActivityTest extends LoggedInScreenTest {

    @Test
    public void theRegisterActivitysQrCodeShowsAndIsSaved() {
        Activity centre = Robolectric.buildActivity(ActivityCenterActivity.class).setup().get();
        centre.findViewById(R.id.llReferralCommission).performClick();
        assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
        centre.findViewById(R.id.llRegisteredAdvantageous).performClick();
        Intent opened = shadowOf(centre).getNextStartedActivity();
        assertEquals(RegisteredAdvantageousActivity.class.getName(), opened.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(RegisteredAdvantageousActivity.class, opened).setup().get();
        ImageView code = screen.findViewById(R.id.ivQrcode);
        assertNotNull(code.getDrawable());

        // The code drawn on the screen is saved; the station's own code then comes from the stand-in.
        code.performLongClick();
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(screen.getFilesDir(), "QRImage").listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);
        waitUntil("the station's code", () -> backend.store().file("1.png") != null);
    }
}
