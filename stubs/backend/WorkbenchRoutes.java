package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.sendOrder.BusinessStatisticsV2CourierCompanyBean;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.api.bean.userSystem.MessageListBean;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.api.bean.userSystem.TagInfo;
import com.sf.api.bean.userSystem.TakeNumSetting;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuInfo;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend (see BackendServer): the workbench's routes — the function menu (the station's
 * chosen menus and the rest of the catalogue, and saving the choice), system messages and their
 * read state, special users and their labels, shelf numbers and the pick-up code rule in the
 * network's settings, all kept on the account in {@link Store}; and the business statistics per
 * express company, computed from the stock records.
 */
class WorkbenchRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer backend) {
        Store store = backend.store();
        Gson gson = backend.gson();

        // 功能菜单: isCloudStation 为 1 时答工作台上选中的（按保存的顺序），为 2 时答目录中其余的
        backend.get("usersystem/functionMenu/list", call -> {
            Integer type = call.queryInt("type");
            Integer which = call.queryInt("isCloudStation");
            List<Long> chosen = call.account().functionMenuIds;
            List<FunctionMenuBean> menus = new ArrayList<>();
            for (FunctionMenuBean menu : store.functionMenus()) {
                boolean selected = chosen == null ? menu.selectFlag : chosen.contains(menu.menuId);
                if (type != null && menu.type != type || which != null && selected != (which == 1)) {
                    continue;
                }
                FunctionMenuBean copy = gson.fromJson(gson.toJson(menu), FunctionMenuBean.class);
                copy.selectFlag = selected;
                if (selected && chosen != null) {
                    copy.sort = chosen.indexOf(menu.menuId);
                }
                menus.add(copy);
            }
            menus.sort(Comparator.comparingInt(m -> m.sort));
            return menus;
        });
        backend.post("usersystem/functionMenu/save", call -> {
            FunctionMenuInfo info = call.body(FunctionMenuInfo.class);
            List<FunctionMenuInfo.FunctionMenu> chosen = info.getMenuList() == null ? new ArrayList<>() : new ArrayList<>(info.getMenuList());
            chosen.sort(Comparator.comparingInt(m -> m.sort));
            List<Long> ids = new ArrayList<>();
            for (FunctionMenuInfo.FunctionMenu menu : chosen) {
                if (store.functionMenus().stream().noneMatch(m -> m.menuId == menu.menuId)) {
                    throw new ApiError(500, "菜单不存在: " + menu.iconName);
                }
                ids.add(menu.menuId);
            }
            call.account().functionMenuIds = ids;
            return null;
        });

        // 系统消息: 分页列表；看详情即为已读（msgStatus 1 未读，0 已读）
        backend.get("usersystem/msg/message/list", call -> {
            List<MessageListBean> found = new ArrayList<>();
            for (MessageIndexCountBean.SysMessageVo message : call.account().messages) {
                found.add(gson.fromJson(gson.toJson(message), MessageListBean.class));
            }
            return FinanceRoutes.pageOf(found, call.queryInt("pageNum"), call.queryInt("pageSize"));
        });
        backend.get("usersystem/msg/message/getSysMessage/{id}", call -> {
            for (MessageIndexCountBean.SysMessageVo message : call.account().messages) {
                if (String.valueOf(message.getId()).equals(call.path("id"))) {
                    message.setMsgStatus(0);
                    return gson.fromJson(gson.toJson(message), com.sf.api.bean.userSystem.MessageDetailsBean.class);
                }
            }
            throw new ApiError(500, "消息不存在");
        });

        // 用户标签
        backend.get("usersystem/system/specialtag/getTagsByNetworkId", call -> new ArrayList<>(call.account().userLabels));
        backend.post("usersystem/system/specialtag/insertTag", call -> {
            TagInfo tag = call.body(TagInfo.class);
            if (tag.remark == null || tag.remark.trim().isEmpty()) {
                throw new ApiError(500, "标签内容不能为空");
            }
            if (tag.markType == null || tag.markType != 1 && tag.markType != 2) {
                throw new ApiError(500, "标签类型错误");
            }
            int type = 0;
            for (UserLabelBean label : call.account().userLabels) {
                if (label.getRemark().equals(tag.remark) && label.getMarkType().equals(tag.markType)) {
                    throw new ApiError(500, "标签已存在");
                }
                type = Math.max(type, label.getType());
            }
            UserLabelBean label = new UserLabelBean(type + 1, tag.markType, tag.remark, 0L, false);
            label.setTagName(tag.remark);
            call.account().userLabels.add(label);
            return null;
        });

