/*
 * Exposes five views from fragment_standing_pool_play as final fields: three header LinearLayouts,
 * the pool play RecyclerView and a Button. A subclass locates the views and passes them to the
 * constructor. Callers get an instance through the static inflate or bind overloads, which add
 * DataBindingUtil's default component when none is given. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

/**
 * Typed view references for fragment_standing_pool_play: the per-sport header rows, the pool play
 * list and the schedules button.
 */
public abstract class FragmentStandingPoolPlayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScoreBoardSchedulesScores;

  /**
   * The field name mirrors the R.id.layoutBaechsoccer id mapped in
   * FragmentStandingPoolPlayBindingImpl.
   */
  @NonNull
  public final LinearLayout layoutBaechsoccer;

  @NonNull
  public final LinearLayout layoutOverallStandings;

  @NonNull
  public final LinearLayout layoutSoccer;

  @NonNull
  public final RecyclerView recyclerviewPoolplay;

  /**
   * Fields are assigned in parameter order, which is alphabetical rather than slot order, so the
   * subclass supplies the Button from slot 5 first.
   */
  public FragmentStandingPoolPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScoreBoardSchedulesScores, LinearLayout layoutBaechsoccer,
      LinearLayout layoutOverallStandings, LinearLayout layoutSoccer,
      RecyclerView recyclerviewPoolplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScoreBoardSchedulesScores = btnScoreBoardSchedulesScores;
    this.layoutBaechsoccer = layoutBaechsoccer;
    this.layoutOverallStandings = layoutOverallStandings;
    this.layoutSoccer = layoutSoccer;
    this.recyclerviewPoolplay = recyclerviewPoolplay;
  }

  @NonNull
  public static FragmentStandingPoolPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandingPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_standing_pool_play being a data binding layout that maps to this class.
    return (FragmentStandingPoolPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standing_pool_play, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStandingPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is used only for layout parameters and the root is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandingPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStandingPoolPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standing_pool_play, null, false, component);
  }

  public static FragmentStandingPoolPlayBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandingPoolPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_standing_pool_play.
    return (FragmentStandingPoolPlayBinding)ViewDataBinding.bind(component, view, R.layout.fragment_standing_pool_play);
  }
}
