/*
 * Turns the two shelf inputs into one rule text, saves it on the server, draws the saved rule as a
 * Code 128 barcode and then offers to print it. The shelf fields change on every keystroke, and
 * each change resets the button to its generate label. After a good save, the rule is kept in the
 * model and set as the screen's result, and the button's label switches it into print mode.
 */
package com.sf.business.module.setting.shelfNum;

import app.barcode.BarcodeEncoder;
import app.util.ViewUtils;
import app.util.JsonUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.frame.error.ApiCallback;

import com.sf.api.bean.incomeOrder.PrintSettingBean;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.mylibrary.R;

public class AddedShelfNumPresenterImpl extends AddedShelfNumPresenter {
    private String shelfNo;//货架号
    private String shelfLayer;//货架层

    private void refreshPrintButton() {
        // Either field is enough; any edit puts the button back to generate, so an old barcode
        // cannot be printed for new input.
        boolean canGenerate = !TextUtils.isEmpty(shelfNo) || !TextUtils.isEmpty(shelfLayer);
        getView().setPrintButton(canGenerate,"生成条形码");
    }

    private void showBarcode(TakeNumRuleEntity entity) {
        try {
            // The barcode uses the description from the server's reply, not the text built
            // locally, at a size of 300 by 120 dp.
            Bitmap bitmap = BarcodeEncoder.encodeCode128(entity.describe, ViewUtils.getDimensionPixelSize(R.dimen.dp_300), ViewUtils.getDimensionPixelSize(R.dimen.dp_120));
            getView().showBarcode(true, entity.describe, bitmap);
            getView().setPrintButton(true,"打印条形码");
        } catch (Exception e) {
            e.printStackTrace();
            // On error the button keeps its generate label, so the user can click again.
            getView().showToast("条形码生成识别，请重新点击生成");
        }
    }

    private void generateRule() {
        String content = "";
        // For example, number "A3" and layer "2" give "A3-2"; only "2" as layer gives "2".
        if (!TextUtils.isEmpty(shelfNo) && !TextUtils.isEmpty(shelfLayer)) {
            content = shelfNo + "-" + shelfLayer;
        } else if (!TextUtils.isEmpty(shelfNo)) {
            content = shelfNo;
        } else {
            content = shelfLayer;
        }
        TakeNumRuleEntity entity = new TakeNumRuleEntity(content);

        getView().showTipDialog("加载数据...");
        getModel().saveRule(entity, new ApiCallback<TakeNumRuleEntity>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(TakeNumRuleEntity entity) throws Exception {
                getView().dismissTipDialog();
                // The rule is kept before the button switches to print, so the print branch finds
                // it set.
                getModel().setRule(entity);
                Intent intent = new Intent();
                intent.putExtra("intoData", entity);
                getView().setResultIntent(intent);
                showBarcode(entity);
            }
        });

    }

    /********** AddedShelfNumPresenter  **********/
    @Override
    protected AddedShelfNumModel createModel() {
        return new AddedShelfNumModel();
    }

    @Override
    void onButtonClick(String name) {
        if ("生成条形码".equals(name)) {
            generateRule();

        }else if("打印条形码".equals(name)){
            Intent intent = new Intent(getView().getContext(), PrintSettingActivity.class);
            // The print screen gets the rule text as a one-item array inside a JSON string.
            intent.putExtra("intoData", JsonUtil.toJson(new PrintSettingBean(new String[]{getModel().getRule().getText()}, 4)));
            getView().openIntent(intent);
        }
    }

    @Override
    void onInputChanged(String type, String text) {
        if ("货架号".equals(type)) {
            shelfNo = text;
        } else if ("货架层".equals(type)) {
            shelfLayer = text;
        }
        refreshPrintButton();
    }

    @Override
    void init(Intent intent) {

    }
}
