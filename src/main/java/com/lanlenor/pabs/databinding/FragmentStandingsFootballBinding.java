/*
 * Gives typed access to the six views of fragment_standings_football: a Spinner, two
 * LinearLayouts, a TextView, a RecyclerView and a Button. The constructor stores each one once in
 * a final field. Callers get an instance through the static inflate or bind overloads. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload, and only those deprecated overloads call into
 * ViewDataBinding. No binding variables are declared, so after creation the object only holds view
 * references.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

/**
 * Typed view references for fragment_standings_football: the division spinner, the header rows, the
 * standings list and the schedules button.
 */
public abstract class FragmentStandingsFootballBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStandingsSchedulesScores;

  @NonNull
  public final LinearLayout layoutAllEventSpot;

  @NonNull
  public final LinearLayout layoutFootball;

  @NonNull
  public final RecyclerView recyclerviewStandings;

  @NonNull
  public final Spinner spnStandingsDivision;

  @NonNull
  public final TextView tvDifference;

  /**
   * Views arrive in the order the fields are declared. The two LinearLayout parameters share a
   * type, so swapping them still compiles but silently exchanges layoutAllEventSpot and
   * layoutFootball.
   */
  public FragmentStandingsFootballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStandingsSchedulesScores, LinearLayout layoutAllEventSpot,
      LinearLayout layoutFootball, RecyclerView recyclerviewStandings, Spinner spnStandingsDivision,
      TextView tvDifference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStandingsSchedulesScores = btnStandingsSchedulesScores;
    this.layoutAllEventSpot = layoutAllEventSpot;
    this.layoutFootball = layoutFootball;
    this.recyclerviewStandings = recyclerviewStandings;
    this.spnStandingsDivision = spnStandingsDivision;
    this.tvDifference = tvDifference;
  }

  @NonNull
  public static FragmentStandingsFootballBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null parent with attach false, so the root comes back
    // detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandingsFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_standings_football being a data binding layout that maps to this class.
    return (FragmentStandingsFootballBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standings_football, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStandingsFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent during inflation; with false, parent
    // only supplies the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandingsFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStandingsFootballBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standings_football, null, false, component);
  }

  public static FragmentStandingsFootballBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandingsFootballBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_standings_football.
    return (FragmentStandingsFootballBinding)ViewDataBinding.bind(component, view, R.layout.fragment_standings_football);
  }
}
