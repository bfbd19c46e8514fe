/*
 * Lists scan-to-sign parcels with pickup code, recipient name and phone, waybill number, courier
 * logo and a check mark, built on BaseListAdapter with the adapter_sign_list layout. Tapping the
 * check area flips the item's isChecked flag in place and updates the mark directly, without a
 * rebind. convert shows the same flag whenever the row is bound again. The holder keeps the
 * position of its last bind so the tap can find its item.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.mylibrary.R;

import java.util.List;

/**
 * 扫码签收列表
 */
public class ScanSignAdapter2 extends BaseListAdapter<ScanSignUiData, ScanSignAdapter2.ScanSignViewHolder> {

    /**
     * One option set is shared by every row: the courier placeholder shows while the logo loads
     * and stays if the load fails.
     */
    private RequestOptions imageOptions = RequestOptions.placeholderOf(R.drawable.ic_express_company)
            .error(R.drawable.ic_express_company);

    public ScanSignAdapter2(List<ScanSignUiData> list) {
        super(R.layout.adapter_sign_list, list);
    }

    @Override
    public ScanSignViewHolder createViewHolder(View itemView) {
        return new ScanSignViewHolder(itemView);
    }

    @Override
    public void convert(int position, ScanSignViewHolder holder, ScanSignUiData item) {
        holder.position = position;

        holder.takeCodeView.setText(item.takeCode);
        // Only the contact is guarded against null, and a space always separates it from the
        // phone. With no contact and a phone P, the text becomes " P".
        holder.receiptNameView.setText((item.contact == null ? "" : item.contact) + " " + item.phone);
        holder.waybillView.setText(item.waybill);
        
        holder.checkMarkView.setSelected(item.isChecked);

        Glide.with(holder.companyIconView.getContext())
                .load(item.companyNameUrl)
                .apply(imageOptions)
                .into(holder.companyIconView);
    }

    class ScanSignViewHolder extends ListViewHolder {
        private TextView waybillView;
        private TextView receiptNameView;
        private TextView takeCodeView;

        private ImageView companyIconView;
        private ImageView checkMarkView;

        /**
         * Set on each convert and read at tap time. It therefore refers to the position of the
         * latest bind, not a live adapter position.
         */
        private int position;

        public ScanSignViewHolder(View itemView) {
            super(itemView);

            waybillView = itemView.findViewById(R.id.tvWaybill);
            receiptNameView = itemView.findViewById(R.id.tvReceiptName);
            takeCodeView = itemView.findViewById(R.id.tvTakeCode);
            companyIconView = itemView.findViewById(R.id.ivCompanyIcon);
            checkMarkView = itemView.findViewById(R.id.ivCheckMark);
            itemView.findViewById(R.id.rlCheckMark).setOnClickListener((v) -> {
                ScanSignUiData item = getItem(position);
                // A null item leaves the tap without any effect.
                if (item != null) {
                    item.isChecked = !item.isChecked;
                    checkMarkView.setSelected(item.isChecked);
                }
            });
        }
    }

}
