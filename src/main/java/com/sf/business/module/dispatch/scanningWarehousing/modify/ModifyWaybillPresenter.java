/*
 * Presenter for the screen that edits one scanned waybill. It takes the entity from the launching
 * intent, lets the user pick an express company and a shelf rule, checks the typed fields, and
 * then saves in one of two ways: saveSendOrder, which may print a label, or updatePreInput. In
 * both cases it finishes with the entity in the result intent. Express companies and take-number
 * rules are kept in the model, loaded on first use and reused afterwards. Each remote call shows a
 * tip dialog, closes it on success or failure, and shows a failure message in a wait dialog.
 */
package com.sf.business.module.dispatch.scanningWarehousing.modify;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.util.SystemActions;
import app.util.Validators;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.sendOrder.SaveSendOrderInputAll;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.module.setting.takeNumSetting.TakeNumberSettingActivity;
import com.sf.frame.base.BaseResult;

import java.util.List;

public class ModifyWaybillPresenter extends ModifyScanWaybillPresenter {

    @Override
    protected ModifyScanWaybillModel createModel() {
        // printLabel casts getModel() to this class, so that cast depends on createModel returning
        // it.
        return new ModifyScanWaybillModel();
    }

    @Override
    void onDeleteClick() {
        // The fourth argument, 删除, is the same action name that onCustomAction maps to
        // deleteWaybill.
        getView().showAlertDialog("确认删除","确认删除当前运单吗？","确定","删除",null);
    }

    @Override
    void loadIntentData(Intent data) {
        // This entity is edited in place by saveWaybill, onExpressSelected and
        // onTakeNumRuleSelected, and is sent back in every result intent. Those steps therefore
        // depend on this call having run first.
        ScanWaybillEntity entity= (ScanWaybillEntity) data.getSerializableExtra("intoData");
        getModel().setEntity(entity);
        getView().showWaybillInfo(entity);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Requests 101 and 102 are handled here. Any other code reaches only super.
        switch (requestCode){
            case 101:{
                // A resultCode of -1 is Activity.RESULT_OK. Only a successful result that carries
                // a list changes the cached companies.
                if(resultCode==-1&&data.hasExtra("intoData")){
                    //更新快递公司列表
                    List<ExpressInfoBean> list= (List<ExpressInfoBean>) data.getSerializableExtra("intoData");
                    // This refreshes the cache that onItemAction shows directly whenever it is
                    // non-null, so the new list appears the next time a company is picked.
                    CollectionUtils.replaceList(getModel().getExpressInfos(),list);
                }
                break;
            }
            case 102:{
                // Back from the shelf settings screen: fetch the rules again.
                getView().showTipDialog("加载数据...");
                // On success the dialog only closes and nothing is shown. The reloaded rules sit
                // in the model for the next loadShelfData, which shows them without fetching.
                getModel().loadTakeNumRules(new ApiCallback<Boolean>() {
                    @Override
                    protected void onFailure(int errorCode, String message) throws Exception {
                        getView().dismissTipDialog();
                        getView().showWaitDialog(message);
                    }

                    @Override
                    protected void onSuccess(Boolean data) throws Exception {
                        getView().dismissTipDialog();
                    }
                });
                break;
            }
        }
    }

    @Override
    public void onCustomAction(String actionName, Object data) {
        // super runs first, so the base class sees every action before the delete and exit cases
        // are checked.
        super.onCustomAction(actionName, data);
        switch(actionName){
            case "删除":{
                deleteWaybill();
                break;
            }
            case "退出":{
                getView().onFinish();
                break;
            }
        }
    }

    @Override
    void onItemAction(String actionName) {
        switch(actionName){
            case "选择快递公司":{
                // A null list means no load has happened yet. A non-null list, even an empty one,
                // is shown without a request.
                if(getModel().getExpressInfos()!=null){
                    getView().showExpressCompanies(getModel().getExpressInfos());
                }else{
                    loadExpressCompanies();
                }
                break;
            }
            case "选择货架号":{
                loadShelfData();
                break;
            }
            case "拨打电话":{
                dialPhone();
                break;
            }
        }
    }

