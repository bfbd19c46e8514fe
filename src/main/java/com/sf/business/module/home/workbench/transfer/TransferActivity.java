/*
 * Drives a transfer screen that pairs a camera scan preview with form input: a phone number, a
 * scan-or-manual mode choice, a number, a remark, a sender and notice settings. The base scan
 * activity calls getPreviewView to inflate the layout, and onCreate then wires every listener in
 * initView before presenter.initData loads the intent's data. TransferPresenter does the work and
 * pushes results back through the TransferView setters and show methods. The print, notice and
 * take-number dialogs are each built lazily on first show, registered in the shared dialogs list,
 * and reused afterwards.
 */
package com.sf.business.module.home.workbench.transfer;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import base.common.lib.data.holder.AppInfoHolder;
import app.screen.ScreenRects;
import app.util.FocusClearingWatcher;
import app.util.ViewUtils;
import base.common.lib.utils.dialog.NoticeTypeDialog;
import base.common.lib.utils.dialog.PrintSettingDialog;
import base.common.lib.utils.dialog.TakeNumRuleDialog;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.userSystem.PrintSettingData;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTimeBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTypeBean;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.scan.newScanView.NewBaseScanActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityTransferBinding;

import java.util.List;

public class TransferActivity extends NewBaseScanActivity<TransferPresenter> implements TransferView {
    /**
     * Handed to the base scan activity through setPermissions in onCreate, before any view wiring.
     */
    private final String[] permissions = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.VIBRATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
    };
    /*打印设置的弹窗*/
    private PrintSettingDialog printDialog;
    /*通知时间/通知方式的弹窗*/
    private NoticeTypeDialog noticeDialog;
    /*取件规则设置*/
    private TakeNumRuleDialog takeNumDialog;

    /**
     * Assigned in getPreviewView; initView dereferences it right after super.onCreate, so the base
     * onCreate must have inflated the preview by then.
     */
    private ActivityTransferBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPermissions(permissions);
        // Runs after super.onCreate because it needs both the binding and the presenter to exist.
        initView();
    }

    @NonNull
    @Override
    public View getPreviewView() {
        // Inflated with a null parent and attachToRoot false, so the returned view carries no
        // parent and the base class decides where it goes.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_transfer, null, false);
        binding = DataBindingUtil.bind(contentView);
        return contentView;
    }

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());

        binding.bottomBar.tvLeft.setText("重置");
        binding.bottomBar.tvRight.setText("提交");
        // Reset clears only the phone and result fields; the number and remark stay, unlike
        // clearInput, which also empties the remark.
        binding.bottomBar.tvLeft.setOnClickListener(v -> {
            binding.phoneInput.clearText();
            binding.resultInput.clearText();
        });
        // Both mode flags are read from the selection icons, and both can be false because each
        // mode row toggles rather than forcing a choice; number and remark are trimmed, matching
        // getNumber.
        binding.bottomBar.tvRight.setOnClickListener(v -> presenter.submit(binding.phoneInput.getText(), binding.ivScanMode.isSelected(), binding.ivManualMode.isSelected(), binding.etNumber.getText().toString().trim(), binding.etRemark.getText().toString().trim()));

        //默认选中第一种模式
        binding.ivScanMode.setSelected(true);
        // Each tap flips scan mode. Turning it on deselects manual mode and swaps the two label
        // colours; turning it off greys only its own label and leaves both modes off. Either way
        // the number and remark rows hide and the result field shows, so if manual was selected,
        // one tap leaves scan on, manual off and the result field visible.
        binding.layoutScanMode.setOnClickListener(v -> {
            binding.ivScanMode.setSelected(!binding.ivScanMode.isSelected());
            if (binding.ivScanMode.isSelected()) {
                binding.ivManualMode.setSelected(false);
                binding.tvManualMode.setTextColor(getResources().getColor(R.color.auto_gray_999999));
                binding.tvScanMode.setTextColor(getResources().getColor(R.color.auto_gray_333333));
            } else {
                binding.tvScanMode.setTextColor(getResources().getColor(R.color.auto_gray_999999));
            }

            binding.numberLayout.setVisibility(View.GONE);
            binding.remarkLayout.setVisibility(View.GONE);
            binding.resultInput.setVisibility(View.VISIBLE);
        });
        // Mirror of the scan-mode toggle, except that it shows the number and remark rows and
        // hides the result field.
        binding.layoutManualMode.setOnClickListener(v -> {
            binding.ivManualMode.setSelected(!binding.ivManualMode.isSelected());
            if (binding.ivManualMode.isSelected()) {
                binding.ivScanMode.setSelected(false);
                binding.tvScanMode.setTextColor(getResources().getColor(R.color.auto_gray_999999));
                binding.tvManualMode.setTextColor(getResources().getColor(R.color.auto_gray_333333));
            } else {
                binding.tvManualMode.setTextColor(getResources().getColor(R.color.auto_gray_999999));
            }
            binding.numberLayout.setVisibility(View.VISIBLE);
            binding.remarkLayout.setVisibility(View.VISIBLE);
            binding.resultInput.setVisibility(View.GONE);
        });

        // The phone field is made editable and focused only when the user taps it.
        binding.phoneInput.setViewClickListener(view -> {
            binding.phoneInput.setEditable(true);
            binding.phoneInput.setRequestFocus(true);
        });

        binding.senderView.setViewClickListener(view -> presenter.selectSender(true));
        // The first argument selects the dialog: 1 for notice time and 2 for notice type, matching
        // the titles chosen in showNoticeDialog.
        binding.noticeTimeView.setViewClickListener(view -> presenter.showNoticeSetting(1, true));
        binding.noticeTypeView.setViewClickListener(view -> presenter.showNoticeSetting(2, true));
        //通知开关为"2"时隐藏通知时间和通知方式
        if (AppInfoHolder.getInstance().getNetworkInfo() != null &&
                AppInfoHolder.getInstance().getNetworkInfo().getNetworkBaseInfoAuxiliary() != null &&
                "2".equals(AppInfoHolder.getInstance().getNetworkInfo().getNetworkBaseInfoAuxiliary().noticeSwitch)) {
            binding.noticeTimeView.setVisibility(View.GONE);
            binding.noticeTypeView.setVisibility(View.GONE);
        }

        binding.settingView.setOnClickListener(v -> presenter.onSettingClick());
        initDialogs();

        //扫描区域高度：屏幕高度减去上方边距和1/3屏幕高度
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The scan area is the screen height minus both dimensions and a third of the screen. For
        // example, 1920 - 280 - 32 - 640 = 968 px. getFramingRect uses the same dimensions and
        // divisor 3, so keep the two in step.
        int scanHeight = (int) (displayMetrics.heightPixels - ViewUtils.getDimensionPixelSize(R.dimen.dp_140) - ViewUtils.getDimensionPixelSize(R.dimen.auto_default_padding) - (displayMetrics.heightPixels / 3f));
        // The height is written back through setLayoutParams so the layout is requested again with
        // the new value.
        ViewGroup.LayoutParams layoutParams = binding.scanLayout.getLayoutParams();
        layoutParams.height = scanHeight;
        binding.scanLayout.setLayoutParams(layoutParams);

        // Leaving the phone field triggers a lookup, but only when the presenter reports that
        // phone queries are enabled.
        binding.phoneInput.getContentView().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus == false && presenter.isPhoneQueryEnabled()) {
                presenter.queryPhone(binding.phoneInput.getText());
            }
        });
        binding.phoneInput.getContentView().addTextChangedListener(new FocusClearingWatcher(binding.phoneInput.getContentView()));

        // Done and Next both query and hide the keyboard; returning false leaves the event
        // unconsumed, so the IME's default handling still runs.
        binding.phoneInput.getContentView().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                presenter.queryPhone(binding.phoneInput.getText());
                ViewUtils.hideKeyboard(binding.phoneInput.getContentView());
            }
            return false;
        });

        // Runs last, after every listener is wired and the scan area is sized, so data the
        // presenter pushes lands on fully set-up views.
        presenter.initData(getIntent());

        /*通知开关为"2"时隐藏通知时间和通知方式*/
        if (AppInfoHolder.getInstance().getNetworkInfo() != null &&
                AppInfoHolder.getInstance().getNetworkInfo().getNetworkBaseInfoAuxiliary() != null &&
                "2".equals(AppInfoHolder.getInstance().getNetworkInfo().getNetworkBaseInfoAuxiliary().noticeSwitch)) {
            binding.noticeTimeView.setVisibility(View.GONE);
            binding.noticeTypeView.setVisibility(View.GONE);
        }
    }

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenterImpl();
    }

    @Override
    public Rect getFramingRect() {
        // Uses the same two dimensions and the same divisor 3 as the scan-area height computed in
        // initView.
        return ScreenRects.computeRect(this,
                ViewUtils.getDimensionPixelSize(R.dimen.dp_140),
                ViewUtils.getDimensionPixelSize(R.dimen.auto_default_padding),
                3f);
    }

    @Override
    public void setPhone(String phone) {
        binding.phoneInput.setText(phone);
    }

    @Override
    public String getPhone() {
        return binding.phoneInput.getText();
    }

    @Override
    public void setRemark(String beizhu) {
        binding.etRemark.setText(beizhu);
    }

    @Override
    public String getNumber() {
        return binding.etNumber.getText().toString().trim();
    }

    @Override
    public void setSenderName(String senderName) {
        binding.senderView.setText(senderName);
    }

    @Override
    public void showQrCode(String qrTextStr, Bitmap bitmap) {
        binding.tvQrText.setText(qrTextStr);
        binding.ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void setNumber(String number) {
        binding.etNumber.setText(number);
    }

    @Override
    public void showPrintSettings(boolean isChecked, String flag, String personName) {
        // Built on the first call only; later calls reuse the same dialog and refresh its data
        // before showing it.
        if (printDialog == null) {
            initDialogs();

            printDialog = new PrintSettingDialog(this) {
                @Override
                protected void onPrintTypeClick(int typeFlag) {
                    // Print types 0 and 1 close the dialog, while any other type keeps it open;
                    // the presenter hears every type either way.
                    if (typeFlag == 0 || typeFlag == 1) {
                        dismiss();
                    }
                    TransferActivity.this.presenter.onPrintTypeClick(typeFlag);
                }

                @Override
                public void onPrintSettingChanged(PrintSettingData param) {
                    TransferActivity.this.presenter.savePrintSetting(param);
                }
            };
            dialogs.add(printDialog);
        }

        printDialog.setData(isChecked, flag, personName);
        printDialog.show();
    }

    @Override
    public void setPrinterInfo(PrintDeviceInfo printerInfo) {
        // Printer info that arrives before the print dialog has been built is dropped.
        if (printDialog != null) {
            printDialog.setPrinterInfo(printerInfo);
        }
    }

    @Override
    public void showNoticeDialog(int noticeType, @Nullable SmssettingsV2NoticeTimeBean beans, @Nullable SmssettingsV2NoticeTypeBean typeBean) {
        // One dialog serves both notice kinds; only the title and data change per call, with type
        // 1 titled as time and any other value as type.
        if (noticeDialog == null) {
            initDialogs();
            noticeDialog = new NoticeTypeDialog(this) {
                @Override
                public void onSendFlagSelected(String str) {
                    // "3" 为自定义发送，需继续选择时间，不关闭弹窗
                    if (!"3".equals(str)) {
                        dismiss();
                    }
                    TransferActivity.this.presenter.onSendFlagSelected(str);
                }

                @Override
                public void onTimeSelected(int time) {
                    // Picking a time always closes the dialog, unlike a send flag, where flag 3
                    // keeps it open.
                    dismiss();
                    TransferActivity.this.presenter.onTimeSelected(time);
                }

                @Override
                protected void onButtonClick(int typeFlag) {

                }
            };
            dialogs.add(noticeDialog);
        }
        if (noticeType == 1) {
            noticeDialog.setDialogTitle("通知时间");
        } else {
            noticeDialog.setDialogTitle("通知方式");
        }
        noticeDialog.setNoticeData(noticeType, beans, typeBean);
        noticeDialog.show();
    }

    @Override
    public void showNoticeSettings(SmssettingsV2NoticeTimeBean smssettingsV2NoticeTimeBean, SmssettingsV2NoticeTypeBean smssettingsV2NoticeTypeBean) {
        // The send flag maps to a label: "1" and "3" show the notice-type row, while "2" hides it.
        // Any other value leaves the label empty and does not change the row's visibility.
        if (smssettingsV2NoticeTimeBean != null) {
            String sendFlagValue = smssettingsV2NoticeTimeBean.getSendFlag();

            String noticeTime = "";
            if ("1".equals(sendFlagValue)) {
                noticeTime = "移库即发送";
                binding.noticeTypeView.setVisibility(View.VISIBLE);
            } else if ("2".equals(sendFlagValue)) {
                noticeTime = "稍后手动发送";
                binding.noticeTypeView.setVisibility(View.GONE);
            } else if ("3".equals(sendFlagValue)) {
                noticeTime = "自定义发送";
                binding.noticeTypeView.setVisibility(View.VISIBLE);
            }
            binding.noticeTimeView.setText(noticeTime);
        }

        if (smssettingsV2NoticeTypeBean != null) {
            String _$10 = smssettingsV2NoticeTypeBean.getNoticeType10();
            String _$30 = smssettingsV2NoticeTypeBean.getNoticeType30();
            String _$40 = smssettingsV2NoticeTypeBean.getNoticeType40();
            String _$50 = smssettingsV2NoticeTypeBean.get_$50();

            String noticeMode = "";
            // The first flag equal to "1" wins, in the order 50, 10, 30, 40. If 10 and 30 are both
            // "1" and 50 is not, the label reads "短信"; with no flag set, the label is emptied.
            if ("1".equals(_$50)) {
                noticeMode = "微信/短信";
            } else {
                if ("1".equals(_$10)) {
                    noticeMode = "短信";
                } else if ("1".equals(_$30)) {
                    noticeMode = "云呼（语音短信）";
                } else if ("1".equals(_$40)) {
                    noticeMode = "短信+云呼";
                }
            }
            binding.noticeTypeView.setText(noticeMode);
        }
    }

    @Override
    public void showTakeNumRules(List<TakeNumRuleEntity> takeNumRuleEntity) {
        // Created once and set to auto-dismiss, so a rule selection is forwarded to the presenter
        // without any explicit dismiss here.
        if (takeNumDialog == null) {
            takeNumDialog = new TakeNumRuleDialog(this) {
                @Override
                protected void onRuleSelected(String num, TakeNumRuleEntity entity) {
                    TransferActivity.this.presenter.onTakeNumRuleSelected(num, entity);
                }
            };
            takeNumDialog.setAutoDismiss(true);

            dialogs.add(takeNumDialog);
        }
        takeNumDialog.setData(takeNumRuleEntity);
        takeNumDialog.show();
    }

    @Override
    public void clearInput() {
        // Clears remark, result and phone but keeps the number field.
        binding.etRemark.getText().clear();
        binding.resultInput.clearText();
        binding.phoneInput.clearText();
    }

    @Override
    public void setResultText(String str) {
        binding.resultInput.setText(str);
    }

    @Override
    public void showPrintMessage(String info) {
        // Messages are ignored until the print dialog has been shown once.
        if (printDialog != null) {
            printDialog.setPrintMessage(info);
        }
    }
}
