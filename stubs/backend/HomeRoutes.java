/*
 * Registers the home screen routes on a BackendServer, mixing store-wide banners and parcel orders
 * from Store with the calling account's records. Counts come from scanning store.orders() by type
 * code, phoneNoticeStatus and time-string prefixes, and the workbench route calls
 * WarehouseRoutes.markTimeouts before counting. The day statistics walk startTime to endTime
 * inclusive, counting each day's parcels by inputStoreStartTime, optionally for one expressId.
 * percent gives the integer rate: 3 out of 7 gives 42%, and 0 in gives 0%. found turns a missing
 * account record into an ApiError.
 */
package backend;

import com.google.gson.JsonObject;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.sendOrder.BusinessStatisticsV2DayBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.api.bean.userSystem.ProtocolBean;
import com.sf.api.bean.userSystem.ProtocolInfo;
import com.sf.api.bean.workbench.WorkbenchStatistics;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in backend (see BackendServer): the routes the home screen's four tabs call on opening —
 * the workbench (banners, protocols, register info, message counts, today's
 * figures), the dispatch list, the statistics by day, the personal centre (network info,
 * account balance) and its settings page. Figures and lists are computed from the stock records
 * in {@link Store}.
 */
class HomeRoutes {

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 轮播图: 按 orderNum 排序
        backend.get("usersystem/wx/banner/getBannerList", call -> {
            List<BannerBean> banners = store.banners();
            banners.sort(Comparator.comparingInt(b -> b.orderNum));
            return banners;
        });

        // 协议签署情况与签署
        backend.get("usersystem/wx/user/protocol/log/queryByUserIdV2", call -> {
            ProtocolBean protocol = new ProtocolBean();
            protocol.setProtocolBusiness7(call.account().protocols.contains("protocol_business_7"));
            protocol.setProtocolUser(call.account().protocols.contains("protocol_user"));
            return protocol;
        });
        backend.post("usersystem/wx/user/protocol/log/saveV2", call -> {
            ProtocolInfo info = call.body(ProtocolInfo.class);
            if (info.protocolType == null || info.protocolType.isEmpty()) {
                throw new ApiError(500, "协议类型不能为空");
            }
            call.account().protocols.add(info.protocolType);
            return null;
        });

        // 网点注册信息、网点基础信息（带营业时间）、账户余额、网点设置: 账号下保存的记录
        backend.get("usersystem/site/network/getNetworkRegisterInfo",
                call -> found(call.account().registerData, "未找到网点注册信息"));
        backend.get("usersystem/wx/network/getNetworkBaseInfoByUserId", call -> {
            JsonObject network = backend.gson().toJsonTree(found(call.account().network, "未找到网点信息")).getAsJsonObject();
            network.addProperty("periodTime", call.account().periodTime);
            return network;
        });
        backend.get("finance/wx/accountbalance/getSiteAccountBalance",
                call -> found(call.account().balance, "未找到账户余额"));
        backend.get("usersystem/wx/system/auxiliary/networkId",
                call -> found(call.account().auxiliary, "未找到网点设置"));

        // 短信与消息计数: 在库件中未发取件码通知的为待通知，已通知而短信状态为 0 的为通知失败
        backend.get("usersystem/wx/system/smsManagement/v2/indexCount", call -> {
            long notNoticed = 0;
            long failed = 0;
            for (QuerySendOrder.Result order : store.orders()) {
                if (order.type == 1 && order.phoneNoticeStatus != 1) {
                    notNoticed++;
                } else if (order.type == 1 && order.smsNoticeStatus == 0) {
                    failed++;
                }
            }
            int unread = 0;
            for (MessageIndexCountBean.SysMessageVo message : call.account().messages) {
                if (message.getMsgStatus() != null && message.getMsgStatus() == 1) {
                    unread++;
                }
            }
            MessageIndexCountBean count = new MessageIndexCountBean();
            count.setNotNoticeNumber(notNoticed);
            count.setFailureNumber(failed);
            count.setBalanceNumber(call.account().smsBalance);
            count.setUnreadMessageNumber(unread);
            count.setSysMessages(new ArrayList<>(call.account().messages));
            return count;
        });

