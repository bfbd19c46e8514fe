/*
 * Centered dialog showing a title, a QR bitmap and a caption. setData also stores a content
 * string, which the confirm button hands to onConfirm after dismissing the dialog.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractImagePairBinding;

public class QrCodeDialog extends AlertDialog {
    private AbstractImagePairBinding binding;

    /**
     * Holds the value from the last setData call; it is null if confirm is tapped before setData.
     */
    private String content;

    /**
     * The constructor is protected, so instances come from subclasses or from this package.
     */
    protected QrCodeDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_qr_code, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.9f, 0f, Gravity.CENTER);
        initListeners();
    }

    private void initListeners() {
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            onConfirm(content);
        });
    }

    public void setData(String bottomDesc, String title, Bitmap qr, String content) {
        this.content = content;
        binding.tvTitle.setText(title);
        binding.tvBottomDesc.setText(bottomDesc);
        binding.ivQrCode.setImageBitmap(qr);
    }

    // Callers are expected to override this.
    public void onConfirm(String content) {
        throw null;
    }
}
