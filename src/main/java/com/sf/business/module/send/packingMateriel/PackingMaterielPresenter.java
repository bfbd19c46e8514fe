/*
 * Declares the actions the packing-material screen forwards to its presenter: setup from the
 * launch intent, search, paging, confirm and back.
 */
package com.sf.business.module.send.packingMateriel;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class PackingMaterielPresenter extends BasePresenter<PackingMaterielView, PackingMaterielModel> {
    abstract void onSearch(int tabPosition, String keyword);

    abstract void onConfirm();

    abstract void onBack();

    abstract void init(Intent intent);

    /* 加载下一页 */
    abstract void loadNextPage();
}
