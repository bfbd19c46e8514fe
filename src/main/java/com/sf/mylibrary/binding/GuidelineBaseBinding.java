/*
 * Abstract binding base that extends ActivityRegisteredAdvantageousBinding and keeps the icon
 * image and tab bar of a guideline-based layout. Its constructor takes the full set of views a
 * subclass maps, including six Guideline views and two text views. Of the views, it forwards only
 * the icon and tab bar to the parent, together with the component, root and field count.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.sf.mylibrary.databinding.ActivityRegisteredAdvantageousBinding;

public abstract class GuidelineBaseBinding extends ActivityRegisteredAdvantageousBinding {

    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.sf.business.utils.view.TabBarView tabBar;

    protected GuidelineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineBottom,@NonNull androidx.constraintlayout.widget.Guideline guidelineCenter,@NonNull androidx.constraintlayout.widget.Guideline guidelineEnd,@NonNull androidx.constraintlayout.widget.Guideline guidelineMiddle,@NonNull androidx.constraintlayout.widget.Guideline guidelineStart,@NonNull androidx.constraintlayout.widget.Guideline guidelineTop,@NonNull android.widget.ImageView iconImage,@NonNull com.sf.business.utils.view.TabBarView tabBar,@NonNull android.widget.TextView labelText,@NonNull android.widget.TextView unUsedView,@NonNull android.widget.ImageView unUsedView2

       ) {
        // The parent constructor also receives iconImage and tabBar. This class then stores the
        // same two references in its own public fields.
        super(_bindingComponent, _root, _localFieldCount, iconImage, tabBar);
        this.iconImage = iconImage;
        this.tabBar = tabBar;
    }

}
