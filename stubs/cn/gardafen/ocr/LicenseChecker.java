package cn.gardafen.ocr;

import android.content.Context;

/**
 * Stand-in for the OCR SDK's local licence check (licence file bound to the package name), which
 * is not part of the sources. There is no licence for this build, so the check always refuses and
 * ExpressPredictor.init takes its own failure path.
 */
public class LicenseChecker {

    public static boolean check(Context context) {
        return false;
    }
}
