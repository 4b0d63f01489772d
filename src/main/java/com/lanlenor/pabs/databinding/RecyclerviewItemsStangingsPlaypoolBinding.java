/*
 * Gives typed access to the seven views of a pool play standings row: the team icon, name,
 * win-loss-tie text, points, difference and arrow, inside a root LinearLayout. It also gives the
 * static entry points that produce it. Each inflate overload ends in inflateInternal with
 * R.layout.recyclerview_items_stangings_playpool. Each bind overload ends in ViewDataBinding.bind
 * for a view built from that layout. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that these calls return is what
 * finds the views and fills the fields.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Callers reach the row's views only through these final fields; the class adds no setters or
 * variables.
 */
public abstract class RecyclerviewItemsStangingsPlaypoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPoolplayArrow;
  
  @NonNull
  public final ImageView imgTeamiconPoolplay;
  
  @NonNull
  public final LinearLayout llStandingBeachsoccer;
  
  @NonNull
  public final TextView tvDifference;
  
  @NonNull
  public final TextView txtPoolplayName;
  
  @NonNull
  public final TextView txtPoolplayPt;
  
  @NonNull
  public final TextView txtPoolplayWlt;
  
  /**
   * The parameter order here must match the order in which the subclass passes its bindings slots,
   * which differs from the slot numbering.
   */
  public RecyclerviewItemsStangingsPlaypoolBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPoolplayArrow, ImageView imgTeamiconPoolplay, LinearLayout llStandingBeachsoccer, TextView tvDifference, TextView txtPoolplayName, TextView txtPoolplayPt, TextView txtPoolplayWlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPoolplayArrow = imgPoolplayArrow;
    this.imgTeamiconPoolplay = imgTeamiconPoolplay;
    this.llStandingBeachsoccer = llStandingBeachsoccer;
    this.tvDifference = tvDifference;
    this.txtPoolplayName = txtPoolplayName;
    this.txtPoolplayPt = txtPoolplayPt;
    this.txtPoolplayWlt = txtPoolplayWlt;
  }
  
  @NonNull
  public static RecyclerviewItemsStangingsPlaypoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual call from an adapter's onCreateViewHolder takes this path with attachToRoot false,
    // so the row is sized by the parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RecyclerviewItemsStangingsPlaypoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static RecyclerviewItemsStangingsPlaypoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false are fixed here, so this overload can never attach the row to a parent.
    return (RecyclerviewItemsStangingsPlaypoolBinding)ViewDataBinding.<RecyclerviewItemsStangingsPlaypoolBinding>inflateInternal(inflater, R.layout.recyclerview_items_stangings_playpool, null, false, component);
  }
  
  @NonNull
  @Deprecated
  public static RecyclerviewItemsStangingsPlaypoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation converges here, on the one layout id that ties this binding to its layout.
    return (RecyclerviewItemsStangingsPlaypoolBinding)ViewDataBinding.<RecyclerviewItemsStangingsPlaypoolBinding>inflateInternal(inflater, R.layout.recyclerview_items_stangings_playpool, root, attachToRoot, component);
  }
  
  public static RecyclerviewItemsStangingsPlaypoolBinding bind(@NonNull View view) {
    // Does not inflate anything. It needs a view that already came from this layout, for example
    // one built elsewhere and handed in later.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RecyclerviewItemsStangingsPlaypoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that ViewDataBinding.bind builds the binding that matches this
    // row layout.
    return (RecyclerviewItemsStangingsPlaypoolBinding)ViewDataBinding.bind(component, view, R.layout.recyclerview_items_stangings_playpool);
  }
}
