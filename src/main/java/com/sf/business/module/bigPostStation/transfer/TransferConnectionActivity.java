/*
 * Scanning screen for pre-warehouse waybill entry. Scans, manual entry, row actions and station
 * choice go to a TransferPresenter, which answers through the TransferView callbacks. The first
 * row opens station selection, the second opens manual entry, and the header action submits. The
 * waybill and station dialogs are each created once, added to the inherited dialogs collection and
 * reused. showWaybillList builds the adapter on its first call and then only notifies it.
 */
package com.sf.business.module.bigPostStation.transfer;

import app.ui.adapter.TransferConnectionAdapter;
import app.ui.dialog.SelectItemDialog;
import app.ui.dialog.WaybillInputDialog;
import app.util.ViewUtils;
import app.screen.ScreenRects;
import app.common.dialog.BaseDialog;
import app.scan.DecodeResult;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.ReadyInputWaybill;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.scan.view.BaseScanActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RecyclerPageBinding;

import java.util.List;

/**
 * 预入仓录入单号页面
 */
public class TransferConnectionActivity extends BaseScanActivity<TransferPresenter> implements TransferView {
    private RecyclerPageBinding binding;
    private WaybillInputDialog dialog;
    private TransferConnectionAdapter adapter;
    private SelectItemDialog networkDialog;

    @Override
    protected void initView() {
        super.initView();
        // super.initView runs first. binding must be bound before any listener below is attached.
        binding = DataBindingUtil.bind(inflateContentView(R.layout.activity_transfer_connection, 0));
        binding.firstItem.setViewClickListener(view -> {
            presenter.onStationClick();
        });
        binding.secondItem.setViewClickListener(view -> {
            // Manual entry reuses onWaybillSelected with a fixed action label and no waybill, so
            // the presenter must accept null data for that action.
            presenter.onWaybillSelected("手动录入", null);
        });
        binding.headerBinding.actionText.setOnClickListener(view -> {
            presenter.onSubmitClick();
        });
        this.setModeTextVisible(false);
        // Called last so that any view callback the presenter makes during setup finds binding and
        // listeners ready.
        presenter.initData(getIntent());
    }

    @Override
    protected String getScanTitle() {
        return "预入仓";
    }

    @NonNull
    @Override
    protected TransferPresenter createPresenter() {
        return new TransferScanPresenter();
    }

    @Override
    public void setSubmitButtonText(String text) {
        // This writes to the header action text, the button that triggers onSubmitClick. The page
        // title itself comes from getScanTitle.
        binding.headerBinding.actionText.setText(text);
    }

    @Override
    public void showDecodeResult(DecodeResult result) {
        // Scan results go to the presenter unchanged. Any checking happens there.
        presenter.handleScanResult(result);
    }

    @Override
    public void setStationName(String stationName) {
        binding.firstItem.setText(stationName);
    }

    @Override
    public void showWaybillDialog(String title, String actionType, ReadyInputWaybill waybill, List<QueryExpressCompanyList> listData) {
        // Created once and reused. initData resets it every time with the title, action, waybill
        // and company list.
        if (dialog == null) {
            dialog = new WaybillInputDialog(this) {
                @Override
                public void onConfirm(String action, ReadyInputWaybill data) {
                    // Returns the actionType given to showWaybillDialog, together with the edited
                    // waybill.
                    presenter.onWaybillConfirmed(action, data);
                }
            };
            dialogs.add(dialog);
        }
        dialog.initData(title, actionType, waybill, listData);
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        BaseDialog.dismissSafely(dialog);
    }

    @Override
    public void notifyListChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setScanCountHtml(String scanCountHtml) {
        // The second row's name is set as HTML, so the presenter supplies markup here rather than
        // plain text.
        binding.secondItem.setNameHtmlText(scanCountHtml);
    }

    @Override
    public void showWaybillList(List<ReadyInputWaybill> listData) {
        if (adapter == null) {
            adapter = new TransferConnectionAdapter(this, listData);
            // Row actions share onWaybillSelected with manual entry and are told apart only by the
            // action string.
            adapter.setListener((action, data) -> presenter.onWaybillSelected(action, data));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Rect getFramingRect() {
        // The top offset is the title bar height, so the framing area starts below the header.
        return ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.default_title_height), 0, 2.3f);
    }

    @Override
    public void showNetworkDialog(List<NetworkInfoBean> listData) {
        if (networkDialog == null) {
            networkDialog = new SelectItemDialog(this) {
                @Override
                protected void onConfirm(String action, BaseSelectItemEntity item, Object data) {
                    // The cast holds because setData below is always given a NetworkInfoBean list.
                    presenter.onNetworkSelected((NetworkInfoBean) item);
                }
            };
            dialogs.add(networkDialog);
        }
        // The current network list is rebound each time the dialog opens.
        networkDialog.setData("选择站点", "选择站点", listData, true, null);
        networkDialog.show();
    }
}
