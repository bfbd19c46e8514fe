/*
 * Registers the customer-notice routes, which mostly read or change the calling account's SMS
 * records, settings and balance, locking the Account object around most list access. The template
 * in use for a kind is the code saved in templatesInUse, else that kind's first in
 * store.smsTemplates; sendSms fills the kind-10 template with the take code and the address, phone
 * and out-time saved by saveSysNetworkSmsTemplate, else the network's own. sendSms checks that
 * every order is in stock and prices the whole batch before recording anything, so a short balance
 * sends none; a 69-character text costs 1, a 71-character one 2, and a non-mobile number is
 * recorded as failed at cost 0.
 */
package backend;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.GetSmsBuyDetailsBean;
import com.sf.api.bean.sendOrder.BatchSendSms;
import com.sf.api.bean.userSystem.NoticeManagementBean;
import com.sf.api.bean.userSystem.QueryTemplateBean;
import com.sf.api.bean.userSystem.QueryTemplateBody;
import com.sf.api.bean.userSystem.SaveNoticeTimeBody;
import com.sf.api.bean.userSystem.SaveSmsSettingBean;
import com.sf.api.bean.userSystem.SaveSmsTemplateBody;
import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.api.bean.userSystem.SendV2SelectByNetworkIdBean;
import com.sf.api.bean.userSystem.SmsSettingsBean;
import com.sf.api.bean.userSystem.SmsTemplateDetailsBean;
import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBean;
import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBody;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTimeBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTypeBean;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBody;
import com.sf.api.bean.userSystem.SystemSendV2AddBody;
import com.sf.api.bean.userSystem.UpdateDefaultTemplateBody;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend (see BackendServer): the customer-notice routes — the SMS figures, the notice
 * type, send time and custom send times, the SMS templates and the one each kind uses, the send
 * records and a parcel's notices, sending SMS, the SMS account's records, the charge packages and
 * one wallet record. Sending records each SMS in {@link Store} and takes its cost off the account's
 * smsBalance; nothing leaves the machine. A message to a number that is not a mobile number fails
 * and costs nothing.
 */
class NoticeRoutes {

    /** 网点没有入库模板时的通知内容 */
    private static final String DEFAULT_TEMPLATE = "您的快递已到#address#，取件码#take_code#，电话#phone#";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 短信余额与今日发送、失败、成功条数
        backend.get("usersystem/wx/system/smsManagement/v2/list", call -> {
            Store.Account account = call.account();
            String today = LocalDate.now().toString();
            int total = 0;
            int failed = 0;
            int delivered = 0;
            synchronized (account) {
                for (SendRecordBean record : account.smsRecords) {
                    if (record.getEsSendTime().startsWith(today)) {
                        total++;
                        failed += record.getEsSendStatus() == 2 ? 1 : 0;
                        delivered += record.getEsSendStatus() == 1 ? 1 : 0;
                    }
                }
            }
            NoticeManagementBean bean = new NoticeManagementBean();
            bean.setNetworkName(account.network == null ? null : account.network.getNetworkName());
            bean.setSmsRemaining(String.valueOf(account.smsBalance));
            bean.setGiftNumber(String.valueOf(account.smsGift));
            bean.setSmsTotal(String.valueOf(total));
            bean.setSmsFailureNumber(String.valueOf(failed));
            bean.setSmsSuccesse(String.valueOf(delivered));
            return bean;
        });

        // 短信账户明细: createTime 的日期在 startTime..endTime 内，dateIndex 1 购买、4 赠送、5 使用（减少的），
        // 为空不过滤；新的在前
        backend.post("usersystem/wx/system/smsManagement/v2/accountDetail", call -> {
            SmssettingsV2AccountDetailBody body = call.body(SmssettingsV2AccountDetailBody.class);
            List<SmssettingsV2AccountDetailBean> found = new ArrayList<>();
            synchronized (call.account()) {
                for (SmssettingsV2AccountDetailBean detail : call.account().smsAccountDetails) {
                    int kind = detail.getChangeNum().startsWith("-") ? 5
                            : detail.getRemark() != null && detail.getRemark().startsWith("赠送") ? 4 : 1;
                    if (inRange(detail.getCreateTime(), body.startTime, body.endTime)
                            && (body.dateIndex == null || body.dateIndex == 0 || body.dateIndex == kind)) {
                        found.add(detail);
                    }
                }
            }
            found.sort(Comparator.comparing(SmssettingsV2AccountDetailBean::getCreateTime).reversed());
            return found;
        });

