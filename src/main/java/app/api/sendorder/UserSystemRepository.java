/*
 * Turns calls for users, network sites, SMS settings, printers, pickup-code rules and addresses
 * into calls on one service proxy, which the constructor builds from a base URL and client
 * builder. Most methods pass their arguments straight through and return the service's BaseResult
 * as is, so the caller must check its code. A few unwrap the result instead: they throw
 * ApiException when the code is not 200 and emit only the payload. Some of these also have side
 * effects on success: they update the user session, the local area database and a preferences
 * flag, or they fill fields of the object passed in.
 */
package app.api.sendorder;

import app.common.CollectionUtils;
import app.common.PrefsUtils;
import app.frame.AppManager;
import app.frame.error.ApiException;
import app.net.ApiFactory;
import app.net.api.UserSystemApi2;
import app.dao.DaoManager;
import app.user.session.UserSession;
import app.util.BitmapUtils;
import app.util.FileUtil;
import app.util.JsonUtil;

import android.graphics.Bitmap;
import android.text.TextUtils;

import io.reactivex.Observable;

import com.sf.api.bean.BatchPrintInfo;
import com.sf.api.bean.userSystem.BatchPrintBean;
import com.sf.api.bean.BatchPrintDeviceInfo;
import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.GetUuidResult;
import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.common.SaveNetworkExpress;
import com.sf.api.bean.userSystem.AddNetworkMemberBody;
import com.sf.api.bean.userSystem.BannerBean;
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
import com.sf.api.bean.userSystem.TestBean;
import com.sf.api.bean.userSystem.UpdateDefaultTemplateBody;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseResult;
import com.sf.greendao.entity.AddressAreaEntity;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.http.Query;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Its only state is the final service proxy, which is created once in the constructor and shared
 * by every method.
 */
public class UserSystemRepository {
    private final UserSystemApi2 api;

    public UserSystemRepository(String baseUrl, OkHttpClient.Builder client) {
        // The base URL is used as given, with no path appended, so the service's own relative
        // paths resolve directly against it.
        api = ApiFactory.createService(baseUrl, client.build(), UserSystemApi2.class);
    }

    /**
     * 工单信息
     */
    public Observable<BaseResult<MessageDetailsBean>> getMessageDetails(long workOrderId) {
        return api.getSysMessageDetail(workOrderId);
    }

    /**
     * 提交关联快递公司
     */
    public Observable<BaseResult<Object>> saveNetworkExpress(List<ExpressInfoBean> networkExpressV2VOs) {
        // The list is wrapped in a SaveNetworkExpress body because the service takes an object
        // whose networkExpressV2VOs field holds the entries, not a bare list.
        SaveNetworkExpress networkExpressBean = new SaveNetworkExpress();
        networkExpressBean.networkExpressV2VOs = networkExpressV2VOs;
        return api.saveNetworkExpress(networkExpressBean);
    }

    /**
     * 获取短信模版
     */
    public Observable<BaseResult<SmsTemplateDetailsBean>> getSmsTemplateDetails(String msgTypeCode) {
        return api.getSmsTemplateByCode(msgTypeCode);
    }

    /**
     * Returns a raw BaseResult with no type argument, so callers get an untyped data field and
     * must cast it themselves.
     */
    public Observable<BaseResult> register(RegisterInfo registerInfo) {
        return api.saveSiteNetworkInfo(registerInfo);
    }

    /**
     * 获取网点成员列表
     */
    public Observable<BaseResult<List<SysNetworkmemberListBean>>> getNetworkMembers(String searchValue) {
        return api.listNetworkMembers(searchValue);
    }

    /**
     * 添加短信模板
     */
    public Observable<BaseResult<Object>> saveSmsTemplate(SaveSmsTemplateBody saveTemplateBean) {
        return api.saveSmsTemplate(saveTemplateBean);
    }

    /**
     * 查询网点成员标记
     */
    public Observable<BaseResult<UserSpecialBean>> getUserSpecial() {
        return api.getSysUserSpecial();
    }

    /**
     * 保存取件码设置
     */
    public Observable<BaseResult<Object>> saveTakeNumSetting(TakeNumSetting takeNumSetting) {
        return api.saveAuxiliary(takeNumSetting);
    }

