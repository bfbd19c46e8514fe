package backend;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.QueryVersionInfo;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.SendExceptionBean;
import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.api.bean.finance.AddGuoSouBody;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.api.bean.finance.UsersYijiayiStatusBean;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.api.bean.finance.GetSmsBuyDetailsBean;
import com.sf.api.bean.incomeOrder.ShippingRecordsBean;
import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;
import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.api.bean.finance.CourierDetailBean;
import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.api.bean.finance.GetSiteAccountBalanceBean;
import com.sf.api.bean.incomeOrder.RealNameCertification;
import com.sf.api.bean.userSystem.FeedbackInfo;
import com.sf.api.bean.userSystem.GetNetworkDetailsBean;
import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.api.bean.userSystem.SysNetworkmemberListBean;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.GetConfigureProductList;
import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.api.bean.userSystem.QueryTemplateBean;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.SaveSmsTemplateBody;
import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.api.bean.userSystem.SendV2SelectByNetworkIdBean;
import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBean;
import com.sf.api.bean.userSystem.TakeNumSetting;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.greendao.entity.AddressAreaEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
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
        /** 网点营业时间（网点基础信息的 periodTime，如 08:00-21:00） */
        public String periodTime;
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
        /** 地址簿：type 2 寄件人、1 收件人；acquiescenceStatus 1 为默认地址 */
        public final List<ContactsInfo> contacts = new ArrayList<>();
        /** 寄件订单：orderState 10 待揽收、20 已揽收、30 已寄出（已交接）、100 已取消；abNormalFlag "2" 为异常件 */
        public final List<CollectDetailsBean> sendOrders = new ArrayList<>();
        /** 快递公司的寄件产品，按 logisticsCompanyCode 归属 */
        public final List<GetConfigureProductList> products = new ArrayList<>();
        /** 开通保鲜服务的产品 id */
        public final Set<String> freshKeeping = new HashSet<>();
        /** 已开通月结的快递公司 id */
        public final Set<String> monthCards = new HashSet<>();
        /** 包装物料 */
        public final List<MaterialDetailBean> materials = new ArrayList<>();
        /** 网点关联的快递公司 id */
        public final Set<String> linkedExpressIds = new HashSet<>();
        /** 扫描入仓的预录入单：sendOrderState 2 已扫描，8 质检未通过，3 待入库列表 */
        public final List<EnterWarehousingBean> preInputs = new ArrayList<>();
        /** 库存盘点中已盘点的在库件 orderId */
        public final Set<String> countedOrderIds = new HashSet<>();
        /** 待交接给快递员的件 */
        public final List<SendOrderReadyInput> readyInputs = new ArrayList<>();
        /** 赠送短信条数（含在 smsBalance 内） */
        public long smsGift;
        /** 通知方式 10/30/40 其一；自动通知（催件）开关；发送时机 sendFlag 1 入库即发送 2 稍后手动 3 自定义 */
        public int noticeType = 10;
        public boolean autoNotice;
        public String sendFlag = "1";
        /** 自定义发送时段（HH:00） */
        public final List<SendV2SelectByNetworkIdBean> sendTimes = new ArrayList<>();
        /** 各模板类型（10/20/30/40）在用的模板编号；没有时用该类型的第一个 */
        public final Map<Integer, String> templatesInUse = new LinkedHashMap<>();
        /** 按模板编号保存的模板参数（地址、电话、出库时间） */
        public final Map<String, SaveSmsTemplateBody.SaveSmsTemplateRemark> templateRemarks = new LinkedHashMap<>();
        /** 每发一条通知一条记录：esSendStatus 1 成功 2 失败，esType 1 短信，esSendTime 为 yyyy-MM-dd HH:mm:ss */
        public final List<SendRecordBean> smsRecords = new ArrayList<>();
        /** 短信账户明细：changeNum 为增减条数（"100"、"-1"），remark 以"赠送"开头的为赠送 */
        public final List<SmssettingsV2AccountDetailBean> smsAccountDetails = new ArrayList<>();
        /** 钱包（易币）收支记录，orderType 9 为短信充值 */
        public final List<GetSmsBuyDetailsBean> walletRecords = new ArrayList<>();
        /** 支付订单：创建即待支付，未支付的不改余额 */
        public final List<PayOrder> payOrders = new ArrayList<>();
        /** 实名认证记录，按手机号 */
        public final Map<String, RealNameCertification> certifications = new LinkedHashMap<>();
        /** 意见反馈 */
        public final List<FeedbackInfo> feedbacks = new ArrayList<>();
        /** 店员 */
        public final List<SysNetworkmemberListBean> members = new ArrayList<>();
        /** 绑定的快递员 */
        public final List<TestBean> couriers = new ArrayList<>();
        /** 上级网点；为 null 时没有上级 */
        public ParentNetworkInfoBean parentNetwork;
        /** 下级网点：approvalStatus "0" 待确认，"2" 已通过，"1" 已驳回；启停状态按网点 id，0 启用，1 停用 */
        public final List<GetNetworkDetailsBean> subNetworks = new ArrayList<>();
        public final Map<String, Integer> subNetworkStatus = new HashMap<>();
        /** 已添加的打印机：model 为蓝牙名称，modelId 为 MAC 地址 */
        public final List<PrintDeviceInfo> printers = new ArrayList<>();
        /** 代签信息标签：type 1 代签人，2 签收地址 */
        public final List<InsteadInfoBean> insteadSigns = new ArrayList<>();
        /** 工作台上选中的功能菜单 id，按顺序；null 时为菜单目录中 selectFlag 为真的 */
        public List<Long> functionMenuIds;
        /** 网点的用户标签：remark 为标签名，markType 1 入库拦截、2 特殊关怀，type 为编号 */
        public final List<UserLabelBean> userLabels = new ArrayList<>();
        /** 特殊用户及其标签 */
        public final List<UserSpecialBean.SysUserSpecialAndTags> specialUsers = new ArrayList<>();
        /** 货架号（取件码规则）：id 与 shelfName */
        public final List<TakeNumSetting> shelfNames = new ArrayList<>();
        /** 佣金订单 */
        public final List<CommissionOrder> commissionOrders = new ArrayList<>();
        /** 佣金的提现记录（押金提现只记在押金流水），createTime 为 yyyy-MM-dd HH:mm:ss，withdrawalStatus 10 为未审核 */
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
        /** 押金余额与押金流水 */
        public BigDecimal deposit = BigDecimal.ZERO;
        public final List<DepositManagementListBean.DataDTO> depositLogs = new ArrayList<>();

        Account(UserInfo user, String password) {
            this.user = user;
            this.password = password;
        }
    }

    /**
     * A pay order created for a charge package; paid stays false until a payment is confirmed.
     */
    public static class PayOrder {
        public String orderNo;
        public int chargeMoneyId;
        public int payOrderType;
        public String money;
        public boolean paid;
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
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final List<AddressAreaEntity> areas = new ArrayList<>();
    private final List<QuerySendOrder.Result> orders = new ArrayList<>();
    private final List<BannerBean> banners = new ArrayList<>();
    private final List<FunctionMenuBean> functionMenus = new ArrayList<>();
    private final Map<String, List<SendGoodsTypeBean>> dictionary = new LinkedHashMap<>();
    private final List<ExpressInfoBean> expressCompanies = new ArrayList<>();
    private final Map<String, String> expressCodes = new LinkedHashMap<>();
    private final Map<String, AddScannedSendOrder> waybillInfos = new LinkedHashMap<>();
    /** 网点超时规则：timeOutRule 1 或 2，list 为各快递公司的超时天数（id 为快递公司 id） */
    public final NetworkTimeoutRuleBean timeoutRule = new NetworkTimeoutRuleBean();
    /** 系统短信模板，按模板类型 10 入库短信、20 催件短信、30、40 */
    private final Map<Integer, List<QueryTemplateBean>> smsTemplates = new LinkedHashMap<>();
    /** 充值套餐，按 transType（2 为短信） */
    private final Map<Integer, List<ChargeMoneyBean>> chargeMoneys = new LinkedHashMap<>();
    /** 派件异常原因 */
    public final List<SendExceptionBean> exceptionReasons = new ArrayList<>();
    /** 代理点（小网点），派件列表筛选用 */
    public final List<NetworkInfoBean> proxyNetworks = new ArrayList<>();
    /** 口令件的口令与身份证后六位，按 orderId */
    public final Map<String, String> commandCodes = new LinkedHashMap<>();
    public final Map<String, String> idCardTails = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** 最新的安卓版本：deviceVersion 版本号，whetherUpdate 1 可升级、2 强制，deviceUrl1 安装包地址；null 时无新版本 */
    public QueryVersionInfo latestVersion;
    /** 短信验证码（不真的发送）: uuid → {手机号, 验证码} */
    private final Map<String, String[]> captchas = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextUserId = 1;
    private int nextOrderId = 1;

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

    /**
     * Moves the account to a new user name (its phone), keeping its sessions.
     */
    public synchronized void renameAccount(Account account, String userName) {
        String old = account.user.userName;
        accounts.remove(old);
        account.user.userName = userName;
        accounts.put(userName, account);
        tokens.replaceAll((token, name) -> name.equals(old) ? userName : name);
    }

    /**
     * Issues a six-digit SMS code for the phone (kept here, never sent) and returns its uuid.
     */
    public synchronized String issueCaptcha(String phone) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        captchas.put(uuid, new String[]{phone, randomDigits(6)});
        return uuid;
    }

    /**
     * The last code issued for the phone, as its user reads it from the SMS; null when none.
     */
    public synchronized String captchaCode(String phone) {
        String code = null;
        for (String[] captcha : captchas.values()) {
            if (captcha[0].equals(phone)) {
                code = captcha[1];
            }
        }
        return code;
    }

    /**
     * Checks a code against the uuid it was issued under and uses it up; returns the phone it was
     * sent to, or throws.
     */
    public synchronized String useCaptcha(String uuid, String code) {
        String[] captcha = uuid == null ? null : captchas.get(uuid);
        if (captcha == null) {
            throw new ApiError(500, "请先获取短信验证码");
        }
        if (!captcha[1].equals(code)) {
            throw new ApiError(500, "验证码错误");
        }
        captchas.remove(uuid);
        return captcha[0];
    }

    public synchronized String randomDigits(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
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
     * sendOrderState the row's status (10 在库, 40 已出库, 60 异常标记, 120 异常出库),
     * inputStoreStartTime and outStockTime as yyyy-MM-dd HH:mm:ss; a missing orderId is numbered.
     */
    public synchronized void addOrder(QuerySendOrder.Result order) {
        if (order.orderId == null) {
            order.orderId = String.valueOf(nextOrderId++);
        }
        orders.add(order);
    }

    /**
     * The stock record with that orderId, or null.
     */
    public synchronized QuerySendOrder.Result order(String orderId) {
        for (QuerySendOrder.Result order : orders) {
            if (order.orderId.equals(orderId)) {
                return order;
            }
        }
        return null;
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

    public synchronized void addSmsTemplate(int msgType, QueryTemplateBean template) {
        smsTemplates.computeIfAbsent(msgType, k -> new ArrayList<>()).add(template);
    }

    public synchronized List<QueryTemplateBean> smsTemplates(int msgType) {
        return new ArrayList<>(smsTemplates.getOrDefault(msgType, new ArrayList<>()));
    }

    public synchronized void addChargeMoney(int transType, ChargeMoneyBean money) {
        chargeMoneys.computeIfAbsent(transType, k -> new ArrayList<>()).add(money);
    }

    public synchronized List<ChargeMoneyBean> chargeMoneys(int transType) {
        return new ArrayList<>(chargeMoneys.getOrDefault(transType, new ArrayList<>()));
    }

    /**
     * Express companies the backend knows (id, name, icon); a station links some of them.
     */
    public synchronized void addExpressCompany(ExpressInfoBean company) {
        expressCompanies.add(company);
    }

    public synchronized List<ExpressInfoBean> expressCompanies() {
        return new ArrayList<>(expressCompanies);
    }

    /**
     * An express company's code (e.g. SF), which its send products are filed under.
     */
    public synchronized void setExpressCode(String companyId, String code) {
        expressCodes.put(companyId, code);
    }

    public synchronized String expressCode(String companyId) {
        return expressCodes.get(companyId);
    }

    /**
     * What the express companies report of a waybill on its way to the station (mailno, company,
     * recipient's contact and tel); a scan looks it up.
     */
    public synchronized void addWaybillInfo(AddScannedSendOrder info) {
        waybillInfos.put(info.mailno, info);
    }

    public synchronized AddScannedSendOrder waybillInfo(String mailno) {
        return mailno == null ? null : waybillInfos.get(mailno);
    }

    /**
     * A new order id for a pre-input or stock record.
     */
    public synchronized String newOrderId() {
        return String.valueOf(nextOrderId++);
    }

    /**
     * One entry of the data dictionary under its dictType (e.g. items_type, the goods types).
     */
    public synchronized void addDictData(SendGoodsTypeBean data) {
        dictionary.computeIfAbsent(data.dictType, type -> new ArrayList<>()).add(data);
    }

    public synchronized List<SendGoodsTypeBean> dictData(String type) {
        return new ArrayList<>(dictionary.getOrDefault(type, new ArrayList<>()));
    }

    /**
     * Keeps a file (an uploaded image, an upgrade package) under a new name with the extension;
     * returns the name.
     */
    public synchronized String addFile(String extension, byte[] bytes) {
        String name = (files.size() + 1) + extension;
        files.put(name, bytes);
        return name;
    }

    /**
     * A kept file's bytes, or null.
     */
    public synchronized byte[] file(String name) {
        return files.get(name);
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
