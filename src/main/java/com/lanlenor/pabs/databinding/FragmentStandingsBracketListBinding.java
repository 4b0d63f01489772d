/*
 * Gives typed access to the RecyclerView and Button of fragment_standings_bracket_list, plus
 * static ways to create the binding. A subclass passes the located views to the constructor, which
 * stores them in final fields. The inflate overloads create a new tree and the bind overloads
 * attach to an existing one. Each is routed through a deprecated overload that names
 * R.layout.fragment_standings_bracket_list and casts what ViewDataBinding returns.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

/**
 * Typed view references for fragment_standings_bracket_list: the bracket list and the schedules
 * button.
 */
public abstract class FragmentStandingsBracketListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPoolplaySchedulesScores;

  @NonNull
  public final RecyclerView rvScoreboardPoolplay;

  /**
   * Parameters arrive in field order, Button first; the subclass takes the Button from slot 2 and
   * the RecyclerView from slot 1.
   */
  public FragmentStandingsBracketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPoolplaySchedulesScores, RecyclerView rvScoreboardPoolplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPoolplaySchedulesScores = btnPoolplaySchedulesScores;
    this.rvScoreboardPoolplay = rvScoreboardPoolplay;
  }

  @NonNull
  public static FragmentStandingsBracketListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container and no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandingsBracketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_standings_bracket_list being a data binding layout that maps to this class.
    return (FragmentStandingsBracketListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standings_bracket_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStandingsBracketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandingsBracketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStandingsBracketListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standings_bracket_list, null, false, component);
  }

  public static FragmentStandingsBracketListBinding bind(@NonNull View view) {
    // Uses the default component when attaching to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandingsBracketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_standings_bracket_list.
    return (FragmentStandingsBracketListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_standings_bracket_list);
  }
}