        // 特殊用户: 有入库拦截标签（markType 1）的在第一组，有特殊关怀标签（markType 2）的在第二组
        backend.get("usersystem/system/specialtag/getSysUserSpecial",
                call -> specialUsers(call.account(), null));
        backend.get("usersystem/system/specialtag/getSysUserSpecialByMobileAndName",
                call -> specialUsers(call.account(), call.query("searchValue")));
        backend.get("usersystem/system/specialtag/getSpecialInfoByPhoneNum", call -> {
            UserSpecialBean.SysUserSpecialAndTags user = specialUser(call.account(), call.query("phoneNum"));
            if (user == null) {
                throw new ApiError(500, "未找到该用户");
            }
            return gson.fromJson(gson.toJson(user), SysUserSpecialInfo.class);
        });
        // 新增（已有同号用户时改为其新值）与修改
        backend.post("usersystem/system/specialtag/addSysUserSpecial", call -> {
            saveSpecialUser(gson, call.account(), call.body(SysUserSpecialInfo.class), false);
            return null;
        });
        backend.post("usersystem/system/specialtag/editSysUserSpecial", call -> {
            saveSpecialUser(gson, call.account(), call.body(SysUserSpecialInfo.class), true);
            return null;
        });
        backend.get("usersystem/system/specialtag/deleteTag", call -> {
            UserSpecialBean.SysUserSpecialAndTags user = specialUser(call.account(), call.query("phoneNum"));
            if (user == null) {
                throw new ApiError(500, "未找到该用户");
            }
            call.account().specialUsers.remove(user);
            return null;
        });

        // 货架号
        backend.get("usersystem/networkShelfNameConfig/list", call -> new ArrayList<>(call.account().shelfNames));
        backend.post("usersystem/networkShelfNameConfig/insert", call -> {
            TakeNumSetting shelf = call.body(TakeNumSetting.class);
            if (shelf.shelfName == null || shelf.shelfName.trim().isEmpty()) {
                throw new ApiError(500, "货架号不能为空");
            }
            int id = 0;
            for (TakeNumSetting existing : call.account().shelfNames) {
                if (existing.shelfName.equals(shelf.shelfName)) {
                    throw new ApiError(500, "货架号已存在");
                }
                id = Math.max(id, Integer.parseInt(existing.id));
            }
            shelf.id = String.valueOf(id + 1);
            shelf.pickUpCode = null;
            call.account().shelfNames.add(shelf);
            return shelf.id;
        });
        backend.delete("usersystem/networkShelfNameConfig/{id}", call -> {
            if (!call.account().shelfNames.removeIf(shelf -> shelf.id.equals(call.path("id")))) {
                throw new ApiError(500, "货架号不存在");
            }
            return null;
        });

        // 按快递公司统计: startTime..endTime 入库的件按 expressId 分行（expressId 给出时只此一家），另有合计
        backend.get("send-order/business/statistics/v2/courierCompany", call -> {
            String start = call.query("startTime");
            String end = call.query("endTime");
            String expressId = call.query("expressId");
            if (start == null || end == null) {
                throw new ApiError(500, "统计日期不能为空");
            }
            Map<String, QuerySendOrder.Result> companies = new LinkedHashMap<>();
            Map<String, int[]> counts = new LinkedHashMap<>();
            int[] total = new int[4];
            for (QuerySendOrder.Result order : store.orders()) {
                String day = order.inputStoreStartTime == null ? "" : order.inputStoreStartTime.substring(0, 10);
                if (day.compareTo(start) < 0 || day.compareTo(end) > 0 || expressId != null && !expressId.equals(order.expressId)) {
                    continue;
                }
                companies.putIfAbsent(order.expressId, order);
                int[] row = counts.computeIfAbsent(order.expressId, id -> new int[4]);
                int[] one = {1, order.type == 4 ? 1 : 0, order.type == 3 ? 1 : 0, order.type == 1 ? 1 : 0};
                for (int i = 0; i < one.length; i++) {
                    row[i] += one[i];
                    total[i] += one[i];
                }
            }
            String[] names = {"inputQuantity", "outQuantity", "failQuantity", "pendingQuantity"};
            JsonArray rows = new JsonArray();
            for (QuerySendOrder.Result company : companies.values()) {
                int[] row = counts.get(company.expressId);
                JsonObject json = new JsonObject();
                json.addProperty("id", company.expressId);
                json.addProperty("logisticsCompanyName", company.expressName);
                ExpressInfoBean stored = WarehouseRoutes.company(store, company.expressId);
                json.addProperty("logisticsCompanyImg", company.expressIcon != null ? company.expressIcon : stored == null ? null : stored.icon);
                for (int i = 0; i < names.length; i++) {
                    json.addProperty(names[i], String.valueOf(row[i]));
                }
                json.addProperty("backupsQuantity", "0");
                json.addProperty("processed", HomeRoutes.percent(row[1], row[0]));
                rows.add(json);
            }
            JsonObject sum = new JsonObject();
            for (int i = 0; i < names.length; i++) {
                sum.addProperty(names[i], total[i]);
            }
            sum.addProperty("processed", HomeRoutes.percent(total[1], total[0]));
            JsonObject answer = new JsonObject();
            answer.add("logisticss", rows);
            answer.add("total", sum);
            return gson.fromJson(answer, BusinessStatisticsV2CourierCompanyBean.class);
        });

