/*
 * Full-screen image viewer. intoActivity packs a path list and a start index into the intent, and
 * onCreate hands that intent to the presenter. The presenter calls showImages to fill the
 * ViewPager and showPageIndicator to set the title; each page selection goes back to the
 * presenter, which recomputes the indicator text.
 */
package com.sf.business.image;

import app.ui.adapter.ImageBannerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ViewPagerTabBaseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图显示页
 */
public class ReadBigImageActivity extends BaseMvpActivity<ReadBigImagePresenter> implements ReadBigImageView {

    private ViewPagerTabBaseBinding binding;

    /**
     * The extras are keyed images and position, matching what ReadBigImagePresenterImpl reads.
     */
    public static void intoActivity(Context context, ArrayList<String> paths, int position) {
        Intent intent = new Intent(context, ReadBigImageActivity.class);
        intent.putStringArrayListExtra("images", paths);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected ReadBigImagePresenter createPresenter() {
        return new ReadBigImagePresenterImpl();
    }

    @Override
    public void showImages(List<String> paths, int position) {
        binding.viewPager.setAdapter(new ImageBannerAdapter(this,paths));
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.auto_activity_read_big_image);

        binding.tabBar.setLeftClickListener(view -> finish());
        // The listener is registered before bindIntent, so it is already in place when the
        // presenter sets the first page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                presenter.onPageChanged(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        presenter.bindIntent(getIntent());
    }

    @Override
    public void showPageIndicator(String current) {
        binding.title.setText(current);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the context for the view contract.
        return this;
    }
}
