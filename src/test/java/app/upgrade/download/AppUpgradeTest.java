/*
 * Checks the upgrade flow against a newer version published in the backend store. In one test,
 * About's version check posts its answer over RxBus; in the other, MainActivity prompts, downloads
 * the stored APK and starts its install. Before each test, a 20000-byte APK is stored and set as
 * the latest version, the UpgradeManager singleton is dropped and FileProvider's cached roots are
 * cleared. The roots are cleared again after each test, so no test resolves files against another
 * test's folders.
 */
package app.upgrade.download;

import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;
import static com.sylanor.eshoufaPlus.Start.waitUntil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ProgressBar;

import app.common.KeyValue;
import app.common.RxBus;

import com.sf.api.bean.QueryVersionInfo;
import com.sf.api.bean.upgrade.UpgradeInfo;
import com.sf.business.module.personalSetting.accountSecurity.about.AboutNewActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.main.MainActivity;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app upgrade against a newer version stored on the stand-in: About's version check, and the
 * prompt, download with its progress and install that MainActivity's presenter runs (MainActivity is
 * declared but nothing in the running app starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeTest extends LoggedInScreenTest {

    /**
     * Filled with a fixed pattern so the downloaded file can be compared with it byte for byte.
     */
    private final byte[] apk = new byte[20000];

    @Before
    public void storeANewerVersion() throws Exception {
        for (int i = 0; i < apk.length; i++) {
            // Byte i is the low eight bits of i*31; for example, i=9 gives 279, stored as 23.
            apk[i] = (byte) (i * 31);
        }
        QueryVersionInfo latest = new QueryVersionInfo();
        latest.deviceVersion = "2.1.0";
        latest.whetherUpdate = "1";
        latest.remark = "修复打印问题";
        // The download URL is the backend's download route plus the file name addFile returned;
        // the install test reads that name back from the URL.
        latest.deviceUrl1 = backend.baseUrl() + "/download/" + backend.store().addFile(".apk", apk);
        backend.store().latestVersion = latest;
        // Its API clients were made for an earlier test's stand-in.
        UpgradeManager.instance = null;
        // Also run before each test, so a cache left by an earlier test class is gone before this
        // test starts.
        forgetFileProviderRoots();
    }

    /** The file provider keeps the roots it read, which are another test's data folders. */
    @After
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field of FileProvider reached by reflection; getDeclaredField
        // throws if the field does not exist.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void aboutsVersionCheckFindsTheNewerVersion() {
        Activity about = Robolectric.buildActivity(AboutNewActivity.class).setup().get();
        List<UpgradeInfo> answers = new ArrayList<>();
        // The check's result arrives as an "appUpgrade" event on the bus rather than as a return
        // value, so the subscriber collects those events.
        RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue event) {
                if ("appUpgrade".equals(event.key)) {
                    answers.add((UpgradeInfo) event.value);
                }
            }
        });

        tapText(about.getWindow().getDecorView(), "检查更新");

        waitUntil("the version check's answer", () -> !answers.isEmpty());
        UpgradeInfo info = answers.get(0);
        assertTrue(info.isUpdate);
        assertEquals("2.1.0", info.version);
        assertEquals("修复打印问题", info.upgradeContent);
        assertEquals(backend.store().latestVersion.deviceUrl1, info.url);
        // Besides finding the version, the check must not toast that the app is already up to
        // date.
        assertNotEquals("当前已是最新版本,无需更新!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUpgradeIsPromptedDownloadedAndInstalled() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The permissions are granted before MainActivity starts, so it finds them already held.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.INTERNET);
        // Starting MainActivity is enough: the prompt showing the stored remark comes from its
        // presenter's check.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the upgrade prompt", () -> dialogTexts().contains("修复打印问题"));

        tapText(ShadowDialog.getLatestDialog(), "开始更新");

        // The install shows up as a started activity, which is only recorded once the download has
        // finished.
        waitUntil("the install", () -> shadowOf(application).peekNextStartedActivity() != null);
        Intent install = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The name is everything after the last slash of the download URL; the URI must end with
        // YSF/ followed by that name under the file provider's external root.
        String name = backend.store().latestVersion.deviceUrl1.substring(backend.store().latestVersion.deviceUrl1.lastIndexOf('/') + 1);
        assertTrue(install.getData().toString(), install.getData().toString()
                .matches("content://com\\.sylanor\\.eshoufaPlus\\.fileprovider/external/.*YSF/" + name));
        File downloaded = new File(UpgradeManager.getInstance().getUpgradeInfo().filePath);
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        ProgressBar progress = ShadowDialog.getLatestDialog().findViewById(R.id.pbUpgradeProgress);
        // The progress bar stays at 100 once the download completes.
        assertEquals(100, progress.getProgress());
        assertTrue(dialogTexts().contains("下载完成，开始安装？"));
    }
}
