/*
 * Adapts a list of items to an AbsListView, inflating one layout per row and recycling rows
 * through a holder kept in each row view's tag. For a fresh row, getView inflates the layout and
 * asks the subclass for a holder; for a recycled row, it reads the holder back from the tag. It
 * then records the position and passes holder and item to convert. The adapter stores the caller's
 * own list reference, so clear and addAll change that list in place.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

/***
 * 稳健的列表适配器 配置
 *
 * @param <E>        适配数据项的类型
 * @param <H> 封装视图类型
 */
public abstract class BaseListAdapter<E, H extends BaseListAdapter.ListViewHolder> extends BaseAdapter {
    private int layoutRes;
    protected List<E> items;

    public BaseListAdapter(int layout, List<E> data) {
        layoutRes = layout;
        items = data;
    }

    /**
     * Returns false without adding anything when no list was given. Unlike clear, it does not call
     * notifyDataSetChanged, so the caller must refresh the view.
     */
    public boolean addAll(List<E> data) {
        return items != null && items.addAll(data);
    }

    public void clear() {
        // Notifies only when something is actually removed, so clearing an empty or absent list
        // triggers no refresh.
        if (items != null && !items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /***
     * 获取指定位置的 holder，依据 getFirstVisiblePosition、getLastVisiblePosition 判断该位置是否可见，
     * 不可见时返回 null
     */
    @SuppressWarnings("unchecked")
    public H getHolderForPosition(AbsListView parent, int position) {
        int firstPosition = parent.getFirstVisiblePosition();
        int lastPosition = parent.getLastVisiblePosition();

        // Children are indexed from the first visible row. With rows 10 to 15 visible, position 12
        // reads child 2, while position 9 or 16 returns null.
        if (position >= firstPosition && position <= lastPosition) {
            return (H) parent.getChildAt(position - firstPosition).getTag();
        }
        return null;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public E getItem(int position) {
        // Returns null for any index outside the list, so convert must accept null data.
        return items != null && !items.isEmpty() && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract void convert(int position, H holder, E data);

    public abstract H createViewHolder(View view);

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;

        if (convertView == null) {
            // attachToRoot is false because the list view adds the returned row itself.
            View convertView1 = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
            // The ListViewHolder constructor tags the view with the holder, which is what the else
            // branch reads back on recycling.
            holder = createViewHolder(convertView1);
            convertView = holder.getRootView();
        } else {
            holder = (H) convertView.getTag();
        }
        // Set before convert so that holder.getPosition() matches the row being bound, even on a
        // recycled view.
        holder.setPosition(position);
        convert(position, holder, getItem(position));
        return convertView;
    }

    /**
     * 封装底层视图类型，便于操作字段
     * 使用示例：
     * <pre>
     *     public static class ViewHolder extends ListViewHolder {
     *          public ViewHolder(View view) {
     *              super(view);
     *              textView1 = ((TextView) view.findViewById(R.id.tv1));
     *          }
     *          public TextView textView1;
     *     }
     *</pre>
     */
    public static class ListViewHolder {
        private View rootView;
        private int position;

        public ListViewHolder(View rootView) {
            this.rootView = rootView;
            // getView and getHolderForPosition both rely on this tag to get from a row view back
            // to its holder.
            rootView.setTag(this);
        }

        public View getRootView() {
            return rootView;
        }

        public int getPosition() {
            return position;
        }

        /***
         * 由适配器赋值 position
         */
        void setPosition(int position) {
            this.position = position;
        }
    }
}
