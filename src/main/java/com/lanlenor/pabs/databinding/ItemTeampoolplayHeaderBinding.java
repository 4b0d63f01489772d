/*
 * Declares the header binding's two views, a RecyclerView and a TextView, and the static entry
 * points that either inflate the header layout or bind a view already inflated from it. Each entry
 * point returns a binding that holds both views. The plain overloads fill in the default binding
 * component and forward to the deprecated ones, which call into ViewDataBinding with the layout's
 * resource id.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

public abstract class ItemTeampoolplayHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTeamPoolplay;

  @NonNull
  public final TextView txtMyTeams;

  /**
   * Takes views the subclass has already found; the local field count is passed straight up.
   */
  public ItemTeampoolplayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTeamPoolplay, TextView txtMyTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTeamPoolplay = rvTeamPoolplay;
    this.txtMyTeams = txtMyTeams;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * view.
   */
  @NonNull
  public static ItemTeampoolplayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeampoolplayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeampoolplayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTeampoolplayHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_teampoolplay_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeampoolplayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from one and is not
    // attached.
    return (ItemTeampoolplayHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_teampoolplay_header, null, false, component);
  }

  /**
   * For a view inflated elsewhere from the same layout; the layout id decides which binding is
   * built.
   */
  public static ItemTeampoolplayHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeampoolplayHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeampoolplayHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_teampoolplay_header);
  }
}
