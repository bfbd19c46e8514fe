/*
 * Hosts the send-sign screen as a passive view: it switches between signature, photo and scan
 * layouts and forwards most user actions to its presenter. Clicks on the mode tabs pass the tab's
 * own text to switchMode. Clicks on the two header buttons pass the button's current label to
 * onSignModeSelected, so the labels written by showPhotoMode and showSignatureMode act as the
 * commands. initView sets every listener first and only then asks the presenter to read the
 * launching intent, and that opens the screen in signature mode.
 */
package com.sf.business.module.dispatch.send;

import app.ui.dialog.TakePhotoDialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AutographProfileBinding;

import java.util.List;

public class SendSignActivity extends BaseMvpActivity<SendSignPresenter> implements SendSignView {

    private AutographProfileBinding binding;
    private TakePhotoDialog signDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_sign);
        initView();
    }

    private void initView() {
        binding.tabBar.setLeftClickListener(v -> onFinish());
        // The button label is the command, so renaming "代签", "本人签" or "上传签收" in the show*Mode
        // methods must be matched in the presenter's switch.
        binding.headerBinding.leftButton.setOnClickListener(v-> presenter.onSignModeSelected(binding.headerBinding.leftButton.getText().toString().trim()));
        binding.headerBinding.rightButton.setOnClickListener(v-> presenter.onSignModeSelected(binding.headerBinding.rightButton.getText().toString().trim()));
        // Tapping the title clears the drawn signature here, without involving the presenter.
        binding.titleText.setOnClickListener(v-> binding.signatureView.clear());
        // The selection states in the show*Mode methods pair subtitleText with signature mode and
        // hintText with scan mode, so their texts must equal the presenter's keys "签字" and "扫码".
        binding.subtitleText.setOnClickListener(v-> presenter.switchMode(binding.subtitleText.getText().toString().trim()));
        binding.itemView.setViewClickListener(v->presenter.refreshImages());
        binding.hintText.setOnClickListener(v-> presenter.switchMode(binding.hintText.getText().toString().trim()));
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showImageDialog(int maxCount, int imageCount, List<UploadImageData> imageList) {
        // The dialog is created on the first call and reused afterwards, so the anonymous
        // overrides are bound only once.
        if (signDialog == null) {
            signDialog = new TakePhotoDialog(this) {
                @Override
                protected void onPhotoAction(int actionType, int position) {
                    presenter.onImageAction(actionType, position);
                }

                @Override
                protected void setTitle(String title) {
                    // Copies the dialog's title onto the image item row so both show the same
                    // text.
                    super.setTitle(title);
                    binding.itemView.setName(title);
                }
            };
            dialogs.add(signDialog);
        }
        // Data is pushed before each show, so the dialog reflects counts changed by removals or
        // new photos.
        signDialog.updateData(maxCount, imageCount, imageList);
        signDialog.show();
    }

    @Override
    public void launchForResult(int requestCode, Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showPhotoMode() { // 拍照模式
        // Each mode selects exactly one tab and shows exactly one of the three rows; photo mode
        // owns valueText and secondRow, and the header labels become the photo-mode commands.
        binding.subtitleText.setSelected(false);
        binding.hintText.setSelected(false);
        binding.valueText.setSelected(true);
        binding.firstRow.setVisibility(View.GONE);
        binding.thirdRow.setVisibility(View.GONE);
        binding.secondRow.setVisibility(View.VISIBLE);
        binding.itemView.setVisibility(View.GONE);

        binding.headerBinding.actionLayout.setVisibility(View.VISIBLE);
        binding.headerBinding.leftButton.setText("拍照");
        binding.headerBinding.rightButton.setText("上传签收");
        binding.headerBinding.leftButton.setSelected(true);
        binding.headerBinding.rightButton.setSelected(false);

    }

    @Override
    public void showSignatureMode() {
        // 签字模式
        binding.subtitleText.setSelected(true);
        binding.hintText.setSelected(false);
        binding.valueText.setSelected(false);
        binding.firstRow.setVisibility(View.VISIBLE);
        binding.thirdRow.setVisibility(View.GONE);
        binding.secondRow.setVisibility(View.GONE);
        binding.itemView.setVisibility(View.VISIBLE);

        // The labels set here are the signature commands sent back through onSignModeSelected, and
        // the right-hand own-signature option starts selected.
        binding.headerBinding.actionLayout.setVisibility(View.VISIBLE);
        binding.headerBinding.leftButton.setText("代签");
        binding.headerBinding.rightButton.setText("本人签");
        binding.headerBinding.leftButton.setSelected(false);
        binding.headerBinding.rightButton.setSelected(true);
    }

    @Override
    public void hideScanTab() {
        // Hides the tab that leads to scan (扫码) mode.
        binding.hintText.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected SendSignPresenter createPresenter() {
        return new SendSignPresenterImpl();
    }

    @Override
    public void showScanMode() {
        binding.subtitleText.setSelected(false);
        binding.hintText.setSelected(true);
        binding.valueText.setSelected(false);
        // 扫码模式
        binding.firstRow.setVisibility(View.GONE);
        binding.thirdRow.setVisibility(View.VISIBLE);
        binding.secondRow.setVisibility(View.GONE);
        binding.itemView.setVisibility(View.GONE);
        // Scan mode has no header actions; the QR image is filled in later by showQrCode once the
        // presenter's fetch succeeds.
        binding.headerBinding.actionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through onFinish, the same path as the tab bar's
        // left button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            onFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showQrCode(Bitmap qrCode) {
        binding.iconImage.setImageBitmap(qrCode);
    }

    @Override
    public Bitmap getSignBitmap() {
        // The presenter treats a null result as no signature drawn.
        return binding.signatureView.getAutographBitmap();
    }
}
