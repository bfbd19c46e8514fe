/*
 * Before each test the account's send times are reset to one entry, 18:00 with id 1, and open()
 * waits for that single row. pickHour opens the add panel from the "添加发送时间" item and collects
 * every WheelView under the window with a depth-first walk. It sets the fourth wheel to the hour
 * and taps "添加". One test expects 08:00 to be added and then deletes the first row through its
 * swipe layout. The other picks 18 again and expects the refusal dialog with the account
 * unchanged.
 */
package com.sf.business.module.notice.customSendTime;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.daimajia.swipe.SwipeLayout;
import com.sf.api.bean.userSystem.SendV2SelectByNetworkIdBean;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom send times of the notice settings: a time picked on the hour is added, a row's delete
 * removes it, and a time already there is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomSendTimeActivityTest extends LoggedInScreenTest {

    /**
     * Runs before each test, not once per class, so the time added and the deletion made in one
     * test do not reach the other.
     */
    @Before
    public void seedTimes() {
        account.sendTimes.clear();
        SendV2SelectByNetworkIdBean time = new SendV2SelectByNetworkIdBean();
        time.setId("1");
        time.setSendTime("18:00");
        account.sendTimes.add(time);
    }

    @Test
    public void aPickedHourIsAddedAndADeletedOneGoes() {
        Activity screen = open();

        pickHour(screen, 8);
        waitUntil("the added time", () -> visibleTexts(screen.getWindow().getDecorView()).contains("08:00"));
        // Index 1: the account holds the new time after the seeded 18:00.
        assertEquals("08:00", account.sendTimes.get(1).getSendTime());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        ((SwipeLayout) list.getChildAt(0).findViewById(R.id.swipeLayout)).open(false);
        tapText(list.getChildAt(0), "删除");
        // 18:00 is left afterwards, so the deleted first row was 08:00. The list shows the earlier
        // time first even though the account holds it second.
        waitUntil("the deleted time", () -> rows(screen) == 1);
        assertEquals("18:00", account.sendTimes.get(0).getSendTime());
    }

    @Test
    public void aTimeAlreadyThereIsRefused() {
        Activity screen = open();

        pickHour(screen, 18);

        waitUntil("the refusal", () -> dialogTexts().contains("该发送时间已存在"));
        // The account still holds only the seeded 18:00 after the refusal.
        assertEquals(1, account.sendTimes.size());
    }

    private static Activity open() {
        Activity screen = Robolectric.buildActivity(CustomSendTimeActivity.class).setup().get();
        waitUntil("the saved time", () -> rows(screen) == 1);
        return screen;
    }

    /**
     * The wheel at index 3 takes the hour, and the item index equals the hour: item 8 yields 08:00
     * and item 18 the existing 18:00.
     */
    private static void pickHour(Activity screen, int hour) {
        tapText(screen.findViewById(R.id.itemView), "添加发送时间");
        List<WheelView> wheels = wheels(screen.getWindow().getDecorView());
        wheels.get(3).setCurrentItem(hour);
        tapText(screen.getWindow().getDecorView(), "添加");
    }

    private static int rows(Activity screen) {
        RecyclerView.Adapter adapter = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        return adapter == null ? -1 : ((app.ui.adapter.SendTimeAdapter) adapter).getDataCount();
    }

    /**
     * The walk visits children in index order, so the list follows layout order. It stops at each
     * WheelView and does not search inside it.
     */
    private static List<WheelView> wheels(View view) {
        List<WheelView> found = new ArrayList<>();
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
