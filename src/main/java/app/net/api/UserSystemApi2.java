/*
 * Declares the user-system backend endpoints as a Retrofit interface; Retrofit generates the
 * implementation and resolves each relative path, all under usersystem/, against the client's base
 * URL. Every method returns an RxJava Observable, so the request is sent only when a caller
 * subscribes, and the parsed response or the error arrives on that stream. Most responses are
 * wrapped in BaseResult, but the captcha fetch, the image upload and the area list are parsed
 * straight into their own types. The methods share no state and need no call order;
 * getNetworkBaseInfo and getNetworkBaseInfoByUserId share one path, as do getUserDetail and
 * getPersonalInfo, and differ only in the type the reply is read into.
 */
package app.net.api;

import com.sf.api.bean.BatchPrintDeviceInfo;
import com.sf.api.bean.BatchPrintInfo;
import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.GetUuidResult;
import com.sf.api.bean.ImageResult;
import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.common.SaveNetworkExpress;
import com.sf.api.bean.userSystem.AddNetworkMemberBody;
import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.BatchPrintBean;
import com.sf.api.bean.userSystem.GetConfigureProductList;
import com.sf.api.bean.userSystem.GetNetworkDetailsBean;
import com.sf.api.bean.userSystem.GetSiteQrcodeBean;
import com.sf.api.bean.userSystem.GetSiteQrcodeBody;
import com.sf.api.bean.userSystem.GetUserInfo;
import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.api.bean.userSystem.LoginBean;
import com.sf.api.bean.userSystem.MessageDetailsBean;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.api.bean.userSystem.MessageListBean;
import com.sf.api.bean.userSystem.NetworkBaseInfo;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.api.bean.userSystem.NetworkSetting;
import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.api.bean.userSystem.NoticeManagementBean;
import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.api.bean.userSystem.ProtocolBean;
import com.sf.api.bean.userSystem.ProtocolInfo;
import com.sf.api.bean.userSystem.QueryAddressBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.api.bean.userSystem.QueryTemplateBean;
import com.sf.api.bean.userSystem.QueryTemplateBody;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.RegisterInfo;
import com.sf.api.bean.userSystem.SaveNoticeTimeBody;
import com.sf.api.bean.userSystem.SaveSmsSettingBean;
import com.sf.api.bean.userSystem.SaveSmsTemplateBody;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.api.bean.userSystem.SendV2SelectByNetworkIdBean;
import com.sf.api.bean.userSystem.SmsSendRecordBean;
import com.sf.api.bean.userSystem.SmsSettingsBean;
import com.sf.api.bean.userSystem.SmsTemplateDetailsBean;
import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBean;
import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBody;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTimeBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTypeBean;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBody;
import com.sf.api.bean.userSystem.StationOwnerBean;
import com.sf.api.bean.userSystem.SysNetworkmemberListBean;
import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.api.bean.userSystem.SystemQrcodeAddBean;
import com.sf.api.bean.userSystem.SystemSendV2AddBody;
import com.sf.api.bean.userSystem.TagInfo;
import com.sf.api.bean.userSystem.TakeNumSetting;
import com.sf.api.bean.userSystem.UpdateDefaultTemplateBody;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.frame.base.BaseResult;
import com.sf.greendao.entity.AddressAreaEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

/**
 * 用户系统的接口
 */
public interface UserSystemApi2 {

    /**
     * 获取短信验证码
     */
    @GET("usersystem/site/network/getNetworkPhoneCaptcha")
    Observable<GetUuidResult> fetchPhoneCaptcha(@Query("phone") String phone);


    /**
     * 获取系统消息详情
     */
    @GET("usersystem/msg/message/getSysMessage/{id}")
    Observable<BaseResult<MessageDetailsBean>> getSysMessageDetail(@Path("id") long id);


    /**
     * 获取通知设置
     */
    @GET("usersystem/wx/smssettings/v2/getSmsSettings")
    Observable<BaseResult<SmsSettingsBean>> getSmsSettings();


    /**
     * 获取通知管理数量
     */
    @GET("usersystem/wx/system/smsManagement/v2/indexCount")
    Observable<BaseResult<MessageIndexCountBean>> getSmsIndexCount();


    /**
     * 通知消息平台详情
     */
    @POST("usersystem/wx/system/smsManagement/v2/sendDetail")
    Observable<BaseResult<SmssettingsV2SendDetailBean>> querySmsSendDetail(@Body SmssettingsV2SendDetailBody smssettingsV2SendDetailBody);


