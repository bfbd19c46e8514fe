/*
 * Displays and edits a store's basic record: name, area, detailed address, login account, business
 * type and photo. The presenter loads the record on start and calls showStoreInfo. Tapping the
 * phoneItem row asks the presenter for area lists, which arrive in showAreaPicker. Changing the
 * district inside the picker triggers a town reload that returns through refreshAreaPicker.
 * Tapping the photo opens image selection, and the presenter later shows the uploaded choice
 * through showStorePhoto. The confirm button passes the trimmed texts of remarkItem, addressItem
 * and nameItem to saveStoreInfo.
 */
package com.sf.business.module.personalCenter.storeInfo;

import app.util.ExpressLogos;
import app.util.ImageUtil;
import app.ui.dialog.AreaSelectDialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ProfileDetailBinding;

import java.util.List;

/**
 * 门店信息
 **/
public class StoreInfoActivity extends BaseMvpActivity<StoreInfoPresenter> implements StoreInfoView
        , View.OnClickListener {
    private ProfileDetailBinding binding;
    /**
     * Created lazily on the first showAreaPicker and reused after that; refreshAreaPicker relies
     * on it already existing.
     */
    private AreaSelectDialog addressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_info);
        initView();
    }

    private void initView() {
        binding.tabBar.setLeftClickListener(view -> finish());
        // The area row is phoneItem. Its click goes to presenter.loadAreas, which does nothing
        // until the store record has loaded.
        binding.phoneItem.setViewClickListener(v -> presenter.loadAreas());
        binding.qrImage.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    protected @NonNull
    StoreInfoPresenter createPresenter() {
        return new StoreInfoPresenterImpl();
    }

    /**
     * 选择省市区
     */
    @Override
    public void showAreaPicker(List<AddressAreaEntity> districtList, List<AddressAreaEntity> townList
            , NetworkBaseInfoByUserIdBean bean) {
        // The dialog is built only once, and later calls just swap its data. The anonymous
        // subclass captures the bean from the first call, so onConfirm always uses that bean's
        // province and city.
        if (addressDialog == null) {
            addressDialog = new AreaSelectDialog(this) {

                @Override
                protected void onConfirm(String districtName, String townName, Integer districtCode,
                                         Integer townCode) {
                    // The label is province, city, chosen district and town joined with no
                    // separators. updateAddress only records the choice; nothing is sent until the
                    // confirm button saves.
                    binding.phoneItem.setText(bean.getProvinceName() + bean
                            .getCityName() + districtName + townName);
                    presenter.updateAddress(districtName, townName, districtCode, townCode);
                }

                @Override
                protected void onDistrictChanged(Integer districtCode) {
                    presenter.loadTowns(districtCode);
                }
            };
            // Registered in the dialogs list inherited from BaseMvpActivity.
            dialogs.add(addressDialog);
        }
        addressDialog.setData(districtList, townList, bean);
        addressDialog.show();
    }

    @Override
    public void refreshAreaPicker(List<AddressAreaEntity> townList
            , NetworkBaseInfoByUserIdBean bean) {
        // Reached only through loadTowns, which the dialog's onDistrictChanged starts, so
        // addressDialog is already set at this point.
        addressDialog.updateTowns(townList, bean);
    }

    @Override
    public void showStoreInfo(NetworkBaseInfoByUserIdBean bean) {
        // A null bean leaves every field as it was.
        if (bean != null) {
            binding.remarkItem.setText(bean.getNetworkName());
            binding.phoneItem.setText(bean.getProvinceName() + bean
                    .getCityName() + bean.getDistrictName() + bean.getTownName());
            binding.addressItem.setText(bean.getAddress());
            binding.nameItem.setText(bean.getMobile());
            // Business types 2, 7 and 8 each map to a fixed label, and any other value falls
            // through to the last label.
            if (2 == bean.getBusinessType()) {
                binding.emailItem.setText("CBD");
            } else if (7 == bean.getBusinessType()) {
                binding.emailItem.setText("便利店");
            } else if (8 == bean.getBusinessType()) {
                binding.emailItem.setText("张三");
            } else {
                binding.emailItem.setText("代理网点");
            }
            // The photo loads into qrImage, the same view that showStorePhoto later replaces.
            Glide.with(this)
                    .load(ExpressLogos.resolveImageUrl(bean.getNetworkPhoto()))
                    .into(binding.qrImage);
        }
    }

    /**
     * 展示门店照片
     **/
    @Override
    public void showStorePhoto(String localImageUrl) {
        // Applies centerCrop, which showStoreInfo does not, so a newly picked photo can be framed
        // differently from the loaded one.
        Glide.with(this)
                .load(localImageUrl)
                .centerCrop()
                .into(binding.qrImage);
    }

    @Override
    public void onClick(View v) {
        // The photo view opens image selection with the ImageUtil options and 1 as the second
        // argument.
        if (v.getId() == R.id.ivStoreIcon) {
            showSelectDialog(ImageUtil.getImageOptions(), 1);
        } else if (v.getId() == R.id.btnConfirm) {
            // The texts are trimmed first, so input made only of whitespace counts as empty in
            // saveStoreInfo's checks.
            presenter.saveStoreInfo(binding.remarkItem.getText().trim(), binding.addressItem.getText().trim(), binding.nameItem.getText().trim());
        }
    }
}
