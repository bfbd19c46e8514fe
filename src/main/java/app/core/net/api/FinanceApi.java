package app.core.net.api;

import io.reactivex.Observable;

import com.sf.api.bean.finance.AddBankCardBody;
import com.sf.api.bean.finance.AddGuoSouBody;
import com.sf.api.bean.finance.AddWithdrawalBody;
import com.sf.api.bean.finance.AccountIncomeExpensesBean;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.api.bean.finance.CommissionBalanceLogListV20Bean;
import com.sf.api.bean.finance.CommissionTaxPointBean;
import com.sf.api.bean.finance.CommissionWithdrawBean;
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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

/**
 * 财务接口（银行卡、提现、揽派件费、短信购买、充值）
 */
public interface FinanceApi {

    /**
     * 查询银行卡绑定信息
     */
    @GET("finance/wx/bankcard/getBankCardStatus")
    Observable<BaseResult<String>> getBankCardStatus(@Query("cardNo") String cardNo);

    /**
     * 绑定银行卡
     */
    @POST("finance/wx/bankcard/addBankCard")
    Observable<BaseResult<Object>> addBankCard(@Body AddBankCardBody params);

    /**
     * 绑定国搜
     */
    @POST("finance/wx/guosou/addGuoSouAccount")
    Observable<BaseResult<Object>> addGuoSouAccount(@Body AddGuoSouBody guoSouBody);

    /**
     * 提交提现
     */
    @POST("finance/wx/withdrawal/addWithdrawal")
    Observable<BaseResult<Object>> addWithdrawal(@Body AddWithdrawalBody params);

    /**
     * 查询银行卡信息
     */
    @GET("finance/wx/bankcard/getBankCardInfo")
    Observable<BaseResult<Object>> getBankCardInfo(@Query("id") String id);

    /**
     * 删除银行卡
     */
    @DELETE("finance/wx/bankcard/{id}")
    Observable<BaseResult<Object>> deleteBankCard(@Path("id") String id);

    /**
     * 获取短信购买详情
     */
    @GET("finance/wx/smsbuy/getSmsBuyDetails")
    Observable<BaseResult<GetSmsBuyDetailsBean>> getSmsBuyDetails(@Query("id") Integer id);

    /**
     * 获取银行卡列表
     */
    @GET("finance/wx/bankcard/getBankCardList")
    Observable<BaseResult<List<GetBankCardListBean>>> getBankCardList();

    /**
     * 获取揽件费配置
     */
    @GET("finance/wx/commission/getCommissionOrderNo")
    Observable<BaseResult<ListCommissionOrderNoV2Bean>> getCommissionOrderNo(@Query("month") String month);

