/*
 * Screen that gates an account change behind a verification code. It shows the current user name,
 * requests a code with the confirm button and submits the typed code with the cancel button.
 * Pressing confirm asks the presenter for a uuid and starts a 60-second countdown that disables
 * and relabels that button until it ends. The submit button is enabled only while the input field
 * has text. A successful check is handled by the presenter, and countdownDisposable lets onDestroy
 * stop a running countdown.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyUserAccount;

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
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.FormButtonsBinding;

import java.util.concurrent.TimeUnit;

public class ModifyUserAccountActivity extends BaseMvpActivity<ModifyUserAccountPresenter> implements ModifyUserAccountView {
    private FormButtonsBinding binding;

    @Override
    @NonNull
    protected ModifyUserAccountPresenter createPresenter() {
        return new ModifyUserAccountPresenterImpl();
    }

    /**
     * Counts down from time to 0 on the main thread. interval emits 0, 1, 2, ... once a second
     * starting at once, take(time + 1) stops after time + 1 values, and map turns tick n into time
     * - n. For time = 60 the button shows 60s, 59s ... 0s over 60 seconds, then onComplete
     * restores it.
     */
    private void startCountdown(int time) {
        io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return time - aLong;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(RxJavaPlugins.getErrorHandler())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keep the handle so onDestroy and onComplete can dispose the countdown. The
                        // button stays disabled and grey until onComplete runs.
                        countdownDisposable = d;
                        binding.confirmButton.setEnabled(false);
                        binding.confirmButton.setTextColor(getResources().getColor(R.color.btn_gray));
                    }

                    @Override
                    public void onNext(Long value) {
                        // 接收上游发送的倒计时数
                        binding.confirmButton.setText(value + "s后重新获取");
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                        // Restores the idle label, the orange text colour and the enabled state
                        // that onSubscribe turned off, so the button can request a new code.
                        binding.confirmButton.setText("获取验证码");
                        binding.confirmButton.setTextColor(getResources().getColor(R.color.auto_orange_F5A623));
                        binding.confirmButton.setEnabled(true);
                        // The stream has already ended here, so this only releases the stored
                        // handle; onDestroy calls the same RxUtils.dispose on it.
                        RxUtils.dispose(countdownDisposable);
                    }
                });

    }

    /**
     * Held per instance, so it does not outlive the activity.
     */
    private Disposable countdownDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_user_account);
        binding.tabBarView.setLeftClickListener(view -> finish());
        // Fills the title from stored login info once the layout exists; the presenter calls
        // showUserName back only when a user name is stored.
        presenter.loadUserName();
        binding.confirmButton.setOnClickListener(view -> {
            // fetchUuid is asynchronous, so the countdown starts at once whether or not the uuid
            // request succeeds; verifyCode later uses whatever uuid the presenter holds.
            presenter.fetchUuid();
            startCountdown(60);
        });

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables cancelButton, which submits the code, only while the code field is
                // non-empty.
                if (!TextUtils.isEmpty(s)) {
                    binding.cancelButton.setEnabled(true);
                } else {
                    binding.cancelButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.cancelButton.setOnClickListener(view -> {
            String code = binding.inputEdit.getText().toString();
            // The watcher disables the button on empty text only after an edit, so this branch
            // covers a click before any edit; verifyCode checks for empty input again.
            if (code.length() > 0) {
                presenter.verifyCode(code);
            } else {
                showToast("请输入验证码");
            }

        });

    }

    @Override
    public void showUserName(String userName) {
        // Called back by the presenter's loadUserName with the stored name.
        binding.titleText.setText(userName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop the countdown when the screen is destroyed.
        RxUtils.dispose(countdownDisposable);
    }
}
