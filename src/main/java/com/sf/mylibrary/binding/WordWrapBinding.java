/*
 * Declares the activity_replace_sign views added on top of ActivityReplaceSignBinding. The
 * constructor hands its first four views to that base class and keeps the other four in public
 * final fields. It then registers buttonBarBinding as a contained binding of this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.business.utils.view.WordWrapView;
import com.sf.mylibrary.databinding.ActivityReplaceSignBinding;

/**
 * Views of the activity_replace_sign layout that the screens read. A subclass passes them in the order
 * bottomWordView, buttonLayout, titleView, topWordView, buttonBarBinding, firstWordWrapView,
 * secondWordWrapView, tabBarView.
 */
public abstract class WordWrapBinding extends ActivityReplaceSignBinding {
  @NonNull
  public final LinearTextBinding buttonBarBinding;

  @NonNull
  public final WordWrapView firstWordWrapView;

  @NonNull
  public final WordWrapView secondWordWrapView;

  @NonNull
  public final TabBarView tabBarView;

  protected WordWrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomWordView, LinearTextBinding buttonLayout, TabBarView titleView,
      RecyclerView topWordView, LinearTextBinding buttonBarBinding, WordWrapView firstWordWrapView,
      WordWrapView secondWordWrapView, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount, bottomWordView, buttonLayout, titleView, topWordView);
    this.buttonBarBinding = buttonBarBinding;
    this.firstWordWrapView = firstWordWrapView;
    this.secondWordWrapView = secondWordWrapView;
    this.tabBarView = tabBarView;
    // Runs after the field is set, because it passes the field itself. It makes this binding the
    // parent of the included one, so rebinds of buttonBarBinding go through this binding.
    setContainedBinding(this.buttonBarBinding);
  }
}
