package app.api.sendorder;

import app.net.ApiFactory;
import app.core.net.api.FinanceApi;

import io.reactivex.Observable;

import com.sf.api.bean.finance.AddBankCardBody;
import com.sf.api.bean.finance.AddGuoSouBody;
import com.sf.api.bean.finance.AddWithdrawalBody;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.api.bean.finance.CommissionBalanceLogListV20Bean;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.api.bean.finance.AccountIncomeExpensesBean;
import com.sf.api.bean.finance.CourierDetailBean;
import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.api.bean.finance.GetNetworkAccountBalanceBean;
import com.sf.api.bean.finance.GetSiteAccountBalanceBean;
import com.sf.api.bean.finance.GetSmsBuyDetailsBean;
import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.api.bean.finance.GetUsersYijiayiStatusBody;
import com.sf.api.bean.finance.GetWithdrawalSumBean;
import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.api.bean.finance.ListCommissionOrderNoV20detailBean;
import com.sf.api.bean.finance.ListCommissionOrderNoV2Bean;
import com.sf.api.bean.finance.ListCommissionOrderYesV20detailBean;
import com.sf.api.bean.finance.SavePayOrderBody;
import com.sf.api.bean.finance.SavePayOrderCustomBody;
import com.sf.api.bean.finance.SelectBillSumBean;
import com.sf.api.bean.finance.UsersYijiayiStatusBean;
import com.sf.frame.base.BaseResult;

import okhttp3.OkHttpClient;

import java.util.List;

/**
 * 财务接口
 */
public class FinanceService {

    /**
     * Every method forwards to this proxy and returns its result as is; no result code is checked
     * in this class, so callers must inspect BaseResult.code themselves.
     */
    private final FinanceApi api;

    /**
     * 构造函数
     * @param baseUrl 基础网址
     * @param builder 用于创建OkHttp对象
     */
    public FinanceService(String baseUrl, OkHttpClient.Builder builder) {
        // The base URL is passed unchanged, unlike FunctionMenuService, which appends its own path
        // segment to it.
        this.api = ApiFactory.createService(baseUrl, builder.build(), FinanceApi.class);
    }

    /**
     * 查询银行卡绑定信息
     * @param cardNo 银行卡号
     */
    public Observable<BaseResult<String>> getBankCardStatus(String cardNo) {
        return this.api.getBankCardStatus(cardNo);
    }

    /**
     * 绑定银行卡
     * @param params 绑定参数
     */
    public Observable<BaseResult<Object>> addBankCard(AddBankCardBody params) {
        return this.api.addBankCard(params);
    }

    /**
     * 绑定国搜
     * @param guoSouBody 国搜信息
     */
    public Observable<BaseResult<Object>> addGuoSouAccount(AddGuoSouBody guoSouBody) {
        return this.api.addGuoSouAccount(guoSouBody);
    }

    /**
     * 提交提现
     * @param params 提现参数
     */
    public Observable<BaseResult<Object>> addWithdrawal(AddWithdrawalBody params) {
        return this.api.addWithdrawal(params);
    }

    /**
     * 查询银行卡信息
     * @param id 卡号
     */
    public Observable<BaseResult<Object>> getBankCardInfo(String id) {
        return this.api.getBankCardInfo(id);
    }

    /**
     * 删除银行卡
     * @param id 银行卡ID
     */
    public Observable<BaseResult<Object>> deleteBankCard(String id) {
        return this.api.deleteBankCard(id);
    }

    /**
     * 获取短信购买详情
     * @param id ID
     */
    public Observable<BaseResult<GetSmsBuyDetailsBean>> getSmsBuyDetails(Integer id) {
        return this.api.getSmsBuyDetails(id);
    }

    /**
     * 获取银行卡列表
     */
    public Observable<BaseResult<List<GetBankCardListBean>>> getBankCardList() {
        return this.api.getBankCardList();
    }

    /**
     * 获取揽件费配置
     * @param month 月份
     */
    public Observable<BaseResult<ListCommissionOrderNoV2Bean>> getCommissionOrderNo(String month) {
        // Takes the same argument and returns the same bean type as getCommissionOrderNoDetail and
        // getCommissionOrderNoList, but each of the three calls a different FinanceApi method.
        return this.api.getCommissionOrderNo(month);
    }

