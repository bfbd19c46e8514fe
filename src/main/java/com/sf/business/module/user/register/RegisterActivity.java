/*
 * Drives the store-registration form: it wires the form's clicks to RegisterPresenter, and the
 * presenter calls back through the RegisterView methods here to redraw sections, show picked
 * photos, the chosen area and the outcome. onCreate must build the binding and listeners before
 * presenter.initData runs. The captcha button runs a local one-second countdown whose subscription
 * is kept in a field so onDestroy can dispose it. The success dialog and the address picker are
 * each built on first use and reused afterwards.
 */
package com.sf.business.module.user.register;

import app.common.RxUtils;
import app.common.address.BaseAddressPicker;
import app.ui.dialog.FeedbackDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import com.bumptech.glide.Glide;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.module.personalCenter.storeInfo.StoreInfoActivity;
import com.sf.business.web.WebActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RegisterStoreBaseBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterView {

    /**
     * Set once in onCreate; every listener and view callback reads it, so none of them may run
     * before setContentView.
     */
    private RegisterStoreBaseBinding binding;
    /**
     * Built lazily by showAddressPicker; null until the first area lookup succeeds.
     */
    private BaseAddressPicker addressPicker;
    /**
     * Handle of the running captcha countdown, kept so onDestroy can dispose it.
     */
    private Disposable disposable;
    /**
     * Created on the first showRegisterSuccess and reused on later calls.
     */
    private FeedbackDialog successDialog;

    @NonNull
    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initView();
        // Runs after initView, so the presenter's form state does not exist yet while initView
        // calls presenter.selectMode(2); that call only touches the view.
        presenter.initData(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callbacks no longer write into the binding once the
        // screen is gone.
        RxUtils.dispose(disposable);
    }

    private void initView() {


        // Empty input returns before any request and before the countdown, so the button stays
        // usable. Otherwise the request goes out and the countdown starts at once, without waiting
        // for the request to succeed.
        binding.tvGetCaptcha.setOnClickListener(v -> {//获取验证码
            String phone = binding.etMobile.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号码不能为空");
                return;
            }
            presenter.sendCaptcha(phone);

            startCountdown(60);

        });


        // Toggles the agreement checkbox, and the register button is enabled only while it is
        // selected.
        binding.ivAgreement.setOnClickListener(v -> {
            binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
            binding.btnRegister.setEnabled(binding.ivAgreement.isSelected());
        });

        SpannableString ss = new SpannableString("已阅读并同意《驿收发协议》");
        // Index 6 is just past the six leading characters, so the colour covers the bracketed
        // agreement title through to the end of the text.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.auto_sky_blue)), 6, ss.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(ss);
        // Opens the agreement page in WebActivity, passing the clause data under the "intoData"
        // extra.
        binding.tvAgreement.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, WebActivity.class);
            intent.putExtra("intoData", WebLoadData.getClause(1));
            startActivity(intent);
        });


        // Collects and trims every field and passes them on without checks here; all validation,
        // including the check on the optional count field, happens in presenter.submitRegister.
        binding.btnRegister.setOnClickListener(v -> {
            String contact = binding.etContact.getText().toString().trim();
            String mobile = binding.etMobile.getText().toString().trim();
            String messageCaptcha = binding.etCaptcha.getText().toString().trim();
            String address = binding.etAddress.getText().toString().trim();
            String networkName = binding.etNetworkName.getText().toString().trim();
            String referrerPhone = binding.etReferrerPhone.getText().toString().trim();
            String teamworkExpressNum = binding.etTeamworkExpressNum.getText().toString().trim();
            String networkJobNo = binding.etNetworkJobNo.getText().toString().trim();
            String townshipNetworkJobNo = binding.etTownshipJobNo.getText().toString().trim();
            String networkProxyNo = binding.etNetworkProxyNo.getText().toString().trim();



            presenter.submitRegister(contact, mobile, messageCaptcha, address, networkName,
                    networkJobNo, networkProxyNo, referrerPhone, teamworkExpressNum, townshipNetworkJobNo);

        });


        // The numbers 1 to 4 are the image-type codes that come back unchanged in loadImage:
        // portrait, national emblem, business licence, store photo.
        binding.ivPortrait.setOnClickListener(v -> presenter.pickImage(1));

        binding.ivNationalEmblem.setOnClickListener(v -> presenter.pickImage(2));

        binding.ivBusinessLicense.setOnClickListener(v -> presenter.pickImage(3));

        binding.ivNetworkPhoto.setOnClickListener(v -> presenter.pickImage(4));

        // The presenter's tab starts at 1, so asking for 2 here differs from it and makes it call
        // showSelectedMode(2), which hides the tab-1-only sections when the form opens.
        presenter.selectMode(2);

        Drawable drawable1 = getResources().getDrawable(R.drawable.check_circle_selector);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each selector gets
        // fixed pixel bounds first.
        drawable1.setBounds(0, 0, 60, 60);
        binding.tvFirstTab.setCompoundDrawables(drawable1, null, null, null);

        binding.tvFirstTab.setOnClickListener(v -> presenter.selectMode(1));

        Drawable drawable2 = getResources().getDrawable(R.drawable.check_circle_selector);
        drawable2.setBounds(0, 0, 50, 50);
        binding.tvSecondTab.setCompoundDrawables(drawable2, null, null, null);

        binding.tvSecondTab.setOnClickListener(v -> presenter.selectMode(2));

        binding.layoutDeliveryMode.setOnClickListener(v -> presenter.showDeliveryModeDialog());

        // Starts the area load; if it succeeds, the presenter calls showAddressPicker.
        binding.tvArea.setOnClickListener(v -> presenter.loadAddressData());
    }

    /**
     * Counts down from countdownTime to 0 on the captcha button. interval emits 0, 1, 2... each
     * second, take keeps countdownTime + 1 ticks, and map turns tick n into countdownTime - n.
     * With 60 the button reads 60s, 59s ... 0s, starting at once, then onComplete restores it
     * about 60 seconds later.
     */
    private void startCountdown(int countdownTime) {
        Observable.interval(0, 1, TimeUnit.SECONDS).take(countdownTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countdownTime - aLong;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(RxJavaPlugins.getErrorHandler())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long countdown) {
                        binding.tvGetCaptcha.setText(countdown + "s后重新获取");
                    }

                    // Keeps the subscription handle for onDestroy, then greys out and disables the
                    // button for the whole countdown.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RegisterActivity.this.disposable = disposable;
                        binding.tvGetCaptcha.setEnabled(false);
                        binding.tvGetCaptcha.setTextColor(getResources().getColor(R.color.btn_gray));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        binding.tvGetCaptcha.setText("获取验证码");
                        binding.tvGetCaptcha.setTextColor(getResources().getColor(R.color.auto_orange_F5A623));
                        binding.tvGetCaptcha.setEnabled(true);
                    }
                });
    }

    @Override
    public void loadImage(String path, int imageType) {
        if (imageType == 1) {
            getContext();
            Glide.with((Context) this).load(path).centerCrop().into(binding.ivPortrait);
        } else if (imageType == 2) {
            getContext();
            Glide.with((Context) this).load(path).centerCrop().into(binding.ivNationalEmblem);
        } else if (imageType == 3) {
            getContext();
            Glide.with((Context) this).load(path).centerCrop().into(binding.ivBusinessLicense);
        } else if (imageType == 4) {
            getContext();
            Glide.with((Context) this).load(path).centerCrop().into(binding.ivNetworkPhoto);
        }
    }

    @Override
    public void showSelectedMode(int selectedTab) {
        if (selectedTab == 1) {
            binding.tvFirstTab.setSelected(true);
            binding.tvSecondTab.setSelected(false);
            binding.layoutTownshipJobNo.setVisibility(View.GONE);
            binding.layoutNetworkJobNo.setVisibility(View.VISIBLE);
            binding.layoutExtraInfo.setVisibility(View.VISIBLE);
            binding.layoutJobInfo.setVisibility(View.VISIBLE);
            binding.layoutFirstTabInfo.setVisibility(View.VISIBLE);
        } else {
            binding.tvSecondTab.setSelected(true);
            binding.tvFirstTab.setSelected(false);
            binding.layoutTownshipInfo.setVisibility(View.GONE);
            binding.layoutJobInfo.setVisibility(View.GONE);
            binding.layoutFirstTabInfo.setVisibility(View.GONE);
            binding.layoutTownshipJobNo.setVisibility(View.GONE);
            binding.layoutNetworkJobNo.setVisibility(View.GONE);
            binding.layoutExtraInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeliveryMode(String mode) {
        binding.tvDeliveryMode.setText(mode);
        if ("乡镇共配".equals(mode)) {
            binding.layoutTownshipInfo.setVisibility(View.VISIBLE);
            binding.layoutJobInfo.setVisibility(View.VISIBLE);
            binding.layoutCityInfo.setVisibility(View.GONE);
            binding.layoutFirstTabInfo.setVisibility(View.GONE);
            binding.layoutTownshipJobNo.setVisibility(View.VISIBLE);
            binding.layoutExtraInfo.setVisibility(View.VISIBLE);
        } else {
            showSelectedMode(2);
            binding.layoutCityInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAddress(String address) {
        binding.tvArea.setText(address);
    }

    @Override
    public void showRegisterSuccess() {
        if (successDialog == null) {
            successDialog = new FeedbackDialog(this) {
                @Override
                protected void onButtonClick(int position) {
                    if (position != 1)
                        startActivity(new Intent(RegisterActivity.this, StoreInfoActivity.class));

                    successDialog.hide();

                }
            };

            successDialog.setTitle("恭喜您，完成注册");
            successDialog.setSubtitle("如需操作示例速运件，请前往个人中心完善相关信息，并交纳一定押金");

            successDialog.setRightButton("稍后再去", R.color.auto_orange_F5AA00, R.drawable.whole_round_stroke_orange_no_bg);
            successDialog.setLeftButton("去完善", R.color.auto_orange_F5AA00, R.drawable.whole_round_stroke_orange_no_bg);

            dialogs.add(successDialog);
        }

        successDialog.show();
    }

    @Override
    public void showAddressPicker() {
        if (addressPicker == null) {
            showTipDialog("加载数据...");
            addressPicker = new BaseAddressPicker(this) {
                @Override
                protected void onDataReady() {
                    dismissTipDialog();
                    addressPicker.show();
                }

                @Override
                protected void onAddressSelected(AddressAreaEntity province, AddressAreaEntity city, AddressAreaEntity county) {
                    presenter.setAddress(province, city, county);
                }
            };
        }
        addressPicker.show();
    }

}
