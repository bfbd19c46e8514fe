/*
 * Lets the sign list presenter either give the screen a new list or have it redraw after the
 * list's items changed in place.
 */
package com.sf.business.module.sign.list;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface SignListView extends BaseView {
    void showSignList(List<ScanSignUiData> list);

    void notifyDataChanged();
}