        // 通知方式与发送时机
        backend.get("usersystem/wx/smssettings/v2/noticeType", call -> {
            SmssettingsV2NoticeTypeBean bean = new SmssettingsV2NoticeTypeBean();
            int type = call.account().noticeType;
            bean.setNoticeType10(type == 10 ? "1" : "0");
            bean.setNoticeType30(type == 30 ? "1" : "0");
            bean.setNoticeType40(type == 40 ? "1" : "0");
            return bean;
        });
        backend.get("usersystem/wx/smssettings/v2/noticeTime", call -> {
            SmssettingsV2NoticeTimeBean bean = new SmssettingsV2NoticeTimeBean();
            bean.setSendFlag(call.account().sendFlag);
            bean.setTimeOutFlag(call.account().autoNotice ? "1" : "0");
            return bean;
        });
        // settingsType 20 为自动通知（openType 1 开 2 关），10/30/40 为通知方式
        backend.post("usersystem/wx/smssettings/v2/saveSmsSettings", call -> {
            SaveSmsSettingBean body = call.body(SaveSmsSettingBean.class);
            if (body.getSettingsType() == 20) {
                call.account().autoNotice = body.getOpenType() == 1;
            } else if (body.getSettingsType() == 10 || body.getSettingsType() == 30 || body.getSettingsType() == 40) {
                call.account().noticeType = body.getSettingsType();
            } else {
                throw new ApiError(500, "不支持的设置类型");
            }
            return null;
        });
        backend.post("usersystem/wx/smssettings/v2/saveNoticeTime", call -> {
            String flag = call.body(SaveNoticeTimeBody.class).getSendFlag();
            if (!"1".equals(flag) && !"2".equals(flag) && !"3".equals(flag)) {
                throw new ApiError(500, "发送时机不正确");
            }
            call.account().sendFlag = flag;
            return null;
        });

        // 自定义发送时段: 按时间排序，同一时间只存一次
        backend.get("usersystem/system/send/v2/selectByNetworkId", call -> {
            synchronized (call.account()) {
                List<SendV2SelectByNetworkIdBean> times = new ArrayList<>(call.account().sendTimes);
                times.sort(Comparator.comparing(SendV2SelectByNetworkIdBean::getSendTime));
                return times;
            }
        });
        backend.post("usersystem/system/send/v2/add", call -> {
            String time = call.body(SystemSendV2AddBody.class).sendTime;
            if (time == null || !time.matches("([01]\\d|2[0-3]):00")) {
                throw new ApiError(500, "发送时间格式不正确");
            }
            Store.Account account = call.account();
            synchronized (account) {
                for (SendV2SelectByNetworkIdBean existing : account.sendTimes) {
                    if (existing.getSendTime().equals(time)) {
                        throw new ApiError(500, "该发送时间已存在");
                    }
                }
                SendV2SelectByNetworkIdBean added = new SendV2SelectByNetworkIdBean();
                added.setId(String.valueOf(account.sendTimes.stream()
                        .mapToInt(t -> Integer.parseInt(t.getId())).max().orElse(0) + 1));
                added.setSendTime(time);
                account.sendTimes.add(added);
            }
            return null;
        });
        backend.delete("usersystem/system/send/v2/{id}", call -> {
            synchronized (call.account()) {
                if (!call.account().sendTimes.removeIf(t -> t.getId().equals(call.path("id")))) {
                    throw new ApiError(500, "发送时间不存在");
                }
            }
            return null;
        });