    /**
     * 获取申诉派件费
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param orderNo 订单号
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    public Observable<BaseResult<CommissionAppealListV20detailBean>> getCommissionAppeal(String startTime, String endTime, String orderNo, Integer pageNum, Integer pageSize) {
        // startTime, endTime and orderNo share one type, so swapping them still compiles; they are
        // forwarded strictly in this order.
        return this.api.getCommissionAppeal(startTime, endTime, orderNo, pageNum, pageSize);
    }

    /**
     * 获取揽件费余额记录
     * @param feeType 费用类型
     * @param date 日期
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    public Observable<BaseResult<List<CommissionBalanceLogListV20Bean>>> getCommissionBalanceLog(Integer feeType, String date, Integer pageNum, Integer pageSize) {
        // Integer arguments, including null, are forwarded unchanged; no default page or size is
        // filled in here.
        return this.api.getCommissionBalanceLog(feeType, date, pageNum, pageSize);
    }

    /**
     * 获取提现税点
     * @param ids 记录ID，逗号分隔
     */
    public Observable<BaseResult<CommissionTaxPointBean>> getCommissionTaxPoint(String ids) {
        return this.api.getCommissionTaxPoint(ids);
    }

    /**
     * 查询提现
     * @param siteCode 站点编码
     * @param monthlyDate 月份
     * @param queryType 查询类型
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    public Observable<BaseResult<List<GrandTotalWithdrawListBean>>> getGrandTotalWithdrawList(String siteCode, String monthlyDate, Integer queryType, Integer pageNum, Integer pageSize) {
        return this.api.getGrandTotalWithdrawList(siteCode, monthlyDate, queryType, pageNum, pageSize);
    }

    /**
     * 获取网点账户余额
     * @param accountType 账户类型
     */
    public Observable<BaseResult<GetNetworkAccountBalanceBean>> getNetworkAccountBalance(Integer accountType) {
        return this.api.getNetworkAccountBalance(accountType);
    }

    /**
     * 获取站点账户余额
     */
    public Observable<BaseResult<GetSiteAccountBalanceBean>> getSiteAccountBalance() {
        return this.api.getSiteAccountBalance();
    }

    /**
     * 查询购买短信记录
     * @param pageNum 页码
     * @param pageSize 页大小
     * @param orderNumber 订单编号
     */
    public Observable<BaseResult<List<GetSmsBuyRecordBean>>> getSmsBuyRecord(Integer pageNum, Integer pageSize, String orderNumber) {
        // Unlike the other paged calls, the page arguments come first and orderNumber last; keep
        // this order in step with FinanceApi.
        return this.api.getSmsBuyRecord(pageNum, pageSize, orderNumber);
    }

    /**
     * 查询短信购买分页
     * @param accountBalanceType 账户余额类型
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    public Observable<BaseResult<List<GetSmsBuyRecordBean>>> getSmsBuyRecordPage(Integer accountBalanceType, String startDate, String endDate, Integer pageNum, Integer pageSize) {
        // Returns the same bean type as getSmsBuyRecord but through a separate FinanceApi method
        // that also takes an account balance type and a date range.
        return this.api.getSmsBuyRecordPage(accountBalanceType, startDate, endDate, pageNum, pageSize);
    }

    /**
     * 获取用户绑定易加意信息
     * @param params 查询参数
     */
    public Observable<BaseResult<UsersYijiayiStatusBean> >getUsersYijiayiStatus(GetUsersYijiayiStatusBody params) {
        return this.api.getUsersYijiayiStatus(params);
    }

    /**
     * 查询提现总和
     */
    public Observable<BaseResult<GetWithdrawalSumBean>> getWithdrawalSum() {
        return this.api.getWithdrawalSum();
    }

    /**
     * 获取揽件配置
     * @param month 月份
     */
    public Observable<BaseResult<ListCommissionOrderNoV2Bean>> getCommissionOrderNoDetail(String month) {
        // Same argument and bean type as getCommissionOrderNo, but a separate endpoint method.
        return this.api.getCommissionOrderNoDetail(month);
    }

