package backend;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.api.bean.finance.AddGuoSouBody;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.api.bean.finance.SavePayOrderBody;
import com.sf.api.bean.finance.UsersYijiayiStatusBean;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.api.bean.incomeOrder.ShippingRecordsBean;
import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;
import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.api.bean.finance.CourierDetailBean;
import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.api.bean.finance.GetSiteAccountBalanceBean;
import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.greendao.entity.AddressAreaEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in backend (see BackendServer): its in-memory state. It starts empty; the code that starts
 * the server seeds accounts (and areas), and the routes change it from what the app sends.
 */
public class Store {

    /**
     * A log-in account: the user's profile as the app's UserInfo bean, and its password.
     */
    public static class Account {
        public final UserInfo user;
        public String password;
        /** 已签署的协议类型（如 protocol_business_7） */
        public final Set<String> protocols = new HashSet<>();
        /** 站内消息，msgStatus 为 1 的算未读 */
        public final List<MessageIndexCountBean.SysMessageVo> messages = new ArrayList<>();
        /** 剩余短信条数 */
        public long smsBalance;
        /** 网点注册信息、网点基础信息与账户余额；为 null 时对应接口答"不存在" */
        public RegisterDataBean registerData;
        public NetworkBaseInfoByUserIdBean network;
        public GetSiteAccountBalanceBean balance;
        /** 网点辅助设置（个人设置页读取） */
        public NetWorkIdBean auxiliary;
        /** 派件费申诉记录（异常件） */
        public final List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> appeals = new ArrayList<>();
        /** 收支流水：tranTypeExplain 为收支类型名，tranTotalAmount 收入为正、支出为负 */
        public final List<FlowDetailsBean> flows = new ArrayList<>();
        /** 收件费运单（快递员收件费明细） */
        public final List<CourierDetailBean.ConsignFeeOrderAggregationVo> consignFeeOrders = new ArrayList<>();
        /** 运单的收派费用记录，按运单号 */
        public final Map<String, List<ShippingRecordsBean.Response>> shippingRecords = new LinkedHashMap<>();
        /** 揽件费提现记录，createTime 为 yyyy-MM-dd HH:mm:ss */
        public final List<CollectionFeeWithdrawListBean.ListDTO> feeWithdrawals = new ArrayList<>();
        /** 快递员代收费用：status 0 待确认，1 已确认待支付，2 已支付 */
        public final List<ExpressManAgencyfeeListBean> agencyFees = new ArrayList<>();
        /** 佣金订单 */
        public final List<CommissionOrder> commissionOrders = new ArrayList<>();
        /** 提现记录（佣金、代收货款、押金），createTime 为 yyyy-MM-dd HH:mm:ss，withdrawalStatus 10 为未审核 */
        public final List<GrandTotalWithdrawListBean> withdrawals = new ArrayList<>();
        /** 提现税点（如 0.06）与待缴罚款 */
        public BigDecimal taxRate = BigDecimal.ZERO;
        public BigDecimal punishMoney = BigDecimal.ZERO;
        /** 银行卡 */
        public final List<GetBankCardListBean> bankCards = new ArrayList<>();
        /** 提现签约状态：signingStatus 3 为已签约，signType 1 为小程序签约 */
        public final UsersYijiayiStatusBean signing = new UsersYijiayiStatusBean();
        /** 国搜签约资料 */
        public AddGuoSouBody guoSou;
        /** 代收货款，按快递公司 */
        public final List<TestBean> collectionFees = new ArrayList<>();
        /** 易币收支记录：accountBalanceType 1 为收入，其余为支出 */
        public final List<GetSmsBuyRecordBean> ybRecords = new ArrayList<>();
        /** 已下的支付订单（微信支付完成前均未支付） */
        public final List<SavePayOrderBody> payOrders = new ArrayList<>();
        /** 押金余额与押金流水 */
        public BigDecimal deposit = BigDecimal.ZERO;
        public final List<DepositManagementListBean.DataDTO> depositLogs = new ArrayList<>();

        Account(UserInfo user, String password) {
            this.user = user;
            this.password = password;
        }
    }

