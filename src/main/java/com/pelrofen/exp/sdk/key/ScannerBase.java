/*
 * Wraps authenticate with static state shared by all instances: after a success init returns the
 * cached 0 without rechecking, failures retry on the next call, and destroy releases the native
 * engine and re-arms init.
 */
package com.pelrofen.exp.sdk.key;

import android.app.Application;

import com.pelrofen.nativelib.ExpScanner;

public abstract class ScannerBase extends AuthChecker {

    private static boolean initialized;
    private static int authResult;

    public int init(Application application, String authCode) {
        if (!initialized) {
            if (authCode == null)
                return -1;
            authResult = super.authenticate(application, authCode);
            if (authResult == 0)
                initialized = true;
        }
        return authResult;
    }

    public void destroy() {
        ExpScanner.Destroy();
        initialized = false;
    }
}
