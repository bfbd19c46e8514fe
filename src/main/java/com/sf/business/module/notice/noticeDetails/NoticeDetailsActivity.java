/*
 * Shows one send record and the SMS notices sent for its waybill, with a button to send again.
 * initView passes the intent to the presenter, which calls showRecord and then loads the SMS list
 * into showSmsDetails. The resend button calls the presenter's resend, which reloads the list
 * after a successful send.
 */
package com.sf.business.module.notice.noticeDetails;

import app.ui.adapter.NoticeDetailsAdapter;
import app.util.ExpressLogos;
import app.util.ParcelStatusUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.NoticeDetailsBinding;

import java.util.List;

public class NoticeDetailsActivity extends BaseMvpActivity<NoticeDetailsPresenter> implements NoticeDetailsView, View.OnClickListener {

    private NoticeDetailsBinding binding;
    private NoticeDetailsAdapter adapter;

    @NonNull
    @Override
    protected NoticeDetailsPresenter createPresenter() {
        return new NoticeDetailsPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_details);

        initView();
    }


    private void initView() {
        binding.tabBar.setLeftClickListener(v -> finish());

        presenter.handleIntent(getIntent());

        binding.btnSendAgain.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showRecord(SendRecordBean record) {
        // The express icon is loaded through Glide from the value given by resolveImageUrl and
        // cropped to a circle.
        Glide.with(this)
                .load(ExpressLogos.resolveImageUrl(record.getExpressIcon()))
                .transform(new CircleCrop())
                .into(binding.expressIcon);

        // The express name and mail number share one text view, separated by four spaces.
        binding.tvExpressName.setText(record.getExpressName() + "    " + record.getMailno());

        // The contact line is hidden when the contact is null or empty, and set visible with its
        // text otherwise.
        if (TextUtils.isEmpty(record.getContact())) {
            binding.tvContact.setVisibility(View.GONE);
        } else {
            binding.tvContact.setVisibility(View.VISIBLE);
            binding.tvContact.setText(record.getContact());
        }
        binding.tvReceiver.setText(record.getEsReceiver());
        // The send state code is shown as the text ParcelStatusUtil gives for it.
        binding.tvSendState.setText(ParcelStatusUtil.getStockStatusText(record.getSendOrderState()));
        binding.tvTakeCode.setText(record.getTakeCode());
    }

    @Override
    public void showSmsDetails(List<SmssettingsV2SendDetailBean.SmsDetailsListDTO> smsDetails) {
        // An empty list shows the empty view, but the adapter is still created with that empty
        // list.
        if (smsDetails.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        // The adapter is created on the first call with the given list, and later calls only
        // notify it. Updates must therefore go into that same list object; the presenter passes
        // the model's smsDetails list each time.
        if (null == adapter) {
            adapter = new NoticeDetailsAdapter(this, smsDetails);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The id check keeps any other view sharing this listener from triggering a resend.
        if (v.getId() == R.id.btnSendAgain) {
            presenter.resend();
        }
    }
}
