/*
 * Tests the store information screen against account.network and an area table seeded into the
 * backend store. The class seed adds two districts under city 440300, one town under 440305 and
 * two under 440306. Each test then resets account.network to a store in 440305 and 440305001,
 * because saving overwrites it. areaPicker opens the two-wheel dialog and tapBelowCentre moves a
 * wheel on. The tests use them to go from 南山区/粤海街道 to 宝安区 and its towns, then check what saving
 * writes back.
 */
package com.sf.business.module.personalCenter.storeInfo;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.settle;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;
import static com.sylanor.eshoufaPlus.UserActions.takePhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import backend.Store;

import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.business.utils.view.CustomItemView;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The store information that the personal tab's header opens: the store's details from the
 * stand-in, edited, its photo uploaded and its district and town picked, then saved.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        Store store = backend.store();
        // The second value links each area to its parent: both districts to 440300, and each town
        // to its district's code.
        store.addArea(new AddressAreaEntity(440305, 440300, "440305", 4, "南山区", "440305"));
        store.addArea(new AddressAreaEntity(440306, 440300, "440306", 4, "宝安区", "440306"));
        store.addArea(new AddressAreaEntity(440305001, 440305, "440305001", 5, "粤海街道", "440305001"));
        store.addArea(new AddressAreaEntity(440306001, 440306, "440306001", 5, "新安街道", "440306001"));
        store.addArea(new AddressAreaEntity(440306002, 440306, "440306002", 5, "西乡街道", "440306002"));
    }

    /** Each test starts from the same store: the tests save over it. */
    @Before
    public void network() {
        // The photo URL points at the backend's own base URL. The business type 7 is checked below
        // as shown by the screen as 便利店.
        account.network = new NetworkBaseInfoByUserIdBean(440300, 440305, "南山区", 440305001, "粤海街道",
                backend.baseUrl() + "/img/none.png", "星光驿站", "科技园 1 号", "13800138001", null, null, null);
        account.network.setProvinceName("广东省");
        account.network.setCityName("深圳市");
        account.network.setBusinessType(7);
    }

    @Test
    public void theStoresDetailsPhotoAndAreaAreChanged() throws Exception {
        Activity screen = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        CustomItemView name = screen.findViewById(R.id.remarkItem);
        waitUntil("the store's details", () -> "星光驿站".equals(name.getText()));
        // The region line joins the province, city, district and town names in that order.
        assertEquals("广东省深圳市南山区粤海街道", ((CustomItemView) screen.findViewById(R.id.phoneItem)).getText());
        assertEquals("便利店", ((CustomItemView) screen.findViewById(R.id.emailItem)).getText());

        // Only the name is edited here; the address is checked after saving to show it was kept.
        name.setText("星光驿站宝安店");
        tap(screen.findViewById(R.id.ivStoreIcon));
        takePhoto(screen);
        // The uploaded photo is stored as 1.jpg. settle then runs pending work before the picker
        // is opened.
        waitUntil("the uploaded photo", () -> backend.store().file("1.jpg") != null);
        settle();

        Dialog picker = areaPicker(screen);
        // One tap moves the district wheel from 南山区 to 宝安区. After settling, the town wheel lists
        // 宝安区's two towns, and one tap moves it from 新安街道 to 西乡街道.
        tapBelowCentre(picker.findViewById(R.id.wheelview1));
        settle();
        tapBelowCentre(picker.findViewById(R.id.wheelview2));
        tapText(picker, "确定");
        assertEquals("广东省深圳市宝安区西乡街道", ((CustomItemView) screen.findViewById(R.id.phoneItem)).getText());

        tapText(screen.getWindow().getDecorView(), "保存");
        // account.network is read only after the screen closes, so it reflects the save.
        waitUntil("the screen to close", screen::isFinishing);
        NetworkBaseInfoByUserIdBean saved = account.network;
        assertEquals("星光驿站宝安店", saved.getNetworkName());
        assertEquals(Integer.valueOf(440306), saved.getDistrictCode());
        assertEquals("西乡街道", saved.getTownName());
        // The photo now ends with /img/1.jpg, the upload from this test, not the none.png it
        // started with.
        assertTrue(saved.getNetworkPhoto().endsWith("/img/1.jpg"));
        assertEquals("科技园 1 号", saved.getAddress());
    }

    @Test
    public void aNewDistrictIsSavedWithItsOwnTown() {
        Activity screen = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        waitUntil("the store's details", () -> !((CustomItemView) screen.findViewById(R.id.remarkItem)).getText().isEmpty());

        Dialog picker = areaPicker(screen);
        // Only the district wheel moves. Confirming without touching the town wheel must save
        // 宝安区's first town, 新安街道 with code 440306001, not the earlier 粤海街道.
        tapBelowCentre(picker.findViewById(R.id.wheelview1));
        settle();
        tapText(picker, "确定");
        tapText(screen.getWindow().getDecorView(), "保存");

        waitUntil("the screen to close", screen::isFinishing);
        assertEquals(Integer.valueOf(440306), account.network.getDistrictCode());
        assertEquals("新安街道", account.network.getTownName());
        assertEquals(Integer.valueOf(440306001), account.network.getTownCode());
    }

    @Test
    public void aStoreWithoutANameIsNotSaved() {
        Activity screen = Robolectric.buildActivity(StoreInfoActivity.class).setup().get();
        CustomItemView name = screen.findViewById(R.id.remarkItem);
        waitUntil("the store's details", () -> !name.getText().isEmpty());
        String before = name.getText();

        // With an empty name, saving only shows the 店铺名称不能为空 toast, and account.network keeps its
        // earlier name.
        name.setText("");
        tapText(screen.getWindow().getDecorView(), "保存");

        assertEquals("店铺名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, account.network.getNetworkName());
    }

    /** Taps the store info's 所在地区 and waits for the district and town picker it opens. */
    public static Dialog areaPicker(Activity info) {
        // The wait also needs wheelview2 inside the dialog, so any other dialog that happens to be
        // showing is not taken for the picker.
        tapText(info.getWindow().getDecorView(), "所在地区");
        waitUntil("the area picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheelview2) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A tap on the lowest row of a wheel, which moves it on by at least one item. */
    public static void tapBelowCentre(View wheel) {
        // A down and an up at the same time and point make a tap. y is the last pixel row inside
        // the wheel and x is 10 pixels from its left edge.
        long now = SystemClock.uptimeMillis();
        float y = wheel.getHeight() - 1;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
