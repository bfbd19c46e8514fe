/*
 * Registers the send-order routes on the backend; each reads and changes the caller's
 * Store.Account lists (contacts, sendOrders, products, materials) in place and fails with an
 * ApiError when an id, company or product cannot be found. One static counter, nextId, supplies
 * contact ids, JO order numbers and waybill numbers alike, so each call that creates one of these
 * moves it on. Placing an order copies the upload's fields onto a Gson tree and then one
 * recipient's fields over them, so a recipient field with the same name wins; price() then sets
 * the fees. Collecting rebuilds the order the same way and puts the priced copy in its place in
 * the list. An order goes from WAITING to COLLECTED on collecting, and from either of those to
 * HANDED_OVER when the sender in the address book is verified; cancelling refuses orders already
 * handed over or cancelled, and the task lists and counts take their tab from this state and the
 * abnormal flag.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sf.api.bean.incomeOrder.BatchCalculationFreight;
import com.sf.api.bean.incomeOrder.BatchSendOrder;
import com.sf.api.bean.incomeOrder.CalculateProductAndServiceFee;
import com.sf.api.bean.incomeOrder.CheckAddedValue;
import com.sf.api.bean.incomeOrder.CheckAddressDeliveryRange;
import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.CollectInfo;
import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.GetSendTaskListStatistics;
import com.sf.api.bean.incomeOrder.HandoverResult;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.api.bean.incomeOrder.UploadSendInputData;
import com.sf.api.bean.userSystem.GetConfigureProductList;
import com.sf.api.bean.userSystem.QueryAddressBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.frame.base.BaseResult;
import com.sf.greendao.entity.AddressAreaEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in backend (see BackendServer): the routes of send orders, on what each account keeps in
 * {@link Store}: the address book (list, add, modify, delete, the default sender), address text
 * split into name, phone and area (address photos are refused: no OCR here), the products of a
 * company, the price of an order, placing orders, the send tasks by status with their counts,
 * collecting, handing over and cancelling, the payment link (its page shows the amount and marks nothing
 * paid) and the packing materials.
 *
 * Price: freight 12 yuan for the first kilogram and 2 yuan for each further kilogram begun;
 * insurance 0.5% of the declared value (at least 1 yuan); fresh keeping 5 yuan; each packing
 * material piece 2 yuan; a sign-back bill 3 yuan.
 */
class SendRoutes {

    /** An order's orderState: 10 待揽收, 20 已揽收, 30 已寄出 (handed over), 100 已取消. */
    static final int WAITING = 10;
    static final int COLLECTED = 20;
    static final int HANDED_OVER = 30;
    static final int CANCELLED = 100;

