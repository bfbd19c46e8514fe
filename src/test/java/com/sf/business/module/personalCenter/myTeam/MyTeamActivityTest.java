/*
 * Opens the team screen directly and checks it against an account seeded once for the whole class:
 * the station owner's nickname, two clerks and two sub-networks, one of which has a status entry
 * of 0. The clerk test adds a clerk through the add-clerk screen and feeds its result back by
 * hand, then unbinds a clerk with a swipe and searches by name. The sub-network test switches tab,
 * disables a network through a confirm dialog and opens the register dialog. member and network
 * build the seeded beans from JSON with Gson.
 */
package com.sf.business.module.personalCenter.myTeam;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.settle;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.frame.UserSession;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.Gson;
import com.sf.api.bean.userSystem.GetNetworkDetailsBean;
import com.sf.api.bean.userSystem.LoginBean;
import com.sf.api.bean.userSystem.SysNetworkmemberListBean;
import com.sf.business.module.personalCenter.myTeam.addShopAssistant.AddShopAssistantActivity;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * My team from the personal tab: the station owner, the clerks (added, searched, unbound) and the
 * sub-networks (listed, disabled, the invite QR code).
 */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest extends LoggedInScreenTest {

    /**
     * Runs once for the class, so both tests see the same members and networks, and the clerk
     * test's additions and removals stay in the account.
     */
    @BeforeClass
    public static void seed() {
        account.user.nickName = "王站长";
        account.members.add(member("m-1", "张三", "13011112222"));
        account.members.add(member("m-2", "李四", "13033334444"));
        account.subNetworks.add(network("n-1", "星光一站", "2"));
        account.subNetworks.add(network("n-2", "星光二站", "0"));
        // A status of 0 for n-1 lets the second test see it turn into 1 once the network is
        // disabled.
        account.subNetworkStatus.put("n-1", 0);
    }

    @Before
    public void keepTheLogIn() {
        // Before each test, the session's user info is replaced with a login holding the account's
        // user name and user type "05", serialized with Gson because setUserInfo takes a JSON
        // string.
        LoginBean login = new LoginBean();
        login.userName = account.user.userName;
        login.userType = "05";
        UserSession.setUserInfo(new Gson().toJson(login));
    }

    @Test
    public void clerksAreListedAddedSearchedAndUnbound() {
        // setup drives the activity through create, start and resume, so its views exist before
        // the waits.
        ActivityController<MyTeamActivity> controller = Robolectric.buildActivity(MyTeamActivity.class).setup();
        Activity screen = controller.get();
        RecyclerView clerks = screen.findViewById(R.id.rvMember);
        waitUntil("the clerks", () -> visibleTexts(screen.getWindow().getDecorView()).contains("李四"));
        // The owner's nickname, seeded as 王站长, shows on the same screen.
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("王站长"));

        tapText(screen.getWindow().getDecorView(), "添加");
        // Robolectric only records the started activity; the add screen is built from that intent
        // here, and its result is passed back with receiveResult further down.
        ShadowActivity.IntentForResult add = shadowOf(screen).getNextStartedActivityForResult();
        Activity adding = Robolectric.buildActivity(AddShopAssistantActivity.class, add.intent).setup().get();
        ((CustomItemView) adding.findViewById(R.id.civName)).setText("王五");
        ((CustomItemView) adding.findViewById(R.id.civPhoneNumber)).setText("1356666");
        // With a 7-digit phone number the submit is refused and the screen stays open; the
        // 11-digit number below goes through.
        tapText(adding.getWindow().getDecorView(), "确定");
        assertFalse(adding.isFinishing());
        ((CustomItemView) adding.findViewById(R.id.civPhoneNumber)).setText("13566668888");
        tapText(adding.getWindow().getDecorView(), "确定");
        waitUntil("the clerk to be added", adding::isFinishing);
        // Delivers the add screen's result code to the team screen as a real start-for-result
        // would, after which the list shows the new clerk.
        shadowOf(screen).receiveResult(add.intent, shadowOf(adding).getResultCode(), null);
        waitUntil("the new clerk", () -> visibleTexts(screen.getWindow().getDecorView()).contains("王五"));

        ((SwipeLayout) clerks.getChildAt(0).findViewById(R.id.swipeLayout)).open(false);
        // The first row is 张三, the clerk seeded first; opening its swipe layout without animation
        // exposes the delete action tapped here.
        tapText(clerks.getChildAt(0), "删除");
        waitUntil("the unbound clerk to go", () -> !visibleTexts(screen.getWindow().getDecorView()).contains("张三"));
        // Three clerks less 张三 leaves two, with 李四 now first and 王五 after.
        assertEquals(2, account.members.size());
        assertEquals("李四", account.members.get(0).getMemberName());

        EditText search = screen.findViewById(R.id.etInput);
        search.setText("王");
        // Typing alone filters the list, so 李四 drops out before 搜索 is tapped.
        waitUntil("the clerks named 王", () -> !visibleTexts(screen.getWindow().getDecorView()).contains("李四"));
        tapText(screen.getWindow().getDecorView(), "搜索");
        // settle lets the work started by the search tap finish before the same filtered result is
        // asserted.
        settle();
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("王五"));
        assertFalse(visibleTexts(screen.getWindow().getDecorView()).contains("李四"));
        // Clearing the text brings every clerk back.
        search.setText("");
        waitUntil("all clerks", () -> visibleTexts(screen.getWindow().getDecorView()).contains("李四"));
    }

    @Test
    public void subNetworksAreListedAndDisabledAndTheInviteCodeShows() {
        Activity screen = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        tapText(screen.getWindow().getDecorView(), "下级网点");
        // The header counts both seeded networks, whatever their approval status.
        waitUntil("the sub-networks", () -> visibleTexts(screen.getWindow().getDecorView()).contains("我的下级网点(2个)"));
        assertFalse(screen.findViewById(R.id.llParentNetwork).isShown());

        RecyclerView networks = screen.findViewById(R.id.rvNetwork);
        waitUntil("the sub-network rows", () -> visibleTexts(networks).contains("星光一站"));
        // rlRight on the first row, 星光一站 (n-1), asks to disable that network.
        tap(networks.getChildAt(0).findViewById(R.id.rlRight));
        assertTrue(dialogTexts().contains("确认停用该网点？"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Disabling moves n-1's status from 0 to 1.
        waitUntil("the network to be disabled", () -> account.subNetworkStatus.get("n-1") == 1);

        tapText(screen.getWindow().getDecorView(), "注册");
        waitUntil("the invite code", () -> ShadowDialog.getLatestDialog() instanceof app.ui.dialog.NetworkRegisterDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    private static SysNetworkmemberListBean member(String id, String name, String phone) {
        // The JSON is built by concatenation, so the values passed in must not contain quotes or
        // backslashes.
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"memberName\":\"" + name + "\",\"phone\":\"" + phone + "\"}",
                SysNetworkmemberListBean.class);
    }

    private static GetNetworkDetailsBean network(String id, String name, String approvalStatus) {
        // Every image field points at the backend's own base URL, so the screens' image loads
        // reach it.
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
