/*
 * Lists express companies by name and logo in a BaseListAdapter row layout. convert builds the
 * logo URL from the company image field and loads it with Glide. The shared placeholder and error
 * drawable ensure that a slow or failed load still shows the default company icon.
 */
package app.ui.adapter;

import app.util.ExpressLogos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.mylibrary.R;

import java.util.List;

public class ExpressCompanyAdapter extends BaseListAdapter<QueryExpressCompanyList, ExpressCompanyAdapter.ExpressCompanyHolder> {


    public ExpressCompanyAdapter(List<QueryExpressCompanyList> data) {
        super(R.layout.adapter_express_company, data);
    }

    /**
     * One options object is shared by every load. The same ic_express_company drawable shows while
     * loading and when the load fails.
     */
    private RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.ic_express_company)
            .error(R.drawable.ic_express_company);

    @Override
    public ExpressCompanyHolder createViewHolder(View view) {
        return new ExpressCompanyHolder(view);
    }

    @Override
    public void convert(int position, ExpressCompanyHolder holder, QueryExpressCompanyList item) {
        holder.nameView.setText(item.logisticsCompanyName);
        String url = ExpressLogos.buildImageUrl(item.logisticsCompanyImg);
        // Glide is bound to the image view's own context, so the adapter needs no Context of its
        // own.
        Glide.with(holder.icon.getContext()).load(url).apply(requestOptions).into(holder.icon);
    }


    public class ExpressCompanyHolder extends ListViewHolder {
        private TextView nameView;
        private ImageView icon;

        public ExpressCompanyHolder(View convertView) {
            super(convertView);
            icon = convertView.findViewById(R.id.ivIcon);
            nameView = convertView.findViewById(R.id.tvName);
        }
    }

    public void onItemClick(QueryExpressCompanyList item) {

    }

}
