/*
 * Runs the album path of a new address's photo from end to end. A real PNG is written and then
 * picked through the photo menu's 相册选择 item. The crop screen launched for it runs, and the cropped
 * file goes back to the address screen, which submits it for recognition and shows the backend's
 * refusal. Native graphics mode lets the bitmap be encoded and the crop screen decode and draw it.
 * The picker's and cropper's results are passed back to the address screen by hand, using the
 * intents it started.
 */
package com.sf.business.module.personalCenter.address.newlyAdded;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ListView;

import app.ui.dialog.NameCodePair;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.UserActions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the code crops a photo: a new address's photo, picked from the album, goes to the crop
 * screen, which crops it (native graphics: it decodes and draws the photo), and the cropped
 * picture is sent for address recognition, which the stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressPhotoCropTest extends LoggedInScreenTest {

    @Test
    public void aPickedPhotoIsCroppedAndSentForRecognition() throws Exception {
        // A 40×30 white bitmap written as PNG into the app's files directory gives the cropper a
        // real image to decode.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "address.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity screen = Robolectric.buildActivity(NewlyAddedAddressActivity.class,
                new Intent().putExtra("intoType", 2)).setup().get();

        tap(screen.findViewById(R.id.ivPhoto));
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.lvAutoMenus);
        // Checks that position 1 really is the album item before clicking it by position.
        assertEquals("相册选择", ((NameCodePair) menu.getAdapter().getItem(1)).code);
        menu.performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // Replies to the picker's request with a one-item list built through the picker library's
        // own result format.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));

        // Picking a photo makes the screen start the crop screen for a result.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(52, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop input must be the picked file itself.
        assertEquals(Uri.fromFile(photo), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // The crop screen, started with the app's intent, loads the photo; its done icon crops it.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The done icon appears only once the crop screen has built its menu, so the test waits
        // for it.
        waitUntil("the photo to crop", () -> cropper.findViewById(R.id.menu_crop) != null);
        UserActions.tap(cropper.findViewById(R.id.menu_crop));
        waitUntil("the cropped photo", cropper::isFinishing);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A non-empty file at the output URI shows that the crop was actually written.
        assertTrue(new File(output.getPath()).length() > 0);
        // Passes the cropper's own result code and intent back to the address screen, as the
        // framework would on return.
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        waitUntil("the recognition's answer", () -> dialogTexts().contains("暂不支持图片识别地址，请粘贴地址文字识别"));
    }
}
