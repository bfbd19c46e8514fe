/*
 * Launch screen that gates the app on privacy consent. onCreate treats a missing or empty
 * "firstInstallApp" preference as a first install. onStart then either shows a consent dialog or
 * goes straight on. The dialog's message carries two red clickable links that open WebActivity
 * with clause 1 and clause 3; agreeing stores the preference and moves on, while declining closes
 * the screen. Moving on opens HomeActivity when the session auto-logs in and LoginActivity
 * otherwise, then finishes this screen.
 */
package com.sylanor.eshoufaPlus.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.user.session.UserSession;
import android.text.style.ClickableSpan;
import app.common.dialog.ConfirmDialog;
import app.common.PrefsUtils;

import com.sf.business.module.data.WebLoadData;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.user.login.LoginActivity;
import com.sf.business.web.WebActivity;
import com.sylanor.eshoufaPlus.R;

/**
 * 启动页面
 * Activity:加载页.
 */
public class WelcomeActivity extends Activity {

    /**
     * Built on first show and reused across onStart calls; released in onDestroy.
     */
    private ConfirmDialog privacyDialog;
    private boolean firstInstall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String firstInstallTag = PrefsUtils.getString(this, "firstInstallApp", null);
        // Any non-empty value means consent was given; the only value ever written is "no", stored
        // when the user agrees.
        if(TextUtils.isEmpty(firstInstallTag)){
            firstInstall = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Routing runs whenever the screen becomes visible, first after onCreate and again e.g. on
        // return from a clause page in WebActivity. The dialog instance is reused then.
        routeByPrivacy();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity.
        if (privacyDialog != null) {
            privacyDialog.dismiss();
            privacyDialog = null;
        }
        super.onDestroy();
    }

    /**
     *   根据隐私政策同意的情况进行页面流转
     */
    private void routeByPrivacy() {
        if(firstInstall){
            showPrivacyDialog();
        }else{
            gotoNextPage();
        }
    }

    /**
     *页面跳转
     */
    private void gotoNextPage(){
        Intent intent;
        if(UserSession.getInstance().isAutoLogin()){
            intent = new Intent(this, HomeActivity.class);
        }else{
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the next page does not
        // return here.
        finish();
    }

    /**
     *展示隐私政策提示弹窗
     */
    private void showPrivacyDialog() {

        if (privacyDialog == null) {
            privacyDialog = new ConfirmDialog(this) {
                @Override
                protected void onButtonClick(int tag) {
                    // Tag 0 is the "不同意" (disagree) path; any other tag counts as agreement.
                    if (tag == 0) {
                        finish();//不同意，直接退出
                    } else {
                        PrefsUtils.putString(WelcomeActivity.this, "firstInstallApp", "no");
                        //同意后，进入下一页面。
                        gotoNextPage();
                    }
                    privacyDialog.dismiss();
                }
            };
            privacyDialog.setCancelText("不同意");
            SpannableString title = buildPrivacyText(getString(R.string.privacy_policy));
            privacyDialog.setMessage(title, true);
            // Not cancelable, so the dialog cannot be dismissed without a choice.
            privacyDialog.setCancelable(false);
            privacyDialog.setConfirmText("同意");
        }

        privacyDialog.show();
    }

    private SpannableString buildPrivacyText(String title) {
        SpannableString span = new SpannableString(title);
        String span_title = span.toString();

        // The privacy_policy string must contain both link texts, because indexOf returns -1 when
        // one is missing and setSpan rejects that range. The 6 is the length of each bracketed
        // title; for example, 《用户协议》 is six characters.
        int startIndex = span_title.indexOf("《用户协议》");
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(WelcomeActivity.this, WebActivity.class);
                // Clause 1 is opened for the user agreement link.
                intent.putExtra("intoData", WebLoadData.getClause(1));
                startActivity(intent);
            }
        }, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new ForegroundColorSpan(Color.RED), startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        startIndex = span_title.indexOf("《隐私政策》");
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(WelcomeActivity.this, WebActivity.class);
                // Clause 3 is opened for the privacy policy link.
                intent.putExtra("intoData", WebLoadData.getClause(3));
                startActivity(intent);
            }
        }, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new ForegroundColorSpan(Color.RED), startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

}
