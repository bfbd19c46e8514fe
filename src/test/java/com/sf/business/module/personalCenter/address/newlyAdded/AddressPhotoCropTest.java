package com.sf.business.module.personalCenter.address.newlyAdded;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tap;

import static org.junit.Assert.assertEquals;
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
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the code crops a photo: a new address's photo, picked from the album, goes to the crop
 * screen, and the cropped picture is sent for address recognition, which the stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressPhotoCropTest extends LoggedInScreenTest {

    @Test
    public void aPickedPhotoIsCroppedAndSentForRecognition() throws Exception {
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
        assertEquals("相册选择", ((NameCodePair) menu.getAdapter().getItem(1)).code);
        menu.performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));

        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(52, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // What the crop screen writes and returns.
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        new File(output.getPath()).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        waitUntil("the recognition's answer", () -> dialogTexts().contains("暂不支持图片识别地址，请粘贴地址文字识别"));
    }
}
