/*
 * Holds the beach soccer schedule row's views as public final fields and supplies static factories
 * that inflate the schedule item layout or attach this binding to a view already built from it.
 * Factories without a component argument fetch the default component from DataBindingUtil and
 * forward to the deprecated variants. Those call into ViewDataBinding with the fixed layout id and
 * cast the result to this abstract type. The subclass decides which inflated view lands in which
 * field by the order in which it passes them to the constructor.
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

public abstract class ItemScheduleBeachSoccerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconOne;

  @NonNull
  public final ImageView imgIconTwo;

  @NonNull
  public final LinearLayout layoutBeachscoorSchedule;

  @NonNull
  public final View line;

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
  public final TextView txtGOne;

  @NonNull
  public final TextView txtGTwo;

  @NonNull
  public final TextView txtOtOne;

  @NonNull
  public final TextView txtOtTwo;

  @NonNull
  public final TextView txtPkOne;

  @NonNull
  public final TextView txtPkTwo;

  @NonNull
  public final TextView txtPtsOne;

  @NonNull
  public final TextView txtPtsTwo;

  @NonNull
  public final View viewBeachscoorSchedule;

  /**
   * Twenty-three views arrive sorted by field name, not in screen order. line, playOffBottomViews,
   * playOffTopView and viewBeachscoorSchedule are all plain View, and sixteen others are TextView,
   * so mixing up two same-typed parameters compiles and only shows up as content in the wrong
   * place.
   */
  public ItemScheduleBeachSoccerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIconOne, ImageView imgIconTwo, LinearLayout layoutBeachscoorSchedule, View line,
      View playOffBottomViews, View playOffTopView, TextView txtEditscoreDate,
      TextView txtEditscoreDivision, TextView txtEditscoreField, TextView txtEditscoreFinal,
      TextView txtEditscorePool, TextView txtEditscoreTeamOneName, TextView txtEditscoreTeamTwoName,
      TextView txtEditscoreTime, TextView txtGOne, TextView txtGTwo, TextView txtOtOne,
      TextView txtOtTwo, TextView txtPkOne, TextView txtPkTwo, TextView txtPtsOne, TextView txtPtsTwo,
      View viewBeachscoorSchedule) {
    // _localFieldCount sizes the library's table of observed fields and is passed on before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconOne = imgIconOne;
    this.imgIconTwo = imgIconTwo;
    this.layoutBeachscoorSchedule = layoutBeachscoorSchedule;
    this.line = line;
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
    this.txtGOne = txtGOne;
    this.txtGTwo = txtGTwo;
    this.txtOtOne = txtOtOne;
    this.txtOtTwo = txtOtTwo;
    this.txtPkOne = txtPkOne;
    this.txtPkTwo = txtPkTwo;
    this.txtPtsOne = txtPtsOne;
    this.txtPtsTwo = txtPtsTwo;
    this.viewBeachscoorSchedule = viewBeachscoorSchedule;
  }

  @NonNull
  public static ItemScheduleBeachSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleBeachSoccerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row is not attached anywhere, and layout parameters declared on
    // its top element are not applied against a parent until a caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScheduleBeachSoccerBinding bind(@NonNull View view) {
    // The view is bound against the schedule item layout id, so it is expected to come from that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBeachSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemScheduleBeachSoccerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_beach_soccer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBeachSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemScheduleBeachSoccerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_beach_soccer, null, false, component);
  }

  @Deprecated
  public static ItemScheduleBeachSoccerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScheduleBeachSoccerBinding)ViewDataBinding.bind(component, view, R.layout.item_schedule_beach_soccer);
  }
}
