/*
 * Centered form for entering a waybill number, a phone number and a logistics company into a
 * ReadyInputWaybill. initData must run before use: it stores the action type, the item (a new one
 * when null) and the company list, then fills the form. The company comes from a lazily created
 * ExpressCompanyDialog, and the pick is copied into the waybill. The number and phone are
 * validated and copied only on confirm, which passes the action type and the item to onConfirm.
 */
package app.ui.dialog;

import app.util.Validators;
import app.util.ToastHelper;
import app.util.ExpressLogos;
import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.api.bean.sendOrder.ReadyInputWaybill;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WaybillDialogBindingBase;

import java.util.List;

public abstract class WaybillInputDialog extends AlertDialog {
    private  WaybillDialogBindingBase binding;
    private ExpressCompanyDialog expressDialog;
    private List<QueryExpressCompanyList> expressList;
    private ReadyInputWaybill waybill;
    private String actionType;//操作类型

    protected WaybillInputDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_waybill_input, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.95f, 0, Gravity.CENTER);
        bindListeners();
    }

    private void bindListeners() {
        // Cancel closes the dialog first and then reports with a fixed cancel string and a null
        // item, so subclasses receive null here.
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            onConfirm("取消录入",null);
        });
        binding.tvExpressCompany.setOnClickListener(v -> showExpressPicker());
        // Checks run in order: waybill number, phone, then company, stopping at the first failure
        // with a toast. The dialog is not closed on success, which leaves that to the subclass.
        binding.tvConfirm.setOnClickListener(v -> {
            String mailno = binding.etWaybillNo.getText().toString().trim();
            String phone = binding.etPhone.getText().toString().trim();
            if(!Validators.isWaybillNumber(mailno)){
                ToastHelper.getInstance().showToast("请输入正确的运单号");
                return;
            }
            if(!Validators.isPhoneOrTel(phone)){
                ToastHelper.getInstance().showToast("请输入正确的手机号");
                return;
            }
            if(null==waybill.expressId){
                ToastHelper.getInstance().showToast("请选择对应物流公司信息");
                return;
            }
            waybill.mailno=mailno;
            waybill.phone=phone;
            onConfirm(actionType,waybill);
        });
    }

    /**
     * When a number is present, the cursor moves to its end and focus moves to the phone field.
     * Empty values clear the fields, and an empty company name falls back to the default label.
     * The same default icon is shown while the image loads and when loading fails.
     */
    private void fillForm(String mailno, String phone, String company, String expressImg) {
        if (!TextUtils.isEmpty(mailno)) {
            binding.etWaybillNo.setText(mailno);
            binding.etWaybillNo.setSelection(mailno.length());
            binding.etPhone.requestFocus();
        } else {
            binding.etWaybillNo.getText().clear();
        }
        if (!TextUtils.isEmpty(phone)) {
            binding.etPhone.setText(phone);
            binding.etPhone.setSelection(phone.length());
        } else {
            binding.etPhone.getText().clear();
        }
        Glide.with(getContext())
                .load(expressImg)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(binding.ivExpressIcon);
        if(TextUtils.isEmpty(company)){
            binding.tvExpressCompany.setText("物流公司");
        }else {
            binding.tvExpressCompany.setText(company);
        }
    }

    @Override
    public void dismiss() {
        // The company picker is a separate window, so it is closed here as well before the form
        // goes.
        if (BaseDialog.isShowingDialog(expressDialog)) {
            expressDialog.dismiss();
        }
        super.dismiss();
    }


    void showExpressPicker() {
        if (expressDialog == null) {
            expressDialog = new ExpressCompanyDialog(getContext()) {
                @Override
                protected void onCompanySelected(int position, QueryExpressCompanyList item) {
                    // This dismiss() closes the company picker, not the form.
                    dismiss();
                    onExpressSelected(item);
                }
            };
        }
        // The list is passed again on each show, so the picker reflects the latest initData.
        expressDialog.setCompanies(expressList, null);
        expressDialog.show();
    }

    public void onExpressSelected(QueryExpressCompanyList item) {
        waybill.expressId=String.valueOf(item.expressId);
        waybill.expressName=item.logisticsCompanyName;
        waybill.expressIcon= ExpressLogos.resolveImageUrl(item.logisticsCompanyImg);
        waybill.expressCode=item.logisticsCompanyCode;
        // The form is refilled from the waybill, whose number and phone hold the values from
        // initData or the last confirm, not any unsaved typing.
        fillForm(waybill.mailno, waybill.phone, waybill.expressName, waybill.expressIcon);
    }

    public void initData(String title, String optType,ReadyInputWaybill item, List<QueryExpressCompanyList> expressList) {
        this.actionType=optType;
        this.waybill=item;
        this.expressList=expressList;
        binding.tvTitle.setText(title);
        if(waybill==null){
            waybill = new ReadyInputWaybill();
        }
        fillForm(waybill.mailno, waybill.phone, waybill.expressName, waybill.expressIcon);
    }

    public abstract void onConfirm(String actionType, ReadyInputWaybill item);

}
