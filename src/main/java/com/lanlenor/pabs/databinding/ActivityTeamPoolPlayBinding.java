/*
 * Exposes the single RecyclerView of activity_team_pool_play as a typed final field, and offers
 * ways to inflate that layout or bind a tree already inflated from it. The short factories supply
 * DataBindingUtil's default component and delegate to overloads that pass the fixed layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

/**
 * Binding for activity_team_pool_play: the list of pool play teams or division teams.
 */
public abstract class ActivityTeamPoolPlayBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor; this class gives it no adapter, so the content depends
   * on callers.
   */
  @NonNull
  public final RecyclerView rvTeamPoolPlay;

  /**
   * The list view arrives already located in the inflated tree.
   */
  public ActivityTeamPoolPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTeamPoolPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTeamPoolPlay = rvTeamPoolPlay;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTeamPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityTeamPoolPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a tree already inflated from activity_team_pool_play.
   */
  public static ActivityTeamPoolPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the fixed layout id resolving to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityTeamPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTeamPoolPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_pool_play, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityTeamPoolPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityTeamPoolPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_pool_play, null, false, component);
  }

  /**
   * Binds instead of inflating, with the same layout id.
   */
  @Deprecated
  public static ActivityTeamPoolPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamPoolPlayBinding)ViewDataBinding.bind(component, view, R.layout.activity_team_pool_play);
  }
}
