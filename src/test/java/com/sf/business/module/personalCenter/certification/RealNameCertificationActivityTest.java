/*
 * Tests real-name certification both ways. In the first, the screen opens with intoType 1 and a
 * contact, the phone field is filled from that contact, and a typed ID number is checked and then
 * certified. The screen then closes and returns the contact marked certified. In the second, a
 * Default_Phone extra opens the screen, the user switches to 上传图片 and takes both ID photos, and
 * the confirm button requires the back photo. Each certification is stored in the account under
 * its phone.
 */
package com.sf.business.module.personalCenter.certification;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;
import static com.sylanor.eshoufaPlus.UserActions.takePhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.util.AesCrypto;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.RealNameCertification;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-name certification, by name, phone and ID number (for a contact of the address book, which
 * comes back certified) or by the two photos of the ID card (from the personal tab, with the
 * station's phone).
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameCertificationActivityTest extends LoggedInScreenTest {

    @Test
    public void aContactIsCertifiedByNameAndIdNumber() {
        ContactsInfo contact = new ContactsInfo();
        contact.name = "李四";
        contact.phone = "13900139000";
        Intent intent = new Intent().putExtra("intoType", 1).putExtra("intoData", contact);
        Activity screen = Robolectric.buildActivity(RealNameCertificationActivity.class, intent).setup().get();
        // The phone field is filled from the passed contact.
        assertEquals("13900139000", ((EditText) screen.findViewById(R.id.etPhone)).getText().toString());

        ((EditText) screen.findViewById(R.id.etIdCard)).setText("44030519900101123");
        tap(screen.findViewById(R.id.ccvReadStatus));
        tapText(screen.getWindow().getDecorView(), "确定");
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.etIdCard)).setText("44030519900101123X");
        tapText(screen.getWindow().getDecorView(), "确定");

        waitUntil("the screen to close", screen::isFinishing);
        // The certified contact comes back as the intoData extra of the result.
        ContactsInfo certified = (ContactsInfo) shadowOf(screen).getResultIntent().getSerializableExtra("intoData");
        assertEquals("1", certified.certification);
        RealNameCertification kept = account.certifications.get("13900139000");
        assertEquals("李四", kept.cardName);
        // The kept ID number equals AesCrypto.encrypt of the typed value, so it is stored
        // encrypted.
        assertEquals(AesCrypto.encrypt("44030519900101123X"), kept.cardId);
    }

    @Test
    public void theStationIsCertifiedByTheTwoPhotosOfItsIdCard() throws Exception {
        Intent intent = new Intent().putExtra("Default_Phone", "13800138001");
        Activity screen = Robolectric.buildActivity(RealNameCertificationActivity.class, intent).setup().get();
        tapText(screen.getWindow().getDecorView(), "上传图片");
        // Switching to photos shows the photo view and hides the typed-number view.
        assertTrue(screen.findViewById(R.id.llPhotoTypeView).isShown());
        assertFalse(screen.findViewById(R.id.llInputTypeView).isShown());

        tap(screen.findViewById(R.id.ivIdCardFront));
        takePhoto(screen);
        tapText(screen.getWindow().getDecorView(), "确定");
        // Only the front photo has been taken, so confirming asks for the back first.
        assertEquals("请先拍摄身份证背面（国徽面）照", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.ivIdCardBehind));
        takePhoto(screen);
        // The read-status control is ticked only after both photos.
        tap(screen.findViewById(R.id.ccvReadStatus));
        tapText(screen.getWindow().getDecorView(), "确定");

        waitUntil("the screen to close", screen::isFinishing);
        RealNameCertification kept = account.certifications.get("13800138001");
        assertTrue(kept.avatarUrl.startsWith("/img/"));
        assertTrue(kept.nationalEmblemUrl.startsWith("/img/"));
        // No ID number was typed in photo mode, so none is kept.
        assertNull(kept.cardId);
    }
}
