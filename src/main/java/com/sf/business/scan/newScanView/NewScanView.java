/*
 * The view side provides an optional preview view and the scan framing rectangle.
 */
package com.sf.business.scan.newScanView;

import android.graphics.Rect;
import android.view.View;

import com.sf.frame.base.BaseView;

public interface NewScanView extends BaseView {

    View getPreviewView();

    Rect getFramingRect();
}
