/*
 * Registers handlers on the backend that read and change the shared parcel records held in Store,
 * and every change to a record goes through log, which appends an entry to its history. order
 * refuses an unknown or null id, and inStock also refuses any record whose type is not 1. Marking
 * an exception sets type 3, and signing out or abnormal out-of-stock sets type 4. signOut checks
 * every id before changing any, so one bad id in a batch leaves the whole batch unchanged.
 */
package backend;

import com.sf.api.bean.CheckSecretKey;
import com.sf.api.bean.GetPayUrlData;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.SingleUploadSignInfo;
import com.sf.api.bean.UpdateSendOrder;
import com.sf.api.bean.UploadSignInfo;
import com.sf.api.bean.WantedCodeState;
import com.sf.api.bean.sendOrder.DispatchEditOrderBean;
import com.sf.api.bean.sendOrder.DispatchOperateRecord;
import com.sf.api.bean.sendOrder.QueryCommandOrderInfo;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.frame.base.BaseResult;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): parcels out — the stock records by status, search value and
 * date (the dispatch tab's list is HomeRoutes' nowlist, which filters through {@link #matches}),
 * one record's detail and edit, signing out (by the recipient, by proxy, with photos), exception
 * marks and reasons, abnormal out-of-stock, the recipient's phone, pick-up passwords, payment on
 * signing (a payment page that shows the fee and marks nothing paid), and the proxy-sign tags.
 * Every route reads and changes the records in {@link Store}.
 */
class DispatchRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 历史派件查询: 与当前列表同样的条件
        backend.post("send-order/network/sendorder/v2/historylist", call -> page(store, call.body(QuerySendOrderBean.class)));

        // 按运单号查在库件: linkQuery 为 1 时带出同一收件人的其他在库件（扫描件在前）
        backend.post("send-order/wx/sendorder/querySendOrder", call -> {
            QuerySendOrder query = call.body(QuerySendOrder.class);
            List<QuerySendOrder.Result> found = new ArrayList<>();
            for (QuerySendOrder.Result order : store.orders()) {
                if (order.type == 1 && order.mailno.equals(query.mailno)) {
                    found.add(order);
                }
            }
            if (!found.isEmpty() && Integer.valueOf(1).equals(query.linkQuery)) {
                String phone = found.get(0).recipientPhone;
                for (QuerySendOrder.Result order : store.orders()) {
                    if (order.type == 1 && !found.contains(order) && phone != null && phone.equals(order.recipientPhone)) {
                        found.add(order);
                    }
                }
            }
            return found;
        });

        // 代理点（派件列表筛选）
        backend.get("send-order/wx/sendorder/queryProxyNetwork", call -> new ArrayList<>(store.proxyNetworks));

        // 运单详情、修改收件人
        backend.get("send-order/wx/sendorder/v2/queryDetail", call -> {
            QuerySendOrder.Result order = order(store, call.query("orderId"));
            if (order.esSoEventLogDTOlist == null) {
                order.esSoEventLogDTOlist = new ArrayList<>();
            }
            return order;
        });
        backend.post("send-order/wx/sendorder/editOrder", call -> {
            DispatchEditOrderBean edit = call.body(DispatchEditOrderBean.class);
            QuerySendOrder.Result order = order(store, edit.orderId);
            order.contact = order.recipientConcat = edit.contact;
            order.recipientPhone = order.encTel = order.tel = edit.phone;
            if (edit.takeCode != null) {
                order.takeCode = edit.takeCode;
            }
            log(call.account(), order, "修改收件信息");
            return null;
        });
        backend.get("send-order/wx/sendorder/queryPhone", call -> order(store, call.query("orderId")).recipientPhone);
        backend.get("send-order/wx/sendorder/queryWantedCodeState", call -> {
            for (QuerySendOrder.Result order : store.orders()) {
                if (order.mailno.equals(call.query("mailno"))) {
                    return order.wantedInfo == null ? new WantedCodeState() : order.wantedInfo;
                }
            }
            throw new ApiError(500, "运单不存在");
        });

        // 签收出库: signType 由客户端给出；代签为 1
        backend.post("send-order/wx/sendorder/v2/batchsignOrder", call -> {
            UploadSignInfo sign = call.body(UploadSignInfo.class);
            signOut(store, call.account(), sign.orderIds, sign.signType, sign.signUrl, sign.remark);
            return null;
        });
        backend.post("send-order/wx/sendorder/v2/saveInsteadSign", call -> {
            UploadSignInfo sign = call.body(UploadSignInfo.class);
            if (empty(sign.insteadSignPeople) || empty(sign.insteadSignSite)) {
                throw new ApiError(500, "请选择签收人和签收地址");
            }
            signOut(store, call.account(), sign.orderIds, 1, sign.signUrl, sign.remark);
            return null;
        });

        // 异常原因与异常标记
        backend.get("send-order/wx/order/exception/queryByExpressId", call -> new ArrayList<>(store.exceptionReasons));
        backend.post("send-order/wx/sendorder/v2/markSendorder", call -> {
            SingleUploadSignInfo mark = call.body(SingleUploadSignInfo.class);
            QuerySendOrder.Result order = inStock(store, mark.orderId);
            order.type = 3;
            order.sendOrderState = 60;
            order.remark = mark.remark;
            order.stayWhyCode = mark.stayWhyCode;
            order.stayWhyTime = mark.stayWhyTime;
            log(call.account(), order, "异常：" + mark.remark);
            return null;
        });
        // 异常出库（退还快递员）
        backend.post("send-order/wx/sendorder/sendOrderUpShelf", call -> {
            UpdateSendOrder update = call.body(UpdateSendOrder.class);
            String[] ids = update.data != null ? update.data : new String[]{update.orderId};
            for (String id : ids) {
                QuerySendOrder.Result order = order(store, id);
                if (order.type == 4) {
                    throw new ApiError(500, "运单" + order.mailno + "已出库");
                }
                order.type = 4;
                order.sendOrderState = 120;
                order.outStockTime = LocalDateTime.now().format(TIME);
                log(call.account(), order, "异常出库");
            }
            return null;
        });
        // 唯-揽退件揽收
        backend.get("send-order/wx/sendorder/wphReturnOrder", call -> {
            order(store, call.query("orderId")).wphReturnFlag = "1";
            return null;
        });

        // 口令件: 口令（commandType 1）、身份证后六位（2）或两者皆可（3）
        backend.post("send-order/wx/sendorder/queryCommandOrderInfo", call -> {
            QuerySendOrder.Result order = order(store, call.body(QueryCommandOrderInfo.class).orderId);
            QueryCommandOrderInfo.Result info = new QueryCommandOrderInfo().new Result();
            boolean command = store.commandCodes.containsKey(order.orderId);
            boolean idCard = store.idCardTails.containsKey(order.orderId);
            info.commandType = command && idCard ? "3" : idCard ? "2" : "1";
            info.mailno = order.mailno;
            return info;
        });
        backend.post("send-order/wx/sendorder/checkCommand", call -> {
            CheckSecretKey check = call.body(CheckSecretKey.class);
            QuerySendOrder.Result order = order(store, check.orderId);
            boolean right = check.commandCode != null
                    ? check.commandCode.equals(store.commandCodes.get(order.orderId))
                    : check.idCard != null && check.idCard.equals(store.idCardTails.get(order.orderId));
            if (!right) {
                throw new ApiError(500, check.commandCode != null ? "口令错误" : "身份证后六位错误");
            }
            order.commandPass = "1";
            return null;
        });

        // 签收付费: 1 已支付，3 待收款，0 无需付款
        backend.post("send-order/wx/sendorder/getPaymentStatus", call -> {
            QuerySendOrder.Result order = order(store, call.query("orderId"));
            return fee(order) <= 0 ? 0 : order.payStatus == 1 ? 1 : 3;
        });
        backend.post("send-order/wx/sendorder/getPaymentUrl", call -> {
            QuerySendOrder.Result order = order(store, call.query("orderId"));
            if (fee(order) <= 0) {
                throw new ApiError(500, "该订单无需支付");
            }
            GetPayUrlData pay = new GetPayUrlData();
            pay.payUrl = backend.baseUrl() + "/pay/" + order.orderId;
            pay.payAmount = fee(order);
            return pay;
        });
        // 支付页: 只显示待付金额，不代付款；付款由支付服务确认，本替身从不标记已支付
        backend.open("GET", "pay/{orderId}", call -> "待支付 " + fee(order(store, call.path("orderId"))) + " 元");

        // 代签人与签收地址标签
        backend.get("usersystem/system/insteadSignInfo/list", call -> new ArrayList<>(call.account().insteadSigns));
        backend.post("usersystem/system/insteadSignInfo/insert", call -> {
            InsteadInfoBean tag = call.body(InsteadInfoBean.class);
            if (empty(tag.signContent)) {
                throw new ApiError(500, "内容不能为空");
            }
            List<InsteadInfoBean> tags = call.account().insteadSigns;
            synchronized (tags) {
                for (InsteadInfoBean kept : tags) {
                    if (kept.type == tag.type && tag.signContent.equals(kept.signContent)) {
                        throw new ApiError(500, "不可重复添加相同内容");
                    }
                }
                tag.id = String.valueOf(tags.size() + 1) + "-" + System.nanoTime();
                tag.isSelected = false;
                tag.isAddTag = false;
                tags.add(tag);
            }
            return tag.id;
        });
        backend.delete("usersystem/system/insteadSignInfo/{ids}", call -> {
            List<String> ids = Arrays.asList(call.path("ids").split(","));
            List<InsteadInfoBean> tags = call.account().insteadSigns;
            synchronized (tags) {
                tags.removeIf(tag -> ids.contains(tag.id));
            }
            return null;
        });
    }

    /**
     * Whether a stock record fits a list query: its status (type 10 is every status), the search
     * value by searchType (1 waybill, phone or pick-up code, 2 waybill, 3 phone, 4 pick-up code),
     * the day it came in, the express company and proxy point filters, and whose parcels (queryType
     * 2 the station's own, 3 those at its proxy points).
     */
    static boolean matches(QuerySendOrder.Result order, QuerySendOrderBean query) {
        String day = order.inputStoreStartTime == null ? "" : order.inputStoreStartTime.substring(0, 10);
        if (query.type != 10 && !WarehouseRoutes.isOfType(order, query.type)
                || query.inputStoreStartTime != null && day.compareTo(query.inputStoreStartTime) < 0
                || query.inputStoreEndTime != null && day.compareTo(query.inputStoreEndTime) > 0
                || !empty(query.expressId) && !query.expressId.equals(order.expressId)
                || !empty(query.networkId) && !query.networkId.equals(order.smallNetworkId)
                || query.queryType != null && query.queryType == 2 && !empty(order.smallNetworkId)
                || query.queryType != null && query.queryType == 3 && empty(order.smallNetworkId)) {
            return false;
        }
        String value = query.searchValue;
        if (empty(value)) {
            return true;
        }
        int by = query.searchType == null ? 1 : query.searchType;
        return (by == 1 || by == 2) && order.mailno != null && order.mailno.startsWith(value)
                || (by == 1 || by == 3) && order.recipientPhone != null && order.recipientPhone.contains(value)
                || (by == 1 || by == 4) && order.takeCode != null && order.takeCode.startsWith(value);
    }

    /**
     * One page of the records that fit the query, newest first when sort is true, with the count.
     */
    static BaseResult<List<QuerySendOrder.Result>> page(Store store, QuerySendOrderBean query) {
        WarehouseRoutes.markTimeouts(store);
        List<QuerySendOrder.Result> found = new ArrayList<>();
        for (QuerySendOrder.Result order : store.orders()) {
            if (matches(order, query)) {
                found.add(order);
            }
        }
        return page(found, query);
    }

    /**
     * One page of the found records, newest first when the query's sort is true, with the count.
     */
    static BaseResult<List<QuerySendOrder.Result>> page(List<QuerySendOrder.Result> found, QuerySendOrderBean query) {
        Comparator<QuerySendOrder.Result> byTime = Comparator.comparing(o -> o.inputStoreStartTime);
        found.sort(Boolean.TRUE.equals(query.sort) ? byTime.reversed() : byTime);
        return FinanceRoutes.page(found, query.pageNum, query.pageSize);
    }

    /**
     * Signs the records out: each must be in stock, and a password parcel must have been checked.
     */
    private static void signOut(Store store, Store.Account account, String[] orderIds, int signType, String signUrl, String remark) {
        if (orderIds == null || orderIds.length == 0) {
            throw new ApiError(500, "请选择要签收的运单");
        }
        List<QuerySendOrder.Result> orders = new ArrayList<>();
        for (String id : orderIds) {
            QuerySendOrder.Result order = inStock(store, id);
            if ("1".equals(order.passwordExpress) && "0".equals(order.commandPass)) {
                throw new ApiError(500, "运单" + order.mailno + "为口令件，请先校验口令");
            }
            orders.add(order);
        }
        String now = LocalDateTime.now().format(TIME);
        for (QuerySendOrder.Result order : orders) {
            order.type = 4;
            order.sendOrderState = 40;
            order.signType = signType;
            order.outStockTime = now;
            order.signsUrl = signUrl;
            if (remark != null) {
                order.remark = remark;
            }
            log(account, order, signType == 1 ? "代签出库" : "签收出库");
        }
    }

    /**
     * Adds an entry to the record's history, by the account's user, now.
     */
    static void log(Store.Account account, QuerySendOrder.Result order, String message) {
        DispatchOperateRecord record = new DispatchOperateRecord();
        record.createBy = account.user.nickName != null ? account.user.nickName : account.user.userName;
        record.createTime = LocalDateTime.now().format(TIME);
        record.mailno = order.mailno;
        record.message = message;
        synchronized (order) {
            if (order.esSoEventLogDTOlist == null) {
                order.esSoEventLogDTOlist = new ArrayList<>();
            }
            order.esSoEventLogDTOlist.add(record);
        }
    }

    private static double fee(QuerySendOrder.Result order) {
        return (order.enableReceiverPay == 1 ? order.price : 0) + order.cod;
    }

    static QuerySendOrder.Result order(Store store, String orderId) {
        QuerySendOrder.Result order = orderId == null ? null : store.order(orderId);
        if (order == null) {
            throw new ApiError(500, "运单不存在");
        }
        return order;
    }

    private static QuerySendOrder.Result inStock(Store store, String orderId) {
        QuerySendOrder.Result order = order(store, orderId);
        if (order.type != 1) {
            throw new ApiError(500, "运单" + order.mailno + (order.type == 4 ? "已出库" : "不在库"));
        }
        return order;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