        // 工作台今日数据
        backend.get("send-order/workbench/v2/index", call -> {
            WarehouseRoutes.markTimeouts(store);
            String today = LocalDate.now().toString();
            WorkbenchStatistics statistics = new WorkbenchStatistics();
            for (QuerySendOrder.Result order : store.orders()) {
                if (onDay(order.inputStoreStartTime, today)) {
                    statistics.inputQuantity++;
                }
                if (order.type == 4 && onDay(order.outStockTime, today)) {
                    statistics.outQuantity++;
                }
                if (order.type == 1) {
                    statistics.stayQuantity++;
                    statistics.timeOutQuantity += order.stayTimeOut == 1 ? 1 : 0;
                    statistics.pendingQuantity += order.phoneNoticeStatus == 1 ? 1 : 0;
                }
                if (order.type == 3) {
                    statistics.failQuantity++;
                }
            }
            return statistics;
        });

        // 按日统计: startTime..endTime 每天一行，另有合计与出库率
        backend.get("send-order/business/statistics/v2/day", call -> {
            LocalDate start = LocalDate.parse(call.query("startTime"));
            LocalDate end = LocalDate.parse(call.query("endTime"));
            String expressId = call.query("expressId");
            int input = 0;
            int out = 0;
            int fail = 0;
            int pending = 0;
            List<BusinessStatisticsV2DayBean.ListDTO> days = new ArrayList<>();
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                BusinessStatisticsV2DayBean.ListDTO.ValueDTO value = new BusinessStatisticsV2DayBean.ListDTO.ValueDTO();
                int dayInput = 0;
                int dayOut = 0;
                int dayFail = 0;
                int dayPending = 0;
                for (QuerySendOrder.Result order : store.orders()) {
                    if (expressId != null && !expressId.equals(order.expressId)
                            || !onDay(order.inputStoreStartTime, day.toString())) {
                        continue;
                    }
                    dayInput++;
                    dayOut += order.type == 4 ? 1 : 0;
                    dayFail += order.type == 3 ? 1 : 0;
                    dayPending += order.type == 1 ? 1 : 0;
                }
                value.setInputQuantity(dayInput);
                value.setOutQuantity(dayOut);
                value.setFailQuantity(dayFail);
                value.setPendingQuantity(dayPending);
                value.setProcessed(percent(dayOut, dayInput));
                BusinessStatisticsV2DayBean.ListDTO row = new BusinessStatisticsV2DayBean.ListDTO();
                row.setName(day.toString());
                row.setValue(value);
                days.add(row);
                input += dayInput;
                out += dayOut;
                fail += dayFail;
                pending += dayPending;
            }
            BusinessStatisticsV2DayBean.TotalDTO total = new BusinessStatisticsV2DayBean.TotalDTO();
            total.setInputQuantity(input);
            total.setOutQuantity(out);
            total.setFailQuantity(fail);
            total.setPendingQuantity(pending);
            total.setProcessed(percent(out, input));
            BusinessStatisticsV2DayBean bean = new BusinessStatisticsV2DayBean();
            bean.setList(days);
            bean.setTotal(total);
            return bean;
        });

        // 派件列表: 按状态 type、搜索值与入库日期过滤，sort 为 true 时新的在前，分页并带总数
        backend.post("send-order/network/sendorder/v2/nowlist",
                call -> DispatchRoutes.page(store, call.body(QuerySendOrderBean.class)));
    }

    private static Object found(Object record, String missing) {
        if (record == null) {
            throw new ApiError(500, missing);
        }
        return record;
    }

    private static boolean onDay(String time, String day) {
        return time != null && time.startsWith(day);
    }

    static String percent(int part, int whole) {
        return (whole == 0 ? 0 : part * 100 / whole) + "%";
    }
}
