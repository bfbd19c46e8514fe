/*
 * The screen shown after a registration that was not in the city delivery mode. Its action button
 * opens HomeActivity and finishes this screen, so Back does not return to it. Tapping the icon
 * copies a fixed text to the clipboard and shows a short confirmation toast.
 */
package com.sf.business.module.user.register;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.sf.business.module.home.HomeActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ButtonImageBaseBinding;

public class RegisterCommitSuccessActivity extends FragmentActivity {

    private ButtonImageBaseBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_commit_success);
        binding.actionButton.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing after the start leaves HomeActivity in place of this screen.
            finish();
        });

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager myClipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
                // The null label is allowed; only the plain text is placed on the clipboard.
                ClipData myClip = ClipData.newPlainText(null, "demo-partner");

                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(RegisterCommitSuccessActivity.this, "已经复制", Toast.LENGTH_SHORT).show();

            }
        });

    }
}
