/*
 * Declares ten typed view fields for fragment_score_board_over_all_standings and the static
 * factories that return a binding holding them. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind. Each overload
 * without a component argument supplies DataBindingUtil's default one. The cast on each result
 * assumes the layout's binding class is a subclass of this one, and that subclass fills the fields
 * through the constructor.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

/**
 * Typed view references for fragment_score_board_over_all_standings: the header rows per sport,
 * their column labels, the standings list and the schedules button.
 */
public abstract class FragmentScoreBoardOverAllStandingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScoreBoardSchedulesScores;

  @NonNull
  public final LinearLayout layoutBracketplay;

  @NonNull
  public final LinearLayout layoutFootball;

  @NonNull
  public final LinearLayout layoutOverallStandings;

  @NonNull
  public final LinearLayout llMainScoreboard;

  @NonNull
  public final RecyclerView rvScoreBoardOverallstandings;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvPA;

  @NonNull
  public final TextView tvPD;

  @NonNull
  public final TextView tvPF;

  /**
   * Parameters follow the fields' name order, from btnScoreBoardSchedulesScores to tvPF. A
   * subclass must pass each mapped view to the position of its field, not of its slot.
   */
  public FragmentScoreBoardOverAllStandingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnScoreBoardSchedulesScores, LinearLayout layoutBracketplay,
      LinearLayout layoutFootball, LinearLayout layoutOverallStandings,
      LinearLayout llMainScoreboard, RecyclerView rvScoreBoardOverallstandings,
      TextView tvDifference, TextView tvPA, TextView tvPD, TextView tvPF) {
    // _localFieldCount sets how many observable fields the superclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScoreBoardSchedulesScores = btnScoreBoardSchedulesScores;
    this.layoutBracketplay = layoutBracketplay;
    this.layoutFootball = layoutFootball;
    this.layoutOverallStandings = layoutOverallStandings;
    this.llMainScoreboard = llMainScoreboard;
    this.rvScoreBoardOverallstandings = rvScoreBoardOverallstandings;
    this.tvDifference = tvDifference;
    this.tvPA = tvPA;
    this.tvPD = tvPD;
    this.tvPF = tvPF;
  }

  @NonNull
  public static FragmentScoreBoardOverAllStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so LayoutInflater ignores the root's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBoardOverAllStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_score_board_over_all_standings being a data binding layout that maps to this class.
    return (FragmentScoreBoardOverAllStandingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_score_board_over_all_standings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScoreBoardOverAllStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params; attachToParent true also adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBoardOverAllStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach false.
    return (FragmentScoreBoardOverAllStandingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_score_board_over_all_standings, null, false, component);
  }

  public static FragmentScoreBoardOverAllStandingsBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component; the view must have come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreBoardOverAllStandingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_score_board_over_all_standings.
    return (FragmentScoreBoardOverAllStandingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_score_board_over_all_standings);
  }
}