    /**
     * 成员标记
     */
    public Observable<BaseResult<UserSpecialBean>> findUserSpecial(String mobile) {
        return api.getSysUserSpecialByMobileAndName(mobile);
    }

    /**
     * 已关联快递公司列表
     */
    public Observable<BaseResult<List<ExpressInfoBean>>> getExpressInfoList(Integer queryType) {
        return api.selectNetworkExpress(queryType);
    }

    /**
     * 添加二维码
     */
    public Observable<BaseResult<SystemQrcodeAddBean>> getSystemQrcodeAdd() {
        return api.addQrcode();
    }

    /**
     * 获取热敏打印模板打印数据
     */
    public Observable<BaseResult<String>> getMergedString(String uniqueSign) {
        // The service returns the print data as an array of string chunks, and this step joins
        // them in order with no separator. For example ["AB", "C", "D"] becomes "ABCD". The code
        // and msg are copied whether or not the call succeeded. When the array is null or empty,
        // data is never assigned, so callers must handle a result with no string even when the
        // code is 200.
        return api.selectPrintTemplateByShelf(uniqueSign).map(data -> {
            BaseResult<String> result = new BaseResult<>();
            result.code = data.code;
            result.msg = data.msg;
            if (null != data.data && data.data.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (String string : data.data) {
                    builder.append(string);
                }
                result.data = builder.toString();
            }
            return result;
        });
    }

    /**
     * 获取会员标记
     */
    public Observable<BaseResult<List<UserLabelBean>>> getUserLabels() {
        return api.listNetworkTags();
    }

    /**
     * 查询短信余量
     */
    public Observable<BaseResult<List<SmssettingsV2AccountDetailBean>>> getSmssettingsAccountDetail(SmssettingsV2AccountDetailBody body) {
        return api.queryAccountDetail(body);
    }

    public Observable<UserInfo> getCurrentUserInfo() {

        // A code other than 200 becomes an ApiException carrying the server's code and msg, which
        // reaches the subscriber's onError. On success the user info is stored in UserSession
        // before it is emitted, so code reading the session after onNext already sees it.
        return api.getPersonalInfo().map(data -> {
            if (data.code != 200) {
                throw new ApiException(data.code, data.msg);
            }
            UserSession.getInstance().saveUserInfo(data.data);
            return data.data;
        });
    }


    /**
     * 设置服务提醒
     */
    public Observable<BaseResult<Object>> saveNoticeTime(SaveNoticeTimeBody saveNoticeTimeBody) {
        return api.saveSmsNoticeTime(saveNoticeTimeBody);
    }


    public Observable<BaseResult> saveTag(TagInfo tagInfo) {
        return api.insertTag(tagInfo);
    }

    /**
     * 保存短信设置
     */
    public Observable<BaseResult<Object>> saveSmsSetting(SaveSmsSettingBean saveSmsSettingBean) {
        return api.saveSmsSettings(saveSmsSettingBean);
    }

    /**
     * 寄件关联网点
     */
    public Observable<BaseResult<Object>> addSystemSendV2(SystemSendV2AddBody body) {
        return api.addSystemSend(body);
    }

    /**
     * 删除寄件指令
     */
    public Observable<BaseResult<Object>> deleteItem(String sendId) {
        return api.deleteSendById(sendId);
    }

    /**
     * 登录
     */
    public Observable<BaseResult<LoginBean.Result>> login(LoginBean bean) {
        return api.terminalLogin(bean);
    }

    /**
     * Makes no network call: it builds a result locally with code 200 and a fixed list of three
     * TestBean entries.
     */
    public Observable<BaseResult<List<TestBean>>> getTestList() {
        BaseResult<List<TestBean>> result = new BaseResult<>();
        result.code = 200;
        List<TestBean> data = new ArrayList<>();
        data.add(new TestBean("张三", "13012345678"));
        data.add(new TestBean("李四", "13011112222"));
        data.add(new TestBean("王五", "13566668888"));
        result.data = data;
        // 模拟网络延迟
        return Observable.just(result).map(baseResult -> {
            // The sleep blocks for 500 ms on whatever thread runs this map, so the subscriber's
            // scheduler decides which thread stalls. The checked InterruptedException is allowed
            // because RxJava's Function declares throws Exception.
            Thread.sleep(500L);
            return result;
        });
    }

