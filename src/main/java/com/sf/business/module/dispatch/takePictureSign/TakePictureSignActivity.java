/*
 * Hosts the photo-sign screen. onCreate binds the layout, wires the back and submit buttons, and
 * then hands the intent to the presenter. The presenter fills the screen through showImages and
 * setCountText. Taps on images in the three-column grid go back to the presenter as action and
 * position pairs.
 */
package com.sf.business.module.dispatch.takePictureSign;

import app.ui.adapter.UploadImageAdapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RecyclerBinding;

import java.util.List;

public class TakePictureSignActivity extends BaseMvpActivity<TakePictureSignPresenter> implements TakePictureSignView {
    private UploadImageAdapter adapter;
    private RecyclerBinding binding;

    // 初始化视图，设置点击事件
    private void initView() {
        // 左侧按钮点击事件，点击后关闭当前页面
        binding.tabBar.setLeftClickListener(view -> finish());

        // 右侧按钮设置为“出库”，点击后调用presenter的submit方法提交数据
        binding.navBar.rightButton.setText("出库");
        // The buttons are wired before initFromIntent runs, and initView as a whole depends on
        // onCreate having set binding first, since it is null until setContentView returns.
        binding.navBar.rightButton.setOnClickListener(view -> presenter.submit());

        // 从Intent中初始化数据
        presenter.initFromIntent(getIntent());
    }

    // 设置显示文本的计数
    @Override
    public void setCountText(String countText) {
        // 更新文本控件内容
        binding.emptyText.setText(countText);
    }

    // 显示图片列表
    @Override
    public void showImages(List<UploadImageData> items) {
        // 如果适配器未初始化，则初始化适配器和布局管理器，否则刷新数据
        if (adapter == null) {
            // The adapter keeps the list passed on the first call, and later calls only notify it
            // of changes. This works because the model returns the same list instance each time.
            adapter = new UploadImageAdapter(this, items) {
                @Override
                protected void onImageAction(int action, int position) {
                    // 图片操作回调，交由presenter处理
                    presenter.onImageAction(action, position);
                }
            };
            // 使用网格布局管理器设置RecyclerView的布局
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            binding.recyclerView.setAdapter(adapter);
        } else {
            // 如果适配器已存在，只需通知数据集变化并刷新界面
            adapter.notifyDataSetChanged();
        }

    }


    // 创建presenter实例
    @NonNull
    @Override
    protected TakePictureSignPresenter createPresenter() {
        return new TakePictureSignPresenterImpl();
    }

    // 活动创建时调用的方法
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 调用父类的onCreate方法，进行必要的初始化
        super.onCreate(savedInstanceState);
        // 设置布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_picture_sign);
        // 初始化界面UI
        initView();
    }

}
