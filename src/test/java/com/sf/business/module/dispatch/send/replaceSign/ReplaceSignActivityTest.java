/*
 * Covers signing by proxy, extending the sign-screen path from SendSignActivityTest. The test
 * draws a signature, taps 代签, and rebuilds the proxy screen from the intent the sign screen
 * started for a result. The account's proxy tags are cleared, and seeded where needed, in each
 * test. The screen lists these tags, and adding a tag writes into the same list, which the tests
 * read back.
 */
package com.sf.business.module.dispatch.send.replaceSign;

import static com.sf.business.module.dispatch.send.SendSignActivityTest.draw;
import static com.sf.business.module.dispatch.send.SendSignActivityTest.openFromTheDispatchTab;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.order;
import static com.sf.business.module.home.dispatch.DispatchFragmentTest.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing by proxy: the sign screen's "代签" takes the signature to the proxy-tag screen, where a
 * signer and a place are chosen (and new tags kept) before the parcel is signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaceSignActivityTest extends LoggedInScreenTest {

    @Test
    public void aChosenSignerAndPlaceSignTheParcelOutByProxy() {
        // Clearing first keeps tags from an earlier test out of the screen's list.
        account.insteadSigns.clear();
        // 门卫 (type 1) serves as the signer and 小区门口 (type 2) as the place, which the enabled check
        // below relies on.
        account.insteadSigns.add(tag("t1", 1, "门卫"));
        account.insteadSigns.add(tag("t2", 2, "小区门口"));
        Activity proxy = openFromTheSignScreen("SF950");

        // Choosing only the signer leaves 确认 disabled.
        tapText(proxy.getWindow().getDecorView(), "门卫");
        // 确认 is not enabled until a place is chosen too.
        assertFalse(Start.textViews(proxy.getWindow().getDecorView()).stream()
                .filter(view -> "确认".contentEquals(view.getText())).findFirst().get().isEnabled());
        tapText(proxy.getWindow().getDecorView(), "小区门口");
        // With both chosen, 确认 signs the parcel out.
        tapText(proxy.getWindow().getDecorView(), "确认");

        waitUntil("the parcel signed out", () -> order("SF950").type == 4);
        // A proxy signature records signType 1.
        assertEquals(1, order("SF950").signType);
        assertTrue(order("SF950").signsUrl.startsWith("/img/"));
    }

    @Test
    public void aNewTagIsKeptOnceAndShown() {
        // Starts with no tags, so the new one becomes the first entry.
        account.insteadSigns.clear();
        Activity proxy = openFromTheSignScreen("SF951");

        addTag(proxy, "快递柜");
        waitUntil("the new tag", () -> texts(proxy).contains("快递柜"));
        // The tag reaches the account list as well as the screen.
        assertEquals("快递柜", account.insteadSigns.get(0).signContent);
        // The second identical add is sent through the same dialog.
        addTag(proxy, "快递柜");

        // Refused on the screen ("不可重复添加相同内容").
        assertEquals(1, account.insteadSigns.size());
    }

    /**
     * The sign screen is prepared with a drawn stroke, because 代签 takes that signature along.
     */
    private static Activity openFromTheSignScreen(String waybill) {
        Activity sign = openFromTheDispatchTab(waybill);
        draw(sign.findViewById(R.id.signatureView));
        tapText(sign.getWindow().getDecorView(), "代签");
        // The tab's own start of the sign screen comes first in the queue.
        waitUntil("the proxy screen", () -> shadowOf(sign).peekNextStartedActivityForResult() != null
                && (ReplaceSignActivity.class.getName().equals(shadowOf(sign).peekNextStartedActivityForResult().intent.getComponent().getClassName())
                || shadowOf(sign).getNextStartedActivityForResult() == null));
        // The wait above consumes each queued start that is not the proxy screen, so this call
        // returns the proxy screen's intent.
        Intent opened = shadowOf(sign).getNextStartedActivityForResult().intent;
        Activity proxy = Robolectric.buildActivity(ReplaceSignActivity.class, opened).setup().get();
        // 添加 appears once the tag list has loaded.
        waitUntil("the tags", () -> texts(proxy).contains("添加"));
        return proxy;
    }

    private static void addTag(Activity proxy, String text) {
        tapText(proxy.getWindow().getDecorView(), "添加");
        // The input dialog is the latest one shown after 添加 is tapped.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.inputField)).setText(text);
        tapText(dialog, "保存");
    }

    /**
     * Only id, type and text are filled in.
     */
    private static InsteadInfoBean tag(String id, int type, String text) {
        InsteadInfoBean tag = new InsteadInfoBean();
        tag.id = id;
        tag.type = type;
        tag.signContent = text;
        return tag;
    }
}
