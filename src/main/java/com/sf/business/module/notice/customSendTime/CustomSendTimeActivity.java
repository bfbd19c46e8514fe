/*
 * Lists custom send times and lets the user add or delete them. Tapping the item view opens an
 * hour-only time picker whose choice goes to the presenter as "HH:00". Delete taps in the adapter
 * go to the presenter with the row's id. The first load starts from initFromIntent, and every
 * result is drawn through showSendTimes.
 */
package com.sf.business.module.notice.customSendTime;

import app.ui.adapter.SendTimeAdapter;
import app.util.DateUtil;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.sf.api.bean.userSystem.SendV2SelectByNetworkIdBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RecyclerTabBinding;

import java.util.List;

public class CustomSendTimeActivity extends BaseMvpActivity<CustomSendTimePresenter> implements CustomSendTimeView {
    private RecyclerTabBinding binding;
    private SendTimeAdapter adapter;

    private void initView() {
        binding.tabBar.setLeftClickListener(v -> finish());

        // The isLeft flag is not used, so any click builds and shows a new picker.
        binding.itemView.setViewClickListener((isLeft) -> {
            TimePickerBuilder picker = new TimePickerBuilder(this, (date, v) -> {
                // The chosen date is formatted to its two-digit hour and ":00" is appended, so
                // picking hour 9 sends "09:00".
                String time = DateUtil.format(date, "HH");
                presenter.addSendTime(time + ":00");
            });
            picker.setSubmitText("添加");
            picker.setCancelColor(Color.GRAY);
            // The six flags switch the year, month, day, hour, minute and second columns; only the
            // fourth, the hour, is on.
            picker.setType(new boolean[]{false, false, false, true, false, false});
            picker.build().show();
        });
        // Starts the first fetch of send times; the presenter does not read anything from the
        // intent.
        presenter.initFromIntent(getIntent());
    }

    @Override
    public void showSendTimes(List<SendV2SelectByNetworkIdBean> list) {
        // The adapter is created once on the given list, and its delete clicks go to the presenter
        // with the row's send time id. Later refreshes only notify, since the same model list is
        // passed each time.
        if (adapter == null) {
            adapter = new SendTimeAdapter(this, list) {
                @Override
                public void onDeleteClick(String sendTimeId) {
                    presenter.deleteSendTime(sendTimeId);
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    protected CustomSendTimePresenter createPresenter() {
        return new CustomSendTimePresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_send_time);
        initView();
    }
}