    /**
     * 绑定的快递员列表
     */
    public Observable<BaseResult<List<TestBean>>> getCourierList() {
        return api.listCouriers();
    }

    /**
     * 更新模板内容
     */
    public Observable<BaseResult<Object>> updateDefaultTemplate(UpdateDefaultTemplateBody body) {
        return api.updateDefaultTemplate(body);
    }

    /**
     * 修改工作台基本信息
     */
    public Observable<BaseResult<Object>> updateNetworkBaseInfo(NetworkBaseInfoByUserIdBean networkBaseInfoByUserIdBean) {
        return api.updateNetworkRegisterInfo(networkBaseInfoByUserIdBean);
    }

    /**
     * 保存超时设置
     */
    public Observable<BaseResult<Object>> saveNetworkTimeoutRule(NetworkTimeoutRuleBean body) {
        return api.updateNetworkTimeoutRule(body);
    }

    /**
     * 上传图片
     */
    public Observable<UploadImageData> uploadImage(UploadImageData data) {
        // An item is skipped only when it is both marked uploaded and already has an image path.
        // An item marked uploaded with an empty path is uploaded again.
        if (data.isUpload && !TextUtils.isEmpty(data.imagePath)) {
            //已经上传成功， 不需要重新上传
            return Observable.just(data);
        }
        return Observable.just(data).flatMap(uploadImageData -> {
            // The check is a substring match on the whole path, not on its ending. For example
            // "/a/b.png" gives ".png" and "/a/b.jpeg" gives ".jpg".
            String suffix = uploadImageData.filePath.contains(".png") ? ".png" : ".jpg";
            File targetFile = new File(FileUtil.getUploadPath(suffix));
            Bitmap originBitmap = BitmapUtils.decodeFile(uploadImageData.filePath);
            // The decoded bitmap is shrunk to fit maxUploadSize. The result is then written to a
            // new file under the upload path at JPEG quality 90, and that file is what gets sent,
            // not the original.
            Bitmap targetBmp = BitmapUtils.compressBitmap(originBitmap, uploadImageData.maxUploadSize);
            FileUtil.compressToFile(targetFile.getAbsoluteFile(), targetBmp, Bitmap.CompressFormat.JPEG, 90);

            // The declared MIME type follows the suffix chosen above, "image/png" or "image/jpg".
            RequestBody rBody = RequestBody.create(MediaType.get(suffix.equals(".png") ? "image/png" : "image/jpg"), targetFile);
            // The server reads the part from the form field named "file", and the part is named
            // after the generated target file rather than the source file.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", targetFile.getName(), rBody);
            return api.uploadImage(filePart);
        }).map(imageResult -> {
            if (imageResult.code != 200) {
                throw new ApiException(imageResult.code, imageResult.msg);
            }
            data.imagePath = imageResult.fileName;
            data.imageUrl = imageResult.url;
            return data;
        });
    }

    /**
     * 设置三级网点资料
     */
    public Observable<BaseResult<Object>> updateLevel2ProxyNetwork(GetNetworkDetailsBean body) {
        return api.updateLevel2ProxyNetwork(body);
    }

    /**
     * 获取消息指数
     */
    public Observable<BaseResult<MessageIndexCountBean>> getMessageIndexCount() {
        return api.getSmsIndexCount();
    }

    /**
     * 获取消息列表
     */
    public Observable<BaseResult<List<MessageListBean>>> getMessageList(Integer pageNo, Integer pageSize) {
        return api.listMessages(pageNo, pageSize);
    }

    public Observable<BaseResult<Object>> updateNetworkDetails(GetNetworkDetailsBean getNetworkDetailsBean) {
        return api.approveNetworkMember(getNetworkDetailsBean);
    }

    public Observable<BaseResult> batchBindPrintDevice(BatchPrintDeviceInfo bean) {
        return api.modifyPrinterInfo(bean);
    }

