/*
 * Application subclass that extends the base class's two start-up hooks. initCore adds debug
 * tooling only when AppConfig.DEBUG is set. initMainProcess sets up logging, crash reporting, the
 * browser-kernel SDK, the network base URL, a global RxJava error handler, and push plus
 * analytics. Each hook calls its super first, so base setup runs before these additions.
 */
package com.sylanor.eshoufaPlus;

import app.core.frame.NetConfig;
import app.common.LogUtils;
import app.debug.tools.DebugHelper;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.sf.frame.base.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.sylanor.eshoufaPlus.crash.AppCrashHandleCallback;

import java.util.HashMap;

public class App extends BaseApplication {


    @Override
    protected void initCore() {
        super.initCore();
        if (AppConfig.DEBUG) {
            DebugHelper.init(this);
        }
    }

    @Override
    protected void initMainProcess() {
        super.initMainProcess();

        LogUtils.init(AppConfig.DEBUG);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setCrashHandleCallback(new AppCrashHandleCallback());
        // The strategy carries the crash callback into the SDK, and the third argument turns on
        // the SDK's debug flag.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);


        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);

        NetConfig.setBaseUrl("https://app.example");

        // Without a global handler, RxJava rethrows errors it cannot deliver and crashes the app.
        // Here they are reported as caught exceptions instead, and a failure while reporting is
        // only logged.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
            try {
                CrashReport.postCatchedException(throwable);
            } catch (Throwable e) {
                LogUtils.logThrowable(e);
            }
        });


        // Push and analytics failures are caught so they cannot stop start-up. stopCrashHandler
        // turns off analytics' own crash capture, which leaves crashes to the crash-report SDK set
        // up above.
        try {
            JPushInterface.setDebugMode(AppConfig.DEBUG);
            JPushInterface.init(this);
            JAnalyticsInterface.init(this);
            JAnalyticsInterface.stopCrashHandler(this);
        } catch (Throwable throwable) {
            LogUtils.logThrowable(throwable);
        }
    }
}
