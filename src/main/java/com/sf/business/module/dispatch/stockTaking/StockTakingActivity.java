/*
 * Hosts the stock-taking scan screen. Each decoded barcode goes to the presenter, and the
 * presenter writes the counted and remaining totals back through showCounted and showRemaining
 * into the first two items of the inflated layout. The third item opens a shelf picker. Its
 * confirm or cancel updates that item's label and hands the chosen shelf ids, or null for all
 * parcels, back to the presenter. initView must bind the layout before the presenter's
 * handleIntent runs, since that first load writes into the binding.
 */
package com.sf.business.module.dispatch.stockTaking;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.sendOrder.SelectShelfAndUnCheckNumV2Bean;
import com.sf.business.scan.view.BaseScanActivity;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ThreeItemBinding;
import app.scan.DecodeResult;
import app.screen.ScreenRects;
import app.ui.dialog.ShelfSelectDialog;
import app.util.ViewUtils;

import java.util.List;

public class StockTakingActivity extends BaseScanActivity<StockTakingPresenter> implements StockTakingView {

    /**
     * Created on the first showShelfDialog call and reused afterwards, so its callbacks stay bound
     * to this activity's binding and presenter.
     */
    private ShelfSelectDialog shelfDialog;// 选择货架

    private ThreeItemBinding binding;

    @Override
    public void showDecodeResult(DecodeResult result) {
        presenter.handleScanResult(result);
    }

    @Override
    public void showCounted(String value) {
        binding.itemFirst.setHtmlText(value);
    }

    @Override
    public void showRemaining(String value) {
        binding.itemSecond.setHtmlText(value);
    }

    @Override
    public void showShelfDialog(List<SelectShelfAndUnCheckNumV2Bean> list, Long[] shelfIds) {
        if (shelfDialog == null) {
            shelfDialog = new ShelfSelectDialog(this) {
                @Override
                protected void onConfirm(Long[] shelfIds, String shelfNames) {
                    // An empty confirm still passes the empty array on. The presenter treats it
                    // like no selection, so every request covers all parcels.
                    if (shelfIds.length > 0) {
                        binding.itemThird.setText(shelfNames);
                    } else {
                        binding.itemThird.setText("全部包裹");
                    }
                    presenter.onSelectShelves(shelfIds);
                }

                @Override
                protected void onCancel() {
                    // Cancelling clears the selection: null makes the presenter reload totals for
                    // all parcels and drop the shelf filter from later scans.
                    binding.itemThird.setText("全部包裹");
                    presenter.onSelectShelves(null);
                }
            };
            // Registered in the inherited dialogs list kept by the base screen.
            dialogs.add(shelfDialog);
        }
        // Called on every show, so a reused dialog reflects the current shelf list and the
        // presenter's current selection.
        shelfDialog.setShelves(list, shelfIds);
        shelfDialog.show();
    }

    @Override
    public Rect getFramingRect() {
        return ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.default_title_height), 0, 1.4f);
    }


    @Override
    protected String getScanTitle() {
        return "库存盘点";
    }

    @Override
    protected void initView() {
        super.initView();

        // binding must exist before the listeners and before handleIntent, because the counts
        // loaded there are written into it.
        binding = DataBindingUtil.bind(inflateContentView(R.layout.activity_stock_taking, 0));
        binding.itemThird.setViewClickListener(new CustomItemView.ViewClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.loadShelfDialog();
            }
        });
        // Item one shows the counted total and opens the counted list (type "1"). Item two shows
        // the remaining total and opens the uncounted list (type "0").
        binding.itemFirst.setViewClickListener(position -> presenter.openNoStockList("1"));
        binding.itemSecond.setViewClickListener(position -> presenter.openNoStockList("0"));

        presenter.handleIntent(getIntent());
        setScanToolsVisibility(true, false, false, false);
        setModeTextVisible(false);
    }

    @NonNull
    @Override
    protected StockTakingPresenter createPresenter() {
        return new StockTakingPresenterImpl();
    }

}