    /**
     * 签署协议
     */
    public Observable<BaseResult> signProtocol(String protocolType) {
        // The service expects a ProtocolInfo body, so the bare type string is wrapped into one
        // with only protocolType set.
        ProtocolInfo protocolInfo = new ProtocolInfo();
        protocolInfo.protocolType = protocolType;
        return api.saveProtocolLog(protocolInfo);
    }

    public Observable<BaseResult<Object>> addNetworkMember(AddNetworkMemberBody addNetworkMemberBody) {
        return api.addNetworkMember(addNetworkMemberBody);
    }

    /**
     * 根据地址，获取收件人地址信息
     */
    public Observable<QueryAddressBean> queryAddress(String address) {
        QueryAddressBean.Request request = new QueryAddressBean.Request();
        request.address = address;
        // Unlike most methods here, this unwraps the result: a code other than 200 becomes
        // ApiException and only the parsed bean is emitted.
        return api.recognizeAddress(request).map(data -> {
            if (data.code != 200) {
                throw new ApiException(data.code, data.msg);
            }
            // The payload is a JSON string with escaped quotes. Every backslash is removed before
            // parsing: the regex "\\\\" matches one literal backslash, so {\"city\":\"x\"} becomes
            // {"city":"x"}.
            QueryAddressBean bean = JsonUtil.fromJson(data.data.replaceAll("\\\\", ""), QueryAddressBean.class);
            // The lookup counts as failed only when province, city and county are all empty, and
            // then it fails with code -10001. A single non-empty level is enough to emit the bean.
            if (TextUtils.isEmpty(bean.province) && TextUtils.isEmpty(bean.city) && TextUtils.isEmpty(bean.county)) {
                throw new ApiException(-10001, "未查询到地址信息");
            }
            return bean;
        });
    }

    public Observable<BaseResult<Object>> addPrintDevice(@retrofit2.http.Body PrintDeviceInfo body) {
        return api.savePrinterInfo(body);
    }

    /**
     * The image file is sent as it is, with no decoding or compression, unlike uploadImage. The
     * request body is built when this method is called, not when the Observable is subscribed.
     */
    public Observable<QueryAddressBean> uploadAddressImage(String path) {

        File targetFile = new File(path);
        //region 上传图片
        RequestBody body;
        // Same substring rule as uploadImage: any path containing ".png" is sent as "image/png",
        // and all others are sent as "image/jpg".
        if (path.contains(".png")) {
            body = RequestBody.create(MediaType.get("image/png"), targetFile);
        } else {
            body = RequestBody.create(MediaType.get("image/jpg"), targetFile);
        }

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", targetFile.getName(), body);

        return api.recognizeAddressOcr(part).map(data -> {
            if (data.code != 200) {
                throw new ApiException(data.code, data.msg);
            }
            // Here the server returns the address as an object, so no JSON string cleanup is
            // needed. The same all-empty check then applies.
            QueryAddressBean bean = data.data;
            if (TextUtils.isEmpty(bean.province) && TextUtils.isEmpty(bean.city) && TextUtils.isEmpty(bean.county)) {
                throw new ApiException(-10001, "未查询到地址信息");
            }
            return bean;
        });
    }

    /**
     * 添加取件码规则
     */
    public Observable<TakeNumRuleEntity> saveTakeNumRule(TakeNumRuleEntity takeNumRuleEntity) {
        // Only the entity's describe text is sent, as shelfName. On success the server-assigned id
        // is written back onto the same entity and that entity is emitted. deleteTakeNumRule
        // depends on this id.
        TakeNumSetting takeNumSetting = new TakeNumSetting();
        takeNumSetting.shelfName = takeNumRuleEntity.describe;
        return api.insertShelfNameConfig(takeNumSetting).map(data -> {
            if (data.code != 200) {
                throw new ApiException(data.code, data.msg);
            }
            takeNumRuleEntity.id = data.data;
            return takeNumRuleEntity;
        });
    }

