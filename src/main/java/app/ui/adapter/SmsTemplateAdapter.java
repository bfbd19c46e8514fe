/*
 * Lists SMS templates in a load-more list, showing a left marker on checked templates and
 * rendering each template's text through ViewUtils.toColoredHtml. Tapping the right area opens the
 * template details screen for a result. It passes the template's check state, its SMS code, and
 * the selected index given at construction. selectBySmsCode moves the check mark between beans,
 * and the next bind shows it.
 */
package app.ui.adapter;

import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.QueryTemplateBean;
import com.sf.business.module.notice.templateDetails.SmsTemplateDetailsActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TwoColumnBinding;

import java.util.List;

public class SmsTemplateAdapter extends BaseLoadMoreAdapter<SmsTemplateAdapter.SmsTemplateViewHolder> {
    private List<QueryTemplateBean> templates;
    /**
     * Set only in the constructor and passed unchanged to the details screen as "intoData2".
     */
    private int selectedIndex;
    /**
     * Kept as an Activity, not just a context, because startActivityForResult needs one.
     */
    private Activity activity;

    public SmsTemplateAdapter(Activity activity, List<QueryTemplateBean> data, int selectedIndex) {
        super(activity, false);
        this.templates = data;
        this.selectedIndex = selectedIndex;
        this.context = activity;
        this.activity = activity;
    }

    @Override
    public int getDataCount() {
        return templates == null ? 0 : templates.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull SmsTemplateViewHolder baseViewHolder, final int index) {

            QueryTemplateBean template = templates.get(index);
            // GONE rather than INVISIBLE, so unchecked rows leave no space for the marker.
            if (template.getChecked() == true) {
                baseViewHolder.binding.leftLayout.setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.binding.leftLayout.setVisibility(View.GONE);
            }
            baseViewHolder.binding.titleText.setText(ViewUtils.toColoredHtml(template.getSmsContent()));
            baseViewHolder.binding.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SmsTemplateDetailsActivity.class);
                    intent.putExtra("intoType", template.getChecked());
                    intent.putExtra("intoData", template.getSmsCode());
                    intent.putExtra("intoData2", selectedIndex);
                    // The result comes back to the hosting activity's onActivityResult under
                    // request code 106, which that activity must match.
                    activity.startActivityForResult(intent, 106);
                }
            });

    }

    @Override
    public SmsTemplateViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_sms_template_item, parent, false);
        return new SmsTemplateViewHolder(view);
    }

    /**
     * Leaves checked only the beans whose code equals smsCode and unchecks all others. If several
     * beans share that code, all stay checked; if none match, every row is unchecked. It does not
     * notify, so the caller must refresh the list.
     */
    public void selectBySmsCode(String smsCode) {
        for (QueryTemplateBean bean : templates) {
            if (bean.getSmsCode().equals(smsCode)) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
        }
    }

    static class SmsTemplateViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {
        private TwoColumnBinding binding;

        public SmsTemplateViewHolder(@NonNull View view) {
            super(view);
            // 类型 1 的项不做数据绑定
            if (getItemViewType() == 1) return;
            binding = DataBindingUtil.bind(view);
        }
    }
}
