/*
 * Holds the views of the beach soccer schedule header layout as public final fields: twelve
 * TextViews, seven LinearLayouts and one RecyclerView. Static factories inflate that layout or
 * bind a view built from it. The default-component overloads resolve the component through
 * DataBindingUtil and delegate to the deprecated overloads, which pass the fixed header layout id
 * to ViewDataBinding and cast the outcome to this abstract type. A concrete subclass must supply
 * the views to the constructor in its exact parameter order.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

public abstract class ItemScheduleBeachSoccerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventQuarterScoreboardHeader;

  @NonNull
  public final TextView footballHalvesScoreboardHeader;

  @NonNull
  public final TextView halvesScoreboardHeader;

  @NonNull
  public final TextView hockeyHalvesScoreboardHeader;

  @NonNull
  public final LinearLayout llMainBeachsoccer;

  @NonNull
  public final LinearLayout llMainEventQuarter;

  @NonNull
  public final LinearLayout llMainEventScoretypeTotal;

  @NonNull
  public final LinearLayout llMainHalvesHeader;

  @NonNull
  public final LinearLayout llMainHalvesHockeyHeader;

  @NonNull
  public final LinearLayout llMainHalvesScoreboard;

  @NonNull
  public final LinearLayout llMainVolleyball;

  /**
   * Only the RecyclerView itself is exposed. Its adapter and layout manager are not set in this
   * class, so callers have to attach them before it can show rows.
   */
  @NonNull
  public final RecyclerView rvInnerScoreschedule;

  @NonNull
  public final TextView scoretypeTotalHeader;

  @NonNull
  public final TextView tvOT;

  @NonNull
  public final TextView tvSFive;

  @NonNull
  public final TextView tvSFour;

  @NonNull
  public final TextView tvtotal;

  @NonNull
  public final TextView txtEditscoreTeamOneScore;

  @NonNull
  public final TextView txtScoreboardHeader;

  @NonNull
  public final TextView volleyballScoreboardHeader;

  /**
   * Twenty views arrive sorted by field name. Twelve are TextView and seven LinearLayout, so
   * swapping two of the same type compiles and only misplaces content at runtime.
   */
  public ItemScheduleBeachSoccerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventQuarterScoreboardHeader,
      TextView footballHalvesScoreboardHeader, TextView halvesScoreboardHeader,
      TextView hockeyHalvesScoreboardHeader, LinearLayout llMainBeachsoccer,
      LinearLayout llMainEventQuarter, LinearLayout llMainEventScoretypeTotal,
      LinearLayout llMainHalvesHeader, LinearLayout llMainHalvesHockeyHeader,
      LinearLayout llMainHalvesScoreboard, LinearLayout llMainVolleyball,
      RecyclerView rvInnerScoreschedule, TextView scoretypeTotalHeader, TextView tvOT,
      TextView tvSFive, TextView tvSFour, TextView tvtotal, TextView txtEditscoreTeamOneScore,
      TextView txtScoreboardHeader, TextView volleyballScoreboardHeader) {
    // The _localFieldCount handed in sizes the superclass's table of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventQuarterScoreboardHeader = eventQuarterScoreboardHeader;
    this.footballHalvesScoreboardHeader = footballHalvesScoreboardHeader;
    this.halvesScoreboardHeader = halvesScoreboardHeader;
    this.hockeyHalvesScoreboardHeader = hockeyHalvesScoreboardHeader;
    this.llMainBeachsoccer = llMainBeachsoccer;
    this.llMainEventQuarter = llMainEventQuarter;
    this.llMainEventScoretypeTotal = llMainEventScoretypeTotal;
    this.llMainHalvesHeader = llMainHalvesHeader;
    this.llMainHalvesHockeyHeader = llMainHalvesHockeyHeader;
    this.llMainHalvesScoreboard = llMainHalvesScoreboard;
    this.llMainVolleyball = llMainVolleyball;
    this.rvInnerScoreschedule = rvInnerScoreschedule;
    this.scoretypeTotalHeader = scoretypeTotalHeader;
    this.tvOT = tvOT;
    this.tvSFive = tvSFive;
    this.tvSFour = tvSFour;
    this.tvtotal = tvtotal;
    this.txtEditscoreTeamOneScore = txtEditscoreTeamOneScore;
    this.txtScoreboardHeader = txtScoreboardHeader;
    this.volleyballScoreboardHeader = volleyballScoreboardHeader;
  }

  @NonNull
  public static ItemScheduleBeachSoccerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflation through this overload shares
    // whatever component DataBindingUtil has registered, which may be none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleBeachSoccerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScheduleBeachSoccerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBeachSoccerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemScheduleBeachSoccerHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_beach_soccer_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBeachSoccerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the header comes back detached and the
    // caller chooses where to add it.
    return (ItemScheduleBeachSoccerHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_beach_soccer_header, null, false, component);
  }

  @Deprecated
  public static ItemScheduleBeachSoccerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The header layout id tells the library which binding class to build for the given view.
    return (ItemScheduleBeachSoccerHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_schedule_beach_soccer_header);
  }
}
