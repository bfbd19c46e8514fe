/*
 * Runs the delivery-signing screen, which offers photo, proxy and customer signing followed by an
 * upload. initView routes clicks to SendSignPresenter and then asks it to initData from the
 * launching Intent. The switchTo methods, called through SendSignView, set which tab is selected,
 * which panel shows and what the two bottom buttons say. Since the bottom buttons report their own
 * label text to onBottomButtonClick, those labels are also the action the presenter receives. The
 * upload dialog is built once and reused, and both the title-bar back and the hardware back key go
 * through goBack.
 */
package com.sf.business.module.dispatch.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import lib.app.base.utils.dialog.UploadSignDialog;

import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivitySendSignBinding;

import java.util.List;

public class SendSignActivity extends BaseMvpActivity<SendSignPresenter> implements SendSignView {
    private ActivitySendSignBinding binding;
    private UploadSignDialog signDialog;

    private void initView() {
        // 标题栏
        binding.titleView.setLeftClickListener(v -> goBack());
        // 底部按钮
        binding.bottomLayout.tvLeft.setOnClickListener(v -> presenter.onBottomButtonClick(binding.bottomLayout.tvLeft.getText().toString().trim()));
        // Each bottom button sends its current trimmed label, so the action depends on the text
        // the active switchTo method last set; changing a label there changes what the presenter
        // receives.
        binding.bottomLayout.tvRight.setOnClickListener(v -> presenter.onBottomButtonClick(binding.bottomLayout.tvRight.getText().toString().trim()));
        // 清除签名
        binding.tvClear.setOnClickListener(v -> binding.autographView.clear());
        // 代签
        binding.tvProxySign.setOnClickListener(v -> presenter.onSignTypeClick(binding.tvProxySign.getText().toString().trim()));
        // Tapping the signer row asks the presenter to act, while the proxy and self tabs, like
        // the bottom buttons, pass their own label text to onSignTypeClick.
        binding.signerView.setViewClickListener(v -> presenter.onSignerClick());
        // 本人签名
        binding.tvSelfSign.setOnClickListener(v -> presenter.onSignTypeClick(binding.tvSelfSign.getText().toString().trim()));

        // initData runs only after every listener is attached.
        presenter.initData(getIntent());
    }

    @Override
    protected SendSignPresenter createPresenter() {
        return new SendSignPresenterImpl();
    }

    /**
     * Photo mode shows only the photo tab and panel and hides the signer row; the bottom pair
     * reads take-photo and upload-signing, with the left one selected.
     */
    @Override
    public void switchToPhotoSign() {
        binding.tvProxySign.setSelected(false);
        binding.tvSelfSign.setSelected(false);
        binding.tvPhotoSign.setSelected(true);

        // 切换到拍照签收
        binding.llProxySign.setVisibility(View.GONE);
        binding.llSelfSign.setVisibility(View.GONE);
        binding.llPhotoSign.setVisibility(View.VISIBLE);
        binding.signerView.setVisibility(View.GONE);
        binding.bottomLayout.tvLeft.setVisibility(View.VISIBLE);

        binding.bottomLayout.tvLeft.setText("拍照");
        binding.bottomLayout.tvRight.setText("上传签收");

        binding.bottomLayout.tvLeft.setSelected(true);
        binding.bottomLayout.tvRight.setSelected(false);
    }

    /**
     * Proxy mode shows the proxy panel and the signer row, with the right button selected.
     */
    @Override
    public void switchToProxySign() {
        // 切换代签
        binding.tvProxySign.setSelected(true);
        binding.tvSelfSign.setSelected(false);
        binding.tvPhotoSign.setSelected(false);

        binding.llProxySign.setVisibility(View.VISIBLE);
        binding.llSelfSign.setVisibility(View.GONE);
        binding.llPhotoSign.setVisibility(View.GONE);

        binding.signerView.setVisibility(View.VISIBLE);
        binding.bottomLayout.tvLeft.setVisibility(View.VISIBLE);
        binding.bottomLayout.tvLeft.setText("代签");
        binding.bottomLayout.tvRight.setText("本人签");

        binding.bottomLayout.tvLeft.setSelected(false);
        binding.bottomLayout.tvRight.setSelected(true);
    }

    /**
     * Customer mode hides the left button but leaves both labels as they were, so the right button
     * keeps whatever text the previous mode gave it.
     */
    @Override
    public void switchToCustomerSign() {
        // 切换本人签名
        binding.tvProxySign.setSelected(false);
        binding.tvSelfSign.setSelected(true);
        binding.tvPhotoSign.setSelected(false);

        binding.llProxySign.setVisibility(View.GONE);
        binding.llSelfSign.setVisibility(View.VISIBLE);
        binding.llPhotoSign.setVisibility(View.GONE);

        binding.signerView.setVisibility(View.GONE);
        binding.bottomLayout.tvLeft.setVisibility(View.GONE);
    }

    /**
     * Only the self-sign tab is hidden; its panel and the other tabs are left as they are.
     */
    @Override
    public void hideSignButton() {
        binding.tvSelfSign.setVisibility(View.GONE);
    }

    /**
     * The presenter chooses both the Intent and the request code, and the result is delivered to
     * this activity.
     */
    @Override
    public void launchSignActivity(int requestCode, Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_sign);
        initView();
    }

    @Override
    public void showSignPreview(Bitmap bitmap) {
        this.binding.ivSignPreview.setImageBitmap(bitmap);
    }

    /**
     * Reads the current drawing from autographView on each call, so it reflects any clearing done
     * since the last call.
     */
    @Override
    public Bitmap getSignBitmap() {
        return binding.autographView.getAutographBitmap();
    }

    /**
     * The dialog is created on the first call and reused afterwards.
     */
    @Override
    public void showUploadDialog(int option, int deliveryType, List<UploadImageData> data) {
        if (signDialog == null) {
            signDialog = new UploadSignDialog(this) {

                @Override
                protected void onItemSelected(int opt, int direct) {
                    // The chosen option and direction go straight to the presenter.
                    SendSignActivity.this.presenter.onDialogResult(opt, direct);
                }

                @Override
                protected void onNameChanged(String content) {
                    super.onNameChanged(content);
                    // Each name typed in the dialog is mirrored to the signer row.
                    SendSignActivity.this.binding.signerView.setName(content);
                }
            };
            // It is added to the inherited dialogs list only once, at creation.
            dialogs.add(signDialog);
        }
        // Every call, the first included, loads the new data before showing, so a reused dialog
        // never shows the previous option or images.
        signDialog.setData(option, deliveryType, data);
        signDialog.show();
    }

    @Override
    public void goBack() {
        super.goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press is routed through goBack and consumed, so it behaves like the title-bar
        // back; other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