    /**
     * 删除运单
     */
    private void deleteWaybill(){
        getView().showTipDialog("删除中...");
        getModel().deleteWaybill(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("已删除");
                Intent intent=new Intent();
                intent.putExtra("intoType",-1);
                // The entity returned here carries intoType -1, the same value that
                // uploadAndFinish sends after a save.
                intent.putExtra("intoData",getModel().getEntity());
                getView().setResultIntent(intent);
                getView().onFinish();
            }
        });
    }

    /**
     * 拨打电话
     */
    private void dialPhone(){
        // The phone number is read through getPhone().
        String phone=getView().getPhone();
        // If the number fails the phone-or-landline check, only a toast is shown and no dialer
        // opens.
        if(Validators.isPhoneOrTel(phone)){
            SystemActions.dialPhone(getView().getContext(),phone);
        }else{
            getView().showToast("号码有误，请确认");
        }
    }

    /**
     * 加载快递公司列表
     */
    private void loadExpressCompanies(){
        getView().showTipDialog("加载数据...");
        getModel().loadExpressCompanies(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showExpressCompanies(getModel().getExpressInfos());
            }
        });
    }

    /**
     * 加载货架信息
     */
    private void loadShelfData(){
        // Rules are fetched only while the cache is null. After one successful load, later taps
        // show the cached list until request 102 reloads it.
        if(getModel().getTakeNumRules()!=null){
            getView().showTakeNumRules(getModel().getTakeNumRules());
        }else{
            getView().showTipDialog("加载数据...");
            getModel().loadTakeNumRules(new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int errorCode, String message) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(message);
                }

                @Override
                protected void onSuccess(Boolean data) throws Exception {
                    getView().dismissTipDialog();
                    getView().showTakeNumRules(getModel().getTakeNumRules());
                }
            });
        }
    }

    @Override
    void saveWaybill(boolean andStore) {
        String phone=getView().getPhone();
        String waybillNo=getView().getWaybillNo();
        String takeCode=getView().getTakeCode();
        // Checks run in this order: waybill number, phone, take code. The first one that fails
        // shows its toast and stops, and the entity is left untouched. For example, a valid
        // waybill with a bad phone shows only 请输入正确的电话号码.
        if(!Validators.isWaybillNumber(waybillNo)) {
            getView().showToast("请输入正确的运单号");
        }else if(!Validators.isPhoneOrTel(phone)) {
            getView().showToast("请输入正确的电话号码");
        }else if(TextUtils.isEmpty(takeCode)){
            getView().showToast("请输入取件码");
        }else{
            // View values are written into the model's entity before any upload. A failed upload
            // therefore still leaves the edited values on the entity.
            ScanWaybillEntity entity=getModel().getEntity();
            entity.takeCode=takeCode;
            entity.waybill=waybillNo;
            entity.phone=phone;
            entity.receivedName=getView().getReceiverName();
            if(andStore){
                uploadAndFinish();
            }else{
                saveWaybillOnly();
            }
        }
    }

    @Override
    void onExpressSelected(ExpressInfoBean company) {
        ScanWaybillEntity entity=getModel().getEntity();
        // The company's name, id and icon are copied onto the entity, and the view is redrawn from
        // the entity.
        entity.expressName=company.name;
        entity.expressId=company.id;
        entity.expressIcon=company.icon;
        getView().showWaybillInfo(entity);
    }

    @Override
    void onTakeNumRuleSelected(String actionName, TakeNumRuleEntity rule) {
        // 确认货架 stores the rule's describe and id on the entity. 编辑货架 opens the settings screen
        // under request code 102, which handleActivityResult answers by reloading the rules. Any
        // other action name does nothing.
        if("确认货架".equals(actionName)){
            ScanWaybillEntity entity=getModel().getEntity();
            entity.shelfName=rule.describe;
            entity.shelfId=rule.id;
            getView().showWaybillInfo(entity);
        }else if(!"扫描货架".equals(actionName)&&"编辑货架".equals(actionName)){
            Intent intent=new Intent(getView().getContext(), TakeNumberSettingActivity.class);
            intent.putExtra("intoType",1);
            getView().launchForResult(102,intent);
        }
    }

    /**
     * 上传信息并打印
     */
    private void uploadAndFinish(){
        getView().showTipDialog("上传数据...");
        getModel().saveSendOrder(new ApiCallback<BaseResult<SaveSendOrderInputAll>>() {
            @Override
            protected void onFailure(int errorCode, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<SaveSendOrderInputAll> data) throws Exception {
                getView().dismissTipDialog();
                // A label is printed only when automaticPrinting is 1 and printDTO is present. The
                // print runs asynchronously and the screen finishes right after starting it,
                // without waiting for the print result.
                if(data.data.automaticPrinting==1&&data.data.printDTO!=null){
                    printLabel(data.data);
                }
                Intent intent=new Intent();
                intent.putExtra("intoType",-1);
                intent.putExtra("intoData",getModel().getEntity());
                getView().setResultIntent(intent);
                getView().onFinish();
            }
        });
    }

    /**
     * 打印面单
     */
    private void printLabel(SaveSendOrderInputAll input){
        // Shows its own tip dialog, which its callback closes. Its failure message appears in a
        // wait dialog even though the save already succeeded.
        getView().showTipDialog("打印标签");
        ModifyScanWaybillModel model= (ModifyScanWaybillModel) getModel();

        model.printLabel(input.printDTO.model,input.printDTO.modelId,null, input.printDTO.programData,new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int errorCode, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("已成功");
            }
        });
    }

    /**
     * 保存运单不打印
     */
    private void saveWaybillOnly(){
        getView().showTipDialog("上传数据...");
        // Save without printing uses updatePreInput and reports intoType 1, not -1.
        getModel().updatePreInput(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                Intent intent=new Intent();
                intent.putExtra("intoType",1);
                intent.putExtra("intoData",getModel().getEntity());
                getView().setResultIntent(intent);
                getView().onFinish();
            }
        });
    }
}
