/*
 * Abstract binding for the items_team_poolplay layout, exposing its two TextViews, txtAdd and
 * txtMyTeams. Callers obtain an instance through inflate or bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or
 * bind R.layout.items_team_poolplay through ViewDataBinding and cast the result to this type.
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

import com.lanlenor.pabs.R;

public abstract class ItemsTeamPoolplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtMyTeams;

  /**
   * No field holds the root view here; a subclass passes it as _root together with the two text
   * views it has already found.
   */
  public ItemsTeamPoolplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAdd, TextView txtMyTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAdd = txtAdd;
    this.txtMyTeams = txtMyTeams;
  }

  @NonNull
  public static ItemsTeamPoolplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsTeamPoolplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemsTeamPoolplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.items_team_poolplay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsTeamPoolplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsTeamPoolplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (ItemsTeamPoolplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.items_team_poolplay, null, false, component);
  }

  public static ItemsTeamPoolplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsTeamPoolplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with view, so view is expected to be the root of an inflated
    // items_team_poolplay layout.
    return (ItemsTeamPoolplayBinding)ViewDataBinding.bind(component, view, R.layout.items_team_poolplay);
  }
}
