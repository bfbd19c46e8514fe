package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ActivityAboutNewBinding;

/**
 * Views of the activity_about_new layout that the screens read. A subclass passes them in the order
 * checkUpdates, guideline18, guideline20, ivIcon, tabBarView, textView4, tvVersion, view3, view4.
 * The two copies of the about screen name one role each by their own field: the version check
 * item (customItemView, versionItem) and the version text (titleView, versionText); textView4 is
 * the app's name.
 */
public abstract class AboutBindingBase extends ActivityAboutNewBinding {
  protected AboutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemView checkUpdates, Guideline guideline18, Guideline guideline20, ImageView ivIcon,
      TabBarView tabBarView, TextView textView4, TextView tvVersion, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount, tabBarView, checkUpdates, tvVersion, textView4, checkUpdates, tvVersion);
  }
}