        // 四类模板各自在用的一个，及该类是否开启
        backend.get("usersystem/wx/smssettings/v2/getSmsSettings", call -> {
            Store.Account account = call.account();
            Gson gson = backend.gson();
            Map<String, Map<String, String>> configs = new LinkedHashMap<>();
            for (int type : new int[]{10, 20, 30, 40}) {
                QueryTemplateBean template = templateInUse(store, account, type);
                Map<String, String> config = new LinkedHashMap<>();
                config.put("openType", (type == 20 ? account.autoNotice : type == account.noticeType) ? "1" : "0");
                config.put("smsCode", template == null ? "" : template.getSmsCode());
                config.put("smsContent", template == null ? "" : template.getSmsContent());
                configs.put(String.valueOf(type), config);
            }
            return gson.fromJson(gson.toJson(configs), SmsSettingsBean.class);
        });
        backend.post("usersystem/wx/network/template/v2/queryTemplate", call -> {
            int type = call.body(QueryTemplateBody.class).msgType;
            QueryTemplateBean inUse = templateInUse(store, call.account(), type);
            List<QueryTemplateBean> templates = store.smsTemplates(type);
            for (int i = 0; i < templates.size(); i++) {
                QueryTemplateBean copy = new QueryTemplateBean();
                copy.setSmsCode(templates.get(i).getSmsCode());
                copy.setSmsContent(templates.get(i).getSmsContent());
                copy.setChecked(copy.getSmsCode().equals(inUse.getSmsCode()));
                templates.set(i, copy);
            }
            return templates;
        });
        backend.get("usersystem/wx/network/template/v2/getSysNetworkSmsTemplateCode", call -> {
            QueryTemplateBean template = template(store, call.query("smsCode"));
            SaveSmsTemplateBody.SaveSmsTemplateRemark remark = remark(call.account(), template.getSmsCode());
            SmsTemplateDetailsBean bean = new SmsTemplateDetailsBean();
            bean.setSmsContent(template.getSmsContent());
            bean.setAddress(remark.getAddress());
            bean.setPhone(remark.getPhone());
            bean.setOuttime(remark.getOuttime());
            return bean;
        });
        // 模板参数: 地址与电话必填，模板含 #outtime# 时出库时间也必填
        backend.post("usersystem/wx/network/template/v2/saveSysNetworkSmsTemplate", call -> {
            SaveSmsTemplateBody body = call.body(SaveSmsTemplateBody.class);
            QueryTemplateBean template = template(store, body.getSmsCode());
            SaveSmsTemplateBody.SaveSmsTemplateRemark remark = body.getRemark1() == null ? null
                    : backend.gson().fromJson(body.getRemark1(), SaveSmsTemplateBody.SaveSmsTemplateRemark.class);
            if (remark == null || blank(remark.getAddress()) || blank(remark.getPhone())) {
                throw new ApiError(500, "请填写取件地址和联系电话");
            }
            if (template.getSmsContent().contains("#outtime#") && blank(remark.getOuttime())) {
                throw new ApiError(500, "请填写取件时间");
            }
            synchronized (call.account()) {
                call.account().templateRemarks.put(template.getSmsCode(), remark);
            }
            return null;
        });
        // defaultFlag 1 设为在用，其他取消（回到该类的第一个模板）
        backend.post("usersystem/wx/network/template/v2/updateDefaultTemplate", call -> {
            UpdateDefaultTemplateBody body = call.body(UpdateDefaultTemplateBody.class);
            QueryTemplateBean template = template(store, body.getSmsCode());
            Integer type = body.getTemplateType();
            if (type == null || !store.smsTemplates(type).contains(template)) {
                throw new ApiError(500, "模板类型不正确");
            }
            synchronized (call.account()) {
                if (Integer.valueOf(1).equals(body.getDefaultFlag())) {
                    call.account().templatesInUse.put(type, template.getSmsCode());
                } else {
                    call.account().templatesInUse.remove(type, template.getSmsCode());
                }
            }
            return null;
        });

        // 发送记录: 每个运单一行（最近一次通知，noticeCount 为通知次数），在库未通知的运单为待发送(0)；
        // 按状态、渠道、日期、关键字（运单号、手机号、取件码）过滤，新的在前，分页
        backend.get("usersystem/wx/system/smsManagement/v2/sendRecord", call -> {
            String status = call.query("esSendStatus");
            String channel = call.query("sendChannels");
            String keyword = call.query("searchValue");
            Map<String, SendRecordBean> rows = new LinkedHashMap<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            synchronized (call.account()) {
                for (SendRecordBean record : call.account().smsRecords) {
                    rows.put(record.getMailno(), copy(record));
                    counts.merge(record.getMailno(), 1, Integer::sum);
                }
            }
            for (QuerySendOrder.Result order : store.orders()) {
                if (order.type == 1 && order.phoneNoticeStatus != 1 && !rows.containsKey(order.mailno)) {
                    SendRecordBean pending = record(order);
                    pending.setEsSendStatus(0);
                    pending.setEsSendTime(order.inputStoreStartTime);
                    rows.put(order.mailno, pending);
                }
            }
            List<SendRecordBean> found = new ArrayList<>();
            for (SendRecordBean row : rows.values()) {
                row.setNoticeCount(String.valueOf(counts.getOrDefault(row.getMailno(), 0)));
                if ((blank(status) || status.equals(String.valueOf(row.getEsSendStatus())))
                        && (blank(channel) || row.getEsSendStatus() == 0 || channel.equals(row.getEsType()))
                        && inRange(row.getEsSendTime(), call.query("beginTime"), call.query("endTime"))
                        && (blank(keyword) || contains(row.getMailno(), keyword) || contains(row.getEsReceiver(), keyword)
                        || contains(row.getTakeCode(), keyword))) {
                    found.add(row);
                }
            }
            found.sort(Comparator.comparing(SendRecordBean::getEsSendTime).reversed());
            return FinanceRoutes.pageOf(found, call.queryInt("pageNum"), call.queryInt("pageSize"));
        });