    /**
     * 获取申诉派件费
     */
    @GET("finance/wx/commission/getCommissionAppeal")
    Observable<BaseResult<CommissionAppealListV20detailBean>> getCommissionAppeal(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("orderNo") String orderNo, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 获取揽件费余额记录
     */
    @GET("finance/wx/commission/getCommissionBalanceLog")
    Observable<BaseResult<List<CommissionBalanceLogListV20Bean>>> getCommissionBalanceLog(@Query("feeType") Integer feeType, @Query("date") String date, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 获取提现税点
     */
    @GET("finance/wx/commission/getCommissionTaxPoint")
    Observable<BaseResult<CommissionTaxPointBean>> getCommissionTaxPoint(@Query("ids") String ids);

    /**
     * 查询提现
     */
    @GET("finance/wx/withdrawal/getGrandTotalWithdrawList")
    Observable<BaseResult<List<GrandTotalWithdrawListBean>>> getGrandTotalWithdrawList(@Query("siteCode") String siteCode, @Query("monthlyDate") String monthlyDate, @Query("queryType") Integer queryType, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 获取网点账户余额
     */
    @GET("finance/wx/accountbalance/getNetworkAccountBalance")
    Observable<BaseResult<GetNetworkAccountBalanceBean>> getNetworkAccountBalance(@Query("accountTypeId") Integer accountType);

    /**
     * 获取站点账户余额
     */
    @GET("finance/wx/accountbalance/getSiteAccountBalance")
    Observable<BaseResult<GetSiteAccountBalanceBean>> getSiteAccountBalance();

    /**
     * 查询购买短信记录
     */
    @GET("finance/wx/smsbuy/getSmsBuyRecord")
    Observable<BaseResult<List<GetSmsBuyRecordBean>>> getSmsBuyRecord(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("orderNumber") String orderNumber);

    /**
     * 查询短信购买分页
     */
    @GET("finance/wx/smsbuy/getSmsBuyRecordPage")
    Observable<BaseResult<List<GetSmsBuyRecordBean>>> getSmsBuyRecordPage(@Query("accountBalanceType") Integer accountBalanceType, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 获取用户绑定易加意信息
     */
    @POST("finance/wx/yijiayi/getUsersYijiayiStatus")
    Observable<BaseResult<UsersYijiayiStatusBean>> getUsersYijiayiStatus(@Body GetUsersYijiayiStatusBody params);

    /**
     * 查询提现总和
     */
    @GET("finance/wx/withdrawal/getWithdrawalSum")
    Observable<BaseResult<GetWithdrawalSumBean>> getWithdrawalSum();

    /**
     * 获取揽件配置
     */
    @GET("finance/wx/commission/getCommissionOrderNoDetail")
    Observable<BaseResult<ListCommissionOrderNoV2Bean>> getCommissionOrderNoDetail(@Query("month") String month);

    /**
     * 获取揽件费账户余额详情
     */
    @GET("finance/wx/commission/getCommissionOrderNoV20Detail")
    Observable<BaseResult<ListCommissionOrderNoV20detailBean>> getCommissionOrderNoV20Detail(@Query("mailno") String mailno, @Query("type") String type, @Query("date") String date, @Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum);

    /**
     * 获取代理用户揽件列表
     */
    @GET("finance/wx/commission/getCommissionOrderNoList")
    Observable<BaseResult<ListCommissionOrderNoV2Bean>> getCommissionOrderNoList(@Query("month") String month);

    /**
     * 查询代理用户派件列表v20详情
     */
    @GET("finance/wx/commission/getCommissionOrderYesV20Detail")
    Observable<BaseResult<ListCommissionOrderYesV20detailBean>> getCommissionOrderYesV20Detail(@Query("mailno") String mailno, @Query("type") String type, @Query("date") String date, @Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum);

    /**
     * 获取充值金额列表
     */
    @GET("finance/wx/payorder/getChargeMoney")
    Observable<BaseResult<List<ChargeMoneyBean>>> getChargeMoney(@Query("transType") Integer transType);

    /**
     * 保存支付订单
     */
    @POST("finance/wx/payorder/savePayOrder")
    Observable<BaseResult<String>> savePayOrder(@Body SavePayOrderBody params);

    /**
     * 保存自定义支付订单
     */
    @POST("finance/wx/payorder/savePayOrderCustom")
    Observable<BaseResult<String>> savePayOrderCustom(@Body SavePayOrderCustomBody params);

    /**
     * 查询账单汇总
     */
    @GET("finance/wx/bill/getSelectBillSum")
    Observable<BaseResult<SelectBillSumBean>> getSelectBillSum(@Query("feeType") Integer feeType, @Query("netWorkId") Integer netWorkId, @Query("reserve") String reserve);

    /**
     * 查询申提
     */
    @GET("finance/wx/withdrawal/getCommissionWithdrawList")
    Observable<BaseResult<List<CommissionWithdrawBean>>> getCommissionWithdrawList(@Query("status") Integer status, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 查询收支汇总（时间范围、收支类型）
     */
    @POST("finance/wx/accountbalance/getAccountIncomeExpenses")
    Observable<BaseResult<AccountIncomeExpensesBean>> getAccountIncomeExpenses(@Body AccountIncomeExpensesBean.Body params);

    /**
     * 查询收支流水明细（分页）
     */
    @POST("finance/wx/accountbalance/getFlowDetails")
    Observable<BaseResult<List<FlowDetailsBean>>> getFlowDetails(@Body FlowDetailsBean.Body params);

    /**
     * 查询快递员收件费运单明细（分页）
     */
    @POST("finance/wx/consignfee/getCourierDetail")
    Observable<BaseResult<CourierDetailBean>> getCourierDetail(@Body CourierDetailBean.Body params);

    /**
     * 查询揽件费提现记录
     */
    @GET("finance/wx/withdrawal/getCollectionFeeWithdrawList")
    Observable<BaseResult<CollectionFeeWithdrawListBean>> getCollectionFeeWithdrawList(@Query("month") String month, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
}
