/*
 * Holds typed references to the seventeen views of one schedule row layout: two ImageViews, one
 * LinearLayout, four plain Views and ten TextViews. It also provides static entry points that
 * inflate that layout or bind a view already inflated from it. Every field is final and set once
 * by the constructor from views the subclass has already located, so a binding never changes which
 * views it refers to. The shorter inflate overloads and bind(View) supply the default component
 * and forward to the deprecated overloads, which call into ViewDataBinding with the layout id.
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

public abstract class ItemViewScheduleTotalTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconOne;

  @NonNull
  public final ImageView imgIconTwo;

  @NonNull
  public final LinearLayout layoutSchedule;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View playOffBottomViews;

  @NonNull
  public final View playOffTopView;

  @NonNull
  public final TextView txtScoreboardDate;

  @NonNull
  public final TextView txtScoreboardDivision;

  @NonNull
  public final TextView txtScoreboardField;

  @NonNull
  public final TextView txtScoreboardFinal;

  @NonNull
  public final TextView txtScoreboardPool;

  @NonNull
  public final TextView txtScoreboardTeamOneName;

  @NonNull
  public final TextView txtScoreboardTeamOneScore;

  @NonNull
  public final TextView txtScoreboardTeamTwoName;

  @NonNull
  public final TextView txtScoreboardTeamTwoScore;

  @NonNull
  public final TextView txtScoreboardTime;

  @NonNull
  public final View viewSchedule;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order. A
   * subclass must pass each view in exactly this position, because swapping two TextViews would
   * still compile and bind the wrong views.
   */
  public ItemViewScheduleTotalTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIconOne, ImageView imgIconTwo,
      LinearLayout layoutSchedule, View line, View playOffBottomViews, View playOffTopView,
      TextView txtScoreboardDate, TextView txtScoreboardDivision, TextView txtScoreboardField,
      TextView txtScoreboardFinal, TextView txtScoreboardPool, TextView txtScoreboardTeamOneName,
      TextView txtScoreboardTeamOneScore, TextView txtScoreboardTeamTwoName,
      TextView txtScoreboardTeamTwoScore, TextView txtScoreboardTime, View viewSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconOne = imgIconOne;
    this.imgIconTwo = imgIconTwo;
    this.layoutSchedule = layoutSchedule;
    this.line = line;
    this.playOffBottomViews = playOffBottomViews;
    this.playOffTopView = playOffTopView;
    this.txtScoreboardDate = txtScoreboardDate;
    this.txtScoreboardDivision = txtScoreboardDivision;
    this.txtScoreboardField = txtScoreboardField;
    this.txtScoreboardFinal = txtScoreboardFinal;
    this.txtScoreboardPool = txtScoreboardPool;
    this.txtScoreboardTeamOneName = txtScoreboardTeamOneName;
    this.txtScoreboardTeamOneScore = txtScoreboardTeamOneScore;
    this.txtScoreboardTeamTwoName = txtScoreboardTeamTwoName;
    this.txtScoreboardTeamTwoScore = txtScoreboardTeamTwoScore;
    this.txtScoreboardTime = txtScoreboardTime;
    this.viewSchedule = viewSchedule;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the new row is also added to it.
   */
  @NonNull
  public static ItemViewScheduleTotalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewScheduleTotalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewScheduleTotalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewScheduleTotalTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_schedule_total_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewScheduleTotalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return (ItemViewScheduleTotalTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_schedule_total_type, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemViewScheduleTotalTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewScheduleTotalTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewScheduleTotalTypeBinding) ViewDataBinding.bind(component, view, R.layout.item_view_schedule_total_type);
  }
}
