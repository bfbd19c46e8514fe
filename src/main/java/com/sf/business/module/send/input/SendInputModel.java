/*
 * Holds one send order being entered and makes its network calls. It first loads the network info,
 * express companies, goods types and default sender. Product, month-card, added-value,
 * delivery-range and freight checks follow, then image upload and order submission. The company,
 * product and pay-mode setters clear the previous item's selected flag before flagging the new
 * one, and products and pay modes are cached per company. Most request builders dereference
 * networkInfo, expressCompany, productConfig, senderContacts and the receiver contact without
 * checks, so callers must run them only after the initial load and the matching selections.
 */
package com.sf.business.module.send.input;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;
import app.common.LogUtils;

import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.BatchCalculationFreight;
import com.sf.api.bean.incomeOrder.CheckAddedValue;
import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.api.bean.incomeOrder.UploadSendInputData;
import com.sf.api.bean.userSystem.GetConfigureProductList;
import com.sf.api.bean.userSystem.NetworkBaseInfo;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.business.module.data.PayMode;
import com.sf.business.module.data.SendReceivedData;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendInputModel extends BaseExecutor {
    private NetworkBaseInfo networkInfo;
    private QueryExpressCompanyList expressCompany;
    private GetConfigureProductList productConfig;
    private ContactsInfo senderContacts;
    /**
     * Order draft shared by reference through getSendReceivedData; receiver contact, goods type,
     * weight, freight and service flags live here.
     */
    private SendReceivedData sendReceivedData;
    private List<QueryExpressCompanyList> expressCompanyList;
    /**
     * Total charge from the last freight calculation, kept apart from the freight amount stored in
     * the draft.
     */
    private double totalAmount;
    private List<SendGoodsTypeBean> goodsTypeList;
    private PayMode payMode;
    /**
     * Filled image slots followed by at most one empty placeholder, capped at six entries; null
     * until getImageList creates it.
     */
    private List<UploadImageData> imageList;
    /**
     * Product lists keyed by logisticsCompanyCode, written by loadProductList.
     */
    private Map<String, List<GetConfigureProductList>> productCache;
    /**
     * Pay-mode lists keyed by company name, filled through cachePayModes.
     */
    private Map<String, List<PayMode>> payModeCache;

    public SendInputModel() {
        sendReceivedData = new SendReceivedData();
        productCache = new HashMap<>();
        payModeCache = new HashMap<>();
    }

    public SendReceivedData getSendReceivedData() {
        return sendReceivedData;
    }

    public QueryExpressCompanyList getExpressCompany() {
        return expressCompany;
    }

    public NetworkBaseInfo getNetworkInfo() {
        return networkInfo;
    }

    public List<GetConfigureProductList> getCachedProductList() {
        // Looks up the current company's code, so it gives null until loadProductList has
        // succeeded for that company; expressCompany must already be set.
        return productCache.get(expressCompany.logisticsCompanyCode);
    }

    public List<QueryExpressCompanyList> getExpressCompanyList() {
        return expressCompanyList;
    }

    public GetConfigureProductList getProductConfig() {
        return productConfig;
    }

    public PayMode getPayMode() {
        return payMode;
    }

    public List<SendGoodsTypeBean> getGoodsTypeList() {
        return goodsTypeList;
    }

    public ContactsInfo getSenderContacts() {
        return senderContacts;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public List<UploadImageData> getImageList() {
        // The list starts with one empty placeholder as its add slot; addImage and removeImage
        // read the field directly, so this must have run first.
        if (imageList == null) {
            imageList = new ArrayList<>();
            imageList.add(new UploadImageData());
        }
        return imageList;
    }

    /**
     * Fills the trailing placeholder and appends a new one while there are fewer than six entries.
     * For example, with five entries the fifth is filled and a sixth placeholder added, but
     * filling the sixth adds nothing, so at most six images are held.
     */
    public void addImage(String imagePath) {
        List<UploadImageData> imageList = this.imageList;
        imageList.get(imageList.size() - 1).filePath = imagePath;
        if (this.imageList.size() < 6) {
            this.imageList.add(new UploadImageData());
        }
    }

    /**
     * A placeholder is restored only if the new last entry holds a file. Removing one of six
     * filled images leaves five and appends an empty slot, while removing from a list ending in a
     * placeholder adds none. Removing the sole entry leaves the list empty.
     */
    public void removeImage(int position) {
        imageList.remove(position);
        if (imageList.size() > 0) {
            List<UploadImageData> imageList = this.imageList;
            if (!TextUtils.isEmpty(imageList.get(imageList.size() - 1).filePath)) {
                this.imageList.add(new UploadImageData());
            }
        }
    }

    /**
     * Clearing the old flag first keeps a single company marked selected in the list the picker
     * shows; the argument must be non-null.
     */
    public void setExpressCompany(QueryExpressCompanyList expressCompany) {
        if (this.expressCompany != null) {
            this.expressCompany.setSelected(false);
        }
        this.expressCompany = expressCompany;
        this.expressCompany.setSelected(true);
    }

    /**
     * Same deselect-then-select swap as setExpressCompany, for pay modes.
     */
    public void setPayMode(PayMode payMode) {
        if (this.payMode != null) {
            this.payMode.setSelected(false);
        }
        this.payMode = payMode;
        this.payMode.setSelected(true);
    }

    /**
     * Same deselect-then-select swap, for the product list.
     */
    public void setProductConfig(GetConfigureProductList productConfig) {
        if (this.productConfig != null) {
            this.productConfig.setSelected(false);
        }
        this.productConfig = productConfig;
        this.productConfig.setSelected(true);
    }

    public void setSenderContacts(ContactsInfo senderContacts) {
        this.senderContacts = senderContacts;
    }

    public void setReceiverContacts(ContactsInfo contactsInfo) {
        // The receiver is stored in the draft, so hasReceiverContacts and the requests reading
        // sendReceivedData.contactsInfo see it directly.
        sendReceivedData.contactsInfo = contactsInfo;
    }

    List<PayMode> getCachedPayModes(String companyName) {
        // Gives the cached list for the name, or null when nothing is stored under it.
        if (TextUtils.isEmpty(companyName) && !payModeCache.containsKey(companyName)) {
            return null;
        }
        return payModeCache.get(companyName);
    }

    /**
     * Replaces any list already stored for the company name.
     */
    void cachePayModes(String companyName, List<PayMode> payModes) {
        payModeCache.put(companyName, payModes);
    }

    // With a month card the send-pay mode is replaced by the month-card mode; receiver pay only for SF.
    List<PayMode> buildPayModes(QueryExpressCompanyList company, boolean monthCardEnabled) {
        // For example, a month card with isSF true gives received pay then month card, while no
        // month card and isSF false gives send pay alone.
        List<PayMode> payModes = new ArrayList<>();
        if (monthCardEnabled) {
            if (company.isSF()) {
                payModes.add(PayMode.getReceivedPay());
            }
            payModes.add(PayMode.getMonthCardPay());
        } else {
            payModes.add(PayMode.getSendPay());
            if (company.isSF()) {
                payModes.add(PayMode.getReceivedPay());
            }
        }
        return payModes;
    }

    void loadInitialData(ApiCallback<Boolean> callback) {
        // Express companies are fetched inside flatMap because they need networkId from the first
        // response; if that code is not 200 the chain emits true and expressCompanyList is left
        // unchanged.
        io.reactivex.Observable observable = ApiServices.getInstance().getUserSystemApi().getNetworkBaseInfo()
                .flatMap(data -> {
                    if (data.code == 200) {
                        networkInfo = data.data;
                        return ApiServices.getInstance().getUserSystemApi().getExpressCompanies(networkInfo.networkId)
                                .map(r1 -> {
                                    if (r1.code == 200) {
                                        expressCompanyList = r1.data;
                                    }
                                    return true;
                                });
                    }
                    return io.reactivex.Observable.just(true);
                });
        io.reactivex.Observable observable1 = ApiServices.getInstance().getUserSystemApi().getSendGoodsTypes("items_type")
                .map(r1 -> {
                    if (r1.code == 200) {
                        goodsTypeList = r1.data;
                    }
                    return true;
                });
        io.reactivex.Observable observable2 = ApiServices.getInstance().getIncomeOrderApi().getContactsResult()
                .map(data -> {
                    if (data.code == 200) {
                        // The contacts result's jAddress becomes the default sender.
                        senderContacts = data.jAddress;
                    }
                    return true;
                });

        // Zips the three streams with delay-error set and discards their values, so the callback
        // gets true once each has emitted. A non-200 code is not an error here; it only leaves
        // that field unset.
        execute(io.reactivex.Observable.zipArray((objects) -> {
            return true;
        }, true, 4, observable, observable1, observable2), callback);
    }

    /**
     * Requires contactsInfo, networkInfo and expressCompany to be set (see hasReceiverContacts).
     */
    void loadProductList(ApiCallback<List<GetConfigureProductList>> callback) {
        List<GetConfigureProductList.Body> bodies = new ArrayList<>();
        // One body carries the goods type's string form (empty when none is chosen), the weight
        // and the receiver id.
        String dragThings = sendReceivedData.goodsType != null ? sendReceivedData.goodsType.toString() : "";
        bodies.add(new GetConfigureProductList.Body(dragThings, sendReceivedData.weight, sendReceivedData.contactsInfo.id));
        // Captured at call time, so the response is cached under the company it was requested for
        // even if the selection changes before it returns.
        final String companyCode = expressCompany.logisticsCompanyCode;
        io.reactivex.Observable<List<GetConfigureProductList>> ret = ApiServices.getInstance().getUserSystemApi()
                .getConfigureProducts(networkInfo.networkId, expressCompany.logisticsCompanyCode, bodies)
                .map(data -> {
                    // Thrown inside map so the stream errors, the callback's error path runs and
                    // nothing is cached.
                    if (data.code != 200) {
                        throw new ApiException(data.code, data.msg);
                    }
                    List<GetConfigureProductList> productLists = data.data;
                    productCache.put(companyCode, productLists);
                    return productLists;
                });
        execute(ret, callback);
    }

    public boolean hasReceiverContacts() {
        return sendReceivedData != null && sendReceivedData.contactsInfo != null;
    }

    public boolean hasGoodsType() {
        return sendReceivedData != null && sendReceivedData.goodsType != null;
    }

    void checkMonthCard(ApiCallback<Boolean> callback) {
        // Needs networkInfo, expressCompany and productConfig; the server's boolean passes
        // through, and a non-200 code becomes an ApiException.
        io.reactivex.Observable<Boolean> ret = ApiServices.getInstance().getIncomeOrderApi()
                .hasMonthCard(networkInfo.networkId, String.valueOf(expressCompany.expressId),
                        productConfig.id)
                .map(data -> {
                    if (data.code != 200) {
                        throw new ApiException(data.code, data.msg);
                    }
                    return data.data;
                });
        execute(ret, callback);
    }

    void loadAgreementStatus(ApiCallback<BaseResult<Boolean>> callback) {
        // The raw result goes to the callback, leaving the code check to the caller.
        io.reactivex.Observable<BaseResult<Boolean>> ret = ApiServices.getInstance().getUserSystemApi().queryProtocolLog();
        execute(ret, callback);
    }

    io.reactivex.Observable<UploadSendInputData> buildUploadData(String imagePaths) {
        // Maps the whole draft into one request with a single income-order body. payMode,
        // networkInfo, expressCompany, productConfig, senderContacts, the goods type and the
        // receiver contact must all be non-null. imagePaths is the comma-joined upload result, or
        // null when there are no images.
        UploadSendInputData data = new UploadSendInputData();
        data.goodsImages = imagePaths;
        data.orderType = "80";
        data.payMethod = String.valueOf(payMode.getKey());
        data.networkId = networkInfo.networkId;
        data.networkName = networkInfo.networkName;
        //物流
        data.expressId = String.valueOf(expressCompany.expressId);
        data.expressCode = expressCompany.logisticsCompanyCode;
        data.expressIcon = expressCompany.logisticsCompanyImg;
        data.expressName = expressCompany.logisticsCompanyName;
        //产品
        data.expressType = productConfig.id;
        data.expressTypeName = productConfig.productName;
        //始
        data.jcontact = senderContacts.name;
        data.jmobile = senderContacts.phone;
        data.jid = senderContacts.id;
        data.jcity = senderContacts.cityName;
        data.jprovince = senderContacts.provinceName;
        data.jcounty = senderContacts.countyName;
        data.srcCountyId = senderContacts.countyId;
        data.jaddress = senderContacts.address;
        //终
        data.incomeOrderList = new ArrayList<>();
        UploadSendInputData.Body body = new UploadSendInputData.Body();
        body.amount = sendReceivedData.freight;
        body.cargoTotalWeight = sendReceivedData.weight;
        body.dragThings = sendReceivedData.goodsType.dictLabel;
        body.valuationDeclareFee = sendReceivedData.valuationDeclareFee;
        body.isSupportFresh = sendReceivedData.supportFresh;
        body.packingFeeLimit = sendReceivedData.packingFeeLimit;
        body.fresh = sendReceivedData.isFreshKeeping;
        body.packing = sendReceivedData.packingMoney;
        body.dcontact = sendReceivedData.contactsInfo.name;
        body.dmobile = sendReceivedData.contactsInfo.phone;
        body.id = sendReceivedData.contactsInfo.id;
        body.dcity = sendReceivedData.contactsInfo.cityName;
        body.dprovince = sendReceivedData.contactsInfo.provinceName;
        body.dcounty = sendReceivedData.contactsInfo.countyName;
        body.destCountyId = sendReceivedData.contactsInfo.countyId;
        body.daddress = sendReceivedData.contactsInfo.address;
        body.materialDetailList = sendReceivedData.packageMaterialList;
        body.signBillReturnType = sendReceivedData.signBillReturnType;
        data.remark = sendReceivedData.remark;
        data.incomeOrderList.add(body);
        return ApiServices.getInstance().getIncomeOrderApi().getSendOrderIds(data).map(new UploadSendInputMapper(data));
    }

    void checkAddedValueService(ApiCallback<Boolean> callback) {
        String[] receiverIds = new String[1];
        receiverIds[0] = sendReceivedData.contactsInfo.id;
        io.reactivex.Observable<Boolean> ret = ApiServices.getInstance().getIncomeOrderApi()
                .checkAddedValue(networkInfo.networkId, productConfig.id,
                        String.valueOf(expressCompany.expressId), receiverIds)
                .map(data -> {
                    if (data.code != 200) {
                        throw new ApiException(data.code, data.msg);
                    }
                    // Only the first returned entry is read; a list the helper reports empty
                    // leaves the packing and fresh fields as they were.
                    if (!CollectionUtils.isCollectionEmpty(data.data)) {

                        CheckAddedValue valuts = data.data.get(0);
                        // Forced packing sets both the packing charge and its limit to the
                        // server's fee limit; this method does not clear them when forcePacking is
                        // false.
                        if (valuts.forcePacking) {
                            sendReceivedData.isForcePacking = true;
                            sendReceivedData.packingMoney = valuts.packingFeeLimit;
                            sendReceivedData.packingFeeLimit = valuts.packingFeeLimit;
                        }
                        sendReceivedData.supportFresh = valuts.supportFresh;
                        // Fresh keeping is on only when supportFresh is "1", and off for any other
                        // value, null included.
                        sendReceivedData.isFreshKeeping = "1".equals(sendReceivedData.supportFresh);
                    }
                    return true;
                });
        execute(ret, callback);
    }

    void checkDestAddress(ApiCallback<Boolean> callback) {
        String[] receiverIds = new String[1];
        receiverIds[0] = sendReceivedData.contactsInfo.id;
        // Checks the one receiver against the sender's address id and hands the response to the
        // callback unprocessed.
        execute(ApiServices.getInstance().getIncomeOrderApi()
                .checkAddressDeliveryRange(senderContacts.id, receiverIds), callback);
    }

    void calculateFreight(ApiCallback<Boolean> callback) {
        BatchCalculationFreight.Request request = new BatchCalculationFreight.Request();
        request.customerCode = "";
        request.logisticsCompanyId = expressCompany.expressId;
        request.logisticsCompanyCode = expressCompany.logisticsCompanyCode;
        request.productId = productConfig.id;
        request.networkId = networkInfo.networkId;
        request.srcAddressId = senderContacts.id;
        List<BatchCalculationFreight.Body> freightProductDTOList = new ArrayList<>();
        // A single destination body is sent, which is why only the first result is read below.
        BatchCalculationFreight.Body body = new BatchCalculationFreight.Body();
        body.destAddressId = sendReceivedData.contactsInfo.id;
        body.materialDetailList = sendReceivedData.packageMaterialList;
        body.fresh = sendReceivedData.isFreshKeeping;
        body.weight = sendReceivedData.weight;
        body.dragThings = sendReceivedData.goodsType.dictLabel;
        body.valuationDeclareFee = sendReceivedData.valuationDeclareFee;
        body.signBillReturnType = sendReceivedData.signBillReturnType;
        request.dragThings = body.dragThings;
        freightProductDTOList.add(body);
        request.freightProductDTOList = freightProductDTOList;

        io.reactivex.Observable<Boolean> ret = ApiServices.getInstance().getIncomeOrderApi()
                .calculateBatchFreight(request).map(data -> {
                    if (data.code != 200) {
                        throw new ApiException(data.code, data.msg);
                    }
                    List<BatchCalculationFreight> list = data.data;
                    // freightAmount goes into the draft, which buildUploadData later sends as the
                    // order amount; totalAmount goes into the model field.
                    BatchCalculationFreight freight = list.get(0);
                    sendReceivedData.freight = freight.freightAmount;
                    totalAmount = freight.totalAmount;
                    return true;
                });
        execute(ret, callback);
    }

    void uploadOrder(ApiCallback<UploadSendInputData> callback) {
        io.reactivex.Observable<UploadSendInputData> observable;
        // A single slot can only be the initial placeholder, so upload is attempted only with more
        // entries; imageList must already exist.
        if (imageList.size() > 1) {
            List<UploadImageData> dataList = new ArrayList<>();
            for (UploadImageData imageData : imageList) {
                if (!TextUtils.isEmpty(imageData.filePath)) {
                    dataList.add(imageData);
                }
            }
            if (!dataList.isEmpty()) {
                int count = dataList.size();
                // One upload observable per filled slot, zipped with delay-error set and a buffer
                // sized to the count.
                io.reactivex.Observable<UploadImageData>[] systems = new io.reactivex.Observable[count];
                for (int i = 0; i < dataList.size(); i++) {
                    systems[i] = ApiServices.getInstance().getIncomeOrderApi().uploadImage(dataList.get(i));
                }
                observable = io.reactivex.Observable.zipArray(ArrayPostProcessor.instance, true, count, systems)
                        .flatMap(data -> {
                            // Joins each returned imagePath in upload order with commas, so two
                            // images give "p1,p2", then chains into order submission.
                            StringBuilder imagePaths = new StringBuilder();
                            for (int i = 0; i < data.length; i++) {
                                LogUtils.error(data[i].getClass().toString());
                                imagePaths.append(((UploadImageData) data[i]).imagePath);
                                if (i < data.length - 1) {
                                    imagePaths.append(",");
                                }
                            }
                            return buildUploadData(imagePaths.toString());
                        });
            } else {
                observable = buildUploadData(null);
            }
        } else {
            observable = buildUploadData(null);
        }

        execute(observable, callback);
    }

    public SendInputData toSendInputData(UploadSendInputData out) {
        SendInputData data = new SendInputData();
        // The first batch id becomes orderId and the id count becomes orderAmount, so three ids
        // give orderAmount 3. Network fields come from networkInfo, and receiver and goods fields
        // come from the first income-order body.
        data.orderId = out.batchOrderIds[0];
        data.payMethod = out.payMethod;
        data.orderAmount = out.batchOrderIds.length;
        data.orderType = out.orderType;
        data.networkId = networkInfo.networkId;
        data.networkName = networkInfo.networkName;
        data.networkMobile = networkInfo.mobile;
        data.periodTime = networkInfo.periodTime;
        //物流
        data.expressIcon = out.expressIcon;
        data.expressId = out.expressId;
        data.expressName = out.expressName;
        //产品
        data.expressType = out.expressType;
        data.expressCode = out.expressCode;
        data.expressTypeName = out.expressTypeName;
        //始
        data.jcontact = out.jcontact;
        data.jdel = out.jdel;
        data.jmobile = out.jmobile;
        data.jaddress = out.jaddress;
        data.jprovince = out.jprovince;
        data.jcity = out.jcity;
        data.jcounty = out.jcounty;
        UploadSendInputData.Body body = out.incomeOrderList.get(0);
        //终
        data.dcontact = body.dcontact;
        // The receiver phone fills both dmobile and ddel.
        data.dmobile = data.ddel = body.dmobile;
        data.daddress = body.daddress;
        data.dprovince = body.dprovince;
        data.dcity = body.dcity;
        data.dcounty = body.dcounty;
        //物品
        data.cargoTotalWeight = body.cargoTotalWeight;
        data.freightAmount = body.amount;
        data.dragThings = body.dragThings;
        return data;
    }

}
