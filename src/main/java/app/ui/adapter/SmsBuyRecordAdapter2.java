/*
 * Lists purchase and balance records. Each row shows a type label with the express company and
 * mail number, the creation time, and a signed amount coloured by direction. A row tap opens
 * SmsRecordDetailsActivity for that record. The list is held by reference, and a null list counts
 * as zero rows.
 */
package app.ui.adapter;

import app.util.DecimalUtil;
import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.business.module.sms.buyRecordDetails.SmsRecordDetailsActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RelativeTextBinding;

import java.util.List;

/**
 * 短信购买记录列表
 */
public class SmsBuyRecordAdapter2 extends BaseLoadMoreAdapter<SmsBuyRecordAdapter2.SmsBuyRecordViewHolder> {
    private List<GetSmsBuyRecordBean> dataList;


    public SmsBuyRecordAdapter2(Context context, List<GetSmsBuyRecordBean> data) {
        super(context, true);
        this.dataList = data;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull SmsBuyRecordViewHolder holder, int position) {

        GetSmsBuyRecordBean recordBean = dataList.get(position);

        // Maps the numeric order type to a label. Types 0 to 13 each have one, as does 17; any
        // other value, such as 14, leaves an empty label, so the line then starts with a space.
        String type = "";
        if (recordBean.getOrderType() == 0) {
            type = "充值";
        } else if (recordBean.getOrderType() == 1) {
            type = "寄件扣款";
        } else if (recordBean.getOrderType() == 2) {
            type = "寄件退款";
        } else if (recordBean.getOrderType() == 3) {
            type = "派件扣款";
        } else if (recordBean.getOrderType() == 4) {
            type = "派件退款";
        } else if (recordBean.getOrderType() == 5) {
            type = "押金充值";
        } else if (recordBean.getOrderType() == 6) {
            type = "退回押金";
        } else if (recordBean.getOrderType() == 7) {
            type = "佣金入账";
        } else if (recordBean.getOrderType() == 8) {
            type = "佣金扣除";
        } else if (recordBean.getOrderType() == 9) {
            type = "短信充值";
        } else if (recordBean.getOrderType() == 10) {
            type = "短信充值退款";
        } else if (recordBean.getOrderType() == 11) {
            type = "易币充值退款";
        } else if (recordBean.getOrderType() == 12) {
            type = "提现";
        } else if (recordBean.getOrderType() == 13) {
            type = "寄件对账扣款";
        } else if (recordBean.getOrderType() == 17) {
            type = "托收费";
        } else {
            type = "";
        }
        // Joined with single spaces; a null express name or mail number appears as the text null.
        holder.binding.textThree.setText(type+ " " +recordBean.getExpressName() + " " + recordBean.getMailNo());//类型 快递公司 运单号
        holder.binding.textOne.setText(recordBean.getCreateTime());//时间
        // accountBalanceType 1 gives a + sign and the orange colour, and any other value gives a -
        // sign and grey. The sign, a space and ¥ come before the trimmed amount, so an amount that
        // trims to 50 shows as + ¥50.
        holder.binding.textTwo.setText((recordBean.getAccountBalanceType()==1?"+":"-")  +" ¥"+ DecimalUtil.trimTrailingZeros(recordBean.getMoney()));//金额
        holder.binding.textTwo.setTextColor(ViewUtils.getColor(recordBean.getAccountBalanceType()==1? R.color.auto_orange_F5AA00:R.color.auto_gray_999999));//金额颜色


        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail screen receives the record id under intoData and the constant 1 under
                // intoData2, and is started from the adapter's context.
                Intent intent = new Intent();

                intent.putExtra("intoData", recordBean.getId());
                intent.putExtra("intoData2", 1);
                intent.setClass(context, SmsRecordDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public SmsBuyRecordViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_sms_buy_record_item, parent, false);
        return new SmsBuyRecordViewHolder(view);
    }

    static class SmsBuyRecordViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {

        /**
         * Bound from the row layout in the constructor; the three text views and rootLayout are
         * reached through it.
         */
        private RelativeTextBinding binding;


        public SmsBuyRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            if (this.getItemViewType() == 1) {
                return;
            }

            binding = DataBindingUtil.bind(itemView);

        }
    }
}
