/*
 * Renders the personal tab: the site's photo, name and address, three account amounts, and entries
 * that each open a business or settings screen. PersonalPresenterImpl pushes data through
 * showNetworkInfo and showAccountBalance. The mobile number from the network info is kept in phone
 * and gates the real-name certification entry. Taps are wired once in initView, either as per-item
 * lambdas or through onClick, which matches resource ids.
 */
package com.sf.business.module.home.personal;

import app.util.DecimalUtil;
import app.util.ExpressLogos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sf.api.bean.finance.GetSiteAccountBalanceBean;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.business.module.activityCenter.ActivityCenterActivity;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.module.feedback.FeedbackActivity;
import com.sf.business.module.personalCenter.address.manager.AddressManagerActivity;
import com.sf.business.module.personalCenter.bankCard.BankCardActivity;
import com.sf.business.module.personalCenter.certification.RealNameCertificationActivity;
import com.sf.business.module.personalCenter.collectionFee.CollectionFeeActivity;
import com.sf.business.module.personalCenter.commission.management.CommissionManagementActivity;
import com.sf.business.module.personalCenter.myTeam.MyTeamActivity;
import com.sf.business.module.personalCenter.myYb.my.MyYbActivity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.business.module.personalCenter.scanSend.ScanSendActivity;
import com.sf.business.module.personalCenter.storeInfo.StoreInfoActivity;
import com.sf.business.module.personalSetting.PersonalSettingActivity;
import com.sf.business.web.WebActivity;
import com.sf.frame.base.BaseFragment;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.MainFormBinding;

public class PersonalFragment extends BaseFragment<PersonalPresenter> implements PersonalView, View.OnClickListener {

    private MainFormBinding binding;

    /**
     * Holds the mobile from the last non-null network info and stays null until that arrives, so
     * the certification entry does nothing before then.
     */
    private String phone;

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.initData(savedInstanceState);
    }


    /**
     * A view registered with this reacts only if its id matches a branch in onClick. The item rows
     * carry their own lambdas instead.
     */
    @Override
    protected void initView(View view) {
        binding.contentLayout.setOnClickListener(this);
        binding.sixthButton.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.fifthButton.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
        binding.fourthButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);

        binding.fourthItem.setViewClickListener(v -> startActivity(new Intent().setClass(getContext(), MyTeamActivity.class)));
        binding.sixthItem.setViewClickListener(v -> startActivity(new Intent().setClass(getContext(), PrintSettingActivity.class)));
        binding.firstItem.setViewClickListener(v -> startActivity(new Intent(getContext(), ActivityCenterActivity.class)));
        binding.thirdItem.setViewClickListener(v -> startActivity(new Intent(getContext(), FeedbackActivity.class)));
        binding.seventhItem.setViewClickListener(v -> {

        });
        binding.secondItem.setViewClickListener(v -> startActivity(new Intent().setClass(getContext(), AddressManagerActivity.class)));

        // Opens certification with the stored mobile passed as Default_Phone. The tap is ignored
        // until showNetworkInfo has supplied a non-empty number.
        binding.eighthItem.setViewClickListener(v -> {
            if (!TextUtils.isEmpty(phone)) {
                Intent intent = new Intent().setClass(getContext(), RealNameCertificationActivity.class);
                intent.putExtra("Default_Phone", phone);
                startActivity(intent);
            }
        });
        binding.fifthItem.setViewClickListener(v -> startActivity(new Intent(getContext(), PersonalSettingActivity.class)));
    }

    @Override
    protected View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflating against container with attachToRoot false resolves the root's layout params
        // without adding the root to the container.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_personal, container, false));
        return binding.getRoot();
    }

    /**
     * A null bean changes nothing and keeps the previous texts and phone. The photo URL goes
     * through ExpressLogos.resolveImageUrl, and Glide crops the image to a circle.
     * Glide.with(this) ties the request to this fragment's lifecycle.
     */
    @Override
    public void showNetworkInfo(NetworkBaseInfoByUserIdBean bean) {
        if (bean != null) {
            phone = bean.getMobile();
            Glide.with(this).load(ExpressLogos.resolveImageUrl(bean.getNetworkPhoto())).transform(new CircleCrop()).into(binding.iconView);
            binding.thirdText.setText(bean.getNetworkName());
            binding.firstText.setText(bean.getAddress());
        }
    }

    @NonNull
    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenterImpl();
    }

    /**
     * Dispatches on the tapped view's id, and an id with no branch does nothing. The
     * online-service entry passes WebLoadData.getClause(5) to WebActivity as intoData.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llStoreInfo) {
            startActivity(new Intent().setClass(getContext(), StoreInfoActivity.class));

        } else if (v.getId() == R.id.cbvScanSend) {
            Intent intent = new Intent().setClass(getContext(), ScanSendActivity.class);
            startActivity(intent);

        } else if (v.getId() == R.id.cbvMaterialMall) {

        } else if (v.getId() == R.id.cbvOnlineService) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("intoData", WebLoadData.getClause(5));
            startActivity(intent);

        } else if (v.getId() == R.id.tvManageBankCards) {
            startActivity(new Intent().setClass(getContext(), BankCardActivity.class));

        } else if (v.getId() == R.id.cbvMyYb) {
            startActivity(new Intent().setClass(getContext(), MyYbActivity.class));
        } else if (v.getId() == R.id.cbvCommissionManagement) {
            startActivity(new Intent(getContext(), CommissionManagementActivity.class));
        } else if (v.getId() == R.id.cbvCollectionfee) {
            startActivity(new Intent(getContext(), CollectionFeeActivity.class));
        }
    }

    /**
     * Shows the balance, commission and consignment fee, each passed through
     * DecimalUtil.trimTrailingZeros. A null bean leaves the old amounts in place.
     */
    @Override
    public void showAccountBalance(GetSiteAccountBalanceBean bean) {
        if (bean != null) {
            binding.fourthButton.setContent(DecimalUtil.trimTrailingZeros(bean.getSiteAccountBalance()));
            binding.secondButton.setContent(DecimalUtil.trimTrailingZeros(bean.getSiteCommission()));
            binding.firstButton.setContent(DecimalUtil.trimTrailingZeros(bean.getSiteConsignFee()));
        }
    }
}