    /**
     * 获取揽件费账户余额详情
     * @param mailno 运单号
     * @param type 类型
     * @param date 日期
     * @param pageSize 页大小
     * @param pageNum 页码
     */
    public Observable<BaseResult<ListCommissionOrderNoV20detailBean>> getCommissionOrderNoV20Detail(String mailno, String type, String date, Integer pageSize, Integer pageNum) {
        return this.api.getCommissionOrderNoV20Detail(mailno, type, date, pageSize, pageNum);
    }

    /**
     * 获取代理用户揽件列表
     * @param month 月份
     */
    public Observable<BaseResult<ListCommissionOrderNoV2Bean>> getCommissionOrderNoList(String month) {
        return this.api.getCommissionOrderNoList(month);
    }

    /**
     * 查询代理用户派件列表v20详情
     * @param mailno 运单号
     * @param type 类型
     * @param date 日期
     * @param pageSize 页大小
     * @param pageNum 页码
     */
    public Observable<BaseResult<ListCommissionOrderYesV20detailBean>> getCommissionOrderYesV20Detail(String mailno, String type, String date, Integer pageSize, Integer pageNum) {
        return this.api.getCommissionOrderYesV20Detail(mailno, type, date, pageSize, pageNum);
    }

    /**
     * 获取充值金额列表
     * @param transType 交易类型
     */
    public Observable<BaseResult<List<ChargeMoneyBean>>> getChargeMoney(Integer transType) {
        return this.api.getChargeMoney(transType);
    }

    /**
     * 保存支付订单
     * @param params 订单参数
     */
    public Observable<BaseResult<String>> savePayOrder(SavePayOrderBody params) {
        return this.api.savePayOrder(params);
    }

    /**
     * 保存自定义支付订单
     * @param params 订单参数
     */
    public Observable<BaseResult<String>> savePayOrderCustom(SavePayOrderCustomBody params) {
        return this.api.savePayOrderCustom(params);
    }

    /**
     * 查询账单汇总
     * @param feeTYpe 费用类型
     * @param netWorkId 网点ID
     * @param reserve 保留字段
     */
    public Observable<BaseResult<SelectBillSumBean>> getSelectBillSum(Integer feeTYpe, Integer netWorkId, String reserve) {
        // feeTYpe is only the local name; the value is passed by position, so renaming it changes
        // nothing on the wire.
        return this.api.getSelectBillSum(feeTYpe, netWorkId, reserve);
    }

    /**
     * 查询申提
     * @param status 状态
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    public Observable<BaseResult<List<CommissionWithdrawBean>>> getCommissionWithdrawList(Integer status, Integer pageNum, Integer pageSize) {
        // Null arguments are forwarded as null rather than dropped.
        return this.api.getCommissionWithdrawList(status, pageNum, pageSize);
    }

    /**
     * 查询收支汇总
     * @param params 时间范围与收支类型
     */
    public Observable<BaseResult<AccountIncomeExpensesBean>> getAccountIncomeExpenses(AccountIncomeExpensesBean.Body params) {
        return this.api.getAccountIncomeExpenses(params);
    }

    /**
     * 查询收支流水明细
     * @param params 时间范围、收支类型与分页
     */
    public Observable<BaseResult<List<FlowDetailsBean>>> getFlowDetails(FlowDetailsBean.Body params) {
        return this.api.getFlowDetails(params);
    }

    /**
     * 查询快递员收件费运单明细
     * @param params 快递员、结算时间与分页
     */
    public Observable<BaseResult<CourierDetailBean>> getCourierDetail(CourierDetailBean.Body params) {
        return this.api.getCourierDetail(params);
    }

    /**
     * 查询揽件费提现记录
     * @param month 月份 yyyy-MM
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    public Observable<BaseResult<CollectionFeeWithdrawListBean>> getCollectionFeeWithdrawList(String month, Integer pageNum, Integer pageSize) {
        return this.api.getCollectionFeeWithdrawList(month, pageNum, pageSize);
    }
}
