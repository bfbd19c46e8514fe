/*
 * Runs a camera scan screen that hands the first decoded barcode back to its caller. The caller
 * passes a title and a scan hint as the extras "intoData" and "intoData2". The decoded value goes
 * back in a result intent under "intoData", and then the screen finishes.
 */
package com.sf.business.module.scanBarcode;

import com.sf.business.scan.newScanView.NewBaseScanActivity;
import com.sf.business.scan.newScanView.NewScanCameraPresenter;
import com.sf.business.scan.newScanView.NewScanPresenter;
import com.sf.business.scan.newScanView.NewScanView;
import com.sf.frame.base.BaseExecutor;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TabBarBinding;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.scan.DecodeResult;
import app.screen.ScreenRects;
import app.util.TextFormats;
import app.util.ViewUtils;

public class ScanBarcodeActivity extends NewBaseScanActivity<NewScanPresenter<NewScanView, BaseExecutor>> {

    private TabBarBinding binding;
    /**
     * binding is only assigned here, so this must run before initView dereferences it.
     */
    @Override
    public View getPreviewView() {
        View view= LayoutInflater.from(this).inflate(R.layout.activity_scan_barcode,null,false);
        binding=DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public Rect getFramingRect() {
        // The framing rect comes from ScreenRects, using two dimension resources and a factor of
        // 2.0. The pick-up screen calls the same helper with a title-height dimension and 0
        // instead.
        return ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.dp_140),
                ViewUtils.getDimensionPixelSize(R.dimen.auto_default_padding), 2.0F);
    }

    @NonNull
    @Override
    protected NewScanPresenter<NewScanView, BaseExecutor> createPresenter() {
        return new NewScanCameraPresenter<NewScanView, BaseExecutor>(){
            @Override
            protected void handleResult(DecodeResult result) {
                Intent intent=new Intent();
                intent.putExtra("intoData",result.barcode);
                getView().setResultIntent(intent);
                getView().onFinish();
            }

            @Override
            protected BaseExecutor createModel() {
                return new BaseExecutor();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Both extras are optional. emptyIfNull is applied to each, so a missing title or hint is
        // shown as empty text.
        String title = getIntent().getStringExtra("intoData");
        String scanHint = getIntent().getStringExtra("intoData2");
        binding.tabBar.setTitle(TextFormats.emptyIfNull(title));
        // The back arrow finishes the screen without setting a result intent, so no barcode is
        // returned.
        binding.tabBar.setLeftClickListener((view) -> {
            finish();
        });
        getScanAreaView().setScanText(TextFormats.emptyIfNull(scanHint));
    }


}
