/*
 * Runs the scan-to-sign screen on top of the scanning base activity: it inflates and binds the
 * layout, wires the buttons and the waybill field to ScanSignPresenter, and then lets the
 * presenter drive the screen through the ScanSignView callbacks. The presenter fills the form with
 * showSignData, empties it with clear, and controls the photo preview, the confirm button and the
 * toggle state. The activity keeps no state of its own beyond the binding. binding is assigned
 * only in createContentView, so initView and every callback need that method to have run first.
 */
package com.sf.business.module.dispatch.fastSign;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.screen.ScreenRects;
import app.util.ViewUtils;
import lib.app.base.utils.WaybillInputWatcher;

import com.bumptech.glide.Glide;
import com.sf.business.image.ReadBigImageActivity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.scan.newScanView.NewBaseScanActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityScanQueryPieceBinding;

import java.util.ArrayList;

public class ScanSignActivity extends NewBaseScanActivity<ScanSignPresenter> implements ScanSignView {
    private ActivityScanQueryPieceBinding binding;


    /**
     * Wires every control to the presenter; the toggle sends the negation of its current selected
     * state but does not flip itself, so it changes only when the presenter calls
     * setToggleSelected.
     */
    private void initView() {
        // 初始化底部按钮
        binding.bottomLayout.tvLeft.setText("重置");
        binding.bottomLayout.tvRight.setText("签收出库");
        // 标题栏返回
        binding.titleView.setLeftClickListener(view -> finish());
        // 签收出库
        binding.bottomLayout.tvRight.setOnClickListener(v -> presenter.onSignOutClick());
        // 重置 清空数据
        binding.bottomLayout.tvLeft.setOnClickListener(v -> presenter.onResetClick());
        binding.btnConfirm.setOnClickListener(v -> presenter.onConfirmClick());
        // 点击已拍的图片
        binding.ivPhoto.setOnClickListener(v -> presenter.onPhotoClick());
        // 底部状态Toggle切换
        binding.btnToggle.setOnClickListener(v -> presenter.onToggleChanged(!binding.btnToggle.isSelected()));

        // The waybill is submitted when the field loses focus, not on each keystroke; the text is
        // trimmed first.
        binding.etWaybill.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                presenter.onWaybillInput(binding.etWaybill.getText().toString().trim());
            }
        });
        // The watcher is attached to the same field it watches, so it sees every edit, including
        // text set by showSignData and clear.
        binding.etWaybill.addTextChangedListener(new WaybillInputWatcher(binding.etWaybill));

        // 初始化数据
        presenter.initData(getIntent());
    }

    @Override
    public String getWaybillText() {
        return binding.etWaybill.getText().toString().trim();
    }

    @Override
    public void setToggleSelected(boolean selected) {
        binding.btnToggle.setSelected(selected);
    }

    /**
     * When hiding, the bitmap argument is ignored and the image is cleared as well, so the view
     * holds no reference to the previous photo.
     */
    @Override
    public void showImagePreview(boolean show, Bitmap bitmap) {
        if (show) {
            binding.ivPhoto.setVisibility(View.VISIBLE);
            binding.ivPhoto.setImageBitmap(bitmap);
        } else {
            binding.ivPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setImageBitmap(null);
        }
    }

    /**
     * The base class handles its own part first; the toggle button is shown only in translucent
     * mode and hidden otherwise.
     */
    @Override
    public void setTitleTranslucent(boolean translucent) {
        super.setTitleTranslucent(translucent);
        if (translucent) {
            binding.titleView.setBackgroundResource(R.color.auto_translucent);
            binding.btnToggle.setVisibility(View.VISIBLE);
        } else {
            binding.titleView.setBackgroundResource(R.color.title_051E37);
            binding.btnToggle.setVisibility(View.GONE);
        }
    }

    /**
     * Focus moves to the waybill field before its text is set, so a later focus loss resubmits
     * whatever waybill is shown.
     */
    @Override
    public void showSignData(ScanSignUiData signUiData) {
        // 运单信息
        binding.etWaybill.requestFocus();
        binding.etWaybill.setText(signUiData.waybill);
        // 客户取件码
        binding.tvTakeCode.setText(signUiData.takeCode);
        // 联系电话
        binding.tvPhone.setText(signUiData.phone);
        // 联系人
        binding.tvContact.setText(signUiData.contact);
        // 快递公司名称
        binding.tvCompanyName.setText(signUiData.companyName);
        // 快递公司logo
        Glide.with(this)
                .load(signUiData.companyNameUrl)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(binding.ivCompanyLogo);
    }

    /**
     * Inflates without a parent and binds the resulting view, which the base class then receives
     * as the screen content.
     */
    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_scan_query_piece, null, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }


    /**
     * 清空页面数据
     */
    @Override
    public void clear() {
        binding.tvCompanyName.setText("物流公司");
        binding.ivCompanyLogo.setImageResource(R.drawable.ic_express_company);
        binding.etWaybill.getText().clear();
        binding.tvPhone.setText("");
        binding.tvTakeCode.setText("");
        binding.tvContact.setText("");
        binding.etInput.getText().clear();

        binding.etWaybill.requestFocus();

        showImagePreview(false, null);
    }

    @Override
    public void setConfirmVisible(boolean show) {
        binding.btnConfirm.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openBigImage(ArrayList<String> images) {
        ReadBigImageActivity.intoActivity(this, images, 0);
    }

    /**
     * The top offset is the title height plus the default padding and the side padding is that
     * same padding; with a 48 px title and 16 px padding, computeRect receives 64 and 16 along
     * with 3.0F.
     */
    @Override
    public Rect getFramingRect() {
        int padding = ViewUtils.getDimensionPixelSize(R.dimen.auto_default_padding);
        return ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.default_title_height) + padding, padding, 3.0F);
    }

    @Override
    protected ScanSignPresenter createPresenter() {
        return new ScanSignPresenterImpl();
    }

    /**
     * The base onCreate runs before initView, which needs binding to be set.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        initView();
    }

}