    public Observable<List<AddressAreaEntity>> getAddressAreasByLevel(Integer treeLevel) {
        // The parent id is null, so the request filters only by tree level.
        return api.listAreas(null, treeLevel).map(data -> {
            // A non-empty list is written to the local database in one transaction with
            // insert-or-replace, so fetching the same areas again overwrites rather than
            // duplicates them. A preferences flag is then set, keyed by level: level 2 gives
            // "addressAreaByLevel2" = true. An empty list writes nothing and sets no flag. The
            // list is emitted either way.
            if (!CollectionUtils.isCollectionEmpty(data)) {
                // 缓存到数据库，并记录该层级已加载
                DaoManager.getInstance().getSession().getAddressAreaEntityDao().insertOrReplaceInTx(data);
                String key = "addressAreaByLevel" + treeLevel;
                PrefsUtils.putBoolean(AppManager.getInstance().getContext(), key, true);
            }
            return data;
        });
    }

    /**
     * 添加特殊用户（用户标记）
     */
    public Observable<BaseResult> addUserSpecial(SysUserSpecialInfo sysUserSpecialInfo) {
        return api.addSysUserSpecial(sysUserSpecialInfo);
    }

    public Observable<List<AddressAreaEntity>> getAddressAreas(Integer parentId, Integer treeLevel) {
        // Unlike getAddressAreasByLevel, this caches nothing and sets no flag, and the map emits
        // the list unchanged.
        return api.listAreas(parentId, treeLevel).map(data -> {
            return data;
        });
    }

    /**
     * 保存代签信息
     */
    public Observable<BaseResult<String>> saveInsteadInfo(InsteadInfoBean installersEntity) {
        return api.insertInsteadSignInfo(installersEntity);
    }

    /**
     * 获取产品列表
     *
     * @param networkId            网点id
     * @param logisticsCompanyCode 快递公司编码
     * @param recipientList        收件人列表
     */
    public Observable<BaseResult<List<GetConfigureProductList>>> getConfigureProducts(String networkId, String logisticsCompanyCode, List<GetConfigureProductList.Body> recipientList) {
        // The three arguments are packed into a single request body for a batch match.
        // getConfigureProductList below sends separate query values for a single case instead.
        GetConfigureProductList.Request body = new GetConfigureProductList.Request();
        body.logisticsCompanyCode = logisticsCompanyCode;
        body.networkId = networkId;
        body.recipientList = recipientList;
        return api.queryBatchProductMatchingRules(body);
    }

    /**
     * 更改网点状态
     *
     * @param networkId 网点id
     * @param status    网点状态
     */
    public Observable<BaseResult<Object>> updateStatus(String networkId, Integer status) {
        return api.updateNetworkStatus(networkId, status);
    }

    /**
     * 获取支持的快递公司列表
     */
    public Observable<BaseResult<List<QueryExpressCompanyList>>> getExpressCompanyList() {
        return api.queryNetworkExpressProducts();
    }

    /**
     * 查询代收货款列表
     */
    public Observable<BaseResult<List<TestBean>>> queryCollectionFeeList() {
        return api.queryCollectionFeeList();
    }

    /**
     * 删除特殊用户标记
     */
    public Observable<BaseResult> deleteTag(String phoneNum) {
        return api.deleteTag(phoneNum);
    }

    /**
     * 获取网点关联的快递公司列表
     */
    public Observable<BaseResult<List<QueryExpressCompanyList>>> getExpressCompanies(String networkId) {
        return api.queryExpressCompaniesByNetwork(networkId);
    }

    public Observable<BaseResult<Object>> deleteNetworkMember(String id) {
        return api.deleteNetworkMember(id);
    }

    /**
     * 根据类型编码查询数据字典
     */
    public Observable<BaseResult<List<SendGoodsTypeBean>>> getSendGoodsTypes(String dictType) {
        return api.getWxDictType(dictType);
    }

    /**
     * 解绑设备
     */
    public Observable<BaseResult<Object>> unbindDevice(@Query("deviceId") String deviceId) {
        return api.deletePrinterInfo(deviceId);
    }


    /**
     * 获取网点基本信息
     */
    public Observable<BaseResult<NetworkBaseInfo>> getNetworkBaseInfo() {
        return api.getNetworkBaseInfo();
    }

