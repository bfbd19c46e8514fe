/*
 * Feedback form: the presenter reads the launch intent, supplies the list of attached images and
 * takes the typed text on submit. This activity shows the images in a three-column grid and
 * forwards add and delete taps back to the presenter. On success it shows a prompt dialog whose
 * button closes the screen.
 */
package com.sf.business.module.personalCenter.feedback;

import android.Manifest;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.UploadImageAdapter;
import app.common.dialog.PromptDialog;

import com.sf.business.module.data.UploadImageData;
import com.sf.business.module.feedback.FeedbackPresenter;
import com.sf.business.module.feedback.FeedbackPresenterImpl;
import com.sf.business.module.feedback.FeedbackView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityFeedbackBinding;

import java.util.List;

public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackView {
    private ActivityFeedbackBinding binding;
    private PromptDialog successDialog;
    private UploadImageAdapter adapter;

    private final String[] cameraPermissions = { //需要的权限
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera permission is handed to the base activity before the layout is inflated.
        setPermissions(cameraPermissions);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        binding.titleView.setLeftClickListener(v -> {
            finish(); //关闭
        });

        //生成binding对象之后
        presenter.handleIntent(getIntent());

        //提交按钮
        binding.submitButton.setOnClickListener(v -> presenter.submit(binding.contentEdit.getText().toString()));
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenterImpl();
    }

    @Override
    public void showImages(List<UploadImageData> dataList) {
        // The adapter is built once from the first list. Later calls only notify it of a change
        // and do not pass it the new list.
        if (adapter == null) {
            adapter = new UploadImageAdapter(this, dataList) {
                @Override
                protected void onImageAction(int action, int position) {
                    // Action 0 adds an image and 1 deletes the one at position.
                    presenter.onImageAction(action, position);
                }
            };
            //三列网格
            binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
            binding.imageRecyclerView.setAdapter(adapter);
        }else adapter.notifyDataSetChanged();
    }


    @Override
    public void showSubmitSuccess() {
        // The success dialog is built once and added to dialogs only on creation; its button
        // handler closes the activity whatever task type it reports.
        if (successDialog==null) {
            successDialog=new PromptDialog(getContext()) {
                @Override
                protected void onButtonClick(int taskType) {
                    finish();//关闭当前页面
                }
            };
            successDialog.setTitle("提交成功");
            successDialog.setMessageText("您的建议我们已经收到啦~\n" +
                    "一经采纳即刻奉上丰厚的礼物哦~\n" +
                    "审核结果将于5个工作日反馈给您");
            successDialog.setRightButton("明白啦",R.color.auto_white,R.drawable.bg_orange_gradient);
            successDialog.setCancelText("");
            dialogs.add(successDialog); //添加到弹出框
        }
        successDialog.show();
    }
}
