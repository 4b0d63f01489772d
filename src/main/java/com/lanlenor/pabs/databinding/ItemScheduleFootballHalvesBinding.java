/*
 * Declares the view fields of the football halves schedule row and the static entry points that
 * create or attach a binding for it. Each inflate or bind overload without a component argument
 * calls the overload that takes one, passing DataBindingUtil.getDefaultComponent(). Those
 * overloads call into ViewDataBinding with R.layout.item_schedule_football_halves. The constructor
 * only stores the views it receives, so a concrete subclass must find them and pass them in; every
 * field is final.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public abstract class ItemScheduleFootballHalvesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconOne;

  @NonNull
  public final ImageView imgIconTwo;

  /**
   * Holds the row's root LinearLayout; ItemScheduleFootballHalvesBindingImpl passes its slot 0
   * view here.
   */
  @NonNull
  public final LinearLayout layoutBeachscoorSchedule;

  @NonNull
  public final View line;

  /**
   * Container for the per-team OT views txtTeamOneOT and txtTeamTwoOT, per the layout ids the
   * implementation maps to slots 11 to 13.
   */
  @NonNull
  public final LinearLayout llTeamOT;

  @NonNull
  public final View playOffBottomViews;

  @NonNull
  public final View playOffTopView;

  @NonNull
  public final TextView txtEditscoreDate;

  @NonNull
  public final TextView txtEditscoreDivision;

  @NonNull
  public final TextView txtEditscoreField;

  @NonNull
  public final TextView txtEditscoreFinal;

  @NonNull
  public final TextView txtEditscorePool;

  @NonNull
  public final TextView txtEditscoreTeamOneName;

  @NonNull
  public final TextView txtEditscoreTeamTwoName;

  @NonNull
  public final TextView txtEditscoreTime;

  @NonNull
  public final TextView txtTeamOneOT;

  @NonNull
  public final TextView txtTeamOneQ1;

  @NonNull
  public final TextView txtTeamOneQ2;

  @NonNull
  public final TextView txtTeamOneT;

  @NonNull
  public final TextView txtTeamTwoOT;

  @NonNull
  public final TextView txtTeamTwoQ1;

  @NonNull
  public final TextView txtTeamTwoQ2;

  @NonNull
  public final TextView txtTeamTwoT;

  @NonNull
  public final View viewBeachscoorSchedule;

  /**
   * Views arrive in alphabetical order of field name, imgIconOne first and viewBeachscoorSchedule
   * last, so a subclass must pass them in that exact order. _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and the shown implementation passes 0.
   */
  public ItemScheduleFootballHalvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIconOne, ImageView imgIconTwo, LinearLayout layoutBeachscoorSchedule, View line,
      LinearLayout llTeamOT, View playOffBottomViews, View playOffTopView, TextView txtEditscoreDate,
      TextView txtEditscoreDivision, TextView txtEditscoreField, TextView txtEditscoreFinal,
      TextView txtEditscorePool, TextView txtEditscoreTeamOneName, TextView txtEditscoreTeamTwoName,
      TextView txtEditscoreTime, TextView txtTeamOneOT, TextView txtTeamOneQ1, TextView txtTeamOneQ2,
      TextView txtTeamOneT, TextView txtTeamTwoOT, TextView txtTeamTwoQ1, TextView txtTeamTwoQ2,
      TextView txtTeamTwoT, View viewBeachscoorSchedule) {
    // The superclass must be set up before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconOne = imgIconOne;
    this.imgIconTwo = imgIconTwo;
    this.layoutBeachscoorSchedule = layoutBeachscoorSchedule;
    this.line = line;
    this.llTeamOT = llTeamOT;
    this.playOffBottomViews = playOffBottomViews;
    this.playOffTopView = playOffTopView;
    this.txtEditscoreDate = txtEditscoreDate;
    this.txtEditscoreDivision = txtEditscoreDivision;
    this.txtEditscoreField = txtEditscoreField;
    this.txtEditscoreFinal = txtEditscoreFinal;
    this.txtEditscorePool = txtEditscorePool;
    this.txtEditscoreTeamOneName = txtEditscoreTeamOneName;
    this.txtEditscoreTeamTwoName = txtEditscoreTeamTwoName;
    this.txtEditscoreTime = txtEditscoreTime;
    this.txtTeamOneOT = txtTeamOneOT;
    this.txtTeamOneQ1 = txtTeamOneQ1;
    this.txtTeamOneQ2 = txtTeamOneQ2;
    this.txtTeamOneT = txtTeamOneT;
    this.txtTeamTwoOT = txtTeamTwoOT;
    this.txtTeamTwoQ1 = txtTeamTwoQ1;
    this.txtTeamTwoQ2 = txtTeamTwoQ2;
    this.txtTeamTwoT = txtTeamTwoT;
    this.viewBeachscoorSchedule = viewBeachscoorSchedule;
  }

  @NonNull
  public static ItemScheduleFootballHalvesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row: the component overload passes a null parent and attachToRoot false,
    // so the caller adds the root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleFootballHalvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleFootballHalvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout is this type or a subclass;
    // otherwise it throws ClassCastException.
    return (ItemScheduleFootballHalvesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_football_halves, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScheduleFootballHalvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching.
    return (ItemScheduleFootballHalvesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_football_halves, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_schedule_football_halves instead of inflating a new
   * one.
   */
  public static ItemScheduleFootballHalvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleFootballHalvesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the lookup and cast to yield this
    // binding.
    return (ItemScheduleFootballHalvesBinding) ViewDataBinding.bind(component, view, R.layout.item_schedule_football_halves);
  }
}
