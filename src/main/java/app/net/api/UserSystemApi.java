package app.net.api;

import io.reactivex.Observable;

import com.sf.api.bean.GetUuidResult;
import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.api.bean.finance.SiteMoneyBean;
import com.sf.api.bean.finance.WithdrawalInfo;
import com.sf.api.bean.userSystem.Auxiliaryinfo;
import com.sf.api.bean.userSystem.FeedbackInfo;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.PickupCodePrintInfo;
import com.sf.api.bean.userSystem.SignReceiptinfo;
import com.sf.api.bean.userSystem.SiteQrcodeBean;
import com.sf.api.bean.userSystem.SiteQrcodeInfo;
import com.sf.api.bean.userSystem.UpdateUserPasswordBody;
import com.sf.api.bean.userSystem.WayBillSettingInfo;
import com.sf.frame.base.BaseResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;

/**
 * 用户系统及财务接口
 */
public interface UserSystemApi {

    /**
     * 获取账户金额
     * @param accountTypeId 账户类型ID
     */
    @GET("finance/wx/accountbalance/getNetworkAccountBalance")
    Observable<BaseResult<SiteMoneyBean>> getNetworkAccountBalance(@Query("accountTypeId") int accountTypeId);

    /**
     * 修改密码
     * @param updateUserPasswordBody 修改的数据实体
     */
    @POST("usersystem/wx/user/updateUserPassword")
    Observable<BaseResult<Object>> updateUserPassword(@Body UpdateUserPasswordBody updateUserPasswordBody);

    /**
     * 校验短信验证码
     * @param uuid 获取验证码得到的uuid
     * @param captcha 收到的验证码
     */
    @GET("usersystem/wx/user/checkUserPhoneCaptcha")
    Observable<BaseResult<Object>> checkUserPhoneCaptcha(@Query("uuid") String uuid, @Query("captcha") String captcha);

    /**
     * 获取用户押金数据
     */
    @GET("finance/wx/accountbalance/getDepositBalanceLogList")
    Observable<DepositManagementListBean> getDepositBalanceLogList();

    /**
     * 账户提现
     * @param withdrawalInfo 提现数据实体
     */
    @POST("finance/wx/withdrawal/addWithdrawal")
    Observable<BaseResult<Object>> addWithdrawal(@Body WithdrawalInfo withdrawalInfo);

    /**
     * 修改手机号
     * @param authToken 请求参数
     */
    @POST("usersystem/wx/user/updatePhoneNumber")
    Observable<BaseResult<Object>> updatePhoneNumber(@QueryMap HashMap<String, String> authToken);

    /**
     * 退出登录
     */
    @GET("usersystem/wx/login/terminalLogOut")
    Observable<BaseResult<Object>> terminalLogOut();

    /**
     * 提交反馈
     * @param feedbackInfo 提交到服务器的数据实体
     */
    @POST("usersystem/feedback/info/add")
    Observable<BaseResult<Object>> addFeedback(@Body FeedbackInfo feedbackInfo);

    /**
     * 修改面单设置
     * @param wayBillSettingInfo 提交到服务器的数据实体
     */
    @POST("usersystem/wx/system/auxiliary")
    Observable<BaseResult<Object>> updateWayBillSetting(@Body WayBillSettingInfo wayBillSettingInfo);

    /**
     * 更新用户辅助信息
     * @param auxiliaryinfo 需要上传的keyValue数据实体
     */
    @POST("usersystem/wx/system/auxiliary")
    Observable<BaseResult<Object>> updateAuxiliaryInfo(@Body Auxiliaryinfo auxiliaryinfo);

    /**
     * 获取新手机号验证码
     * @param phone 新手机号
     */
    @GET("usersystem/wx/user/getUserNewPhoneCaptcha")
    Observable<GetUuidResult> getNewPhoneCaptcha(@Query("phone") String phone);

    /**
     * 获取用户验证码
     */
    @GET("usersystem/wx/user/getUserPhoneCaptcha")
    Observable<GetUuidResult> getUserPhoneCaptcha();


    /**
     * 获取网点ID
     */
    @GET("usersystem/wx/system/auxiliary/networkId")
    Observable<BaseResult<NetWorkIdBean>> getNetworkId();
    /**
     * 修改取件码打印设置
     * @param pickupCodePrintInfo 提交到服务器的数据实体
     */
    @POST("usersystem/wx/system/auxiliary")
    Observable<BaseResult<Object>> updatePickupCodePrintInfo(@Body PickupCodePrintInfo pickupCodePrintInfo);

    /**
     * 签单返还修改
     * @param signReceiptinfo 提交到服务器的数据实体
     */
    @POST("usersystem/wx/system/auxiliary")
    Observable<BaseResult<Object>> updateSignReceiptInfo(@Body SignReceiptinfo signReceiptinfo);

    /**
     * 获取网点二维码
     * @param siteQrcodeInfo 提交到服务器的数据实体
     */
    @POST("usersystem/system/qrcode/getSiteQrcode")
    Observable<BaseResult<SiteQrcodeBean>> getSiteQrcode(@Body SiteQrcodeInfo siteQrcodeInfo);

}
