/*
 * Checks that pages opened in WebActivity load their URL into its web view, under a session that
 * LoggedInScreenTest issues before each test. Each test taps an entry on a screen, takes the
 * intent that screen started, and builds WebActivity from it. The test then reads the last URL
 * loaded through Robolectric's shadow of the web view and the title shown.
 */
package com.sf.business.web;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sf.api.bean.userSystem.BannerBean;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.personalSetting.PersonalSettingActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pages the app opens in WebActivity load in its web view: the clauses of the personal settings
 * and a workbench banner's page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends LoggedInScreenTest {

    @Test
    public void theClausesOfThePersonalSettingsLoadWithTheirTitles() {
        Activity settings = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();

        tapText(settings.getWindow().getDecorView(), "隐私政策");
        // Each intent is taken before the next tap, so the two screens get their own intents in
        // order.
        Activity privacy = open(shadowOf(settings).getNextStartedActivity());
        tapText(settings.getWindow().getDecorView(), "用户协议");
        Activity agreement = open(shadowOf(settings).getNextStartedActivity());

        assertEquals("https://clause.example/img/privacy/privacy.html", loadedUrl(privacy));
        assertTrue(visibleTexts(privacy.getWindow().getDecorView()).contains("隐私政策"));
        assertEquals("https://clause.example/img/privacy/userAgreement.html", loadedUrl(agreement));
        assertTrue(visibleTexts(agreement.getWindow().getDecorView()).contains("用户协议"));
    }

    @Test
    public void aWorkbenchBannerOpensItsPage() {
        BannerBean banner = new BannerBean();
        banner.imagePath = backend.baseUrl() + "/img/banner.png";
        banner.linkPath = backend.baseUrl() + "/activity/spring.html";
        // The banner goes into the store before HomeActivity is built, so the home screen's banner
        // request returns it.
        backend.store().addBanner(banner);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup banners = home.findViewById(R.id.banner);
        // LoggedInScreenTest seeds no other banners, so exactly one child means this banner has
        // been laid out.
        waitUntil("the banner", () -> banners.isShown() && banners.getChildCount() == 1);

        tap(banners.getChildAt(0));
        Activity page = open(shadowOf(home).getNextStartedActivity());

        assertEquals(banner.linkPath, loadedUrl(page));
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("活动详情"));
    }

    private static Activity open(Intent intent) {
        // Fails early if the tap opened anything other than WebActivity.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String loadedUrl(Activity page) {
        WebView view = page.findViewById(R.id.scrollWebView);
        return shadowOf(view).getLastLoadedUrl();
    }
}
