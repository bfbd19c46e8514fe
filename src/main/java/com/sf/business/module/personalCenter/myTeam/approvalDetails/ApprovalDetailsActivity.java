/*
 * Shows a network's details for editing or approval. The presenter loads them using the id in the
 * intent and fills the fields through showDetails. The user edits text, picks an area, a service
 * level and up to four photos, and a button tap reads the fields back for the presenter. intoType
 * decides whether the main button saves or approves. Picking a district asks the presenter for
 * towns, which come back through updatePickerData. Success on either path closes the screen with
 * RESULT_OK.
 */
package com.sf.business.module.personalCenter.myTeam.approvalDetails;

import app.ui.dialog.AreaSelectDialog;
import app.util.ExpressLogos;
import app.util.ImageUtil;
import app.util.RegionLevelList;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.sf.api.bean.userSystem.GetNetworkDetailsBean;
import com.sf.business.utils.view.CustomItemView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.StoreInfoBaseBinding;

import java.util.List;

public class ApprovalDetailsActivity extends BaseMvpActivity<ApprovalDetailsPresenter> implements ApprovalDetailsView, View.OnClickListener {

    private StoreInfoBaseBinding binding;
    private AreaSelectDialog addressPicker;
    /**
     * Defaults to 1 when the intent has no intoType; 1 selects the save path and any other value
     * the approval path.
     */
    private int intoType;

