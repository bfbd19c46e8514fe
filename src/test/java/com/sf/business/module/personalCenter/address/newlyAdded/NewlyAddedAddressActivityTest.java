/*
 * Covers the new-address screen opened with intoType 1. The first test grants location permission
 * and simulates a device fix. A Geocoder shadow, registered through @Config, answers with a fixed
 * Guangdong/Shenzhen/Nanshan address, so the screen shows its area. The pasted text is split into
 * name, phone and street by the backend, and the save writes a contact to the account and sets
 * RESULT_OK. The second test feeds a small file through the camera and crop path and expects the
 * recognition refusal dialog.
 */
package com.sf.business.module.personalCenter.address.newlyAdded;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.business.module.send.SendStation;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.UserActions;
import com.yalantis.ucrop.UCrop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A new address as the address book's 新增地址 opens it (intoType the book's tab): its area from
 * the device's location, name, phone and street split from pasted text by the stand-in, saved; an
 * address photo, which the stand-in cannot read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NewlyAddedAddressActivityTest.StationGeocoder.class)
public class NewlyAddedAddressActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        SendStation.seed(backend, account);
    }

    @Test
    public void aReceiverFromPastedTextIsLocatedAndSaved() {
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the screen starts, so it can read the
        // simulated fix when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.95);
        // Sets the last known GPS location that the screen will read.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Activity screen = Robolectric.buildActivity(NewlyAddedAddressActivity.class,
                new Intent().putExtra("intoType", 1)).setup().get();
        View root = screen.getWindow().getDecorView();
        // The three area names from the geocoder appear joined with slashes.
        waitUntil("the located area", () -> visibleTexts(root).contains("广东省/深圳市/南山区"));

        ((EditText) screen.findViewById(R.id.etInputAddress)).setText("张三，13912345678，广东省深圳市南山区科技园3号");
        tapText(root, "识别");
        waitUntil("the split address", () -> visibleTexts(root).contains("张三"));
        tapText(root, "保存");

        waitUntil("the saved address", () -> !account.contacts.isEmpty());
        ContactsInfo saved = account.contacts.get(0);
        assertEquals("13912345678", saved.phone);
        // Only the street part is kept as the address; the province, city and district prefix of
        // the pasted text is dropped.
        assertEquals("科技园3号", saved.address);
        assertEquals("440305", saved.countyId);
        // Type 1 matches the intoType 1 the screen was opened with.
        assertEquals(1, saved.type);
        // The screen reports the save to its caller only after the contact is stored, so this is
        // awaited separately.
        waitUntil("the result", () -> shadowOf(screen).getResultCode() == Activity.RESULT_OK);
    }

    @Test
    public void anAddressPhotoIsRefusedForItCannotBeRead() throws Exception {
        Activity screen = Robolectric.buildActivity(NewlyAddedAddressActivity.class,
                new Intent().putExtra("intoType", 1)).setup().get();
        UserActions.tap(screen.findViewById(R.id.ivPhoto));
        UserActions.takePhoto(screen);
        // Taking the photo makes the screen start the crop screen for a result.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // the crop screen leaves its output where it was told
        File cropped = new File(((Uri) crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath());
        // The output's directory may not exist yet.
        cropped.getParentFile().mkdirs();
        Files.write(cropped.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});

        // The result intent is empty; the screen reads the cropped file from the output URI it
        // chose itself.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        waitUntil("the refusal", () -> dialogTexts().contains("暂不支持图片识别地址，请粘贴地址文字识别"));
    }

    /** The platform's reverse geocoding, which has no data here, for the station's spot. */
    @Implements(Geocoder.class)
    public static class StationGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("广东省");
            address.setLocality("深圳市");
            address.setSubLocality("南山区");
            return Collections.singletonList(address);
        }
    }
}