    /**
     * 微信端根据运单号获取短信内容
     */
    @GET("usersystem/wx/system/smsManagement/v2/getSmsMessage")
    Observable<BaseResult<SmssettingsV2SendDetailBean.SmsDetailsListDTO>> getSmsMessage(@Query("mailno") String mailno);

    /**
     * 修改打印配置
     */
    @POST("usersystem/wx/system/PrinterInformationSaving/modify")
    Observable<BaseResult> modifyPrinterInfo(@Body BatchPrintDeviceInfo batchPrintDeviceInfo);


    /**
     * 获取网络基础信息
     */
    @GET("usersystem/wx/network/getNetworkBaseInfoByUserId")
    Observable<BaseResult<NetworkBaseInfo>> getNetworkBaseInfo();


    /**
     * 查询系统路单中的寄件人和寄件人手机
     */
    @GET("usersystem/system/specialtag/getSpecialInfoByPhoneNum")
    Observable<BaseResult<SysUserSpecialInfo>> getSpecialInfoByPhone(@Query("phoneNum") String phoneNum);


    /**
     * 系统路单特殊标签
     */
    @GET("usersystem/system/specialtag/getSysUserSpecial")
    Observable<BaseResult<UserSpecialBean>> getSysUserSpecial();


    @GET("usersystem/system/specialtag/getSysUserSpecialByMobileAndName")
    Observable<BaseResult<UserSpecialBean>> getSysUserSpecialByMobileAndName(@Query("searchValue") String searchValue);

    @POST("usersystem/wx/system/qrcode/add")
    Observable<BaseResult<SystemQrcodeAddBean>> addQrcode();

    /**
     * The BatchPrintInfo argument is serialized into the JSON request body by the converter
     * registered on the Retrofit client. The reply is read as a list of BatchPrintBean inside
     * BaseResult, so a caller that needs one label per entry has to match the entries up itself.
     * The response carries no positions to do this with.
     */
    @POST("usersystem/basic/v2/queryLabelPrintInfoBatchV2")
    Observable<BaseResult<List<BatchPrintBean>>> queryBatchLabelPrintInfo(@Body BatchPrintInfo prints);

    /**
     * Unlike addQrcode, this POST carries a GetSiteQrcodeBody as its JSON body and reads the reply
     * into GetSiteQrcodeBean. Changing either bean's fields changes the JSON sent or expected,
     * because the converter maps the fields by name.
     */
    @POST("usersystem/system/qrcode/getSiteQrcode")
    Observable<BaseResult<GetSiteQrcodeBean>> getSiteQrcode(@Body GetSiteQrcodeBody getSiteQrcodeBody);

    @POST("usersystem/common/ocrimg/getAddressAccurateBasic")
    @Multipart
    Observable<BaseResult<QueryAddressBean>> recognizeAddressOcr(@Part MultipartBody.Part image);

    /**
     * 保存系统面单
     * 新增
     */
    @POST("usersystem/system/send/v2/add")
    Observable<BaseResult<Object>> addSystemSend(@Body SystemSendV2AddBody systemSendV2AddBody);

    /**
     * 删除系统路单
     */
    @DELETE("usersystem/system/send/v2/{id}")
    Observable<BaseResult<Object>> deleteSendById(@Path("id") String id);

    /**
     * 查询模板
     */
    @POST("usersystem/wx/network/template/v2/queryTemplate")
    Observable<BaseResult<List<QueryTemplateBean>>> queryTemplates(@Body QueryTemplateBody queryTemplateBody);


    /**
     * 保存短信模板
     */
    @POST("usersystem/wx/network/template/v2/saveSysNetworkSmsTemplate")
    Observable<BaseResult<Object>> saveSmsTemplate(@Body SaveSmsTemplateBody saveSmsTemplateBody);

    /**
     * 修改默认模板
     */
    @POST("usersystem/wx/network/template/v2/updateDefaultTemplate")
    Observable<BaseResult<Object>> updateDefaultTemplate(@Body UpdateDefaultTemplateBody updateDefaultTemplateBody);

    /**
     * 根据短信编号查询短信模板详情
     */
    @GET("usersystem/wx/network/template/v2/getSysNetworkSmsTemplateCode")
    Observable<BaseResult<SmsTemplateDetailsBean>> getSmsTemplateByCode(@Query("smsCode") String smsCode);

    /**
     * 获取短信通知类型
     */
    @GET("usersystem/wx/smssettings/v2/noticeType")
    Observable<BaseResult<SmssettingsV2NoticeTypeBean>> getSmsNoticeType();


    /**
     * 保存短信设置
     */
    @POST("usersystem/wx/smssettings/v2/saveSmsSettings")
    Observable<BaseResult<Object>> saveSmsSettings(@Body SaveSmsSettingBean saveSmsSettingBean);


