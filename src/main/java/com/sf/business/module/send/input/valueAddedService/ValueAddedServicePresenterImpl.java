/*
 * Edits the fee object held by the model and mirrors each change onto the view. loadIntent fills
 * the model and then shows freshness, receipt names and materials. The packing-material screen is
 * opened with request code 100, and its result is matched in handleActivityResult. confirm sends
 * the edited fee object back under "intoData" and closes.
 */
package com.sf.business.module.send.input.valueAddedService;

import app.common.CollectionUtils;

import android.app.Activity;
import android.content.Intent;

import com.sf.api.bean.incomeOrder.CalculateProductAndServiceFee;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.business.module.data.ReceiptTypeEntity;
import com.sf.business.module.send.packingMateriel.PackingMaterielActivity;

import java.io.Serializable;
import java.util.List;

public class ValueAddedServicePresenterImpl extends ValueAddedServicePresenter {

    //显示增值服务信息
    private void showFee() {
        CalculateProductAndServiceFee fee = getModel().getFee();
        // Called only after loadFromIntent; a missing extra would leave fee null here.
        getView().setFresh(fee.fresh);

        //显示回单类型
        showReceiptTypeNames(fee.signBillReturnType);
        //显示包材
        showMaterialDetails(fee.materialDetailList);
    }

    private void showMaterialDetails(List<MaterialDetailBean> materialDetailList) {
        if (!CollectionUtils.isCollectionEmpty(materialDetailList)) {
            StringBuilder builder = new StringBuilder();
            for (MaterialDetailBean detailBean : materialDetailList) {
                String text = detailBean.getText();
                builder.append(text).append(",");
            }
            // The list is non-empty, so at least one comma was appended and deleting the last
            // character is valid.
            builder.delete(builder.length() - 1, builder.length());
            getView().showMaterialDetails(builder.toString().trim());
        } else {
            getView().showMaterialDetails("");
        }

    }

    private void showReceiptTypeNames(String signBillReturnType) {
        String receiptTypeNames = getModel().resolveReceiptTypeNames(signBillReturnType);
        getView().showReceiptTypeNames(receiptTypeNames);
    }

    @Override
    void updateFresh(boolean check) {
        // The model and the checkbox are both set, so the stored flag and the display stay in
        // step.
        getModel().getFee().fresh = check;
        getView().setFresh(check);

    }

    @Override
    void openReceiptTypeDialog() {
        getView().showReceiptTypeDialog(getModel().getReceiptTypes());
    }

    @Override
    protected ValueAddedServiceModel createModel() {
        return new ValueAddedServiceModel();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 100 matches the one used in openPackingMaterial.
            if (requestCode == 100) {
                if (data != null) {
                    List<MaterialDetailBean> details = (List<MaterialDetailBean>) data.getSerializableExtra("intoData");
                    // The model's list is updated through replaceList, and the text is rebuilt
                    // from the returned list.
                    CollectionUtils.replaceList(getModel().getFee().materialDetailList, details);
                    showMaterialDetails(details);
                }
            }
        }
    }

    @Override
    void updateReceiptTypes(List<ReceiptTypeEntity> data) {
        // Entries (1, A) and (3, C) give signBillReturnType "1,3" and the text "A,C".
        if (!CollectionUtils.isCollectionEmpty(data)) {
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            for (ReceiptTypeEntity datum : data) {
                idBuilder.append(datum.type).append(",");
                nameBuilder.append(datum.content).append(",");
            }
            idBuilder.delete(idBuilder.length() - 1, idBuilder.length());
            nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length());
            getModel().getFee().signBillReturnType = idBuilder.toString().trim();
            getView().showReceiptTypeNames(nameBuilder.toString().trim());
        } else {
            // An empty selection stores null, not "", and clears the text.
            getModel().getFee().signBillReturnType = null;
            getView().showReceiptTypeNames("");
        }
    }

    @Override
    void confirm() {
        Intent intent = new Intent();
        // The whole fee object goes back, with freshness, receipt codes and materials as edited.
        intent.putExtra("intoData", getModel().getFee());
        getView().setResultIntent(intent);
        getView().onFinish();
    }

    @Override
    void loadIntent(Intent intent) {
        getModel().loadFromIntent(intent);
        showFee();
    }

    @Override
    void openPackingMaterial() {
        Intent intent = new Intent(getView().getContext(), PackingMaterielActivity.class);
        // An empty or null list sends no extra at all.
        if (!CollectionUtils.isCollectionEmpty(getModel().getFee().materialDetailList)) {
            intent.putExtra("intoData", (Serializable) getModel().getFee().materialDetailList);
        }
        getView().launchForResult(100, intent);
    }
}
