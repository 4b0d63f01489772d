/*
 * Binds the scoreboard list item, whose root LinearLayout holds a CardView with a RelativeLayout,
 * a name TextView, an arrow ImageView and a nested RecyclerView for pools. The class exposes these
 * six views as final fields and provides the inflate and bind factories for
 * R.layout.recycleview_item_scoreboard. The inflate overloads all reach inflateInternal, and the
 * bind overloads reach ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

public abstract class RecycleviewItemScoreboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;
  
  @NonNull
  public final ImageView imgScoreboardArrow;
  
  @NonNull
  public final LinearLayout llScoreboardItem;
  
  /**
   * Only the reference is kept here; giving it an adapter and a layout manager is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerviewPools;
  
  @NonNull
  public final RelativeLayout scoreboardRl;
  
  @NonNull
  public final TextView txtScoreboardName;
  
  /**
   * Takes the six views in parameter order; the subclass supplies them from the slots that
   * mapBindings fills.
   */
  public RecycleviewItemScoreboardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imgScoreboardArrow, LinearLayout llScoreboardItem, RecyclerView recyclerviewPools, RelativeLayout scoreboardRl, TextView txtScoreboardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgScoreboardArrow = imgScoreboardArrow;
    this.llScoreboardItem = llScoreboardItem;
    this.recyclerviewPools = recyclerviewPools;
    this.scoreboardRl = scoreboardRl;
    this.txtScoreboardName = txtScoreboardName;
  }
  
  @NonNull
  public static RecycleviewItemScoreboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters, which a RecyclerView
    // item needs before the RecyclerView adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RecycleviewItemScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static RecycleviewItemScoreboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false are fixed here.
    return (RecycleviewItemScoreboardBinding)ViewDataBinding.<RecycleviewItemScoreboardBinding>inflateInternal(inflater, R.layout.recycleview_item_scoreboard, null, false, component);
  }
  
  @NonNull
  @Deprecated
  public static RecycleviewItemScoreboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single place, together with the overload above, where this layout id is paired with this
    // binding type.
    return (RecycleviewItemScoreboardBinding)ViewDataBinding.<RecycleviewItemScoreboardBinding>inflateInternal(inflater, R.layout.recycleview_item_scoreboard, root, attachToRoot, component);
  }
  
  public static RecycleviewItemScoreboardBinding bind(@NonNull View view) {
    // Binds a view that already came from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RecycleviewItemScoreboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for the view.
    return (RecycleviewItemScoreboardBinding)ViewDataBinding.bind(component, view, R.layout.recycleview_item_scoreboard);
  }
}
