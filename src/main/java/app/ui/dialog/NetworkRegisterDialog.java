/*
 * Centered dialog showing one remote image: loadImage resolves the address through ExpressLogos
 * and has Glide load it into the second image view, and tapping the first image closes the dialog.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;
import app.util.ExpressLogos;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TwoImageBinding;

public class NetworkRegisterDialog extends AlertDialog {
    private TwoImageBinding binding;

    public NetworkRegisterDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_network_register, null, false);
        // Passes 0.8 and 0 as the size ratios, centered on screen.
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 0f, Gravity.CENTER);
        bindListeners();
    }

    private void bindListeners() {
        binding.imageOne.setOnClickListener(view -> dismiss());
    }

    public void loadImage(String address) {
        Glide.with(getContext())
                .load(ExpressLogos.resolveImageUrl(address))
                .into(binding.imageTwo)
        ;
    }
}
