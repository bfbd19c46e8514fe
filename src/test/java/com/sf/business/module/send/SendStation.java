/*
 * Static helpers that seed one station into the shared backend and account, and act on the send
 * screens built on it. seed sets up the network, business hours, the signed agreement, one express
 * company with its code and one product, two goods types and a three-level area chain; the test
 * classes call it from BeforeClass. contact and order append to the account's lists and return the
 * added object, so a test can change it further. toastOf clears the toast throttle before an
 * action, shows lets a frame pass before reading texts, and find walks the view tree for a shown
 * view of a type.
 */
package com.sf.business.module.send;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.util.RateLimiter;
import app.util.ToastHelper;

import backend.BackendServer;
import backend.Store;

import com.google.gson.Gson;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.userSystem.GetConfigureProductList;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The station the send-order screen tests share: its network, one linked express company with one
 * product, the goods types, a few areas, the signed user agreement, and helpers to act on a screen.
 */
public final class SendStation {

    private SendStation() {
    }

    public static void seed(BackendServer backend, Store.Account account) {
        account.network = new NetworkBaseInfoByUserIdBean(null, null, null, null, null, null, "星光驿站", "科技园",
                "13800138001", null, null, null);
        // The network id is set through its setter after construction.
        account.network.setNetworkId("7");
        account.periodTime = "08:00-21:00";
        // protocol_user marks the user agreement as signed; SendInputActivityTest removes it for
        // its unsigned case and then adds it back.
        account.protocols.add("protocol_user");
        backend.store().addExpressCompany(new ExpressInfoBean("1", "顺丰速运", backend.solidImage(0xD32F2F), false));
        // Company id 1 is given the code SF, the same code the product and the seeded orders
        // carry.
        backend.store().setExpressCode("1", "SF");
        account.linkedExpressIds.add("1");
        GetConfigureProductList product = new GetConfigureProductList();
        product.id = "P1";
        product.productName = "顺丰标快";
        product.logisticsCompanyCode = "SF";
        // expressId 1 ties the product to the company added above.
        product.expressId = 1;
        account.products.add(product);
        // Both labels are added as items_type dictionary entries, and the order helper uses the
        // first label as its goods.
        for (String label : new String[]{"日用品", "文件"}) {
            SendGoodsTypeBean goods = new SendGoodsTypeBean();
            goods.dictType = "items_type";
            goods.dictLabel = label;
            backend.store().addDictData(goods);
        }
        // Each area's parent is the one before it: the province, then a city under it, then a
        // district under the city, whose id contacts use as countyId.
        backend.store().addArea(new AddressAreaEntity(440000, 0, "440000", 2, "广东省", "440000"));
        backend.store().addArea(new AddressAreaEntity(440300, 440000, "440300", 3, "深圳市", "440300"));
        backend.store().addArea(new AddressAreaEntity(440305, 440300, "440305", 4, "南山区", "440305"));
    }

    /**
     * Adds a fully filled contact in the seeded district, with certification 1, to the account's
     * contacts; isDefault gives acquiescenceStatus 1, and otherwise 2.
     */
    public static ContactsInfo contact(Store.Account account, String id, String name, String phone, int type, boolean isDefault) {
        ContactsInfo contact = new ContactsInfo();
        contact.id = id;
        contact.name = name;
        contact.phone = phone;
        contact.type = type;
        contact.certification = "1";
        contact.acquiescenceStatus = isDefault ? 1 : 2;
        contact.provinceName = "广东省";
        contact.cityName = "深圳市";
        contact.countyName = "南山区";
        contact.countyId = "440305";
        contact.address = "科技园1号";
        account.contacts.add(contact);
        return contact;
    }

    /** A send order of today from 王寄 (13700137000) to 李收 by 顺丰标快, 1 kg of 日用品, 12 yuan. */
    public static CollectDetailsBean order(Store.Account account, String orderId, int orderState) {
        // The order is parsed from JSON with Gson, so every field the screens read is filled in
        // one step. orderId and id both take the given id, and createTime uses today's date.
        CollectDetailsBean order = new Gson().fromJson("{\"orderId\":\"" + orderId + "\",\"id\":\"" + orderId
                + "\",\"orderState\":" + orderState + ",\"createTime\":\"" + LocalDate.now() + " 09:00:00\""
                + ",\"jcontact\":\"王寄\",\"jmobile\":\"13700137000\",\"dcontact\":\"李收\",\"dmobile\":\"13600136000\""
                + ",\"jprovince\":\"广东省\",\"jcity\":\"深圳市\",\"jcounty\":\"南山区\",\"jaddress\":\"科技园1号\""
                + ",\"dprovince\":\"广东省\",\"dcity\":\"深圳市\",\"dcounty\":\"福田区\",\"daddress\":\"华强北2号\""
                + ",\"destAddressId\":\"r1\",\"expressId\":1,\"expressCode\":\"SF\",\"expressName\":\"顺丰速运\""
                + ",\"expressType\":\"P1\",\"expressTypeName\":\"顺丰标快\",\"dragThings\":\"日用品\",\"cargoTotalWeight\":1"
                + ",\"freightAmount\":12,\"discountFreight\":12,\"amount\":12,\"payMethod\":1,\"payStatus\":\"0\",\"orderType\":80}",
                CollectDetailsBean.class);
        // Orders are appended, so sendOrders keeps the seeding order and tests can refer to an
        // order by its index.
        account.sendOrders.add(order);
        return order;
    }

    /** The toast the action shows; ToastHelper shows one in two seconds, so its clock starts anew. */
    public static String toastOf(Runnable action) {
        // ToastHelper keeps its RateLimiter in a private field named throttle. Reflection reaches
        // it so reset can clear it, and the action's toast is not dropped for coming within two
        // seconds of an earlier one.
        try {
            java.lang.reflect.Field throttle = ToastHelper.class.getDeclaredField("throttle");
            throttle.setAccessible(true);
            ((RateLimiter) throttle.get(ToastHelper.getInstance())).reset();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test as an assertion instead of silently
            // skipping the reset.
            throw new AssertionError(e);
        }
        action.run();
        // Returns the latest toast, which is an earlier one if the action showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the screen shows the text once a frame has passed, so changed lists are laid out. */
    public static boolean shows(View root, String text) {
        // Running the main looper for 20 ms lets pending layout and posted work finish before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return visibleTexts(root).contains(text);
    }

    /** The first shown view of the type under the group. */
    public static <T extends View> T find(View view, Class<T> type) {
        // isShown also checks ancestors, so a hidden view ends the search for its whole subtree.
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first in order, so the first match in layout order wins;
            // null means no shown view of that type.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
