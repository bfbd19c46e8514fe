/*
 * Opens the feedback screen with Robolectric and drives it by taps. One test adds two photos,
 * deletes one, types text and submits, then checks what the account received; the other submits
 * with no text and expects a refusal toast.
 */
package com.sf.business.module.feedback;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;
import static com.sylanor.eshoufaPlus.UserActions.takePhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.userSystem.FeedbackInfo;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback from the personal tab: text and photos (added through the empty slot, removed by their
 * delete icon), sent to the stand-in. In native graphics, as the start runs the program, so that
 * the taken photos are read there too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackActivityTest extends LoggedInScreenTest {

    @Test
    public void feedbackIsSentWithItsTextAndPhotos() throws Exception {
        Activity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView images = screen.findViewById(R.id.recyclerView);
        // The add slot sits after the photos: child 0 at first, child 1 after one photo, so
        // tapping child slot on each pass hits it. The looper is idled first so the new slot is
        // laid out.
        for (int slot = 0; slot < 2; slot++) {
            ShadowLooper.idleMainLooper();
            tap(images.getChildAt(slot));
            takePhoto(screen);
        }
        ShadowLooper.idleMainLooper();
        // Two photos plus the add slot make three children; deleting the first photo by its icon
        // leaves two.
        assertEquals(3, images.getChildCount());
        tap(images.getChildAt(0).findViewById(R.id.imageLeft));
        ShadowLooper.idleMainLooper();
        assertEquals(2, images.getChildCount());

        ((EditText) screen.findViewById(R.id.inputField)).setText("扫码枪偶尔识别不到条码");
        tapText(screen.getWindow().getDecorView(), "提交");

        waitUntil("the thanks", () -> dialogTexts().contains("提交成功"));
        FeedbackInfo sent = account.feedbacks.get(0);
        assertEquals("扫码枪偶尔识别不到条码", sent.content);
        // The pattern allows a single path only, which matches the one photo left after the
        // deletion.
        assertTrue(sent.pics.matches("/img/\\d+\\.jpg"));
    }

    @Test
    public void feedbackWithoutTextIsRefused() {
        Activity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tapText(screen.getWindow().getDecorView(), "提交");

        // Submitting with the input untouched must produce this toast, not a sent feedback.
        waitUntil("the refusal", () -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
    }
}
