/*
 * Exposes a team screen's views as public final fields: three lists for network, member and
 * assistant rows, their section layouts, a search bar, a title bar, and texts for the network and
 * owner details. A subclass binds the layout and passes 21 views in the documented alphabetical
 * order; the constructor copies each one into its field, and since the fields are final none is
 * reassigned after construction.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_my_team layout that the screens read. A subclass passes them in the order
 * btnAddClerk, btnNetworkRegister, ivNetworkLogo, llAssistant, llMember, llNetwork,
 * llParentNetwork, rvAssistant, rvMember, rvNetwork, searchBar, titleView, tvNetworkAddress,
 * tvNetworkCount, tvNetworkName, tvOwnerName, tvOwnerPhone, tvTitle1, tvTitle2, tvTitle3,
 * tvToBeConfirmed3.
 */
public abstract class ActivityMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddClerk;

  @NonNull
  public final TextView btnNetworkRegister;

  @NonNull
  public final ImageView ivNetworkLogo;

  @NonNull
  public final LinearLayout llAssistant;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llParentNetwork;

  /**
   * The three RecyclerView fields are separate lists; each one needs its own adapter and layout
   * manager set by screen code before it can show rows.
   */
  @NonNull
  public final RecyclerView rvAssistant;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvNetwork;

  @NonNull
  public final SearchInputView searchBar;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView tvNetworkAddress;

  @NonNull
  public final TextView tvNetworkCount;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerPhone;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvToBeConfirmed3;

  /**
   * Eleven of the parameters are TextView, so the compiler cannot catch two of them passed in
   * swapped places; keep the argument list in the same alphabetical order as the fields.
   */
  protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddClerk, TextView btnNetworkRegister, ImageView ivNetworkLogo,
      LinearLayout llAssistant, LinearLayout llMember, LinearLayout llNetwork,
      LinearLayout llParentNetwork, RecyclerView rvAssistant, RecyclerView rvMember,
      RecyclerView rvNetwork, SearchInputView searchBar, TabBarView titleView,
      TextView tvNetworkAddress, TextView tvNetworkCount, TextView tvNetworkName,
      TextView tvOwnerName, TextView tvOwnerPhone, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, TextView tvToBeConfirmed3) {
    // The base constructor takes the component, the root and the count of observed local fields;
    // the view fields are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddClerk = btnAddClerk;
    this.btnNetworkRegister = btnNetworkRegister;
    this.ivNetworkLogo = ivNetworkLogo;
    this.llAssistant = llAssistant;
    this.llMember = llMember;
    this.llNetwork = llNetwork;
    this.llParentNetwork = llParentNetwork;
    this.rvAssistant = rvAssistant;
    this.rvMember = rvMember;
    this.rvNetwork = rvNetwork;
    this.searchBar = searchBar;
    this.titleView = titleView;
    this.tvNetworkAddress = tvNetworkAddress;
    this.tvNetworkCount = tvNetworkCount;
    this.tvNetworkName = tvNetworkName;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerPhone = tvOwnerPhone;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvToBeConfirmed3 = tvToBeConfirmed3;
  }
}
