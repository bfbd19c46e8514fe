/*
 * Shows a bottom sheet listing shelves with check states and returns the adapter's selected shelf
 * ids and names to the subclass through onConfirm. setShelves must run first: it marks each shelf
 * checked from a previously chosen id array and builds the list adapter on its first call. Later
 * calls refresh that same adapter over the same backing list.
 */
package app.ui.dialog;

import app.common.CollectionUtils;
import app.common.dialog.BaseDialog;
import app.ui.adapter.StockTakingSelectAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.sendOrder.SelectShelfAndUnCheckNumV2Bean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RecyclerTextBaseBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ShelfSelectDialog extends AlertDialog {
    private RecyclerTextBaseBinding binding;
    /**
     * Backing list handed to the adapter; setShelves refreshes its contents so the adapter keeps
     * the same reference.
     */
    private List<SelectShelfAndUnCheckNumV2Bean> shelves = new ArrayList<>();
    private StockTakingSelectAdapter adapter;

    public ShelfSelectDialog(Context context) {
        super(context, R.style.dialog_style);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_stock_taking_select, null,false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1.0f, 0.4f, Gravity.BOTTOM);
        bindListeners();
    }

    private void bindListeners(){

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel notifies the subclass before closing, while the close icon only
                // dismisses.
                onCancel();
                dismiss();
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter exists only after setShelves has run.
                onConfirm(adapter.getSelectedShelfIds(),adapter.getSelectedShelfNames());
                dismiss();
            }
        });
    }

    public void setShelves(List<SelectShelfAndUnCheckNumV2Bean> shelves,Long[] shelfId) {
        // A shelf counts as checked when the first element of its own id array is among the given
        // ids; a null array unchecks every shelf. The incoming beans are changed in place.
        if (shelfId != null) {
            List<Long> shelfIdList = new ArrayList<>(Arrays.asList(shelfId));
            for (SelectShelfAndUnCheckNumV2Bean shelf : shelves) {
                shelf.setIsChecked(shelfIdList.contains(shelf.getShelfId()[0]));
            }
        } else {
            for (SelectShelfAndUnCheckNumV2Bean shelf : shelves) {
                shelf.setIsChecked(false);
            }
        }
        CollectionUtils.replaceList(this.shelves, shelves);
        // The layout manager and adapter are set up on the first call only.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            adapter = new StockTakingSelectAdapter(getContext(), this.shelves);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }




    protected abstract void onConfirm(Long[] shelfIds, String shelfNames);
    protected abstract void onCancel();
}