    /**
     * 停用取件码规则
     */
    public Observable<BaseResult<Object>> deleteTakeNumRule(TakeNumRuleEntity takeNumRuleEntity) {
        // Only the entity's id is sent, so the entity must carry the server id set by
        // saveTakeNumRule or by getTakeNumRules.
        return api.deleteShelfNameConfig(takeNumRuleEntity.id);
    }

    /**
     * 子账号，网点等管理
     */
    public Observable<BaseResult<List<ClerkBean>>> getClerks() {
        return api.listNetworkClerks();
    }

    /**
     * 取消代签信息
     */
    public Observable<BaseResult<Object>> cancelItem(String id) {
        return api.deleteInsteadSignInfo(id);
    }

    /**
     * 获取网点设置信息
     */
    public Observable<BaseResult<NetworkSetting>> getNetworkSetting() {
        return api.getSystemNetworkSetting();
    }

    /**
     * 修改特殊用户（用户标记）
     */
    public Observable<BaseResult> editUserSpecial(SysUserSpecialInfo specialInfo) {
        return api.editSysUserSpecial(specialInfo);
    }


    /**
     * 获取已注册打印机列表
     */
    public Observable<BaseResult<List<PrintDeviceInfo>>> getPrintDevices() {
        // The device list is always requested with the fixed platform value "android".
        return api.listPrinterDevices("android");
    }

    /**
     * 查询banner信息
     */
    public Observable<BaseResult<List<BannerBean>>> getBanners() {
        return api.getBannerList();
    }

    /**
     * 获取协议日志
     */
    public Observable<BaseResult<ProtocolBean>> getProtocol() {
        return api.getProtocolLogV2();
    }

    /**
     * 查询所有的父网点信息
     */
    public Observable<BaseResult<List<ParentNetworkInfoBean>>> getParentNetworks(Integer approvalStatus) {
        return api.listNetworkAgents(approvalStatus);
    }

    /**
     * 查询协议日志
     */
    public Observable<BaseResult<Boolean>> queryProtocolLog() {
        return api.queryUserIdProtocolLog();
    }

    /**
     * 按照确认按钮基本信息
     */
    public Observable<BaseResult<NetworkBaseInfoByUserIdBean>> getNetworkBaseInfoByUserId() {
        return api.getNetworkBaseInfoByUserId();
    }

    /**
     * 获取工作台信息(寄件关联网点)
     */
    public Observable<BaseResult<List<SendV2SelectByNetworkIdBean>>> getSendV2Networks() {
        return api.listSendByNetworkId();
    }

    /**
     * 查询网点详情
     */
    public Observable<BaseResult<GetNetworkDetailsBean>> getNetworkDetails(String id) {
        return api.getNetworkDetails(id);
    }

    /**
     * 批量获取服务列表
     *  @param networkId            网点id
     * @param logisticsCompanyCode 快递公司编码
     * @param dragThings           托寄物
     * @param weight               重量
     * @param provinceId           省份id
     */
    public Observable<BaseResult<List<GetConfigureProductList>>> getConfigureProductList(String networkId, String logisticsCompanyCode, String dragThings, String weight, String provinceId) {
        return api.queryProductMatchingRules(networkId, logisticsCompanyCode, dragThings, weight, provinceId);
    }

    /**
     * 获取uuid
     */
    public Observable<GetUuidResult> getUuid(String mobile) {
        // Returns the service's result type directly rather than wrapped in BaseResult, so callers
        // check success on GetUuidResult itself.
        return api.fetchPhoneCaptcha(mobile);
    }

    /**
     * 查询取件码规则
     */
    public Observable<List<TakeNumRuleEntity>> getTakeNumRules() {
        // A code other than 200 becomes ApiException. Otherwise each TakeNumSetting is converted
        // in order by convertShelfData. The emitted list is always a new list, and it is empty
        // rather than null when the server sends no rules.
        return api.listShelfNameConfigs().map(data -> {
            if (data.code != 200) {
                throw new ApiException(data.code, data.msg);
            }
            List<TakeNumRuleEntity> dataList = new ArrayList<>();
            if (!CollectionUtils.isCollectionEmpty(data.data)) {
                for (TakeNumSetting takeNumSetting : data.data) {
                    dataList.add(takeNumSetting.convertShelfData());
                }
            }
            return dataList;
        });
    }

