/*
 * Runs the feedback screen's two photo sources in Robolectric. For the camera, a Camera shadow
 * hands back a real 64x48 blue JPEG; the test replays the intent feedback started into
 * CustomCameraActivity, fires the surface callbacks, waits for the preview, taps the shutter and
 * returns the result to feedback. For the album, the same JPEG is written to a file and returned
 * through PictureSelector's result intent. Both tests then submit feedback text and expect its
 * pics to name an image uploaded to the backend store.
 */
package com.sf.business.camera;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.NameCodePair;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sf.business.module.feedback.FeedbackActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Taking a photo with CustomCameraActivity through the camera shadow for the screen that asked (the
 * feedback screen), which shows it and uploads it to the stand-in with the feedback; and the other
 * source, a photo picked from the album (the result intent the picker returns).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomCameraActivityTest.ShadowPhotoCamera.class)
public class CustomCameraActivityTest extends LoggedInScreenTest {

    /** Robolectric's camera shadow, whose picture is a JPEG frame rather than no bytes. */
    @Implements(Camera.class)
    public static class ShadowPhotoCamera extends ShadowCamera {
        /**
         * Static, because Robolectric creates the shadow instances itself; aBackCamera sets it
         * before any activity takes a picture.
         */
        static byte[] picture;
        /**
         * Polled by waitUntil until startPreview has run; reset before each test.
         */
        static volatile boolean previewing;

        @Implementation
        protected void startPreview() {
            super.startPreview();
            previewing = true;
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback is called, synchronously, with the prepared picture and a
            // null camera; shutter and raw are ignored.
            jpeg.onPictureTaken(picture, null);
        }
    }

    @Before
    public void aBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera 0 as back-facing, so a back camera exists when CustomCameraActivity
        // looks for one.
        ShadowCamera.addCameraInfo(0, info);
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ShadowPhotoCamera.picture = jpeg.toByteArray();
        // Static state outlives a test, so the flag is reset here.
        ShadowPhotoCamera.previewing = false;
    }

    @Test
    public void aPhotoForTheFeedbackIsShownAndUploadedWithIt() throws Exception {
        Activity feedback = openFeedback();
        RecyclerView images = feedback.findViewById(R.id.recyclerView);
        choosePhotoSource(feedback, "拍照");
        // Feedback asks for the camera with a started-for-result intent that carries the imgPath
        // to write to.
        Intent asked = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(CustomCameraActivity.class.getName(), asked.getComponent().getClassName());

        Activity camera = Robolectric.buildActivity(CustomCameraActivity.class, asked).setup().get();
        SurfaceView surface = camera.findViewById(R.id.surfaceView);
        // Calls surfaceCreated on every callback the activity registered with the fake holder; the
        // preview wait below depends on this.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        waitUntil("the preview", () -> ShadowPhotoCamera.previewing);
        tap(camera.findViewById(R.id.ivTakePicture));
        // The activity finishes once it has handled the picture.
        waitUntil("the photo", camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("imgPath");
        // The photo must come back at the same path the feedback screen asked for.
        assertEquals(asked.getStringExtra("imgPath"), path);

        shadowOf(feedback).receiveResult(asked, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        // Two children: the photo, plus a new empty slot for adding another.
        waitUntil("the photo and an empty slot", () -> images.getChildCount() == 2);
        ((EditText) feedback.findViewById(R.id.inputField)).setText("打印机连不上");
        tapText(feedback.getWindow().getDecorView(), "提交");

        waitUntil("the feedback", () -> !account.feedbacks.isEmpty());
        String pics = account.feedbacks.get(0).pics;
        assertTrue(pics, pics.startsWith("/img/"));
        // The store key is what follows "/img/"; for example, "/img/a.jpg" gives "a.jpg".
        byte[] uploaded = backend.store().file(pics.substring("/img/".length()));
        // A JPEG, as the upload re-encodes the photo.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{uploaded[0], uploaded[1]});
    }

    @Test
    public void aPhotoPickedFromTheAlbumJoinsTheFeedback() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album.jpg");
        Files.write(photo.toPath(), ShadowPhotoCamera.picture);
        Activity feedback = openFeedback();
        RecyclerView images = feedback.findViewById(R.id.recyclerView);

        choosePhotoSource(feedback, "相册选择");
        ShadowActivity.IntentForResult picker = shadowOf(feedback).getNextStartedActivityForResult();
        // Feedback starts the picker with request code 51.
        assertEquals(51, picker.requestCode);
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // putIntentResult builds the result intent the picker would return, holding the picked
        // file's path.
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));

        waitUntil("the photo and an empty slot", () -> images.getChildCount() == 2);
        ((EditText) feedback.findViewById(R.id.inputField)).setText("相册里的照片");
        tapText(feedback.getWindow().getDecorView(), "提交");
        waitUntil("the feedback", () -> !account.feedbacks.isEmpty());
        // Reads the newest feedback entry, the one this test submitted.
        assertTrue(account.feedbacks.get(account.feedbacks.size() - 1).pics.startsWith("/img/"));
    }

    /** Personal tab → feedback, as the running app opens it. */
    private Activity openFeedback() {
        // Cleared, so the waits on account.feedbacks see only this test's submission.
        account.feedbacks.clear();
        return openFromPersonalTab(R.id.civFeedback, FeedbackActivity.class);
    }

    /** Taps the empty image slot and the source in the menu it opens. */
    private static void choosePhotoSource(Activity feedback, String source) {
        // While no photo has been added, child 0 is the empty slot that opens the source menu.
        tap(((RecyclerView) feedback.findViewById(R.id.recyclerView)).getChildAt(0));
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.lvAutoMenus);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Entries are matched on their code, which holds the source label passed in; the index
            // is used as both position and id.
            if (source.equals(((NameCodePair) menu.getAdapter().getItem(i)).code)) {
                menu.performItemClick(null, i, i);
                return;
            }
        }
        // Reached only when no menu entry has that label.
        throw new AssertionError("no " + source);
    }
}
