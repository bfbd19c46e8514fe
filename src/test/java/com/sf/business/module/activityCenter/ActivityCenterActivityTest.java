package com.sf.business.module.activityCenter;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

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
import org.robolectric.android.controller.ActivityController;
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
        tapText(centre.getWindow().getDecorView(), "推荐有佣");
        assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
        tapText(centre.getWindow().getDecorView(), "注册有礼");
        Intent opened = shadowOf(centre).getNextStartedActivity();
        assertEquals(RegisteredAdvantageousActivity.class.getName(), opened.getComponent().getClassName());

        // The code drawn when the screen is created is saved, before the station's own code from the
        // stand-in takes its place (its image loader empties the view while it loads).
        ActivityController<RegisteredAdvantageousActivity> controller =
                Robolectric.buildActivity(RegisteredAdvantageousActivity.class, opened).create();
        Activity screen = controller.get();
        ImageView code = screen.findViewById(R.id.ivQrcode);
        assertNotNull(code.getDrawable());

        code.performLongClick();
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(screen.getFilesDir(), "QRImage").listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);
        controller.start().resume().visible();
        waitUntil("the station's code", () -> backend.store().file("1.png") != null);
    }
}
