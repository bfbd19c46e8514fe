/*
 * One test opens the scanner with a title and a hint in its intent, feeds it a code through the
 * camera helpers of the warehousing test, and checks the result it hands back. backCamera is
 * called before the activity is built, and scan then delivers the code. The screen then finishes
 * with RESULT_OK and the code in the intoData extra.
 */
package com.sf.business.module.scanBarcode;

import static com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest.backCamera;
import static com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest.scan;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The scan entry of the workbench's search bar: one scanned code goes back to the screen that
 * asked for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanBarcodeActivityTest {

    @Test
    public void theScannedCodeIsHandedBack() throws Exception {
        backCamera();
        // intoData carries the title the screen shows and intoData2 carries the hint; the result
        // uses the same intoData key for the code.
        Intent intent = new Intent().putExtra("intoData", "扫描运单").putExtra("intoData2", "请扫描运单条码");
        Activity screen = Robolectric.buildActivity(ScanBarcodeActivity.class, intent).setup().get();
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("扫描运单"));

        scan(screen, "SF100200399");

        // The screen finishes by itself after one code, so no tap is needed to return the result.
        waitUntil("the handed-back code", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("SF100200399", shadowOf(screen).getResultIntent().getStringExtra("intoData"));
    }
}
