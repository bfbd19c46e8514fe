/*
 * Feeds a list of bank cards into BaseLoadMoreAdapter, which asks getDataCount for the number of
 * data rows and passes each data position to onBindItemViewHolder. Each row shows the card number
 * and the bank logo. A tap on a row's content area goes to the optional OnCardClickListener given
 * through setOnCardClickListener.
 */
package app.ui.adapter;

import app.util.ExpressLogos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ImageLinearTextBinding;

import java.util.List;

public class BankCardListAdapter extends BaseLoadMoreAdapter<BankCardListAdapter.BankCardViewHolder> {
    private List<GetBankCardListBean> cards;
    private OnCardClickListener listener;

    public BankCardListAdapter(Context context, List<GetBankCardListBean> cards) {
        super(context, false);
        this.cards = cards;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        // cards.get in the bind step still needs a non-null list whenever the count is positive.
        return cards == null ? 0 : cards.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull BankCardViewHolder holder, int position) {
        final GetBankCardListBean bankCard = cards.get(position);
        holder.binding.textView.setText(bankCard.getBankNo());
        Glide.with(context).load(ExpressLogos.resolveImageUrl(bankCard.getImgUrl())).into(holder.binding.iconView);
        // A new listener is attached on every bind and replaces the previous one, so the click
        // always carries this position's card. The listener field is read at click time, so a
        // listener set after binding still receives the click.
        holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCardClick(bankCard);
                }
            }
        });
    }

    @Override
    public BankCardViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_bank_list_item, parent, false);
        return new BankCardViewHolder(view);
    }

    static class BankCardViewHolder extends FooterViewHolder {
        public BankCardViewHolder(@NonNull View itemView) {
            super(itemView);
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
        }

        private ImageLinearTextBinding binding;
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    public interface OnCardClickListener {
        void onCardClick(GetBankCardListBean bankCard);
    }
}
