/*
 * Declares the view fields of the hockey halves schedule row and the static methods that inflate
 * or attach a binding for R.layout.item_schedule_hockey_halves. Its fields follow the football
 * halves binding, except that llTotal replaces llTeamOT and each team has Ot, Pm, Pts, Score and
 * Total views in place of Q1, Q2, OT and T. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to those that do. The constructor keeps whatever views a
 * subclass supplies.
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

public abstract class ItemScheduleHockeyHalvesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconOne;

  @NonNull
  public final ImageView imgIconTwo;

  /**
   * Holds the row's root LinearLayout when a subclass passes its root slot here.
   */
  @NonNull
  public final LinearLayout layoutBeachscoorSchedule;

  @NonNull
  public final View line;

  /**
   * Container view for the total columns; like every field here it is final and set once by the
   * constructor.
   */
  @NonNull
  public final LinearLayout llTotal;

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

  /**
   * The ten per-team score views run from here to txtTeamTwoTotal, team one's five before team
   * two's.
   */
  @NonNull
  public final TextView txtTeamOneOt;

  @NonNull
  public final TextView txtTeamOnePm;

  @NonNull
  public final TextView txtTeamOnePts;

  @NonNull
  public final TextView txtTeamOneScore;

  @NonNull
  public final TextView txtTeamOneTotal;

  @NonNull
  public final TextView txtTeamTwoOt;

  @NonNull
  public final TextView txtTeamTwoPm;

  @NonNull
  public final TextView txtTeamTwoPts;

  @NonNull
  public final TextView txtTeamTwoScore;

  @NonNull
  public final TextView txtTeamTwoTotal;

  @NonNull
  public final View viewBeachscoorSchedule;

  /**
   * Takes 26 views after the field count, in alphabetical order of field name, imgIconOne first
   * and viewBeachscoorSchedule last. A subclass passing them out of order would store views under
   * the wrong fields. _localFieldCount is the number of observable fields the base class tracks.
   */
  public ItemScheduleHockeyHalvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIconOne, ImageView imgIconTwo, LinearLayout layoutBeachscoorSchedule, View line,
      LinearLayout llTotal, View playOffBottomViews, View playOffTopView, TextView txtEditscoreDate,
      TextView txtEditscoreDivision, TextView txtEditscoreField, TextView txtEditscoreFinal,
      TextView txtEditscorePool, TextView txtEditscoreTeamOneName, TextView txtEditscoreTeamTwoName,
      TextView txtEditscoreTime, TextView txtTeamOneOt, TextView txtTeamOnePm, TextView txtTeamOnePts,
      TextView txtTeamOneScore, TextView txtTeamOneTotal, TextView txtTeamTwoOt, TextView txtTeamTwoPm,
      TextView txtTeamTwoPts, TextView txtTeamTwoScore, TextView txtTeamTwoTotal,
      View viewBeachscoorSchedule) {
    // Sets up ViewDataBinding with the component, root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconOne = imgIconOne;
    this.imgIconTwo = imgIconTwo;
    this.layoutBeachscoorSchedule = layoutBeachscoorSchedule;
    this.line = line;
    this.llTotal = llTotal;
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
    this.txtTeamOneOt = txtTeamOneOt;
    this.txtTeamOnePm = txtTeamOnePm;
    this.txtTeamOnePts = txtTeamOnePts;
    this.txtTeamOneScore = txtTeamOneScore;
    this.txtTeamOneTotal = txtTeamOneTotal;
    this.txtTeamTwoOt = txtTeamTwoOt;
    this.txtTeamTwoPm = txtTeamTwoPm;
    this.txtTeamTwoPts = txtTeamTwoPts;
    this.txtTeamTwoScore = txtTeamTwoScore;
    this.txtTeamTwoTotal = txtTeamTwoTotal;
    this.viewBeachscoorSchedule = viewBeachscoorSchedule;
  }

  /**
   * Returns a binding whose root has no parent, since the delegate inflates with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static ItemScheduleHockeyHalvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false; otherwise the new row is added to root.
   */
  @NonNull
  public static ItemScheduleHockeyHalvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal builds the binding for item_schedule_hockey_halves, and the cast requires it
   * to be this type or a subclass.
   */
  @Deprecated
  @NonNull
  public static ItemScheduleHockeyHalvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemScheduleHockeyHalvesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_hockey_halves, root, attachToRoot, component);
  }

  /**
   * Equivalent to the parent-taking overload with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ItemScheduleHockeyHalvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemScheduleHockeyHalvesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_hockey_halves, null, false, component);
  }

  /**
   * Binds an existing view from item_schedule_hockey_halves rather than inflating a new one.
   */
  public static ItemScheduleHockeyHalvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails the cast when the view's binding is not an ItemScheduleHockeyHalvesBinding.
   */
  @Deprecated
  public static ItemScheduleHockeyHalvesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemScheduleHockeyHalvesBinding) ViewDataBinding.bind(component, view, R.layout.item_schedule_hockey_halves);
  }
}
