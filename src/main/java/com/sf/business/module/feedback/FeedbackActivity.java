/*
 * Feedback screen with a text field and a three-column grid of image slots. Image actions and the
 * submit button go to FeedbackPresenter, which calls back into showImages and showSubmitSuccess.
 * The grid adapter wraps the model's own image list, so later redraws only notify it of changes.
 * On success a single dialog is built and registered with the base class's dialogs, and its button
 * closes the screen.
 */
package com.sf.business.module.feedback;

import app.ui.adapter.UploadImageAdapter;
import app.ui.dialog.FeedbackDialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.InputRecyclerTabBinding;

import java.util.List;

public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackView {
    private  InputRecyclerTabBinding binding;
    private FeedbackDialog successDialog;
    private  UploadImageAdapter imageAdapter;

    @Override
    public void showImages(List<UploadImageData> images) {
       if (imageAdapter == null) {
           // Built once around the list passed on the first call. Later calls pass the same list
           // from the model, so notifying the adapter is enough to show its changes.
           imageAdapter = new UploadImageAdapter(this, images) {
               @Override
               protected void onImageAction(int type, int position) {
                   presenter.onImageAction(type, position);
               }
           };
           binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
           binding.recyclerView.setAdapter(imageAdapter);
       } else {
           imageAdapter.notifyDataSetChanged();
       }
    }

    @NonNull
    @Override
    protected FeedbackPresenter createPresenter() {
    return new FeedbackPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.tabBar.setLeftClickListener(v -> finish());
        // Runs after the binding is set because handleIntent leads straight to showImages, which
        // uses binding.recyclerView.
        presenter.handleIntent(getIntent());
        binding.submitButton.setOnClickListener(view -> presenter.submit(binding.inputField.getText().toString()));
    }

    @Override
    public void showSubmitSuccess() {
        if (successDialog == null) {
            // Other open dialogs are closed first, and this one is registered in dialogs. The
            // dialog is created once, and later calls only show it again.
            dismissDialogs();
            successDialog = new FeedbackDialog(this) {
                @Override
                protected void onButtonClick(int positon) {
                    finish();
                }
            };
            successDialog.setTitle("提交成功");
            successDialog.setSubtitle("您的建议我们已经收到啦~\n一经采纳即刻奉上丰厚的礼物哦~\n审核结果将于5个工作日反馈给您");
            successDialog.setLeftButton("明白啦", R.color.auto_white, R.drawable.bg_orange_gradient);
            successDialog.setRightText("");
            dialogs.add(successDialog);
        }
        successDialog.show();
    }
}
