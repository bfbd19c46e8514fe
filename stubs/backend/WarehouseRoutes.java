package backend;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.common.SaveNetworkExpress;
import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.BatchOrderBean;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.api.bean.sendOrder.InventoryCheckListV2Body;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.api.bean.sendOrder.SelectInventoryInfoByShelfIdsV2Bean;
import com.sf.api.bean.sendOrder.SelectInventoryInfoByShelfIdsV2Body;
import com.sf.api.bean.sendOrder.SelectShelfAndUnCheckNumV2Bean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.api.bean.sendOrder.SpecialUserBean;
import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.UserSpecialBean;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in backend (see BackendServer): parcels in. The station's linked express companies, the
 * scan-in (a scanned waybill becomes a pre-input record, checked, moved to the to-stock list and
 * then stored as a stock record with its pick-up code), stock-taking, handover, timeout rules and
 * the waiting parcels. Everything reads and changes {@link Store}.
 */
class WarehouseRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer backend) {
        Store store = backend.store();
        registerStockTaking(backend, store);
        registerHandover(backend, store);
        registerTimeouts(backend, store);

        // 快递公司: 全部（带关联标记 isSelected）或 queryType=1 时仅已关联的
        backend.get("usersystem/system/networkExpress/v2/selectNetworkExpress", call -> {
            boolean linkedOnly = Integer.valueOf(1).equals(call.queryInt("queryType"));
            List<ExpressInfoBean> found = new ArrayList<>();
            for (ExpressInfoBean company : store.expressCompanies()) {
                boolean linked = call.account().linkedExpressIds.contains(company.id);
                if (linked || !linkedOnly) {
                    ExpressInfoBean row = new ExpressInfoBean(company.id, company.name, company.icon, false);
                    row.isSelected = linked ? 1 : 0;
                    found.add(row);
                }
            }
            return found;
        });
        // 保存关联的快递公司: 提交的即为关联的全部
        backend.post("usersystem/system/networkExpress/v2/saveNetworkExpress", call -> {
            SaveNetworkExpress body = call.body(SaveNetworkExpress.class);
            if (body.networkExpressV2VOs == null || body.networkExpressV2VOs.isEmpty()) {
                throw new ApiError(500, "请选择快递公司");
            }
            call.account().linkedExpressIds.clear();
            for (ExpressInfoBean company : body.networkExpressV2VOs) {
                if (company(store, company.id) == null) {
                    throw new ApiError(500, "快递公司不存在");
                }
                call.account().linkedExpressIds.add(company.id);
            }
            return null;
        });
        backend.get("usersystem/wx/logisticsCompany/queryExpressInfoByNetworkIdList",
                call -> linkedCompanies(store, call.account()));
        // 网点开通的快递公司（寄件管理的快递公司筛选）
        backend.get("usersystem/wx/system/networkExpressProduct/queryList", call -> linkedCompanies(store, call.account()));