    /**
     * 保存短信通知时间设置
     */
    @POST("usersystem/wx/smssettings/v2/saveNoticeTime")
    Observable<BaseResult<Object>> saveSmsNoticeTime(@Body SaveNoticeTimeBody saveNoticeTimeBody);


    /**
     * 获取短信通知时间设置
     */
    @GET("usersystem/wx/smssettings/v2/noticeTime")
    Observable<BaseResult<SmssettingsV2NoticeTimeBean>> getSmsNoticeTime();

    /**
     * 查询网点员工（操作员）
     */
    @GET("usersystem/wx/sendOrder/queryNetworkMember")
    Observable<BaseResult<List<ClerkBean>>> listNetworkClerks();

    /**
     * 短信通知管理  列表查询
     */
    @GET("usersystem/wx/system/smsManagement/v2/list")
    Observable<BaseResult<NoticeManagementBean>> listSmsManagement();


    /**
     * 短信发送记录分页
     */
    @GET("usersystem/wx/system/smsManagement/sms/list")
    Observable<BaseResult<List<SmsSendRecordBean>>> listSmsSendLogs(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("esSendStatus") String esSendStatus,
            @Query("dateTimeYMD") String dateTimeYMD
    );

    /**
     * 短信通知管理  发送记录
     */
    @GET("usersystem/wx/system/smsManagement/v2/sendRecord")
    Observable<BaseResult<List<SendRecordBean>>> listSmsSendRecords(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("esSendStatus") String esSendStatus,
            @Query("sendChannels") String sendChannels,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @Query("searchValue") String searchValue
    );

    /**
     * 根据网点id查询快递公司
     */
    @GET("usersystem/wx/logisticsCompany/queryExpressInfoByNetworkIdList")
    Observable<BaseResult<List<QueryExpressCompanyList>>> queryExpressCompaniesByNetwork(@Query("networkId") String networkId);


    /**
     * 绑定-解绑账号
     */
    @POST("usersystem/system/networkExpress/v2/saveNetworkExpress")
    Observable<BaseResult<Object>> saveNetworkExpress(@Body SaveNetworkExpress saveNetworkExpress);

    /**
     * 查询绑定账号
     */
    @GET("usersystem/system/networkExpress/v2/selectNetworkExpress")
    Observable<BaseResult<List<ExpressInfoBean>>> selectNetworkExpress(@Query("queryType") Integer queryType);

    /**
     * 新增网点会员
     */
    @POST("usersystem/wx/system/networkmember/addNetworkMember")
    Observable<BaseResult<Object>> addNetworkMember(@Body AddNetworkMemberBody addNetworkMemberBody);

    /**
     * 查询网点会员
     */
    @GET("usersystem/wx/system/networkmember/v2/list")
    Observable<BaseResult<List<SysNetworkmemberListBean>>> listNetworkMembers(@Query("searchValue") String searchValue);

    /**
     * 查询会员详情
     */
    @GET("usersystem/wx/system/networkmember/getNetwork/{networkId}")
    Observable<BaseResult<GetNetworkDetailsBean>> getNetworkDetails(@Path("networkId") String networkId);

    /**
     * 删除会员
     */
    @DELETE("usersystem/wx/system/networkmember/delete/{ids}")
    Observable<BaseResult<Object>> deleteNetworkMember(@Path("ids") String ids);

    /**
     * 修改特殊标签
     */
    @POST("usersystem/system/specialtag/editSysUserSpecial")
    Observable<BaseResult> editSysUserSpecial(@Body SysUserSpecialInfo specialInfo);


    /**
     * 添加标签
     */
    @POST("usersystem/system/specialtag/insertTag")
    Observable<BaseResult> insertTag(@Body TagInfo tagInfo);

    /**
     * 增加特殊标签
     */
    @POST("usersystem/system/specialtag/addSysUserSpecial")
    Observable<BaseResult> addSysUserSpecial(@Body SysUserSpecialInfo specialInfo);

    /**
     * 根据手机号查询特殊标签
     */
    @GET("usersystem/system/specialtag/getTag")
    Observable<BaseResult<List<UserLabelBean>>> getTagByPhone(@Query("recipientPhone") String recipientPhone);


    /**
     * 删除标签
     */
    @GET("usersystem/system/specialtag/deleteTag")
    Observable<BaseResult> deleteTag(@Query("phoneNum") String phoneNum);

    /**
     * 根据货架名查询打印模板
     */
    @GET("usersystem/system/printTemplate/selectPrintTemplateByShelfName")
    Observable<BaseResult<String[]>> selectPrintTemplateByShelf(@Query("shelfName") String shelfName);

