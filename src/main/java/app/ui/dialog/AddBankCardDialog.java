/*
 * Shows a full-width bottom dialog with two text fields. resetInput clears both fields and wires
 * the buttons: textOne dismisses the dialog, and textTwo passes the trimmed contents of both
 * fields to the subclass's onSubmit.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ItemPairBinding;

public abstract class AddBankCardDialog extends AlertDialog {
    private ItemPairBinding binding;

    public AddBankCardDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_bank_card, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1.0f, 0f, Gravity.BOTTOM);
    }

    /**
     * The listeners are attached here rather than in the constructor, so the buttons do nothing
     * until this has run at least once. Each call replaces the earlier listeners.
     */
    public void resetInput() {
        binding.itemTwo.setText("");
        binding.itemOne.setText("");
        binding.textOne.setOnClickListener(v -> dismiss());
        binding.textTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(binding.itemTwo.getText().trim(), binding.itemOne.getText().trim());
            }
        });
    }

    protected abstract void onSubmit(String bank, String account);
}
