/*
 * Shows a web page in a WebView whose title bar, URL and bottom confirm bar are driven by
 * WebPresenterImpl. onCreate inflates the binding and configures the WebView, then asks the
 * presenter to read the launch Intent, which calls back showTitleBar, setScrollHintEnabled and
 * showUrl in that order. The confirm button returns RESULT_OK, and onDestroy detaches and destroys
 * the WebView.
 */
package com.sf.business.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.common.LogUtils;

import com.sf.business.utils.view.ScrollWebView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WebViewBinding;

public class WebActivity extends BaseMvpActivity<WebPresenter> implements WebMvpView{

    private WebViewBinding binding;

    /**
     * 初始化视图
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView(){

        // The back arrow finishes without calling setResult, so the caller gets the default
        // RESULT_CANCELED.
        binding.tabBarView.setLeftClickListener(v->finish());
        // Only this button reports RESULT_OK to a caller that started the page for a result.
        binding.includeBinding.tvConfirm.setOnClickListener(v->{
            setResult(RESULT_OK);
            finish();
        });

        //控制滑动webview的各种设置
        WebSettings settings = binding.scrollWebView.getSettings();
        //是否可以开启本地DOM存储
        settings.setDomStorageEnabled(true);
        //是否可以执行js脚本
        settings.setJavaScriptEnabled(true);
        //是否阻塞加载网络图片  协议http or https
        settings.setBlockNetworkImage(false);
        //是否允许通过js打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否允许自动加载图片
        settings.setLoadsImagesAutomatically(true);
        binding.scrollWebView.setWebChromeClient(new WebChromeClient());
        binding.scrollWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
                webView.loadUrl(url);
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                return true;
            }
        });
        // This runs after the settings and clients are in place, so the first showUrl load already
        // uses them. The presenter exists here because super.onCreate created it before initView
        // is called.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showTitleBar(boolean isShow, String text) {
        // The title is set even when the bar is hidden, so an empty title still reaches the bar.
        binding.tabBarView.setVisibility(isShow?View.VISIBLE:View.GONE);
        binding.tabBarView.setTitle(text);
    }

    @NonNull
    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenterImpl();
    }

    @Override
    public void setScrollHintEnabled(boolean isEnable) {
        // With the flag off, no listener is installed. With it on, the confirm layout is made
        // visible on reaching the bottom, and nothing here hides it again.
        if(isEnable)binding.scrollWebView.setOnScrollChangeListener(new ScrollWebView.ScrollListener() {
            @Override
            public void onBottom(int l, int t, int oldl, int oldt) {
                binding.includeBinding.layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }
        });
    }

    @Override
    public void showUrl(String url) {
        LogUtils.error("在线客服地址: " + url);
        binding.scrollWebView.loadUrl(url);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from the view tree before it is stopped and cleared. destroy
        // comes last because the view cannot be used after it.
        ViewParent parent = binding.scrollWebView.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup)parent;
            viewGroup.removeView(binding.scrollWebView);
        }
        binding.scrollWebView.stopLoading();
        binding.scrollWebView.getSettings().setJavaScriptEnabled(false);
        binding.scrollWebView.clearHistory();
        binding.scrollWebView.removeAllViews();
        binding.scrollWebView.destroy();
    }
}