        // 一个运单的通知记录，新的在前
        backend.post("usersystem/wx/system/smsManagement/v2/sendDetail", call -> {
            String mailno = call.body(SmssettingsV2SendDetailBody.class).mailno;
            SmssettingsV2SendDetailBean bean = new SmssettingsV2SendDetailBean();
            List<SmssettingsV2SendDetailBean.SmsDetailsListDTO> details = new ArrayList<>();
            synchronized (call.account()) {
                for (SendRecordBean record : call.account().smsRecords) {
                    if (record.getMailno().equals(mailno)) {
                        SmssettingsV2SendDetailBean.SmsDetailsListDTO detail = new SmssettingsV2SendDetailBean.SmsDetailsListDTO();
                        detail.setOrderId(record.getOrderId());
                        detail.setEsContent(record.getEsContent());
                        detail.setEsSendStatus(record.getEsSendStatus());
                        detail.setEsSendTime(record.getEsSendTime());
                        detail.setEsType(record.getEsType());
                        detail.setContentLength(record.getContentLength());
                        detail.setCostNum(String.valueOf(record.getCostNum()));
                        details.add(0, detail);
                        bean.setTakeCode(record.getTakeCode());
                        bean.setTel(record.getEsReceiver());
                        bean.setContact(record.getContact());
                    }
                }
            }
            bean.setMailno(mailno);
            bean.setSmsDetailsList(details);
            return bean;
        });

        // 运单最近一条通知，未发过为 null
        backend.get("usersystem/wx/system/smsManagement/v2/getSmsMessage", call -> {
            SmssettingsV2SendDetailBean.SmsDetailsListDTO last = null;
            synchronized (call.account()) {
                for (SendRecordBean record : call.account().smsRecords) {
                    if (record.getMailno().equals(call.query("mailno"))) {
                        last = new SmssettingsV2SendDetailBean.SmsDetailsListDTO();
                        last.setOrderId(record.getOrderId());
                        last.setEsContent(record.getEsContent());
                        last.setEsSendStatus(record.getEsSendStatus());
                        last.setEsSendTime(record.getEsSendTime());
                        last.setEsType(record.getEsType());
                    }
                }
            }
            return last;
        });

        // 发送短信: data 为在库记录的 orderId；余额不够全部发送时一条不发
        backend.post("send-order/sendSms/v2/sendSms", call -> {
            BatchSendSms body = call.body(BatchSendSms.class);
            if (body.data == null || body.data.length == 0) {
                throw new ApiError(500, "请选择要通知的运单");
            }
            Store.Account account = call.account();
            List<QuerySendOrder.Result> orders = new ArrayList<>();
            for (String id : body.data) {
                QuerySendOrder.Result order = DispatchRoutes.order(store, id);
                if (order.type != 1) {
                    throw new ApiError(500, "运单" + order.mailno + "不在库，无法通知");
                }
                orders.add(order);
            }
            synchronized (account) {
                QuerySendOrder.Result[] sent = orders.toArray(new QuerySendOrder.Result[0]);
                String[] contents = new String[sent.length];
                long cost = 0;
                for (int i = 0; i < sent.length; i++) {
                    contents[i] = content(store, account, sent[i]);
                    cost += isMobile(sent[i].recipientPhone) ? costOf(contents[i]) : 0;
                }
                if (cost > account.smsBalance) {
                    throw new ApiError(500, "短信余额不足，请先充值");
                }
                String now = LocalDateTime.now().format(TIME);
                for (int i = 0; i < sent.length; i++) {
                    boolean delivered = isMobile(sent[i].recipientPhone);
                    SendRecordBean record = record(sent[i]);
                    record.setEsType("1");
                    record.setEsSendTime(now);
                    record.setEsContent(contents[i]);
                    record.setContentLength(String.valueOf(contents[i].length()));
                    record.setEsSendStatus(delivered ? 1 : 2);
                    record.setCostNum(delivered ? costOf(contents[i]) : 0);
                    account.smsRecords.add(record);
                    DispatchRoutes.log(account, sent[i], "发送取件通知");
                    sent[i].phoneNoticeStatus = 1;
                    sent[i].smsNoticeStatus = delivered ? 1 : 0;
                    if (delivered) {
                        account.smsBalance -= record.getCostNum();
                        SmssettingsV2AccountDetailBean detail = new SmssettingsV2AccountDetailBean();
                        detail.setChangeNum("-" + record.getCostNum());
                        detail.setCreateTime(now);
                        detail.setRemark("短信通知 " + sent[i].mailno);
                        account.smsAccountDetails.add(detail);
                    }
                }
            }
            return true;
        });