    /**
     * One commission of a waybill: type income (揽件), send (派件) or manual (手工); status 0 未生效,
     * 1 可提现, 2 已提现, 3 异常; createTime as yyyy-MM-dd HH:mm:ss.
     */
    public static class CommissionOrder {
        public final int id;
        public final String mailno;
        public final String type;
        public final String createTime;
        public final BigDecimal money;
        public int status;
        public String remark;
        /** 快递公司图标地址 */
        public String expressIconUrl;

        public CommissionOrder(int id, String mailno, String type, String createTime, String money, int status) {
            this.id = id;
            this.mailno = mailno;
            this.type = type;
            this.createTime = createTime;
            this.money = new BigDecimal(money);
            this.status = status;
        }
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** 充值套餐，按交易类型 */
    private final Map<Integer, List<ChargeMoneyBean>> chargeMoneys = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final List<AddressAreaEntity> areas = new ArrayList<>();
    private final List<QuerySendOrder.Result> orders = new ArrayList<>();
    private final List<BannerBean> banners = new ArrayList<>();
    private final List<FunctionMenuBean> functionMenus = new ArrayList<>();
    private int nextUserId = 1;

    /**
     * Adds an account under user.userName; a missing userId is numbered.
     */
    public synchronized Account addAccount(UserInfo user, String password) {
        if (user.userId == null) {
            user.userId = String.valueOf(nextUserId++);
        }
        Account account = new Account(user, password);
        accounts.put(user.userName, account);
        return account;
    }

    public synchronized Account account(String userName) {
        return userName == null ? null : accounts.get(userName);
    }

    /**
     * Issues a new token for the account.
     */
    public synchronized String issueToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.user.userName);
        return token;
    }

    public synchronized Account accountByToken(String token) {
        String userName = tokens.get(token);
        return userName == null ? null : accounts.get(userName);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /**
     * Ends every session of the account (e.g. after its password changed).
     */
    public synchronized void revokeTokens(Account account) {
        tokens.values().removeIf(userName -> userName.equals(account.user.userName));
    }

    public synchronized void addArea(AddressAreaEntity area) {
        areas.add(area);
    }

    /**
     * Areas with the given parent and level; a null argument does not filter.
     */
    public synchronized List<AddressAreaEntity> areas(Integer pid, Integer level) {
        List<AddressAreaEntity> found = new ArrayList<>();
        for (AddressAreaEntity area : areas) {
            if ((pid == null || area.getPid() == pid) && (level == null || area.getLevel() == level)) {
                found.add(area);
            }
        }
        return found;
    }

    /**
     * Stock records of the station: type 1 待出库, 3 异常件, 4 已出库 (the dispatch list's codes),
     * inputStoreStartTime and outStockTime as yyyy-MM-dd HH:mm:ss.
     */
    public synchronized void addOrder(QuerySendOrder.Result order) {
        orders.add(order);
    }

    public synchronized List<QuerySendOrder.Result> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized void addBanner(BannerBean banner) {
        banners.add(banner);
    }

    public synchronized List<BannerBean> banners() {
        return new ArrayList<>(banners);
    }

    public synchronized void addFunctionMenu(FunctionMenuBean menu) {
        functionMenus.add(menu);
    }

    public synchronized List<FunctionMenuBean> functionMenus() {
        return new ArrayList<>(functionMenus);
    }

    public synchronized void addChargeMoney(int transType, ChargeMoneyBean chargeMoney) {
        chargeMoneys.computeIfAbsent(transType, type -> new ArrayList<>()).add(chargeMoney);
    }

    public synchronized List<ChargeMoneyBean> chargeMoneys(int transType) {
        return new ArrayList<>(chargeMoneys.getOrDefault(transType, new ArrayList<>()));
    }

    /**
     * The package of that id, of any transaction type, or null.
     */
    public synchronized ChargeMoneyBean chargeMoney(int id) {
        for (List<ChargeMoneyBean> packages : chargeMoneys.values()) {
            for (ChargeMoneyBean chargeMoney : packages) {
                if (chargeMoney.getId() == id) {
                    return chargeMoney;
                }
            }
        }
        return null;
    }
}
