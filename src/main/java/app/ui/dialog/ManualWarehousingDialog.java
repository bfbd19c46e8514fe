/*
 * Bottom form for entering a parcel by hand: waybill, recipient name, phone, express company,
 * shelf and pickup code. open copies the given entity into a fresh one and fills the fields. The
 * company and shelf rows pick nothing themselves; they call onConfirm with a label and null, and
 * the caller answers through onExpressSelected or onShelfSelected, which write into the same
 * working entity. submit validates the typed fields and sends the entity through onConfirm with
 * the dialogType given to open.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;
import app.util.TextFormats;
import app.util.ToastHelper;
import app.util.Validators;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ItemListBinding;

public abstract class ManualWarehousingDialog extends AlertDialog {
    private ItemListBinding binding;
    /**
     * Working copy created by open; the selection callbacks and submit write into it, so open must
     * run first.
     */
    private ScanWaybillEntity waybillEntity;
    private String dialogType;

    protected ManualWarehousingDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_enter_warehousing_manual_input, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1F, 0F, Gravity.BOTTOM);
        bindListeners();
    }

    private void bindListeners() {
        // Confirm does not dismiss; closing after a successful submit is left to the onConfirm
        // implementation.
        binding.includedCard.confirmButton.setOnClickListener(view -> this.submit());

        binding.includedCard.cancelButton.setOnClickListener(view -> {
            dismiss();
        });
        binding.itemOne.setViewClickListener(view -> {
            onConfirm("选择快递公司", null);
        });
        binding.itemFour.setViewClickListener(view -> {
            onConfirm("选择货架号", null);
        });
    }

    /**
     * 提交信息
     */
    private void submit() {
        String waybill = binding.itemSix.getText();
        String takeCode = binding.itemFive.getText();
        String phone = binding.itemThree.getText();

        // Checks stop at the first failure, in the order waybill, phone, pickup code; the
        // recipient name is not checked.
        if (!Validators.isWaybillNumber(waybill)) {
            ToastHelper.getInstance().showToast("请输入正确的运单号");
            return;
        }
        if (!Validators.isPhoneOrTel(phone)) {
            ToastHelper.getInstance().showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(takeCode)) {
            ToastHelper.getInstance().showToast("请输入取件码");
            return;
        }

        waybillEntity.waybill = waybill;
        waybillEntity.phone = phone;
        waybillEntity.takeCode = takeCode;
        waybillEntity.receivedName = binding.itemTwo.getText();
        onConfirm(dialogType, waybillEntity);
    }

    private void fillViews() {
        binding.itemOne.setText(TextFormats.emptyIfNull(waybillEntity.expressName));
        binding.itemSix.setText(TextFormats.emptyIfNull(waybillEntity.waybill));
        binding.itemTwo.setText(TextFormats.emptyIfNull(waybillEntity.receivedName));
        binding.itemThree.setText(TextFormats.emptyIfNull(waybillEntity.phone));
        binding.itemFour.setText(TextFormats.emptyIfNull(waybillEntity.shelfName));
        binding.itemFive.setText(TextFormats.emptyIfNull(waybillEntity.takeCode));
    }


    protected abstract void onConfirm(String dialogType, ScanWaybillEntity item);


    /**
     * 打开提交信息页面
     */
    public void open(String title, String dialogType, ScanWaybillEntity item) {
        this.dialogType = dialogType;
        binding.titleText.setText(title);

        waybillEntity = new ScanWaybillEntity();
        if (item != null) {
            waybillEntity.copyData(item);
            // An existing parcel keeps its waybill number fixed, and only a new entry lets it be
            // typed.
            binding.itemSix.setEnabled(false);
        } else {
            binding.itemSix.setEnabled(true);
        }
        fillViews();
    }


    public void onExpressSelected(ExpressInfoBean item) {
        // The form shows only the name, but the id and icon are stored for the submitted entity.
        waybillEntity.expressIcon = item.icon;
        waybillEntity.expressId = item.id;
        waybillEntity.expressName = item.name;
        binding.itemOne.setText(TextFormats.emptyIfNull(item.name));
    }

    public void onShelfSelected(TakeNumRuleEntity item) {
        waybillEntity.shelfId = item.id;
        waybillEntity.shelfName = item.describe;
        binding.itemFour.setText(TextFormats.emptyIfNull(item.describe));
    }
}
