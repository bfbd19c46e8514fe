/*
 * Shows a three-column grid of images being collected, under a title that counts successful images
 * against the total. updateData can be called repeatedly: the first call builds the adapter and
 * later calls only refresh it. Image actions raised by the adapter are forwarded to onPhotoAction
 * with their position.
 */
package app.ui.dialog;

import app.ui.adapter.UploadImageAdapter;
import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.business.module.data.UploadImageData;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RecyclerTwoTextBinding;

import java.util.List;

public abstract class TakePhotoDialog extends AlertDialog {

    private RecyclerTwoTextBinding binding;
    private UploadImageAdapter adapter;
    private List<UploadImageData> photoList;

    protected TakePhotoDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_take_photo, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.96f, 0f, Gravity.CENTER);
        //监听事件
        setListeners();
    }

    protected  void setListeners() {
        // The first text view only closes the dialog and reports nothing to the subclass. An
        // override of setListeners replaces this.
        binding.firstTextView.setOnClickListener(v -> dismiss());
    }

    /**
     * 更新照片列表
     */
    public void updateData( int allCount,int successCount,final List<UploadImageData> photoList) {
        this.photoList = photoList;

        // The adapter is constructed with the first list given; later calls do not hand the new
        // list to it and only notify.
        if (adapter == null) {
            adapter = new UploadImageAdapter(getContext(), photoList) {
                @Override
                protected void onImageAction(int action, int position) {
                    TakePhotoDialog.this.onPhotoAction(action, position);
                }
            };
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.recyclerView.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }

        // successCount comes first, so with 2 of 5 done the title reads 图片采集（2/5）.
        setTitle(String.format("图片采集（%s/%s）",successCount,allCount));
    }

    /**
     * 设置标题
     */
    @CallSuper
    protected void setTitle(String title) {
        binding.secondTextView.setText(title);
    }

    /**
     * 执行了图片操作
     */
    protected abstract void onPhotoAction(int action, int position);
}
