package com.sf.business.module.dispatch.oneKeyHandover;

import static com.sylanor.eshoufaPlus.Start.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * 一键交接 from the workbench's function menu: the selected ready orders are handed over and leave
 * the list.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyHandoverActivityTest extends LoggedInScreenTest {

    @Before
    public void ready() {
        account.readyInputs.clear();
        for (String id : new String[]{"31", "32"}) {
            SendOrderReadyInput ready = new SendOrderReadyInput();
            ready.orderId = id;
            ready.mailno = "SF6000000" + id;
            account.readyInputs.add(ready);
        }
    }

    private static Activity open() {
        Activity screen = Robolectric.buildActivity(OneKeyHandoverActivity.class).setup().get();
        // Opening starts the refresh layout's animated auto-refresh.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    @Test
    public void theSelectedOrdersAreHandedOverAndLeaveTheList() {
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil("the ready orders", () -> list.getAdapter().getItemCount() >= 2);

        screen.findViewById(R.id.rlAllSelect).performClick();
        assertEquals("一键交接(2)", ((android.widget.TextView) screen.findViewById(R.id.tvComplete)).getText().toString());
        screen.findViewById(R.id.tvComplete).performClick();

        waitUntil("the handover", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(account.readyInputs.isEmpty());
        Activity reopened = open();
        waitUntil("the emptied list", () -> reopened.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void handingOverWithNothingSelectedAsksForASelection() {
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil("the ready orders", () -> list.getAdapter().getItemCount() >= 2);

        screen.findViewById(R.id.tvComplete).performClick();

        assertEquals("请先选择数据", ShadowToast.getTextOfLatestToast());
        assertEquals(2, account.readyInputs.size());
    }
}