        // 扫描入仓: 预录入单按状态列出（sendOrderStates 如 "2,8"），新的在前
        backend.get("send-order/input/v2/selectSendOrderPreInputByStates", call -> {
            List<String> states = Arrays.asList(String.valueOf(call.query("sendOrderStates")).split(","));
            List<EnterWarehousingBean> found = new ArrayList<>();
            synchronized (store) {
                for (EnterWarehousingBean input : call.account().preInputs) {
                    if (states.contains(String.valueOf(input.sendOrderState))) {
                        found.add(0, input);
                    }
                }
            }
            return found;
        });
        // 运单信息: 快递公司报来的收件信息，没有时只带运单号
        backend.get("send-order/input/v2/isSfOrder", call -> {
            String mailno = call.query("mailno");
            if (mailno == null || mailno.isEmpty()) {
                throw new ApiError(500, "运单号不能为空");
            }
            AddScannedSendOrder info = store.waybillInfo(mailno);
            AddScannedSendOrder found = new AddScannedSendOrder();
            found.mailno = mailno;
            if (info != null) {
                found.contact = info.contact;
                found.tel = info.tel;
                found.expressId = info.expressId;
                found.expressName = info.expressName;
                found.expressIcon = info.expressIcon;
            }
            return found;
        });
        // 新增扫描的运单: 同单号的旧记录被替换；答复新的 orderId
        backend.post("send-order/input/v2/addScannedSendOrder", call -> {
            AddScannedSendOrder scanned = call.body(AddScannedSendOrder.class);
            if (scanned.mailno == null || scanned.mailno.isEmpty()) {
                throw new ApiError(500, "运单号不能为空");
            }
            if (inStock(store, scanned.mailno) != null) {
                throw new ApiError(500, "运单" + scanned.mailno + "已在库");
            }
            EnterWarehousingBean input = new EnterWarehousingBean();
            input.orderId = store.newOrderId();
            input.mailno = scanned.mailno;
            input.tel = scanned.tel;
            input.contact = scanned.contact;
            input.shelfId = scanned.shelfId;
            input.shelfName = scanned.shelfName;
            AddScannedSendOrder info = store.waybillInfo(scanned.mailno);
            if (input.tel == null && info != null) {
                input.tel = info.tel;
                input.contact = info.contact;
            }
            // scanModel 2 与 3 带着选的快递公司；混扫（1）时用运单信息里的
            String expressId = scanned.expressId != null ? scanned.expressId : info == null ? null : info.expressId;
            setCompany(input, company(store, expressId));
            synchronized (store) {
                input.takeCode = scanned.takeCode != null && !scanned.takeCode.isEmpty()
                        ? scanned.takeCode : takeCode(store, call.account(), input.shelfName, input.mailno);
                input.sendOrderState = 2;
                call.account().preInputs.removeIf(old -> old.mailno.equals(input.mailno));
                call.account().preInputs.add(input);
            }
            return input.orderId;
        });
        // 质检: 电话、快递公司、是否已在库；未通过的置为 8 并带原因
        backend.post("send-order/input/v2/selectExpressAndCheckBatch", call -> {
            BatchOrderBean batch = call.body(BatchOrderBean.class);
            List<EnterWarehousingBean> checked = new ArrayList<>();
            synchronized (store) {
                for (EnterWarehousingBean input : preInputs(call.account(), batch.orderIds)) {
                    check(store, input);
                    input.interceptionTip = interception(call.account(), input.tel, new ArrayList<>());
                    if (input.sendOrderState == 2 || input.sendOrderState == 8) {
                        input.sendOrderState = input.checkCode == 200 ? 2 : 8;
                    }
                    checked.add(input);
                }
            }
            return checked;
        });
        // 单件模式的查询与质检: 不存预录入单
        backend.post("send-order/input/v2/selectExpressAndCheck", call -> {
            AddScannedSendOrder scanned = call.body(AddScannedSendOrder.class);
            AddScannedSendOrder info = store.waybillInfo(scanned.mailno);
            EnterWarehousingBean input = new EnterWarehousingBean();
            input.mailno = scanned.mailno;
            input.tel = scanned.tel != null ? scanned.tel : info == null ? null : info.tel;
            input.contact = info == null ? null : info.contact;
            setCompany(input, company(store, scanned.expressId != null ? scanned.expressId
                    : info == null ? null : info.expressId));
            synchronized (store) {
                input.takeCode = scanned.takeCode != null && !scanned.takeCode.isEmpty()
                        ? scanned.takeCode : takeCode(store, call.account(), null, input.mailno);
            }
            check(store, input);
            return input;
        });
        // 确认预入仓: 已扫描与未通过的都进待入库列表（3）
        backend.post("send-order/input/v2/saveSendOrderPreInputAll", call -> {
            synchronized (store) {
                for (EnterWarehousingBean input : call.account().preInputs) {
                    if (input.sendOrderState == 2 || input.sendOrderState == 8) {
                        input.sendOrderState = 3;
                    }
                }
            }
            return null;
        });
        // 修改预录入单（电话、收件人、快递公司、取件码）
        backend.post("send-order/input/v2/updateSendOrderPreInput", call -> update(store, call.account(),
                call.body(EnterWarehousingBean.class)));
        backend.post("send-order/input/v2/updateScannedSendOrderTel", call -> {
            update(store, call.account(), call.body(EnterWarehousingBean.class));
            return null;
        });
        backend.post("send-order/input/v2/deleteSendOrderPreInputByIds", call -> {
            BatchOrderBean batch = call.body(BatchOrderBean.class);
            synchronized (store) {
                List<EnterWarehousingBean> found = preInputs(call.account(), batch.orderIds);
                if (found.isEmpty()) {
                    throw new ApiError(500, "运单不存在");
                }
                call.account().preInputs.removeAll(found);
            }
            return null;
        });
        // 入库: 通过质检的成为在库件，未通过的带原因答回
        backend.post("send-order/input/v2/saveSendOrderInputBatch", call -> {
            SaveSendOrderInputAll.Request request = call.body(SaveSendOrderInputAll.Request.class);
            SaveSendOrderInputAll.Result result = new SaveSendOrderInputAll.Result();
            result.operations = new ArrayList<>();
            result.errorSendOrders = new ArrayList<>();
            synchronized (store) {
                for (EnterWarehousingBean input : preInputs(call.account(), request.orderIds)) {
                    check(store, input);
                    if (input.checkCode == 200) {
                        call.account().preInputs.remove(input);
                        result.operations.add(stock(store, call.account(), input));
                    } else {
                        result.errorSendOrders.add(input);
                    }
                }
            }
            if (result.operations.isEmpty() && result.errorSendOrders.isEmpty()) {
                throw new ApiError(500, "运单不存在");
            }
            return result;
        });
        // 单件入库（扫描页单件模式、修改页保存）
        backend.post("send-order/input/v2/saveSendOrderInput", call -> {
            EnterWarehousingBean input = call.body(EnterWarehousingBean.class);
            synchronized (store) {
                EnterWarehousingBean stored = input.orderId == null ? null
                        : preInputs(call.account(), Arrays.asList(input.orderId)).stream().findFirst().orElse(null);
                if (input.takeCode == null || input.takeCode.isEmpty()) {
                    input.takeCode = takeCode(store, call.account(), input.shelfName, input.mailno);
                }
                check(store, input);
                if (input.checkCode != 200) {
                    throw new ApiError(500, input.checkMsg);
                }
                call.account().preInputs.remove(stored);
                return stock(store, call.account(), input);
            }
        });
        // 下一个取件码: 按网点取件码规则与货架
        backend.get("send-order/input/v2/getTakeCode", call -> {
            synchronized (store) {
                return takeCode(store, call.account(), call.query("shelfName"), null);
            }
        });
        // 特殊用户: 未在本站收过件的为新用户；特殊用户的入库拦截标签（markType 1）为拦截提示，特殊关怀（2）另标
        backend.get("send-order/input/v2/getSpecialUser", call -> {
            String tel = call.query("tel");
            SpecialUserBean user = new SpecialUserBean();
            user.isNewUser = 1;
            for (QuerySendOrder.Result order : store.orders()) {
                if (tel != null && tel.equals(order.recipientPhone)) {
                    user.isNewUser = 0;
                }
            }
            List<String> tags = new ArrayList<>();
            synchronized (store) {
                user.interceptionTip = interception(call.account(), tel, tags);
            }
            user.isSpecialCare = tags.contains(null) ? 1 : null;
            tags.removeIf(tag -> tag == null);
            user.specialTag = tags.isEmpty() ? null : String.join("、", tags);
            return user;
        });
    }

    /**
     * The recipient's special-user labels go into tags (a null entry for special care, markType 2);
     * answers the interception tip of the labels that stop scan-in (markType 1), or null.
     */
    private static String interception(Store.Account account, String tel, List<String> tags) {
        List<String> blocking = new ArrayList<>();
        for (UserSpecialBean.SysUserSpecialAndTags special : account.specialUsers) {
            if (tel != null && tel.equals(special.getPhoneNum()) && special.getSpecialTags() != null) {
                for (UserSpecialBean.SpecialTag tag : special.getSpecialTags()) {
                    tags.add(tag.getTagName());
                    if (Integer.valueOf(1).equals(tag.getMarkType())) {
                        blocking.add(tag.getTagName());
                    } else if (Integer.valueOf(2).equals(tag.getMarkType())) {
                        tags.add(null);
                    }
                }
            }
        }
        return blocking.isEmpty() ? null : "收件人为入库拦截用户（" + String.join("、", blocking) + "）";
    }

    private static void registerTimeouts(BackendServer backend, Store store) {
        // 超时规则: 每个已关联的快递公司一行，未设的天数为 0
        backend.get("usersystem/system/v2/networkTimeOutRule/info", call -> {
            synchronized (store) {
                NetworkTimeoutRuleBean rule = store.timeoutRule;
                NetworkTimeoutRuleBean answer = new NetworkTimeoutRuleBean();
                answer.timeOutRule = rule.timeOutRule == 0 ? 1 : rule.timeOutRule;
                answer.list = new ArrayList<>();
                for (ExpressInfoBean company : store.expressCompanies()) {
                    if (call.account().linkedExpressIds.contains(company.id)) {
                        NetworkTimeoutRuleBean.Entity entry = new NetworkTimeoutRuleBean.Entity();
                        entry.id = company.id;
                        entry.logisticsCompanyName = company.name;
                        entry.logisticsCompanyImg = company.icon;
                        entry.timeOutDay = days(rule, company.id);
                        answer.list.add(entry);
                    }
                }
                return answer;
            }
        });
        backend.put("usersystem/system/v2/networkTimeOutRule", call -> {
            NetworkTimeoutRuleBean changed = call.body(NetworkTimeoutRuleBean.class);
            if (changed.timeOutRule != 1 && changed.timeOutRule != 2) {
                throw new ApiError(500, "请选择超时规则");
            }
            synchronized (store) {
                store.timeoutRule.timeOutRule = changed.timeOutRule;
                store.timeoutRule.list = changed.list == null ? new ArrayList<>() : changed.list;
            }
            markTimeouts(store);
            return null;
        });
        // 待取件: 已通知取件的在库件，可按入库日期、快递公司与搜索值筛选，分页并带总数
        backend.post("send-order/send/signature/v2/querySendOrderSignature", call -> {
            QuerySendOrderBean query = call.body(QuerySendOrderBean.class);
            List<QuerySendOrder.Result> found = new ArrayList<>();
            for (QuerySendOrder.Result order : store.orders()) {
                query.type = 1;
                if (order.phoneNoticeStatus == 1 && DispatchRoutes.matches(order, query)
                        && (query.expressId == null || query.expressId.equals(order.expressId))) {
                    found.add(order);
                }
            }
            return DispatchRoutes.page(found, query);
        });
    }

    /**
     * Whether a stock record belongs to the list a dispatch-list type asks for: 6 超时件 (see
     * {@link #markTimeouts}), 7 异常出库, else the record's own type.
     */
    static boolean isOfType(QuerySendOrder.Result order, int type) {
        return type == 6 ? order.type == 1 && order.stayTimeOut == 1
                : type == 7 ? order.sendOrderState == 120 : order.type == type;
    }

    /**
     * Marks the parcels in stock longer than their company's timeout days (stayTimeOut 1).
     */
    static void markTimeouts(Store store) {
        synchronized (store) {
            for (QuerySendOrder.Result order : store.orders()) {
                int limit = days(store.timeoutRule, order.expressId);
                order.stayTimeOut = order.type == 1 && limit > 0 && order.inputStoreStartTime != null
                        && stayed(store.timeoutRule.timeOutRule, order.inputStoreStartTime) > limit ? 1 : 0;
            }
        }
    }

    /**
     * Days in stock: rule 2 counts whole 24 hours since the scan-in, otherwise calendar days.
     */
    private static long stayed(int rule, String inputTime) {
        LocalDateTime input = LocalDateTime.parse(inputTime, TIME);
        return rule == 2 ? ChronoUnit.HOURS.between(input, LocalDateTime.now()) / 24
                : ChronoUnit.DAYS.between(input.toLocalDate(), LocalDate.now());
    }

    private static int days(NetworkTimeoutRuleBean rule, String expressId) {
        if (rule != null && rule.list != null) {
            for (NetworkTimeoutRuleBean.Entity entry : rule.list) {
                if (entry.id != null && entry.id.equals(expressId)) {
                    return entry.timeOutDay;
                }
            }
        }
        return 0;
    }

    private static void registerHandover(BackendServer backend, Store store) {
        // 待交接的件，分页
        backend.get("send-order/input/v2/selectSendOrderReadyInput", call -> {
            synchronized (store) {
                return FinanceRoutes.pageOf(call.account().readyInputs, call.queryInt("pageNum"), call.queryInt("pageSize"));
            }
        });
        // 交接（移除）所给的件: 离开待交接列表；不在列表中的带原因答回
        backend.post("send-order/input/v2/selectSendOrderReadyInput", call -> {
            SendOrderReadyInput.Request request = call.body(SendOrderReadyInput.Request.class);
            if (request.orderIds == null || request.orderIds.isEmpty()) {
                throw new ApiError(500, "请选择要交接的件");
            }
            List<SendOrderReadyInput.Result> failed = new ArrayList<>();
            synchronized (store) {
                for (String orderId : request.orderIds) {
                    if (!call.account().readyInputs.removeIf(ready -> orderId.equals(ready.orderId))) {
                        SendOrderReadyInput.Result result = new SendOrderReadyInput.Result();
                        result.orderId = orderId;
                        result.errorMsg = "该件不在待交接列表中";
                        failed.add(result);
                    }
                }
            }
            return failed;
        });
    }

    private static void registerStockTaking(BackendServer backend, Store store) {
        // 盘点数: 所选货架（空为全部）上在库件中已盘与未盘的
        backend.post("send-order/wx/sendorder/V2/selectInventoryInfoByShelfIdsV2", call -> {
            SelectInventoryInfoByShelfIdsV2Body body = call.body(SelectInventoryInfoByShelfIdsV2Body.class);
            return counts(store, call.account(), body.shelfIdList, null);
        });
        // 货架及其未盘数
        backend.get("send-order/wx/sendorder/V2/selectShelfAndUnCheckNumV2", call -> {
            Map<String, SelectShelfAndUnCheckNumV2Bean> shelves = new LinkedHashMap<>();
            for (QuerySendOrder.Result order : store.orders()) {
                if (order.type == 1 && order.shelfId != null) {
                    SelectShelfAndUnCheckNumV2Bean shelf = shelves.computeIfAbsent(order.shelfId, id -> {
                        SelectShelfAndUnCheckNumV2Bean bean = new SelectShelfAndUnCheckNumV2Bean();
                        bean.setShelfId(new Long[]{Long.valueOf(id)});
                        bean.setShelfName(order.shelfName);
                        bean.setNum(0);
                        return bean;
                    });
                    shelf.setNum(shelf.getNum() + (call.account().countedOrderIds.contains(order.orderId) ? 0 : 1));
                }
            }
            return new ArrayList<>(shelves.values());
        });
        // 盘点一件: 在所选货架上在库的记为已盘（existFlag 1），否则 existFlag 0
        backend.post("send-order/wx/sendorder/V2/inventoryCheckV2", call -> {
            SelectInventoryInfoByShelfIdsV2Body body = call.body(SelectInventoryInfoByShelfIdsV2Body.class);
            return counts(store, call.account(), body.shelfIdList, body.mailno);
        });
        // 已盘（type 1）或未盘（type 0）的在库件，分页
        backend.post("send-order/wx/sendorder/V2/inventoryCheckListV2", call -> {
            InventoryCheckListV2Body body = call.body(InventoryCheckListV2Body.class);
            List<QuerySendOrder.Result> found = new ArrayList<>();
            for (QuerySendOrder.Result order : store.orders()) {
                Long[] shelfIds = body.shelfIdList == null ? null : Arrays.stream(body.shelfIdList).boxed().toArray(Long[]::new);
                if (order.type == 1 && onShelves(order, shelfIds)
                        && call.account().countedOrderIds.contains(order.orderId) == "1".equals(body.type)) {
                    found.add(order);
                }
            }
            return FinanceRoutes.pageOf(found, body.pageNum, body.pageSize);
        });
    }

    private static SelectInventoryInfoByShelfIdsV2Bean counts(Store store, Store.Account account, Long[] shelfIds, String mailno) {
        SelectInventoryInfoByShelfIdsV2Bean bean = new SelectInventoryInfoByShelfIdsV2Bean();
        bean.setExistFlag(mailno == null ? null : "0");
        int counted = 0;
        int uncounted = 0;
        synchronized (store) {
            for (QuerySendOrder.Result order : store.orders()) {
                if (order.type != 1 || !onShelves(order, shelfIds)) {
                    continue;
                }
                if (order.mailno.equals(mailno)) {
                    account.countedOrderIds.add(order.orderId);
                    bean.setExistFlag("1");
                }
                if (account.countedOrderIds.contains(order.orderId)) {
                    counted++;
                } else {
                    uncounted++;
                }
            }
        }
        bean.setCounted(counted);
        bean.setNoCounted(uncounted);
        return bean;
    }

    private static boolean onShelves(QuerySendOrder.Result order, Long[] shelfIds) {
        return shelfIds == null || shelfIds.length == 0
                || Arrays.asList(shelfIds).contains(order.shelfId == null ? null : Long.valueOf(order.shelfId));
    }

    static ExpressInfoBean company(Store store, String id) {
        for (ExpressInfoBean company : store.expressCompanies()) {
            if (company.id.equals(id)) {
                return company;
            }
        }
        return null;
    }

    private static void setCompany(EnterWarehousingBean input, ExpressInfoBean company) {
        input.id = company == null ? null : company.id;
        input.name = company == null ? null : company.name;
        input.icon = company == null ? null : company.icon;
    }

    static QuerySendOrder.Result inStock(Store store, String mailno) {
        for (QuerySendOrder.Result order : store.orders()) {
            if (order.type == 1 && mailno.equals(order.mailno)) {
                return order;
            }
        }
        return null;
    }

    private static List<EnterWarehousingBean> preInputs(Store.Account account, List<String> orderIds) {
        List<EnterWarehousingBean> found = new ArrayList<>();
        for (EnterWarehousingBean input : account.preInputs) {
            if (orderIds != null && orderIds.contains(input.orderId)) {
                found.add(input);
            }
        }
        return found;
    }

    private static void check(Store store, EnterWarehousingBean input) {
        String tel = input.tel == null ? "" : input.tel;
        if (!(tel.startsWith("1") ? tel.matches("^1\\d{10}$") : tel.matches("^\\d{2,5}-?\\d{4,10}$"))) {
            fail(input, "收件人手机号有误");
        } else if (company(store, input.id) == null) {
            fail(input, "请选择快递公司");
        } else if (inStock(store, input.mailno) != null) {
            fail(input, "该运单已在库");
        } else if (input.takeCode == null || input.takeCode.isEmpty()) {
            fail(input, "缺少取件码");
        } else {
            input.checkCode = 200;
            input.checkMsg = null;
        }
    }

    private static void fail(EnterWarehousingBean input, String message) {
        input.checkCode = 500;
        input.checkMsg = message;
    }

    private static EnterWarehousingBean update(Store store, Store.Account account, EnterWarehousingBean changed) {
        synchronized (store) {
            for (EnterWarehousingBean input : preInputs(account, Arrays.asList(changed.orderId))) {
                input.tel = changed.tel;
                input.contact = changed.contact;
                input.mailno = changed.mailno != null ? changed.mailno : input.mailno;
                input.shelfId = changed.shelfId;
                input.shelfName = changed.shelfName;
                input.takeCode = changed.takeCode != null ? changed.takeCode : input.takeCode;
                if (changed.id != null) {
                    setCompany(input, company(store, changed.id));
                }
                return input;
            }
        }
        throw new ApiError(500, "运单不存在");
    }

    /**
     * Stores a checked record as a parcel in stock (type 1) and answers what the app prints from.
     */
    private static SaveSendOrderInputAll stock(Store store, Store.Account account, EnterWarehousingBean input) {
        QuerySendOrder.Result order = new QuerySendOrder().new Result();
        order.orderId = input.orderId != null ? input.orderId : store.newOrderId();
        order.mailno = input.mailno;
        order.expressId = input.id;
        order.expressName = input.name;
        order.expressIcon = input.icon;
        order.recipientPhone = input.tel;
        order.contact = input.contact;
        order.recipientConcat = input.contact;
        order.shelfId = input.shelfId;
        order.shelfName = input.shelfName;
        order.takeCode = input.takeCode;
        order.type = 1;
        order.sendOrderState = 10;
        order.inputStoreStartTime = LocalDateTime.now().format(TIME);
        order.warehouseTime = order.inputStoreStartTime;
        order.createTime = order.inputStoreStartTime;
        store.addOrder(order);
        SaveSendOrderInputAll saved = new SaveSendOrderInputAll();
        saved.orderId = order.orderId;
        saved.automaticPrinting = account.auxiliary == null ? 0 : account.auxiliary.automaticPrinting;
        if (saved.automaticPrinting == 1) {
            saved.printDTO = DeviceRoutes.labelPrint(store, account, order, "1");
        }
        return saved;
    }

    /**
     * The next pick-up code under the station's rule (auxiliary pickUpCode): 1 weekday + three-digit
     * sequence, 2 four random digits, 3 two-digit day + three-digit sequence, 4 the waybill's last
     * four, else a four-digit sequence; the sequence counts the codes of that shelf in stock and
     * scanned.
     */
    private static String takeCode(Store store, Store.Account account, String shelfName, String mailno) {
        String rule = account.auxiliary == null || account.auxiliary.pickUpCode == null ? "1" : account.auxiliary.pickUpCode;
        LocalDate today = LocalDate.now();
        List<String> used = new ArrayList<>();
        for (QuerySendOrder.Result order : store.orders()) {
            if (order.type == 1 && same(shelfName, order.shelfName)) {
                used.add(order.takeCode);
            }
        }
        for (EnterWarehousingBean input : account.preInputs) {
            if (same(shelfName, input.shelfName)) {
                used.add(input.takeCode);
            }
        }
        switch (rule) {
            case "2":
                Random random = new Random();
                String code;
                do {
                    code = String.format("%04d", random.nextInt(10000));
                } while (used.contains(code));
                return code;
            case "4":
                return mailno == null || mailno.length() < 4 ? null : mailno.substring(mailno.length() - 4);
            case "1":
                return next(String.valueOf(today.getDayOfWeek().getValue()), 3, used);
            case "3":
                return next(String.format("%02d", today.getDayOfMonth()), 3, used);
            default:
                return next("", 4, used);
        }
    }

    private static String next(String prefix, int digits, List<String> used) {
        int last = 0;
        for (String code : used) {
            if (code != null && code.length() == prefix.length() + digits && code.startsWith(prefix)) {
                try {
                    last = Math.max(last, Integer.parseInt(code.substring(prefix.length())));
                } catch (NumberFormatException e) {
                    // 非顺序码不计
                }
            }
        }
        return prefix + String.format("%0" + digits + "d", last + 1);
    }

    private static boolean same(String a, String b) {
        return (a == null || a.isEmpty()) ? (b == null || b.isEmpty()) : a.equals(b);
    }

    /** The express companies the station is linked to, with their codes. */
    static List<QueryExpressCompanyList> linkedCompanies(Store store, Store.Account account) {
        List<QueryExpressCompanyList> found = new ArrayList<>();
        for (ExpressInfoBean company : store.expressCompanies()) {
            if (account.linkedExpressIds.contains(company.id)) {
                QueryExpressCompanyList row = new QueryExpressCompanyList();
                row.expressId = Integer.parseInt(company.id);
                row.logisticsCompanyName = company.name;
                row.logisticsCompanyImg = company.icon;
                row.logisticsCompanyCode = store.expressCode(company.id);
                found.add(row);
            }
        }
        return found;
    }
}