        // 充值套餐: transType 2 为短信
        backend.get("finance/wx/payorder/getChargeMoney", call -> {
            Integer type = call.queryInt("transType");
            return type == null ? new ArrayList<ChargeMoneyBean>() : store.chargeMoneys(type);
        });

        // 钱包收支记录一条
        backend.get("finance/wx/smsbuy/getSmsBuyDetails", call -> {
            Integer id = call.queryInt("id");
            synchronized (call.account()) {
                for (GetSmsBuyDetailsBean record : call.account().walletRecords) {
                    if (id != null && record.getId() == id) {
                        return record;
                    }
                }
            }
            throw new ApiError(500, "记录不存在");
        });
    }

    /**
     * The template of the kind that the account uses: the one it chose, else the kind's first.
     */
    private static QueryTemplateBean templateInUse(Store store, Store.Account account, int type) {
        List<QueryTemplateBean> templates = store.smsTemplates(type);
        String code;
        synchronized (account) {
            code = account.templatesInUse.get(type);
        }
        for (QueryTemplateBean template : templates) {
            if (template.getSmsCode().equals(code)) {
                return template;
            }
        }
        return templates.isEmpty() ? null : templates.get(0);
    }

    private static QueryTemplateBean template(Store store, String smsCode) {
        for (int type : new int[]{10, 20, 30, 40}) {
            for (QueryTemplateBean template : store.smsTemplates(type)) {
                if (template.getSmsCode().equals(smsCode)) {
                    return template;
                }
            }
        }
        throw new ApiError(500, "模板不存在");
    }

    /**
     * The address, phone and out-time saved for the template, else the station's own.
     */
    private static SaveSmsTemplateBody.SaveSmsTemplateRemark remark(Store.Account account, String smsCode) {
        synchronized (account) {
            SaveSmsTemplateBody.SaveSmsTemplateRemark remark = account.templateRemarks.get(smsCode);
            if (remark != null) {
                return remark;
            }
        }
        return new SaveSmsTemplateBody.SaveSmsTemplateRemark(account.network == null ? "" : account.network.getAddress(),
                account.network == null ? "" : account.network.getMobile(), "");
    }

    /**
     * The parcel's notice: the in-use warehouse template (kind 10), or the default text when the
     * station has none, filled with the take code and the template's address, phone and out-time.
     */
    private static String content(Store store, Store.Account account, QuerySendOrder.Result order) {
        QueryTemplateBean template = templateInUse(store, account, 10);
        SaveSmsTemplateBody.SaveSmsTemplateRemark remark = remark(account, template == null ? "" : template.getSmsCode());
        return (template == null ? DEFAULT_TEMPLATE : template.getSmsContent()).replace("#take_code#", String.valueOf(order.takeCode))
                .replace("#address#", String.valueOf(remark.getAddress()))
                .replace("#phone#", String.valueOf(remark.getPhone()))
                .replace("#outtime#", String.valueOf(remark.getOuttime()));
    }

    /** One SMS is 70 characters, as the template screen counts them. */
    private static int costOf(String content) {
        return content.length() / 70 + 1;
    }

    private static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static SendRecordBean record(QuerySendOrder.Result order) {
        SendRecordBean record = new SendRecordBean();
        record.setOrderId(order.orderId);
        record.setMailno(order.mailno);
        record.setTakeCode(order.takeCode);
        record.setEsReceiver(order.recipientPhone);
        record.setContact(order.contact);
        record.setExpressId(order.expressId);
        record.setExpressName(order.expressName);
        record.setExpressIcon(order.expressIcon);
        record.setExpressCode(order.expressCode);
        // 出库状态码: 40 已出库，10 待出库
        record.setSendOrderState(order.type == 4 ? 40 : 10);
        return record;
    }

    private static SendRecordBean copy(SendRecordBean record) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(record), SendRecordBean.class);
    }

    private static boolean inRange(String time, String begin, String end) {
        String day = time == null || time.length() < 10 ? "" : time.substring(0, 10);
        return (blank(begin) || day.compareTo(begin) >= 0) && (blank(end) || day.compareTo(end) <= 0);
    }

    private static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
