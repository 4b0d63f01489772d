/*
 * Gives typed access to a LinearLayout container and a RecyclerView in the fragment_my_teams
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. When the caller passes no component,
 * DataBindingUtil's default component is used. The two view references are fixed in the
 * constructor.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

public abstract class FragmentMyTeamsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final RecyclerView rvMyteam;

  /**
   * The order of the views follows the field order, not the order of their slots in the mapped
   * array. Implementations must pass the container first.
   */
  public FragmentMyTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer, RecyclerView rvMyteam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rvMyteam = rvMyteam;
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // only supplies layout params.
    return (FragmentMyTeamsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_teams, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree is returned unattached and without parent
    // layout params.
    return (FragmentMyTeamsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_teams, null, false, component);
  }

  public static FragmentMyTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_my_teams tree, or the cast to this type fails.
    return (FragmentMyTeamsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_teams);
  }
}
