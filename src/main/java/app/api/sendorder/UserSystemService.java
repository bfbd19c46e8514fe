/*
 * Wraps a UserSystemApi client built by ApiFactory from a base URL and an OkHttp builder. It
 * covers withdrawal, settings, feedback, deposit and balance queries, phone captcha, phone number,
 * logout and password calls. Most methods forward their arguments to the client unchanged and
 * return its Observable. submitFeedback and changePassword first assemble a request body, and
 * changePassword encrypts every password field with AesCrypto before sending.
 */
package app.api.sendorder;

import app.net.ApiFactory;
import app.net.api.UserSystemApi;
import app.util.AesCrypto;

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

import okhttp3.OkHttpClient;

import java.util.HashMap;

/**
 * 个人信息
 */
public class UserSystemService {

    private final UserSystemApi api;

    /**
     * 构造函数
     * @param baseUrl 基础网址
     * @param builder 用于创建OkHttp对象
     */
    public UserSystemService(String baseUrl, OkHttpClient.Builder builder) {
        // builder.build() creates a new OkHttpClient from the caller's builder each time this
        // service is constructed.
        this.api = ApiFactory.createService(baseUrl, builder.build(), UserSystemApi.class);
    }

    /**
     * 提交提现申请
     * @param info 提现信息
     */
    public Observable<BaseResult<Object>> submitWithdrawal(WithdrawalInfo info) {
        return api.addWithdrawal(info);
    }

    /**
     * 保存辅助信息
     * @param info 辅助信息
     */
    public Observable<BaseResult<Object>> saveAuxiliaryInfo(Auxiliaryinfo info){
        return api.updateAuxiliaryInfo(info);
    }

    /**
     * 提货码打印设置
     * @param info 打印信息
     */
    public Observable<BaseResult<Object>> savePickupCodePrintSetting(PickupCodePrintInfo info){
        return api.updatePickupCodePrintInfo(info);
    }


    /**
     * 用户签收设置更新
     * @param info 签收设置
     */
    public Observable<BaseResult<Object>> saveSignReceiptSetting(SignReceiptinfo info){
        return api.updateSignReceiptInfo(info);
    }

    /**
     * 运单回执单设置
     * @param info 运单设置
     */
    public Observable<BaseResult<Object>> saveWayBillSetting(WayBillSettingInfo info){
        return api.updateWayBillSetting(info);
    }


    /**
     * 校验手机验证码
     * @param uuid 验证码标识
     * @param captcha 验证码
     * @return 校验结果
     */
    public Observable<BaseResult<Object>> checkUserPhoneCaptcha(String uuid, String captcha){
        return api.checkUserPhoneCaptcha(uuid, captcha);
    }

    /**
     * 提交反馈
     * @param content 反馈内容
     * @param pictures 图片
     * @return 反馈结果
     */
    public Observable<BaseResult<Object>> submitFeedback(String content, String pictures) {
        // The content text and the picture string go into one FeedbackInfo; pictures is stored
        // unchanged in the pics field.
        FeedbackInfo info = new FeedbackInfo();
        info.content = content;
        info.pics = pictures;
        return api.addFeedback(info);
    }

    /**
     * 获取押金记录列表
     */
    public Observable<DepositManagementListBean> getDepositList() {
        // The reply type is DepositManagementListBean directly, not wrapped in BaseResult like
        // most methods here.
        return api.getDepositBalanceLogList();
    }
    /**
     * 查询网点余额
     * @return 结果包
     */
    public Observable<BaseResult<SiteMoneyBean>> getSiteMoney(int type) {
        // type is forwarded as the account type without any check on its value.
        return api.getNetworkAccountBalance(type);
    }

    public Observable<BaseResult<SiteQrcodeBean>> getSiteQrcode(SiteQrcodeInfo siteQrcodeInfo) {
        return api.getSiteQrcode(siteQrcodeInfo);
    }

    /**
     * 向新手机号发送验证码并获取Uuid
     * @param phone 新手机号
     */
    public Observable<GetUuidResult> requestNewPhoneCaptcha(String phone) {
        // Sends the phone to getNewPhoneCaptcha; getUuid below takes no phone and calls
        // getUserPhoneCaptcha instead.
        return api.getNewPhoneCaptcha(phone);
    }

    public Observable<GetUuidResult> getUuid() {
        // Returns GetUuidResult directly rather than a BaseResult, and sends no arguments.
        return api.getUserPhoneCaptcha();
    }

    public Observable<BaseResult<NetWorkIdBean>> getNetworkId() {
        return api.getNetworkId();
    }

    public Observable<BaseResult<Object>> logout() {
        return api.terminalLogOut();
    }

    public Observable<BaseResult<Object>> updatePhoneNumber(HashMap<String, String> param) {
        // The caller's map is forwarded as is; this method adds no keys and checks none.
        return api.updatePhoneNumber(param);
    }

    /**
     * This method does not compare password with repeatPassword; all three values are sent and the
     * client call decides the outcome.
     */
    public Observable<BaseResult<Object>> changePassword(
            String orlPassword, String password, String repeatPassword) {
        UpdateUserPasswordBody data = new UpdateUserPasswordBody();
        // Each of the three fields is encrypted separately with AesCrypto.encrypt, so no plain
        // password is placed in the body.
        data.orlPassword = AesCrypto.encrypt(orlPassword);
        data.password = AesCrypto.encrypt(password);
        data.passwordRepeat = AesCrypto.encrypt(repeatPassword);
        return api.updateUserPassword(data);
    }
}
