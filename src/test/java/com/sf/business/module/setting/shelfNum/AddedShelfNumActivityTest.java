/*
 * Checks the add-shelf-number screen end to end, with native graphics so the barcode is a real
 * bitmap. Typing C3 and 2 and tapping 生成条形码 should join them as C3-2. It should save that to the
 * account's shelf names and show it as the title and as a barcode that ZXing decodes back to the
 * same text. It should also hand back a TakeNumRuleEntity carrying the saved id. A second screen
 * given the same input must get the 货架号已存在 refusal.
 */
package com.sf.business.module.setting.shelfNum;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sf.api.bean.userSystem.TakeNumSetting;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A shelf number made of the typed shelf and layer: saved by the stand-in, drawn as a barcode and
 * handed back; a number the network already has is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddedShelfNumActivityTest extends LoggedInScreenTest {

    @Test
    public void theShelfNumberIsSavedDrawnAndHandedBack() throws Exception {
        Activity screen = Robolectric.buildActivity(AddedShelfNumActivity.class).setup().get();
        // The confirm button's text is the signal that the barcode step has finished.
        TextView button = screen.findViewById(R.id.tvConfirm);

        ((EditText) screen.findViewById(R.id.inputSecond)).setText("C3");
        ((EditText) screen.findViewById(R.id.inputFirst)).setText("2");
        tapText(screen.getWindow().getDecorView(), "生成条形码");

        // Generation is asynchronous; once the button reads 打印条形码 the image, the saved entry and
        // the result can all be read.
        waitUntil("the barcode", () -> "打印条形码".contentEquals(button.getText()));
        // The second input comes first in the number: inputSecond C3 and inputFirst 2 give C3-2.
        assertEquals("C3-2", ((TextView) screen.findViewById(R.id.titleText)).getText().toString());
        Bitmap barcode = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageIcon)).getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are copied row by row with the width as stride, then turned
        // into luminance for ZXing; HybridBinarizer thresholds them and MultiFormatReader tries
        // every format it knows, so the test does not fix the barcode type.
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        LuminanceSource source = new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels);
        assertEquals("C3-2", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        // The last entry is taken as the one this screen saved.
        TakeNumSetting saved = account.shelfNames.get(account.shelfNames.size() - 1);
        assertEquals("C3-2", saved.shelfName);
        TakeNumRuleEntity handedBack = (TakeNumRuleEntity) shadowOf(screen).getResultIntent().getSerializableExtra("intoData");
        // Matching ids ties the handed-back entity to the saved record, not just to the typed
        // text.
        assertEquals(saved.id, handedBack.id);

        // A fresh screen is built because the first one has switched to printing; C3-2 now exists
        // in the account, so this attempt must be refused.
        Activity again = Robolectric.buildActivity(AddedShelfNumActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.inputSecond)).setText("C3");
        ((EditText) again.findViewById(R.id.inputFirst)).setText("2");
        tapText(again.getWindow().getDecorView(), "生成条形码");
        waitUntil("the refusal", () -> dialogTexts().contains("货架号已存在"));
    }
}
