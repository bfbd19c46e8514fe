/*
 * Shows a full-width bottom sheet at 40% height that lists bank cards. Choosing a card reports it
 * through onCardSelected and then closes the dialog. The cards list is shared with the adapter, so
 * setBankCards refills that same list in place and then notifies the adapter, rather than handing
 * over a new list.
 */
package app.ui.dialog;

import app.ui.adapter.BankCardListAdapter;
import app.common.CollectionUtils;
import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RecyclerListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：银行卡列表弹框
 */
public abstract class BankCardListDialog extends AlertDialog {
    private RecyclerListBinding binding;
    /**
     * Handed to the adapter once and must stay the same instance. That is why setBankCards passes
     * it to CollectionUtils.replaceList instead of reassigning the field.
     */
    private List<GetBankCardListBean> cards = new ArrayList<>();

    private BankCardListAdapter bankCardAdapter;

    public BankCardListDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bank_list_item, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1f, 0.4f, Gravity.BOTTOM);
        initViews();
    }

    private void initViews() {
        binding.contentBinding.titleView.setText("选择银行卡");
        binding.contentBinding.closeButton.setOnClickListener(e -> {
            dismiss();
        });
    }

    public void setBankCards(List<GetBankCardListBean> beans) {
        CollectionUtils.replaceList(cards, beans);
        // The first call builds the layout manager, the adapter and the click listener. Later
        // calls only refresh, so the listener is attached exactly once.
        if (bankCardAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            bankCardAdapter = new BankCardListAdapter(getContext(), cards);
            binding.recyclerView.setAdapter(bankCardAdapter);
            bankCardAdapter.setOnCardClickListener(new BankCardListAdapter.OnCardClickListener() {
                @Override
                public void onCardClick(GetBankCardListBean card) {
                    // The subclass hook runs first and the dialog is dismissed after it.
                    onCardSelected(card);
                    dismiss();
                }
            });
        } else {
            bankCardAdapter.notifyDataSetChanged();
        }
    }

    protected abstract void onCardSelected(GetBankCardListBean cardListBean);
}
