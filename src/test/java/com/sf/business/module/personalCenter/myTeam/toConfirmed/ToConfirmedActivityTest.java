/*
 * Checks the approval of sub-networks. The waiting list shows only networks at approval status 0.
 * The details screen, opened with intoType 2 from that list or with intoType 1 for an edit, writes
 * its decision or edit back into the account. decide walks one network from its list row to the
 * details and back by hand, because Robolectric only records started activities; network builds
 * each seeded bean from JSON.
 */
package com.sf.business.module.personalCenter.myTeam.toConfirmed;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sf.api.bean.userSystem.GetNetworkDetailsBean;
import com.sf.business.module.personalCenter.myTeam.approvalDetails.ApprovalDetailsActivity;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The sub-networks waiting to be confirmed (my team's "待确认"): one is opened, passed or turned
 * down in its details, and leaves the list; a confirmed network's details are edited from my team.
 */
@RunWith(RobolectricTestRunner.class)
public class ToConfirmedActivityTest extends LoggedInScreenTest {

    /**
     * Runs once for the class: n-1 is already passed (2), while n-2 and n-3 are waiting (0).
     */
    @BeforeClass
    public static void seed() {
        account.subNetworks.add(network("n-1", "星光一站", "2"));
        account.subNetworks.add(network("n-2", "星光二站", "0"));
        account.subNetworks.add(network("n-3", "星光三站", "0"));
    }

    @Test
    public void waitingNetworksArePassedOrTurnedDown() {
        Activity screen = Robolectric.buildActivity(ToConfirmedActivity.class).setup().get();
        waitUntil("the waiting networks", () -> visibleTexts(screen.getWindow().getDecorView()).contains("星光三站"));
        // n-1, at status 2, is not waiting, so it stays out of the list.
        assertFalse(visibleTexts(screen.getWindow().getDecorView()).contains("星光一站"));

        // Passing n-2 sets its status to 2 and removes it from the list.
        decide(screen, "星光二站", "通过");
        waitUntil("the passed network to leave", () -> !visibleTexts(screen.getWindow().getDecorView()).contains("星光二站"));
        assertEquals("2", account.subNetworks.get(1).getApprovalStatus());

        // Turning n-3 down sets its status to 1.
        decide(screen, "星光三站", "驳回");
        waitUntil("the list to empty", () -> !visibleTexts(screen.getWindow().getDecorView()).contains("星光三站"));
        assertEquals("1", account.subNetworks.get(2).getApprovalStatus());
    }

    @Test
    public void aNetworksDetailsAreEdited() {
        // intoType 1 opens n-1 for editing rather than for a decision.
        Intent intent = new Intent().putExtra("intoData", "n-1").putExtra("intoType", 1);
        Activity details = Robolectric.buildActivity(ApprovalDetailsActivity.class, intent).setup().get();
        CustomItemView name = details.findViewById(R.id.civStoreName);
        waitUntil("the details", () -> "星光一站".equals(name.getText()));
        // bt1 is hidden in this edit mode.
        assertFalse(details.findViewById(R.id.bt1).isShown());

        name.setText("星光一站（新店）");
        tapText(details.getWindow().getDecorView(), "确定");

        waitUntil("the details to be saved", details::isFinishing);
        assertEquals("星光一站（新店）", account.subNetworks.get(0).getNetworkName());
        // Editing changes the name and leaves the approval status at 2.
        assertEquals("2", account.subNetworks.get(0).getApprovalStatus());
    }

    @Test
    public void aPassedNetworkKeepsItsArea() {
        // Added here at index 3, after the three networks seeded for the class.
        account.subNetworks.add(network("n-4", "星光四站", "0"));
        Intent intent = new Intent().putExtra("intoData", "n-4").putExtra("intoType", 2);
        Activity details = Robolectric.buildActivity(ApprovalDetailsActivity.class, intent).setup().get();
        waitUntil("the details", () -> "星光四站".equals(((CustomItemView) details.findViewById(R.id.civStoreName)).getText()));

        tapText(details.getWindow().getDecorView(), "通过");

        waitUntil("the decision", details::isFinishing);
        GetNetworkDetailsBean passed = account.subNetworks.get(3);
        assertEquals("2", passed.getApprovalStatus());
        // Passing keeps the seeded district and town.
        assertEquals("宝安区", passed.getDistrictName());
        assertEquals("新安街道", passed.getTownName());
    }

    /** Opens the first waiting network, taps the button and hands the result back to the list. */
    private static void decide(Activity screen, String network, String button) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil("the rows", () -> list.getChildCount() > 0);
        // Taps the network name on the first row, so the named network must be the first one
        // listed.
        tapText(list.getChildAt(0), network);
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        // Also takes the next entry off the plain started-activity queue, so that it does not stay
        // there.
        shadowOf(screen).getNextStartedActivity();
        // Rows open their details with intoType 2, the decision mode.
        assertEquals(2, open.intent.getIntExtra("intoType", 0));
        Activity details = Robolectric.buildActivity(ApprovalDetailsActivity.class, open.intent).setup().get();
        // Waits until the store name is filled in, which means the details have loaded.
        waitUntil("the details", () -> !((CustomItemView) details.findViewById(R.id.civStoreName)).getText().isEmpty());
        tapText(details.getWindow().getDecorView(), button);
        waitUntil("the decision", details::isFinishing);
        // Hands the details screen's result code back to the list, which then reloads without the
        // decided network.
        shadowOf(screen).receiveResult(open.intent, shadowOf(details).getResultCode(), null);
    }

    private static GetNetworkDetailsBean network(String id, String name, String approvalStatus) {
        // Every image field points at the backend's own base URL.
        String photo = backend.baseUrl() + "/img/none.jpg";
        return new Gson().fromJson("{\"networkId\":\"" + id + "\",\"networkName\":\"" + name + "\",\"approvalStatus\":\""
                + approvalStatus + "\",\"contact\":\"赵六\",\"mobile\":\"13700000000\",\"address\":\"宝安区\","
                + "\"provinceName\":\"广东省\",\"cityName\":\"深圳市\",\"cityCode\":440300,\"districtCode\":440306,"
                + "\"districtName\":\"宝安区\",\"townCode\":440306001,\"townName\":\"新安街道\",\"serviceAreaType\":\"1\","
                + "\"portrait\":\"" + photo + "\",\"nationalEmblem\":\"" + photo + "\",\"businessLicense\":\"" + photo
                + "\",\"networkPhoto\":\"" + photo + "\"}",
                GetNetworkDetailsBean.class);
    }
}