    /**
     * 获取取件码设置
     */
    @GET("usersystem/networkShelfNameConfig/list")
    Observable<BaseResult<List<TakeNumSetting>>> listShelfNameConfigs();

    /**
     * 新增取件码设置
     */
    @POST("usersystem/networkShelfNameConfig/insert")
    Observable<BaseResult<String>> insertShelfNameConfig(@Body TakeNumSetting takeNumSetting);


    /**
     * 保存系统参数设置
     */
    @POST("usersystem/wx/system/auxiliary")
    Observable<BaseResult<Object>> saveAuxiliary(@Body TakeNumSetting takeNumSetting);

    //获取系统参数的取件码设置信息
    @GET("usersystem/wx/system/auxiliary/networkId")
    Observable<BaseResult<NetworkSetting>> getSystemNetworkSetting();

    //获取路单协议
    @GET("usersystem/wx/user/protocol/log/queryByUserIdV2")
    Observable<BaseResult<ProtocolBean>> getProtocolLogV2();

    //获取电子面单打印配置列表
    @GET("usersystem/wx/system/PrinterInformationSaving/list")
    Observable<BaseResult<List<PrintDeviceInfo>>> listPrinterDevices(@Query("deviceType") String deviceType);


    //保存协议配置
    @POST("usersystem/wx/user/protocol/log/saveV2")
    Observable<BaseResult> saveProtocolLog(@Body ProtocolInfo protocolInfo);

    //获取地址
    @GET("usersystem/user/area/list")
    Observable<List<AddressAreaEntity>> listAreas(@Query("pid") Integer pid, @Query("level") Integer level);

    //获取轮播图列表
    @GET("usersystem/wx/banner/getBannerList")
    Observable<BaseResult<List<BannerBean>>> getBannerList();

    //保存电子面单打印配置
    @POST("usersystem/wx/system/PrinterInformationSaving")
    Observable<BaseResult<Object>> savePrinterInfo(@Body PrintDeviceInfo printDeviceInfo);

    //删除打印设备配置
    @DELETE("usersystem/wx/system/PrinterInformationSaving/{id}")
    Observable<BaseResult<Object>> deletePrinterInfo(@Path(value = "id") String id);

    //查询注册信息
    @GET("usersystem/site/network/getNetworkRegisterInfo")
    Observable<BaseResult<RegisterDataBean>> getRegisterInfo();

    //更新注册信息
    @POST("usersystem/site/network/updateNetworkRegisterInfo")
    Observable<BaseResult<Object>> updateNetworkRegisterInfo(@Body NetworkBaseInfoByUserIdBean networkBaseInfoByUserIdBean);

    //注册，修改提交，保存店铺地址信息
    @POST("usersystem/app/network/saveSiteNetworkInfo")
    Observable<BaseResult> saveSiteNetworkInfo(@Body RegisterInfo registerInfo);

    //获取个人信息设置
    @GET("usersystem/wx/user/getPersonalInfo")
    Observable<BaseResult<GetUserInfo>> getUserDetail();

    //查询协议记录
    @GET("usersystem/wx/user/protocol/log/queryByUserId")
    Observable<BaseResult<Boolean>> queryUserIdProtocolLog();

    //关联账号登录
    @POST("usersystem/wx/login/terminalLogin")
    Observable<BaseResult<LoginBean.Result>> terminalLogin(@Body LoginBean loginBean);

    //查询站长信息
    /**
     * 网点绑定的快递员列表
     */
    @GET("usersystem/wx/system/courier/list")
    Observable<BaseResult<List<TestBean>>> listCouriers();

    /**
     * Takes no arguments, so the request built here does not name the network or the owner. The
     * server replies with a single StationOwnerBean inside BaseResult.
     */
    @GET("usersystem/wx/system/networkmember/getStationOwner")
    Observable<BaseResult<StationOwnerBean>> getStationOwner();

    //查询网点标签列表
    @GET("usersystem/system/specialtag/getTagsByNetworkId")
    Observable<BaseResult<List<UserLabelBean>>> listNetworkTags();

    //修改网点状态
    @GET("usersystem/system/network/v2/changeStatus")
    Observable<BaseResult<Object>> updateNetworkStatus(@Query("networkId") String networkId, @Query("status") Integer status);

    //获取助理员列表 or 片区经理列表
    @GET("usersystem/wx/network/v2/getNetworkAgentList")
    Observable<BaseResult<List<ParentNetworkInfoBean>>> listNetworkAgents(@Query("approvalStatus") Integer approvalStatus);