        // 网点设置: 请求里给出的字段写入账号的网点设置（取件码规则 pickUpCode 等），id 须为其 id
        backend.post("usersystem/wx/system/auxiliary", call -> {
            NetWorkIdBean current = call.account().auxiliary;
            if (current == null) {
                throw new ApiError(500, "未找到网点设置");
            }
            JsonObject merged = gson.toJsonTree(current).getAsJsonObject();
            JsonObject changes = call.body(JsonObject.class);
            if (changes.has("id") && !changes.get("id").getAsString().equals(current.id)) {
                throw new ApiError(500, "网点设置不存在");
            }
            for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
                merged.add(change.getKey(), change.getValue());
            }
            call.account().auxiliary = gson.fromJson(merged, NetWorkIdBean.class);
            // 运单设置页把 data 交给回调，RxJava 不收 null
            return "保存成功";
        });
    }

    private static UserSpecialBean specialUsers(Store.Account account, String search) {
        HashSet<UserSpecialBean.SysUserSpecialAndTags> one = new HashSet<>();
        HashSet<UserSpecialBean.SysUserSpecialAndTags> two = new HashSet<>();
        for (UserSpecialBean.SysUserSpecialAndTags user : account.specialUsers) {
            if (search != null && !user.getPhoneNum().contains(search) && !user.getName().contains(search)) {
                continue;
            }
            for (UserSpecialBean.SpecialTag tag : user.getSpecialTags()) {
                (tag.getMarkType() == 1 ? one : two).add(user);
            }
        }
        UserSpecialBean bean = new UserSpecialBean();
        bean.setSpecailTypeOne(one);
        bean.setSpecailTypetwo(two);
        bean.setTypeOneNum(one.size());
        bean.setTypetwoNum(two.size());
        return bean;
    }

    private static UserSpecialBean.SysUserSpecialAndTags specialUser(Store.Account account, String phone) {
        for (UserSpecialBean.SysUserSpecialAndTags user : account.specialUsers) {
            if (user.getPhoneNum().equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Adds the user, or with edit (or when the phone is already listed) replaces that user's
     * name, remark and labels; each label must be one of the network's.
     */
    private static void saveSpecialUser(Gson gson, Store.Account account, SysUserSpecialInfo info, boolean edit) {
        if (info.getPhoneNum() == null || info.getPhoneNum().isEmpty() || info.getName() == null || info.getName().isEmpty()) {
            throw new ApiError(500, "电话号码和姓名不能为空");
        }
        if (info.getSpecialTags() == null || info.getSpecialTags().isEmpty()) {
            throw new ApiError(500, "请选择用户标签");
        }
        for (SysUserSpecialInfo.SpecialTag tag : info.getSpecialTags()) {
            if (account.userLabels.stream().noneMatch(l -> l.getRemark().equals(tag.getTagName()) && l.getMarkType().equals(tag.getMarkType()))) {
                throw new ApiError(500, "标签不存在: " + tag.getTagName());
            }
        }
        UserSpecialBean.SysUserSpecialAndTags user = gson.fromJson(gson.toJson(info), UserSpecialBean.SysUserSpecialAndTags.class);
        UserSpecialBean.SysUserSpecialAndTags old = specialUser(account, info.getPhoneNum());
        if (old == null && edit) {
            throw new ApiError(500, "未找到该用户");
        }
        user.setCreatTime(old != null ? old.getCreatTime() : LocalDateTime.now().format(TIME));
        for (UserSpecialBean.SpecialTag tag : user.getSpecialTags()) {
            tag.setPhoneNum(info.getPhoneNum());
            tag.setName(info.getName());
        }
        if (old != null) {
            account.specialUsers.set(account.specialUsers.indexOf(old), user);
        } else {
            account.specialUsers.add(user);
        }
    }
}