    public Observable<BaseResult<RegisterDataBean>> getRegisterData() {
        return api.getRegisterInfo();
    }

    /**
     * 获取短信通知发送记录
     */
    public Observable<BaseResult<List<SendRecordBean>>> getSendRecords(Integer pageNum, Integer pageSize, String esSendStatus, String sendChannels, String beginTime, String endTime, String searchValue) {
        return api.listSmsSendRecords(pageNum, pageSize, esSendStatus, sendChannels, beginTime, endTime, searchValue);
    }

    /**
     * 查询网点超时设置
     */
    public Observable<BaseResult<NetworkTimeoutRuleBean>> getNetworkTimeoutRule() {
        return api.getNetworkTimeoutRule();
    }

    /**
     * 用户短信发送记录
     */
    public Observable<BaseResult<List<SmsSendRecordBean>>> getSmsSendRecords(Integer pageNum, Integer pageSize, String esSendStatus, String dateTimeYMD) {
        return api.listSmsSendLogs(pageNum, pageSize, esSendStatus, dateTimeYMD);
    }

    public Observable<BaseResult<SmssettingsV2SendDetailBean.SmsDetailsListDTO>> getSmsSendDetail(String mailno) {
        return api.getSmsMessage(mailno);
    }

    /**
     * 短信消息服务管理
     */
    public Observable<BaseResult<NoticeManagementBean>> getNoticeManagement() {
        return api.listSmsManagement();
    }
    /**
     * 根据收件人手机号查询用户标记
     */
    public Observable<BaseResult<List<UserLabelBean>>> getUserLabelsByPhone(String recipientPhone) {
        return api.getTagByPhone(recipientPhone);
    }

    public Observable<BaseResult<SmssettingsV2NoticeTimeBean>> getSmssettingsNoticeTime() {
        return api.getSmsNoticeTime();
    }
    /**
     * 查询一级父网点信息
     */
    public Observable<BaseResult<ParentNetworkInfoBean>> getParentNetworkInfo() {
        return api.getParentNetworkInfo();
    }
    public Observable<BaseResult<SmssettingsV2NoticeTypeBean>> getSmssettingsNoticeType() {
        return api.getSmsNoticeType();
    }

    /**
     * 获取网点二维码
     */
    public Observable<BaseResult<GetSiteQrcodeBean>> getSiteQrcode(GetSiteQrcodeBody getSiteQrcodeBody) {
        return api.getSiteQrcode(getSiteQrcodeBody);
    }


    public Observable<BaseResult<SmssettingsV2SendDetailBean>> getSmssettingsSendDetail(SmssettingsV2SendDetailBody body) {
        return api.querySmsSendDetail(body);
    }
    /**
     * 查询短信设置
     */
    public Observable<BaseResult<SmsSettingsBean>> getSmsSettings() {
        return api.getSmsSettings();
    }


    /**
     * 查询模板
     */
    public Observable<BaseResult<List<QueryTemplateBean>>> queryTemplates(QueryTemplateBody queryTemplateBody) {
        return api.queryTemplates(queryTemplateBody);
    }

    /**
     *根据手机号查询特殊用户信息
     */
    public Observable<BaseResult<SysUserSpecialInfo>> getSysUserSpecial(String cellphone) {
        return api.getSpecialInfoByPhone(cellphone);
    }
    /**
     * 批量获取取件码打印数据
     */
    public Observable<BaseResult<List<BatchPrintBean>>> getBatchPrintData(BatchPrintInfo info) {
        return api.queryBatchLabelPrintInfo(info);
    }

    /**
     * 查询网点用户信息
     */
    public Observable<BaseResult<GetUserInfo>> getUserInfo() {
        return api.getUserDetail();
    }

    /**
     * 获取站长信息
     */
    public Observable<BaseResult<StationOwnerBean>> getStationOwner() {
        return api.getStationOwner();
    }




    /**
     * 查询代签信息
     */
    public Observable<BaseResult<List<InsteadInfoBean>>> getInsteadInfoList() {
        return api.listInsteadSignInfo();
    }

}
