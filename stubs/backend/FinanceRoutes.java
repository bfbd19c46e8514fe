/*
 * Registers the money routes on a BackendServer, each reading or changing the calling account's
 * records in Store. addBankCard needs the signing status 3 that addGuoSouAccount sets, and a
 * withdrawal other than type 3 needs a card id from that list. Withdrawal and the tax-point route
 * share withdrawable, which throws on an empty id list or on any id not naming a status-1
 * commission order; withdrawal then sets those orders to status 2 and adds one summed record,
 * while type 3 subtracts from the deposit and logs the amounts before and after. Pay orders are
 * stored and answered as a map signed with an MD5 of the map's toString, taken before the sign is
 * put in.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sf.api.bean.finance.AddBankCardBody;
import com.sf.api.bean.finance.AddGuoSouBody;
import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.api.bean.finance.GetSmsBuyDetailsBean;
import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.api.bean.finance.SavePayOrderBody;
import com.sf.api.bean.finance.SavePayOrderCustomBody;
import com.sf.api.bean.finance.SiteMoneyBean;
import com.sf.frame.base.BaseResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in backend (see BackendServer): the station's money routes — withdrawals (commission,
 * collection fee, deposit) with their tax point, bank cards and the payout signing, the wallet's
 * balance, pay orders and usage records, and the deposit's log — computed from
 * the records kept under each account in {@link Store}. Nothing is ever paid: a pay order stays
 * unpaid, as no payment service answers here.
 */
class FinanceRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendServer backend) {
        Store store = backend.store();

        // 提现签约状态与国搜签约
        backend.post("finance/wx/yijiayi/getUsersYijiayiStatus", call -> call.account().signing);
        backend.post("finance/wx/guosou/addGuoSouAccount", call -> {
            AddGuoSouBody body = call.body(AddGuoSouBody.class);
            if (empty(body.name) || empty(body.phone) || empty(body.idCard)) {
                throw new ApiError(500, "请填写完整的签约信息");
            }
            call.account().guoSou = body;
            call.account().signing.setSigningStatus(3);
            call.account().signing.setSignType(2);
            return null;
        });