    private void initView() {
        intoType = getIntent().getIntExtra("intoType", 1);
        if (1 == intoType) {
            binding.a.setVisibility(View.GONE);
            binding.b.setText("确定");
        } else {
            binding.a.setVisibility(View.VISIBLE);
            binding.b.setText("通过");
        }

        binding.o.setLeftClickListener(view -> finish());
        // Each tap asks the presenter, which shows the picker at once if areas are cached or loads
        // them first; nothing happens before the details have loaded.
        binding.c.setViewClickListener(position -> {
            presenter.loadAddressData();
        });
        binding.d.setViewClickListener(new CustomItemView.ViewClickListener() {
            @Override
            public void onItemClick(int position) {
                OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(ApprovalDetailsActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Only the first wheel index is used; the label is stored as text and
                        // turned back into a code in onClick.
                        binding.d.setText(RegionLevelList.regionLevels.get(options1));
                    }
                });

                pickerBuilder.setCancelColor(Color.GRAY);

                OptionsPickerView mPicker = pickerBuilder.build();
                mPicker.setPicker(RegionLevelList.regionLevels);
                mPicker.show();
            }
        });

        binding.a.setOnClickListener(this);
        binding.b.setOnClickListener(this);
        binding.m.setOnClickListener(this);
        binding.l.setOnClickListener(this);
        binding.k.setOnClickListener(this);
        binding.n.setOnClickListener(this);
        // Called after every listener is set; this starts loading the details.
        presenter.parseIntent(getIntent());
    }

    @Override
    public void showAddressPicker(List<AddressAreaEntity> districtList, List<AddressAreaEntity> townList, GetNetworkDetailsBean bean) {
        // The dialog is built once and reused, so its callbacks keep the bean from the first call,
        // and later calls only refresh its lists and show it.
        if (addressPicker == null) {
            addressPicker = new AreaSelectDialog(this) {
                @Override
                protected void onConfirm(String districtName, String townName, Integer districtCode, Integer townCode) {
                    // Only the text and the presenter's pending area change here; the bean itself
                    // is updated on save or approval.
                    binding.c.setText(bean.getProvinceName() + bean.getCityName() + districtName + townName);
                    presenter.setAreaInfo(districtName, townName, districtCode, townCode);
                }

                @Override
                protected void onDistrictChanged(Integer districtCode) {
                    // Towns for the new district arrive later through updatePickerData.
                    presenter.loadTowns(districtCode);
                }
            };
        }

        addressPicker.setData(districtList, townList, bean);
        addressPicker.show();
    }

    @Override
    public void showImage(int type, String path) {
        // type matches the presenter's photo type: 1 and 2 are the ID card sides, 3 the business
        // license and 4 the store photo; other values are ignored.
        if (1 == type) {
            Glide.with(this).load(path).placeholder(R.drawable.svg_id_card_front).error(R.drawable.svg_id_card_front).into(binding.m);
        } else if (2 == type) {
            Glide.with(this).load(path).placeholder(R.drawable.svg_id_card_behind).error(R.drawable.svg_id_card_behind).into(binding.l);
        } else if (3 == type) {
            Glide.with(this).load(path).placeholder(R.drawable.svg_business_license).error(R.drawable.svg_business_license).into(binding.k);
        } else if (4 == type) {
            Glide.with(this).load(path).placeholder(R.drawable.svg_store_photo).error(R.drawable.svg_store_photo).into(binding.n);
        }
    }

    @Override
    public void showDetails(GetNetworkDetailsBean bean) {
        // A null bean leaves every field as laid out.
        if (bean != null) {
            binding.g.setText(bean.getContact());
            binding.i.setText(bean.getMobile());
            Glide.with(this).load(ExpressLogos.resolveImageUrl(bean.getPortrait())).placeholder(R.drawable.svg_id_card_front).error(R.drawable.svg_id_card_front).into(binding.m);
            Glide.with(this).load(ExpressLogos.resolveImageUrl(bean.getNationalEmblem())).placeholder(R.drawable.svg_id_card_behind).error(R.drawable.svg_id_card_behind).into(binding.l);
            binding.c.setText(bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getTownName());
            binding.e.setText(bean.getAddress());
            // Type "1" shows 镇级 and any other value shows 村级, and onClick maps the text back, so a
            // stored "3" displays 村级 and is sent back as "2".
            binding.d.setText("1".equals(bean.getServiceAreaType()) ? "镇级" : "村级");
            binding.j.setText(bean.getNetworkName());
            binding.h.setText(bean.getNetworkProxyNo());
            binding.f.setText(bean.getNetworkJobNo());
            Glide.with(this).load(ExpressLogos.resolveImageUrl(bean.getBusinessLicense())).placeholder(R.drawable.svg_business_license).error(R.drawable.svg_business_license).into(binding.k);
            Glide.with(this).load(ExpressLogos.resolveImageUrl(bean.getNetworkPhoto())).placeholder(R.drawable.svg_store_photo).error(R.drawable.svg_store_photo).into(binding.n);
        }
    }

    @Override
    public void onSubmitSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @NonNull
    @Override
    protected ApprovalDetailsPresenter createPresenter() {
        return new ApprovalDetailsPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        String contact = binding.g.getText();
        String address = binding.e.getText();
        String networkName = binding.j.getText();
        String networkProxyNo = binding.h.getText();
        String networkJobNo = binding.f.getText();
        String serviceAreaType = binding.d.getText().equals("镇级") ? "1" : "2";
        // bt1 always approves with result "1"; bt2 saves when intoType is 1 and otherwise approves
        // with result "2".
        if (v.getId() == R.id.bt1) {
            presenter.approveDetails(contact, address, networkName, networkProxyNo, networkJobNo,serviceAreaType, "1");
        } else if (v.getId() == R.id.bt2) {
            if (1 == intoType) {
                presenter.saveDetails(contact, address, networkName, networkProxyNo, networkJobNo, serviceAreaType);
            } else {
                presenter.approveDetails(contact, address, networkName, networkProxyNo, networkJobNo, serviceAreaType, "2");
            }
        } else if (v.getId() == R.id.ivIdCardFront) {
            // The type is set before the picker opens so that the upload result lands in the
            // matching slot.
            presenter.setPhotoType(1);
            showSelectDialog(ImageUtil.getImageOptions(), 1);
        } else if (v.getId() == R.id.ivIdCardBehind) {
            presenter.setPhotoType(2);
            showSelectDialog(ImageUtil.getImageOptions(), 1);
        } else if (v.getId() == R.id.ivBusinessLicense) {
            presenter.setPhotoType(3);
            showSelectDialog(ImageUtil.getImageOptions(), 1);
        } else if (v.getId() == R.id.ivStorePhoto) {
            presenter.setPhotoType(4);
            showSelectDialog(ImageUtil.getImageOptions(), 1);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approval_details);
        initView();
    }

    @Override
    public void updatePickerData(List<AddressAreaEntity> townList, GetNetworkDetailsBean bean) {
        // Reached through presenter.loadTowns, which the dialog's district change triggers, so the
        // dialog exists by then.
        addressPicker.updateTowns(townList, bean);
    }
}
