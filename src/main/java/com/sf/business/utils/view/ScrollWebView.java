/*
 * Extends WebView so that each scroll change goes to exactly one ScrollListener callback, picked
 * by comparing the scroll offset with the scaled page height. setOnScrollChangeListener fills the
 * listener field.
 */
package com.sf.business.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollWebView extends WebView {
    public ScrollListener listener;
    public interface ScrollListener {
        void onTop(int l,int t,int old,int oldt);
        void onBottom(int l,int t,int old,int oldt);
         void onScrollChanged(int l,int t,int old,int oldt);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l,int t,int old,int oldt) {
        super.onScrollChanged(l, t, old, oldt);
        if (listener != null) {
            // Bottom reached when the scaled content height meets the visible bottom edge
            if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1) {
                listener.onBottom(l, t, old, oldt);
            } else if (getScrollY() == 0){
                listener.onTop(l, t, old, oldt);
            } else{
                listener.onScrollChanged(l, t, old, oldt);
            }
        }
    }

    public void setOnScrollChangeListener(ScrollListener listener) {
        this.listener = listener;
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
