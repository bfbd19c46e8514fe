/*
 * Shows the task center screen, with a title bar whose back action closes the activity and a
 * banner. Each banner page is drawn as a rounded image and each tap is passed to the presenter by
 * page index. The banner is hidden as soon as it is set up, and this activity never gives it data
 * or shows it.
 */
package com.sf.business.module.home.workbench.taskCenter;

import app.util.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.BannerBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.BannerPageBinding;
import com.youth.banner.loader.ImageLoader;

public class TaskCenterActivity extends BaseMvpActivity<TaskCenterPresenter> implements TaskCenterView {

    private BannerPageBinding binding;

    @NonNull
    @Override
    protected TaskCenterPresenter createPresenter() {
        return new TaskCenterPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_center);
        binding.tabBarView.setLeftClickListener(v -> finish());
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner item is cast to BannerBean, so the banner must only be fed
                // BannerBean objects. The image comes from its imagePath, with the dp_5 dimension
                // as corner radius and a default drawable as placeholder.
                ViewUtils.loadRoundedImage(context,imageView, ((BannerBean) path).imagePath,
                        R.drawable.svg_default_image,ViewUtils.getDimensionPixelSize(R.dimen.dp_5));

            }
        });
        // The position is used by the presenter as an index into the model's banner list.
        binding.banner.setOnBannerListener(position -> presenter.openBanner(position));
        binding.banner.setVisibility(View.GONE);
    }

}