    private static final String SEPARATORS = "[\\s,，;；:：]+";
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}");
    private static int nextId = 1;

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 地址簿: 按类型、关键字（姓名、电话、地址）筛选，分页
        backend.get("income-order/wx/system/address/app/list", call -> {
            Integer type = call.queryInt("type");
            String keyword = call.query("keyword");
            List<ContactsInfo> found = new ArrayList<>();
            for (ContactsInfo contact : call.account().contacts) {
                if ((type == null || contact.type == type) && (empty(keyword) || contains(contact, keyword))) {
                    found.add(contact);
                }
            }
            return page(found, call.queryInt("pageNum"), call.queryInt("pageSize"));
        });
        // 默认寄件地址
        backend.get("income-order/wx/system/address/app/list/acquiescence", call -> {
            ContactsInfo.Result result = new ContactsInfo().new Result();
            result.code = 200;
            result.msg = "操作成功";
            for (ContactsInfo contact : call.account().contacts) {
                if (contact.type == 2 && contact.isAcquiescence()) {
                    result.jAddress = contact;
                }
            }
            return result;
        });
        backend.post("income-order/wx/system/address/app/add", call -> {
            ContactsInfo contact = checked(call.body(ContactsInfo.class));
            contact.id = String.valueOf(nextId++);
            contact.isChecked = false;
            call.account().contacts.add(contact);
            keepOneDefault(call.account(), contact);
            return contact;
        });
        backend.post("income-order/wx/system/address/app/modify", call -> {
            ContactsInfo contact = checked(call.body(ContactsInfo.class));
            List<ContactsInfo> contacts = call.account().contacts;
            contact.isChecked = false;
            contacts.set(contacts.indexOf(contact(call.account(), contact.id)), contact);
            keepOneDefault(call.account(), contact);
            return contact;
        });
        backend.delete("income-order/wx/system/address/{id}", call -> {
            call.account().contacts.remove(contact(call.account(), call.path("id")));
            return null;
        });

        // 地址文字识别: 电话、省市区（按区域表）、详细地址与姓名；答 JSON 字符串
        backend.post("usersystem/common/ocrimg/getAddress",
                call -> backend.gson().toJson(parseAddress(store, call.body(QueryAddressBean.Request.class).address)));
        backend.post("usersystem/common/ocrimg/getAddressAccurateBasic", call -> {
            throw new ApiError(500, "暂不支持图片识别地址，请粘贴地址文字识别");
        });

        // 数据字典（物品类型 items_type）
        backend.get("usersystem/wx/dict/data/getWxDictType/{type}", call -> store.dictData(call.path("type")));
        // 寄件服务协议: 登录时签署的用户协议
        backend.get("usersystem/wx/user/protocol/log/queryByUserId",
                call -> call.account().protocols.contains("protocol_user"));
        // 该快递公司是否开通月结
        backend.get("income-order/wx/income/order/selectCfgMonthCardList",
                call -> call.account().monthCards.contains(call.query("expressId")));

        // 快递公司的寄件产品
        backend.post("usersystem/wx/freight/product/queryBatchSfProductMatchingRulesList", call -> {
            GetConfigureProductList.Request request = call.body(GetConfigureProductList.Request.class);
            if (request.recipientList != null) {
                for (GetConfigureProductList.Body recipient : request.recipientList) {
                    contact(call.account(), recipient.addressId);
                }
            }
            return products(call.account(), request.logisticsCompanyCode);
        });
        backend.get("usersystem/wx/freight/product/querySfProductMatchingRulesList",
                call -> products(call.account(), call.query("logisticsCompanyCode")));

        // 收件地址校验与增值服务: 开通保鲜的产品默认保鲜
        backend.post("income-order/wx/income/order/checkOrderAddress", call -> {
            CheckAddressDeliveryRange request = call.body(CheckAddressDeliveryRange.class);
            contact(call.account(), request.srcAddressId);
            for (String id : request.destAddressIds) {
                if (find(call.account().contacts, id) == null) {
                    throw new ApiError(10040009, "收件地址不存在，请重新选择");
                }
            }
            return null;
        });
        backend.post("income-order/wx/income/order/checkAddedValue", call -> {
            CheckAddedValue.Request request = call.body(CheckAddedValue.Request.class);
            company(store, call.account(), request.logisticsCompanyId);
            List<CheckAddedValue> values = new ArrayList<>();
            for (String id : request.destAddressIds) {
                CheckAddedValue value = new CheckAddedValue();
                value.destAddressId = contact(call.account(), id).id;
                value.supportFresh = call.account().freshKeeping.contains(request.productId) ? "1" : "0";
                values.add(value);
            }
            return values;
        });

        // 运费与保价费
        backend.post("income-order/wx/income/order/getBatchFreight", call -> {
            BatchCalculationFreight.Request request = call.body(BatchCalculationFreight.Request.class);
            contact(call.account(), request.srcAddressId);
            product(call.account(), company(store, call.account(), String.valueOf(request.logisticsCompanyId)), request.productId);
            List<BatchCalculationFreight> freights = new ArrayList<>();
            for (BatchCalculationFreight.Body body : request.freightProductDTOList) {
                BatchCalculationFreight freight = new BatchCalculationFreight();
                freight.destAddressId = contact(call.account(), body.destAddressId).id;
                freight.freightAmount = freight(body.weight);
                freight.totalAmount = freight.freightAmount + insurance(body.valuationDeclareFee)
                        + (body.fresh ? 5 : 0) + packing(body.materialDetailList) + (empty(body.signBillReturnType) ? 0 : 3);
                freights.add(freight);
            }
            return freights;
        });
        backend.post("income-order/wx/income/order/calculateProductAndServiceFee", call -> {
            CalculateProductAndServiceFee.Result result = new CalculateProductAndServiceFee().new Result();
            result.valuationFee = insurance(call.body(CalculateProductAndServiceFee.class).valuationDeclareFee);
            return result;
        });

        // 下单: 每个收件人一个待揽收订单
        backend.post("income-order/wx/income/order/insertBatchOrderV2", call -> {
            Store.Account account = call.account();
            UploadSendInputData upload = call.body(UploadSendInputData.class);
            contact(account, upload.jid);
            product(account, company(store, account, upload.expressId), upload.expressType);
            if (upload.incomeOrderList == null || upload.incomeOrderList.isEmpty()) {
                throw new ApiError(500, "请选择收件人");
            }
            List<SendInputData> created = new ArrayList<>();
            for (UploadSendInputData.Body body : upload.incomeOrderList) {
                contact(account, body.id);
                JsonObject order = backend.gson().toJsonTree(upload).getAsJsonObject();
                order.remove("incomeOrderList");
                for (Map.Entry<String, JsonElement> field : backend.gson().toJsonTree(body).getAsJsonObject().entrySet()) {
                    order.add(field.getKey(), field.getValue());
                }
                String orderId = String.format("JO%08d", nextId++);
                order.addProperty("id", orderId);
                order.addProperty("orderId", orderId);
                order.addProperty("destAddressId", body.id);
                order.addProperty("createTime", now());
                order.addProperty("updateTime", now());
                order.addProperty("orderState", WAITING);
                order.addProperty("payStatus", "0");
                order.addProperty("parcelQuantity", 1);
                order.addProperty("freshFee", body.fresh ? 5 : 0);
                order.addProperty("packing", packing(body.materialDetailList));
                order.addProperty("signBillReturnFee", empty(body.signBillReturnType) ? 0 : 3);
                if (account.network != null) {
                    order.addProperty("networkMobile", account.network.getMobile());
                }
                CollectDetailsBean saved = price(backend.gson().fromJson(order, CollectDetailsBean.class));
                account.sendOrders.add(saved);
                SendInputData data = new SendInputData();
                data.orderId = orderId;
                created.add(data);
            }
            return created;
        });

        // 寄件任务: 按标签（orderState 1 待揽收、2 已揽收、3 异常件、4 待交接）、创建日期、快递公司、打印状态、关键字筛选，按创建时间排序，分页
        BackendServer.Handler tasks = call -> {
            List<SendInputData> found = new ArrayList<>();
            for (CollectDetailsBean order : filter(call)) {
                if (call.queryInt("orderState") == null || call.queryInt("orderState") == tab(order)) {
                    found.add(backend.gson().fromJson(backend.gson().toJsonTree(payable(order)), SendInputData.class));
                }
            }
            Comparator<SendInputData> byTime = Comparator.comparing(o -> o.createTime);
            found.sort(Integer.valueOf(1).equals(call.queryInt("sortRule")) ? byTime : byTime.reversed());
            return page(found, call.queryInt("pageNum"), call.queryInt("pageSize"));
        };
        backend.get("income-order/wx/income/order/selectProxyOrderListV2", tasks);
        backend.get("income-order/wx/income/order/getNetworkAdminOrderInfoV2", tasks);
        backend.get("income-order/wx/income/order/v2/getIncomeOrderCount", call -> {
            GetSendTaskListStatistics count = new GetSendTaskListStatistics();
            for (CollectDetailsBean order : filter(call)) {
                count.stayLanShouCount += tab(order) == 1 ? 1 : 0;
                count.hasLanShouCount += tab(order) == 2 ? 1 : 0;
                count.abNormalCount += tab(order) == 3 ? 1 : 0;
                count.toBeHandedOverCount += tab(order) == 4 ? 1 : 0;
            }
            return count;
        });
        backend.get("income-order/wx/income/order/getOrderDetails/{id}", call -> payable(order(call.account(), call.path("id"))));
        backend.get("income-order/wx/income/order/selectUserMobileByOrderId/{orderId}",
                call -> order(call.account(), call.path("orderId")).getJmobile());
        // 支付链接: 未支付的订单才有；支付页不代付款，从不标记已支付
        backend.get("income-order/wx/income/order/getPayUrl", call -> {
            CollectDetailsBean order = order(call.account(), call.query("orderId"));
            return "SUCCESS".equals(order.getPayStatus()) ? ""
                    : backend.baseUrl() + "/pay/send/" + call.account().user.userName + "/" + order.getOrderId();
        });
        backend.open("GET", "pay/send/{userName}/{orderId}", call -> {
            Store.Account account = store.account(call.path("userName"));
            if (account == null) {
                throw new ApiError(500, "订单不存在");
            }
            return "待支付 " + order(account, call.path("orderId")).getAmount() + " 元";
        });

        // 揽收: 待揽收的订单按揽收时的重量、物品、产品与付款方式重新计价，生成运单号
        backend.post("income-order/wx/income/order/updateConfirmLanShou", call -> {
            CollectInfo info = call.body(CollectInfo.class);
            Store.Account account = call.account();
            CollectDetailsBean order = order(account, info.orderId);
            if (order.getOrderState() != WAITING) {
                throw new ApiError(500, "订单不是待揽收状态");
            }
            QueryExpressCompanyList company = company(store, account, String.valueOf(info.expressId));
            product(account, company, info.expressType);
            if (info.cargoTotalWeight <= 0) {
                throw new ApiError(500, "请填写重量");
            }
            JsonObject changed = backend.gson().toJsonTree(order).getAsJsonObject();
            changed.addProperty("expressId", company.expressId);
            changed.addProperty("expressCode", company.logisticsCompanyCode);
            changed.addProperty("expressName", company.logisticsCompanyName);
            changed.addProperty("expressType", info.expressType);
            changed.addProperty("cargoTotalWeight", info.cargoTotalWeight);
            changed.addProperty("dragThings", info.dragThings);
            changed.addProperty("parcelQuantity", info.parcelQuantity == null ? 1 : info.parcelQuantity);
            if (info.payMethod != null) {
                changed.addProperty("payMethod", info.payMethod);
            }
            changed.addProperty("mailno", company.logisticsCompanyCode + (1000000000L + nextId++));
            changed.addProperty("orderState", COLLECTED);
            changed.addProperty("updateTime", now());
            account.sendOrders.set(account.sendOrders.indexOf(order), price(backend.gson().fromJson(changed, CollectDetailsBean.class)));
            return null;
        });

        // 交接: 寄件人已实名的待揽收、已揽收订单转为待交接；未实名的寄件人以 202 列出
        BackendServer.Handler handover = call -> {
            Store.Account account = call.account();
            BaseResult<List<HandoverResult>> result = new BaseResult<>();
            result.code = 200;
            result.msg = "操作成功";
            result.data = new ArrayList<>();
            for (String id : call.body(BatchSendOrder.class).orderIds) {
                CollectDetailsBean order = order(account, id);
                if (order.getOrderState() != WAITING && order.getOrderState() != COLLECTED) {
                    throw new ApiError(500, "订单" + id + "不能交接");
                }
                ContactsInfo sender = null;
                for (ContactsInfo contact : account.contacts) {
                    if (contact.type == 2 && contact.phone != null && contact.phone.equals(order.getJmobile())) {
                        sender = contact;
                    }
                }
                if (sender == null || !sender.isCertification()) {
                    HandoverResult unverified = new HandoverResult();
                    unverified.cardName = order.getJcontact();
                    unverified.phone = order.getJmobile();
                    result.data.add(unverified);
                    result.code = 202;
                } else {
                    order.setOrderState(HANDED_OVER);
                }
            }
            return result;
        };
        backend.post("income-order/wx/income/proxy/order/updateHandoverProductOrder", handover);
        backend.post("income-order/wx/income/proxy/order/editDirectTransferOrder", handover);

        // 取消订单（原因 whyMsg）: 已交接、已取消的不能取消
        backend.post("income-order/wx/income/order/updateByNetworkCancelOrder", call -> {
            BatchSendOrder request = call.body(BatchSendOrder.class);
            if (request.orderIds == null || request.orderIds.length == 0) {
                throw new ApiError(500, "请选择订单");
            }
            List<CollectDetailsBean> orders = new ArrayList<>();
            for (String id : request.orderIds) {
                CollectDetailsBean order = order(call.account(), id);
                if (order.getOrderState() == HANDED_OVER || order.getOrderState() == CANCELLED) {
                    throw new ApiError(500, "订单" + id + "已交接或已取消");
                }
                orders.add(order);
            }
            for (CollectDetailsBean order : orders) {
                order.setOrderState(CANCELLED);
                order.setWhyMsg(request.whyMsg);
            }
            return null;
        });

        // 包装物料: 按简称、全称筛选，分页
        backend.get("income-order/wx/income/order/queryMaterialDetail", call -> {
            String keyword = call.query("keyword");
            List<MaterialDetailBean> found = new ArrayList<>();
            for (MaterialDetailBean material : call.account().materials) {
                if (empty(keyword) || (material.materialAbbrName + material.materialFullName).contains(keyword)) {
                    found.add(material);
                }
            }
            return page(found, call.queryInt("pageNum"), call.queryInt("pageSize"));
        });
    }

    /**
     * The order's fees from its weight, declared value, services and packing.
     */
    private static CollectDetailsBean price(CollectDetailsBean order) {
        double freight = freight(order.getCargoTotalWeight());
        double insurance = insurance(order.getValuationDeclareFee());
        order.setFreightAmount(freight);
        order.setDiscountFreight(freight);
        order.setValuationFee(insurance);
        order.setAmount(freight + insurance + order.getFreshFee() + order.getPacking() + order.getSignBillReturnFee());
        return order;
    }

    /** 寄付现结的订单揽收后待付款 */
    private static CollectDetailsBean payable(CollectDetailsBean order) {
        order.setNeedDyPay(order.getPayMethod() == 1 && !"SUCCESS".equals(order.getPayStatus())
                && (order.getOrderState() == COLLECTED || order.getOrderState() == HANDED_OVER));
        return order;
    }

    static double freight(double weight) {
        return 12 + 2 * Math.max(0, Math.ceil(weight) - 1);
    }

    static double insurance(Double declared) {
        return declared == null || declared <= 0 ? 0 : Math.max(1, Math.round(declared * 0.5) / 100.0);
    }

    private static double packing(List<MaterialDetailBean> materials) {
        int pieces = 0;
        if (materials != null) {
            for (MaterialDetailBean material : materials) {
                pieces += Math.max(1, material.num);
            }
        }
        return 2 * pieces;
    }

    /**
     * Takes the phone and the province, city and county (from the stored areas) out of pasted text,
     * wherever they stand. The name is the first part before the areas, else the last part after them
     * that holds no digit; the rest after the areas is the detail, with its spaces as written.
     */
    static QueryAddressBean parseAddress(Store store, String text) {
        if (empty(text)) {
            throw new ApiError(500, "请输入地址");
        }
        QueryAddressBean bean = new QueryAddressBean();
        bean.town = "";
        Matcher phone = PHONE.matcher(text);
        if (phone.find()) {
            bean.phonenum = phone.group();
            text = text.replace(phone.group(), " ");
        }
        AddressAreaEntity province = area(store.areas(null, 2), text);
        AddressAreaEntity city = province == null ? null : area(store.areas(province.getId(), 3), text);
        AddressAreaEntity county = city == null ? null : area(store.areas(city.getId(), 4), text);
        int start = text.length();
        int end = 0;
        for (AddressAreaEntity area : new AddressAreaEntity[]{province, city, county}) {
            if (area != null) {
                String name = name(area, text);
                start = Math.min(start, text.indexOf(name));
                end = Math.max(end, text.indexOf(name) + name.length());
            }
        }
        String[] before = text.substring(0, Math.min(start, end)).replaceFirst("^" + SEPARATORS, "").split(SEPARATORS);
        String detail = text.substring(end).replaceAll("^" + SEPARATORS + "|" + SEPARATORS + "$", "");
        String[] after = detail.split(SEPARATORS);
        if (!before[0].isEmpty()) {
            bean.person = before[0];
        } else if (after.length > 1 && after[after.length - 1].matches("\\D{2,}")) {
            bean.person = after[after.length - 1];
            detail = detail.substring(0, detail.lastIndexOf(bean.person)).replaceAll(SEPARATORS + "$", "");
        }
        bean.detail = detail;
        if (province != null) {
            bean.province = province.getTitle();
            bean.province_code = String.valueOf(province.getId());
        }
        if (city != null) {
            bean.city = city.getTitle();
            bean.city_code = String.valueOf(city.getId());
        }
        if (county != null) {
            bean.county = county.getTitle();
            bean.county_code = String.valueOf(county.getId());
        }
        return bean;
    }

    /** The area whose name (or its name without 省/市/区/县) the text holds. */
    private static AddressAreaEntity area(List<AddressAreaEntity> areas, String text) {
        for (AddressAreaEntity area : areas) {
            if (text.contains(name(area, text))) {
                return area;
            }
        }
        return null;
    }

    private static String name(AddressAreaEntity area, String text) {
        String title = area.getTitle();
        String brief = title.replaceAll("(省|市|区|县)$", "");
        return text.contains(title) || brief.length() < 2 ? title : brief;
    }

    /** The task list's tab an order shows under: 3 异常件, else 1, 2 or 4 by its state; 0 none. */
    private static int tab(CollectDetailsBean order) {
        if ("2".equals(order.getAbNormalFlag())) {
            return 3;
        }
        return order.getOrderState() == WAITING ? 1 : order.getOrderState() == COLLECTED ? 2
                : order.getOrderState() == HANDED_OVER ? 4 : 0;
    }

    private static List<CollectDetailsBean> filter(Call call) {
        String start = call.query("startCreateTime");
        String end = call.query("endCreateTime");
        String expressId = call.query("expressId");
        String printState = call.query("printState");
        String keyword = call.query("keyword");
        List<CollectDetailsBean> found = new ArrayList<>();
        for (CollectDetailsBean order : call.account().sendOrders) {
            String day = order.getCreateTime().substring(0, 10);
            if ((empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0)
                    && (empty(expressId) || expressId.equals(String.valueOf(order.getExpressId())))
                    && (empty(printState) || printState.equals(String.valueOf(order.getPrintState())))
                    && (empty(keyword) || (order.getOrderId() + "|" + order.getMailno() + "|" + order.getJmobile() + "|"
                    + order.getDmobile() + "|" + order.getJcontact() + "|" + order.getDcontact()).contains(keyword))) {
                found.add(order);
            }
        }
        return found;
    }

    private static ContactsInfo checked(ContactsInfo contact) {
        if (empty(contact.name) || empty(contact.phone) || empty(contact.address)) {
            throw new ApiError(500, "姓名、电话与详细地址不能为空");
        }
        if (contact.type != 1 && contact.type != 2) {
            throw new ApiError(500, "地址类型错误");
        }
        return contact;
    }

    /** A new default address of a type takes the place of the one before. */
    private static void keepOneDefault(Store.Account account, ContactsInfo contact) {
        if (contact.isAcquiescence()) {
            for (ContactsInfo other : account.contacts) {
                if (other != contact && other.type == contact.type && other.isAcquiescence()) {
                    other.acquiescenceStatus = 2;
                }
            }
        }
    }

    private static ContactsInfo find(List<ContactsInfo> contacts, String id) {
        for (ContactsInfo contact : contacts) {
            if (contact.id != null && contact.id.equals(id)) {
                return contact;
            }
        }
        return null;
    }

    private static ContactsInfo contact(Store.Account account, String id) {
        ContactsInfo contact = find(account.contacts, id);
        if (contact == null) {
            throw new ApiError(500, "地址不存在");
        }
        return contact;
    }

    private static boolean contains(ContactsInfo contact, String keyword) {
        return (contact.name + "|" + contact.phone + "|" + contact.getCompleteAddress()).contains(keyword);
    }

    private static QueryExpressCompanyList company(Store store, Store.Account account, String expressId) {
        for (QueryExpressCompanyList company : WarehouseRoutes.linkedCompanies(store, account)) {
            if (String.valueOf(company.expressId).equals(expressId)) {
                return company;
            }
        }
        throw new ApiError(500, "网点未关联该快递公司");
    }

    private static List<GetConfigureProductList> products(Store.Account account, String companyCode) {
        List<GetConfigureProductList> found = new ArrayList<>();
        for (GetConfigureProductList product : account.products) {
            if (product.logisticsCompanyCode != null && product.logisticsCompanyCode.equals(companyCode)) {
                found.add(product);
            }
        }
        if (found.isEmpty()) {
            throw new ApiError(500, "该快递公司暂无可寄产品");
        }
        return found;
    }

    private static GetConfigureProductList product(Store.Account account, QueryExpressCompanyList company, String productId) {
        for (GetConfigureProductList product : products(account, company.logisticsCompanyCode)) {
            if (product.id.equals(productId)) {
                return product;
            }
        }
        throw new ApiError(500, "请选择产品类型");
    }

    private static CollectDetailsBean order(Store.Account account, String orderId) {
        for (CollectDetailsBean order : account.sendOrders) {
            if (order.getOrderId().equals(orderId)) {
                return order;
            }
        }
        throw new ApiError(500, "订单不存在");
    }

    private static <T> List<T> page(List<T> all, Integer pageNum, Integer pageSize) {
        if (pageNum == null || pageSize == null) {
            return all;
        }
        return FinanceRoutes.pageOf(all, pageNum, pageSize);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
