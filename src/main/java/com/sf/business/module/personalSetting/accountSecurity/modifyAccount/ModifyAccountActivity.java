/*
 * Lets the user change the phone account: they enter a new phone number, request a captcha for it,
 * then submit the number with the captcha. Sending a captcha also starts a 60-second countdown
 * that keeps the send button disabled and shows the seconds left. The countdown is disposed when
 * the screen is destroyed. The submit button is enabled only while the captcha field has text, and
 * the presenter validates both fields before calling the server.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyAccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.common.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DialogInputBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ModifyAccountActivity extends BaseMvpActivity<ModifyAccountPresenter> implements ModifyAccountView {
        /**
         * Set in onCreate; the countdown callbacks and the text watcher all write to its buttons.
         */
        private DialogInputBinding binding;
        /**
         * Held per instance, so it does not outlive the activity.
         */
        private Disposable countdownSubscription;

        @Override
        protected @NonNull ModifyAccountPresenter createPresenter() {
                return new ModifyAccountPresenterImpl();
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_account);
                binding.tabBar.setLeftClickListener(v -> finish());
                // inputSecond holds the phone number and is trimmed before sending. The countdown
                // starts right away, without waiting for the captcha request to answer.
                binding.buttonRight.setOnClickListener(v -> {
                        presenter.sendCaptcha(binding.inputSecond.getText().toString().trim());
                        startCountdown(60);
                });
                binding.inputFirst.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Only the captcha field, inputFirst, controls whether the submit
                                // button is enabled; an empty phone field is caught later by the
                                // presenter.
                                if (!TextUtils.isEmpty(s)) {
                                        binding.buttonLeft.setEnabled(true);
                                } else {
                                        binding.buttonLeft.setEnabled(false);
                                }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                });
                binding.buttonLeft.setOnClickListener(v -> {
                        // inputFirst is the captcha and inputSecond is the phone number; they are
                        // passed to the presenter as account first, then code.
                        String verificationCode = binding.inputFirst.getText().toString();
                        String accountNumber = binding.inputSecond.getText().toString();
                        presenter.modifyAccount(accountNumber, verificationCode);
                });
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                // Disposing here stops the countdown's callbacks from touching the views once the
                // screen is gone.
                RxUtils.dispose(countdownSubscription);
        }

        /**
         * 开始验证码倒计时器
         * @param timeInSeconds 倒计时需要的时间时长，单位秒
         */
        private void startCountdown(final int timeInSeconds) {
                // interval starting at 0 with take(timeInSeconds + 1) gives timeInSeconds + 1
                // ticks. With 60, the ticks 0 to 60 map to 60 down to 0, so the label runs from
                // 60s to 0s and onComplete restores the button about 60 seconds after the click.
                // The ticks are observed on the main thread because every callback changes views.
                io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(timeInSeconds + 1) //设置循环次数
                        .map(new io.reactivex.functions.Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                        return timeInSeconds - aLong;
                                }
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(RxJavaPlugins.getErrorHandler())
                        .subscribe(new Observer<Long>() {
                                @Override
                                public void onNext(Long aLong) {
                                        // aLong is already the number of seconds left, as computed
                                        // by the map above.
                                        binding.buttonRight.setText(aLong + "s后重新获取");
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                        // The handle is kept so onDestroy and onComplete can dispose
                                        // it. The button stays disabled until completion.
                                        countdownSubscription = d;
                                        // Disabling the button on subscribe blocks a second send
                                        // during the countdown.
                                        binding.buttonRight.setEnabled(false);
                                        binding.buttonRight.setTextColor(getResources().getColor(R.color.btn_gray));
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                        // Resets the button to its pre-countdown look so another
                                        // captcha can be requested; disposing afterwards clears
                                        // the finished subscription.
                                        binding.buttonRight.setText("获取验证码");
                                        binding.buttonRight.setTextColor(getResources().getColor(R.color.auto_orange_F5A623));
                                        binding.buttonRight.setEnabled(true);
                                        RxUtils.dispose(countdownSubscription);
                                }
                        });
        }
}
