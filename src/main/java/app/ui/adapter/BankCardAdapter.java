/*
 * Shows a list of bank cards, each row with a bank logo loaded through Glide and the card number,
 * plus a delete control that reports the row's card to the subclass. convert fills a holder and
 * records the bound card in it. The delete listener is attached once when the holder is built, yet
 * it always reports whatever card that view shows at the moment of the click.
 */
package app.ui.adapter;

import app.util.ExpressLogos;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.mylibrary.R;

import java.util.List;

public abstract class BankCardAdapter extends BaseListAdapter<GetBankCardListBean, BankCardAdapter.BankCardHolder> {


    public BankCardAdapter(Context context, List<GetBankCardListBean> data) {
        super(R.layout.adapter_bank_card_item, data);
        this.context = context;
    }

    private Context context;


    @Override
    public BankCardHolder createViewHolder(View view) {
        return new BankCardHolder(view);
    }

    @Override
    public void convert(int position, BankCardHolder holder, GetBankCardListBean item) {
        Glide.with(context).load(ExpressLogos.resolveImageUrl(item.getImgUrl())).into(holder.icon);
        holder.cardNumView.setText(item.getBankNo());
        // The card is kept on the holder because the delete listener reads it at click time.
        // Before the first convert it is null.
        holder.card = item;
    }

    class BankCardHolder extends ListViewHolder {

        private TextView cardNumView;

        private ImageView icon;
        private GetBankCardListBean card;

        public BankCardHolder(View convertView) {
            super(convertView);
            icon = convertView.findViewById(R.id.ivBankIcon);
            cardNumView = convertView.findViewById(R.id.tvCardNum);
            convertView.findViewById(R.id.rlDelete).setOnClickListener(v -> onDeleteClick(card));
        }
    }

    /**
     * 点击事件
     */
    protected abstract void onDeleteClick(GetBankCardListBean item);


}
