/*
 * Shows a menu of name/code pairs on a full-width BaseDialog anchored at the bottom, with its
 * bottom area hidden. initViews looks up the list view from the layout returned by getLayoutId.
 * setMenuItems needs that list to be set before its first call.
 */
package app.ui.dialog;

import app.ui.adapter.BottomMenuAdapter;
import app.common.dialog.BaseDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sf.mylibrary.R;

import java.util.List;

public class BottomMenuDialog extends BaseDialog{
	
	private ListView listView;
	private BottomMenuAdapter menuAdapter;

	protected BottomMenuDialog(Context context) {
		super(context, 1, 0, Gravity.BOTTOM, false, true);
		hideBottom();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_buttom_menu;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		listView = (ListView) view.findViewById(R.id.lvAutoMenus);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();

				// The dialog closes before the subclass hook runs. The item is cast from the
				// adapter, so every adapter item must be a NameCodePair.
				onItemSelected(position,(NameCodePair)menuAdapter.getItem(position));
			}
		});
	}

	protected void onItemSelected(int position,NameCodePair tag){
		throw null;
	}

	@Override
	protected void onButtonClick(int tag) {
		dismiss();
	}

	public void setMenuItems(List<NameCodePair> items){
		if(menuAdapter == null){
			menuAdapter = new BottomMenuAdapter(listView,items);
			listView.setAdapter(menuAdapter);
		}else{
			menuAdapter.clear();
			menuAdapter.addAll(items);
			menuAdapter.notifyDataSetChanged();
		}
	}
}
