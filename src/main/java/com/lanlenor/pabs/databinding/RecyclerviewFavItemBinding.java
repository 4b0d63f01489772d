/*
 * Exposes the four views of the favourite event row layout and the static ways to obtain its
 * binding. The short inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those ask ViewDataBinding to inflate or bind
 * R.layout.recyclerview_fav_item and cast the result to this type. The concrete subclass finds the
 * views and passes them in parameter order.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Base binding for a favourite event row: event image, name, dates and location.
 */
public abstract class RecyclerviewFavItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPublicevent;

  @NonNull
  public final TextView txtCurrentLocation;

  @NonNull
  public final TextView txtPubliceventDate;

  @NonNull
  public final TextView txtPubliceventEventName;

  public RecyclerviewFavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPublicevent, TextView txtCurrentLocation, TextView txtPubliceventDate,
      TextView txtPubliceventEventName) {
    // Passes the component, root and local field count up before the four view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are in alphabetical order of the view names, which is why txtCurrentLocation
    // comes before the date and name views. Passing same-typed views in another order would swap
    // the fields silently.
    this.imgPublicevent = imgPublicevent;
    this.txtCurrentLocation = txtCurrentLocation;
    this.txtPubliceventDate = txtPubliceventDate;
    this.txtPubliceventEventName = txtPubliceventEventName;
  }

  /**
   * The parent provides layout params whether or not attachToRoot is set. Pass false when a
   * RecyclerView adapter will add the row itself.
   */
  @NonNull
  public static RecyclerviewFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewFavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from recyclerview_fav_item.
   */
  public static RecyclerviewFavItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerviewFavItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_fav_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewFavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RecyclerviewFavItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_fav_item, null, false, component);
  }

  @Deprecated
  public static RecyclerviewFavItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewFavItemBinding)ViewDataBinding.bind(component, view, R.layout.recyclerview_fav_item);
  }
}