    //审批会员
    @POST("usersystem/wx/system/networkmember/approve")
    Observable<BaseResult<Object>> approveNetworkMember(@Body GetNetworkDetailsBean getNetworkDetailsBean);

    //设置三级网点资料
    @POST("usersystem/wx/network/level2ProxyUpdateNetwork")
    Observable<BaseResult<Object>> updateLevel2ProxyNetwork(@Body GetNetworkDetailsBean getNetworkDetailsBean);

    //获取上级网点信息
    @GET("usersystem/wx/network/v2/getParentNetworkInfo")
    Observable<BaseResult<ParentNetworkInfoBean>> getParentNetworkInfo();

    //批量查询商品匹配规则
    @POST("usersystem/wx/freight/product/queryBatchSfProductMatchingRulesList")
    Observable<BaseResult<List<GetConfigureProductList>>> queryBatchProductMatchingRules(@Body GetConfigureProductList.Request request);

    //查询短信账户明细
    @POST("usersystem/wx/system/smsManagement/v2/accountDetail")
    Observable<BaseResult<List<SmssettingsV2AccountDetailBean>>> queryAccountDetail(@Body SmssettingsV2AccountDetailBody smssettingsV2AccountDetailBody);

    //根据字典类型获取字典数据
    @GET("usersystem/wx/dict/data/getWxDictType/{type}")
    Observable<BaseResult<List<SendGoodsTypeBean>>> getWxDictType(@Path("type") String type);

    //查询网点的系统路单
    @GET("usersystem/system/send/v2/selectByNetworkId")
    Observable<BaseResult<List<SendV2SelectByNetworkIdBean>>> listSendByNetworkId();

    //获取个人信息
    @GET("usersystem/wx/user/getPersonalInfo")
    Observable<BaseResult<UserInfo>> getPersonalInfo();

    //查询网点快递产品列表
    @GET("usersystem/wx/system/networkExpressProduct/queryList")
    Observable<BaseResult<List<QueryExpressCompanyList>>> queryNetworkExpressProducts();

    //查询代收货款列表（按快递公司）
    @GET("usersystem/wx/system/collectionFee/queryList")
    Observable<BaseResult<List<TestBean>>> queryCollectionFeeList();

    //删除代签信息
    @DELETE("usersystem/system/insteadSignInfo/{ids}")
    Observable<BaseResult<Object>> deleteInsteadSignInfo(@Path("ids") String ids);

    //查询代签信息列表
    @GET("usersystem/system/insteadSignInfo/list")
    Observable<BaseResult<List<InsteadInfoBean>>> listInsteadSignInfo();

    //查询网点超时规则
    @GET("usersystem/system/v2/networkTimeOutRule/info")
    Observable<BaseResult<NetworkTimeoutRuleBean>> getNetworkTimeoutRule();

    //修改网点超时规则
    @PUT("usersystem/system/v2/networkTimeOutRule")
    Observable<BaseResult<Object>> updateNetworkTimeoutRule(@Body NetworkTimeoutRuleBean networkTimeoutRuleBean);

    //删除取件码设置
    @DELETE("usersystem/networkShelfNameConfig/{id}")
    Observable<BaseResult<Object>> deleteShelfNameConfig(@Path("id") String id);

    //根据用户id获取网点基础信息
    @GET("usersystem/wx/network/getNetworkBaseInfoByUserId")
    Observable<BaseResult<NetworkBaseInfoByUserIdBean>> getNetworkBaseInfoByUserId();

    //识别地址
    @POST("usersystem/common/ocrimg/getAddress")
    Observable<BaseResult<String>> recognizeAddress(@Body QueryAddressBean.Request request);

    //查询商品匹配规则
    @GET("usersystem/wx/freight/product/querySfProductMatchingRulesList")
    Observable<BaseResult<List<GetConfigureProductList>>> queryProductMatchingRules(
            @Query("networkId") String networkId,
            @Query("logisticsCompanyCode") String logisticsCompanyCode,
            @Query("dragThings") String dragThings,
            @Query("weight") String weight,
            @Query("provinceId") String provinceId
    );

    //上传图片
    @Multipart
    @POST("usersystem/common/uploadImage")
    Observable<ImageResult> uploadImage(@Part MultipartBody.Part image);

    //系统消息分页列表
    @GET("usersystem/msg/message/list")
    Observable<BaseResult<List<MessageListBean>>> listMessages(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    //新增代签信息
    @POST("usersystem/system/insteadSignInfo/insert")
    Observable<BaseResult<String>> insertInsteadSignInfo(@Body InsteadInfoBean insteadInfoBean);

}
