/*
 * Shows the user's function menus in two five-column grids, selected ones on top and the rest
 * below. The user can move items between the grids, drag the selected ones and toggle edit mode
 * with the confirm button. The presenter pushes both lists in through showSelectedMenus and
 * showUnselectedMenus, and each of these builds its adapter on the first call. Every move hands
 * both adapter lists to updateMenuOrder, and the confirm button passes editMode to switchEditMode,
 * which answers through showActionText.
 */
package com.sf.business.module.home.workbench.menu;

import app.ui.adapter.FunctionMenuAdapter2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.business.utils.view.DragTouchCallback;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ButtonListBinding;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends BaseMvpActivity<MenuPresenter> implements MenuView {

    private ButtonListBinding binding;
    private FunctionMenuAdapter2 selectedAdapter;
    private FunctionMenuAdapter2 unselectedAdapter;

    /**
     * Starts true, so the first confirm click asks for the edit-mode label; showActionText flips
     * it after each answer, so clicks pass true, false, true and so on.
     */
    private boolean editMode = true;

    private ArrayList<FunctionMenuBean> selectedMenus = new ArrayList<>();

    @Override
    @NonNull
    protected MenuPresenter createPresenter() {
        return new MenuPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);

        binding.tabBarView.setLeftClickListener(v -> finish());

        binding.firstList.setLayoutManager(new GridLayoutManager(this, 5));
        binding.secondList.setLayoutManager(new GridLayoutManager(this, 5));


        binding.confirmButton.setOnClickListener((view) -> {
            presenter.switchEditMode(editMode);
        });
        // Type 1 fetches the selected menus; the presenter starts the type 2 request for the rest
        // only after this one succeeds.
        presenter.loadMenus(1);
    }

    /**
     * Delete mode on the top grid and add mode on the bottom grid both follow the mode just
     * requested, and then editMode is flipped for the next click. The flip runs even before both
     * adapters exist, while the label and modes are applied only once both do.
     */
    @Override
    public void showActionText(String actionText) {
        if (selectedAdapter != null && unselectedAdapter != null) {
            binding.confirmButton.setText(actionText);

            selectedAdapter.setDeleteMode(editMode);
            unselectedAdapter.setAddMode(editMode);

            unselectedAdapter.notifyDataSetChanged();
            selectedAdapter.notifyDataSetChanged();
        }
        editMode = !editMode;
    }

    @Override
    public void showSelectedMenus(List<FunctionMenuBean> selectedMenus) {
        // The first call builds the adapter around the given list and wires it to the top grid;
        // later calls only refresh it and do not adopt the list passed in.
        if (this.selectedAdapter == null) {
            selectedAdapter = new FunctionMenuAdapter2(this, selectedMenus, true);
            selectedAdapter.setListener(new FunctionMenuAdapter2.FunctionMenuListener() {
                @Override
                public void onMenuItemClick(FunctionMenuBean menuBean) {
                    presenter.onMenuClick(menuBean);
                }

                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
                public void onItemClick(View view, int pos) {
                    // Moves a tapped item down: its flag is cleared, it is appended and the bottom
                    // list is re-sorted by getSort ascending, so sorts 3 and 7 plus a moved 5 give
                    // 3, 5, 7. List.sort is why this needs API level N.
                    if (selectedAdapter != null && unselectedAdapter != null) {

                        FunctionMenuBean menuBean = selectedAdapter.getData().get(pos);
                        menuBean.selectFlag = false;

                        unselectedAdapter.getData().add(menuBean);
                        if (unselectedAdapter.getData().size() > 1) {
                            unselectedAdapter.getData().sort((bean1, bean2) -> Integer.compare(bean1.getSort(), bean2.getSort()));
                        }
                        unselectedAdapter.notifyDataSetChanged();

                        selectedAdapter.getData().remove(pos);
                        selectedAdapter.notifyDataSetChanged();

                        // The presenter keeps the selected list for the save done when edit mode
                        // ends.
                        presenter.updateMenuOrder((ArrayList<FunctionMenuBean>) selectedAdapter.getData(), (ArrayList<FunctionMenuBean>) unselectedAdapter.getData());
                    }
                }
            });
            binding.firstList.setAdapter(selectedAdapter);
            // The same callback drives dragging and is handed to the adapter, and it is attached
            // only to the top grid, so only selected menus can be dragged.
            DragTouchCallback touchCallback = new DragTouchCallback(selectedAdapter);
            selectedAdapter.setSelectionCallback(touchCallback);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
            itemTouchHelper.attachToRecyclerView(binding.firstList);
        } else {
            selectedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUnselectedMenus(List<FunctionMenuBean> unselectedMenus) {
        if (this.unselectedAdapter == null) {
            unselectedAdapter = new FunctionMenuAdapter2(this, unselectedMenus, false);
            unselectedAdapter.setListener(new FunctionMenuAdapter2.FunctionMenuListener() {

                @Override
                public void onMenuItemClick(FunctionMenuBean menuBean) {
                    presenter.onMenuClick(menuBean);
                }


                @Override
                public void onItemClick(View view, int pos) {
                    if (selectedAdapter != null && unselectedAdapter != null) {
                        // Reads the item before removing it, then appends it to the end of the
                        // selected list, so new picks land last until dragged.
                        FunctionMenuBean menuBean = unselectedAdapter.getData().get(pos);
                        menuBean.selectFlag = true;
                        unselectedAdapter.getData().remove(pos);
                        unselectedAdapter.notifyDataSetChanged();
                        selectedAdapter.getData().add(menuBean);
                        selectedAdapter.refresh();
                        selectedAdapter.notifyDataSetChanged();
                        presenter.updateMenuOrder((ArrayList<FunctionMenuBean>) selectedAdapter.getData(), (ArrayList<FunctionMenuBean>) unselectedAdapter.getData());
                    }
                }
            });
            binding.secondList.setAdapter(unselectedAdapter);
        } else {
            unselectedAdapter.notifyDataSetChanged();
        }
    }
}