        // 银行卡: 已签约才能添加，卡号为 12 到 19 位数字且不能重复
        backend.get("finance/wx/bankcard/getBankCardList", call -> call.account().bankCards);
        backend.post("finance/wx/bankcard/addBankCard", call -> {
            AddBankCardBody body = call.body(AddBankCardBody.class);
            Store.Account account = call.account();
            if (account.signing.getSigningStatus() != 3) {
                throw new ApiError(500, "签约成功后才能添加银行卡");
            }
            if (body.bankNo == null || !body.bankNo.matches("\\d{12,19}")) {
                throw new ApiError(500, "银行卡号格式错误");
            }
            for (GetBankCardListBean card : account.bankCards) {
                if (card.getBankNo().equals(body.bankNo)) {
                    throw new ApiError(500, "该银行卡已绑定");
                }
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            card.put("bankName", "银行卡");
            card.put("bankNo", body.bankNo);
            card.put("imgUrl", backend.baseUrl() + "/img/bank.png");
            card.put("bankDefault", "1".equals(body.bankDefault) ? 1 : 0);
            account.bankCards.add(bean(backend, card, GetBankCardListBean.class));
            return null;
        });
        backend.delete("finance/wx/bankcard/{id}", call -> {
            if (!call.account().bankCards.removeIf(card -> card.getId().equals(call.path("id")))) {
                throw new ApiError(500, "银行卡不存在");
            }
            return null;
        });

        // 提现: withdrawalType 3 为押金提现到微信（按金额，只记在押金流水），其余为所选佣金订单提现到银行卡
        backend.post("finance/wx/withdrawal/addWithdrawal", call -> {
            JsonObject body = call.body(JsonObject.class);
            Store.Account account = call.account();
            if (body.has("withdrawalType") && body.get("withdrawalType").getAsInt() == 3) {
                BigDecimal money = body.has("withdrawalMoney") ? body.get("withdrawalMoney").getAsBigDecimal() : BigDecimal.ZERO;
                if (money.signum() <= 0) {
                    throw new ApiError(500, "提现金额要大于0");
                }
                if (money.compareTo(account.deposit) > 0) {
                    throw new ApiError(500, "押金余额不足");
                }
                DepositManagementListBean.DataDTO log = new DepositManagementListBean.DataDTO();
                log.setOrderType(6);
                log.setMoney(money.doubleValue());
                log.setBeforeMoney(account.deposit.doubleValue());
                account.deposit = account.deposit.subtract(money);
                log.setAfterMoney(account.deposit.doubleValue());
                log.setCreateTime(LocalDateTime.now().format(TIME));
                log.setRemark("押金提现");
                account.depositLogs.add(log);
                return null;
            }
            String cardId = body.has("bankCardId") && !body.get("bankCardId").isJsonNull() ? body.get("bankCardId").getAsString() : null;
            if (account.bankCards.stream().noneMatch(card -> card.getId().equals(cardId))) {
                throw new ApiError(500, "请选择银行卡");
            }
            List<Store.CommissionOrder> orders = withdrawable(account, body.has("deductionIds") ? body.getAsJsonArray("deductionIds") : new JsonArray());
            BigDecimal sum = BigDecimal.ZERO;
            for (Store.CommissionOrder order : orders) {
                order.status = 2;
                sum = sum.add(order.money);
            }
            account.withdrawals.add(withdrawal(sum, "提现" + orders.size() + "单"));
            return null;
        });

        // 所选订单的税点、手续费与扣税后金额
        backend.get("finance/wx/commission/getCommissionTaxPoint", call -> {
            JsonArray ids = new JsonArray();
            for (String id : String.valueOf(call.query("ids")).split(",")) {
                ids.add(id.trim());
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (Store.CommissionOrder order : withdrawable(call.account(), ids)) {
                sum = sum.add(order.money);
            }
            BigDecimal procedures = sum.multiply(call.account().taxRate).setScale(2, RoundingMode.HALF_UP);
            Map<String, Object> tax = new LinkedHashMap<>();
            tax.put("taxPoint", call.account().taxRate.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            tax.put("procedures", procedures.toPlainString());
            tax.put("afterPunish", sum.subtract(procedures).toPlainString());
            return tax;
        });

        // 某月的提现记录: 按 monthlyDate 的年月筛选，从新到旧分页，total 为该月笔数
        backend.get("finance/wx/withdrawal/getGrandTotalWithdrawList", call -> {
            String month = String.valueOf(call.query("monthlyDate"));
            month = month.substring(0, Math.min(7, month.length()));
            List<GrandTotalWithdrawListBean> found = new ArrayList<>();
            for (GrandTotalWithdrawListBean record : call.account().withdrawals) {
                if (record.getCreateTime().startsWith(month)) {
                    found.add(record);
                }
            }
            found.sort(Comparator.comparing(GrandTotalWithdrawListBean::getCreateTime).reversed());
            return page(found, call.queryInt("pageNum"), call.queryInt("pageSize"));
        });

        // 网点账户余额: 钱包余额、押金与可提现佣金
        backend.get("finance/wx/accountbalance/getNetworkAccountBalance", call -> {
            Store.Account account = call.account();
            SiteMoneyBean money = new SiteMoneyBean();
            money.setSiteAccountBalance(account.balance == null || account.balance.getSiteAccountBalance() == null
                    ? 0 : Double.parseDouble(account.balance.getSiteAccountBalance()));
            money.setSiteDeposit(account.deposit.doubleValue());
            money.setSiteCommission(CommissionRoutes.sum(account, 1).doubleValue());
            return money;
        });
        backend.get("finance/wx/accountbalance/getDepositBalanceLogList", call -> {
            List<DepositManagementListBean.DataDTO> logs = new ArrayList<>(call.account().depositLogs);
            logs.sort(Comparator.comparing(DepositManagementListBean.DataDTO::getCreateTime).reversed());
            return logs;
        });

        // 支付订单: 记下后交给微信支付，支付前不改余额
        backend.post("finance/wx/payorder/savePayOrder", call -> {
            SavePayOrderBody body = call.body(SavePayOrderBody.class);
            ChargeMoneyBean chargeMoney = store.chargeMoney(body.getChargeMoneyId());
            if (chargeMoney == null) {
                throw new ApiError(500, "充值套餐不存在");
            }
            return payOrder(backend, call.account(), body.getAppid(), body.getChargeMoneyId(), body.getPayOrderType(), chargeMoney.getPrice());
        });
        // 按金额的支付订单（如缴纳押金）
        backend.post("finance/wx/payorder/savePayOrderCustom", call -> {
            SavePayOrderCustomBody body = call.body(SavePayOrderCustomBody.class);
            if (body.rechargeMoney <= 0) {
                throw new ApiError(500, "支付金额要大于0");
            }
            return payOrder(backend, call.account(), body.appid, 0, body.payOrderType, BigDecimal.valueOf(body.rechargeMoney).toPlainString());
        });

        // 易币收支记录: accountBalanceType 1 为收入、2 为支出（空或 0 不限），按日期范围筛选，从新到旧分页
        backend.get("finance/wx/smsbuy/getSmsBuyRecordPage", call -> {
            Integer type = call.queryInt("accountBalanceType");
            String start = call.query("startDate");
            String end = call.query("endDate");
            List<GetSmsBuyDetailsBean> found = new ArrayList<>();
            for (GetSmsBuyDetailsBean record : call.account().walletRecords) {
                String day = record.getCreateTime().substring(0, 10);
                if ((type == null || type == 0 || (type == 1) == (record.getAccountBalanceType() == 1))
                        && (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0)) {
                    found.add(record);
                }
            }
            found.sort(Comparator.comparing(GetSmsBuyDetailsBean::getCreateTime).reversed());
            List<GetSmsBuyRecordBean> records = new ArrayList<>();
            for (GetSmsBuyDetailsBean record : found) {
                records.add(bean(backend, record, GetSmsBuyRecordBean.class));
            }
            return page(records, call.queryInt("pageNum"), call.queryInt("pageSize"));
        });
    }

    /**
     * The account's withdrawable (status 1) commission orders of the ids; none, or one that is
     * not withdrawable, is refused.
     */
    private static List<Store.CommissionOrder> withdrawable(Store.Account account, JsonArray ids) {
        List<Store.CommissionOrder> orders = new ArrayList<>();
        for (JsonElement id : ids) {
            Store.CommissionOrder order = account.commissionOrders.stream()
                    .filter(o -> String.valueOf(o.id).equals(id.getAsString())).findFirst().orElse(null);
            if (order == null || order.status != 1) {
                throw new ApiError(500, "订单不可提现");
            }
            orders.add(order);
        }
        if (orders.isEmpty()) {
            throw new ApiError(500, "请选择提现订单");
        }
        return orders;
    }

    /**
     * Records an unpaid pay order and answers the parameters the app hands to WeChat Pay, as JSON.
     */
    private static String payOrder(BackendServer backend, Store.Account account, String appid, int chargeMoneyId,
            int payOrderType, String money) throws Exception {
        Store.PayOrder order = new Store.PayOrder();
        order.orderNo = "P" + System.currentTimeMillis() + account.payOrders.size();
        order.chargeMoneyId = chargeMoneyId;
        order.payOrderType = payOrderType;
        order.money = money;
        account.payOrders.add(order);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appid", appid);
        pay.put("partnerid", account.user.userId);
        pay.put("prepayid", order.orderNo);
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("package", "Sign=WXPay");
        pay.put("sign", md5(pay.toString()));
        return backend.gson().toJson(pay);
    }

    private static GrandTotalWithdrawListBean withdrawal(BigDecimal money, String remark) {
        GrandTotalWithdrawListBean record = new GrandTotalWithdrawListBean();
        record.setWithdrawalStatus(10);
        record.setAccountMoney(money.toPlainString());
        record.setRemark(remark);
        record.setCreateTime(LocalDateTime.now().format(TIME));
        return record;
    }

    /**
     * One page of the list, with the whole list's size as total.
     */
    static <T> BaseResult<List<T>> page(List<T> found, Integer pageNum, Integer pageSize) {
        BaseResult<List<T>> result = new BaseResult<>();
        result.code = 200;
        result.msg = "操作成功";
        result.data = pageOf(found, pageNum, pageSize);
        result.total = found.size();
        return result;
    }

    /**
     * One page of the list: pageNum from 1, 20 a page when no size is given.
     */
    static <T> List<T> pageOf(List<T> found, Integer pageNum, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? 20 : pageSize;
        int from = Math.min(found.size(), ((pageNum == null || pageNum < 1 ? 1 : pageNum) - 1) * size);
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
    }

    /**
     * A bean without setters, filled through its own JSON form.
     */
    static <T> T bean(BackendServer backend, Object fields, Class<T> type) {
        return backend.gson().fromJson(backend.gson().toJsonTree(fields), type);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
