/*
 * Holds typed references to the twenty-nine views of one schedule row layout, along with the
 * static entry points that inflate it or bind a view already inflated from it. The views are two
 * ImageViews, three LinearLayouts, four plain Views and twenty TextViews: seven per team under
 * txtTeamOne and txtTeamTwo, plus six txtEditscore fields. The fields are final and set once from
 * views a subclass has found. The plain overloads supply the default binding component before
 * forwarding to the deprecated ones, which call into ViewDataBinding with the layout id.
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

public abstract class ItemViewScheduleVolleyballBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconOne;

  @NonNull
  public final ImageView imgIconTwo;

  @NonNull
  public final LinearLayout layoutBeachscoorSchedule;

  @NonNull
  public final View line;

  /**
   * llOT and llQ4 are typed as LinearLayout, so callers can change their visibility or add
   * children without a cast; nothing in this class sets anything on them.
   */
  @NonNull
  public final LinearLayout llOT;

  @NonNull
  public final LinearLayout llQ4;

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
  public final TextView txtEditscoreTime;

  @NonNull
  public final TextView txtTeamOneName;

  /**
   * Each team has the same seven TextView fields, so code that fills one team can mirror the other
   * by swapping One for Two.
   */
  @NonNull
  public final TextView txtTeamOneOT;

  @NonNull
  public final TextView txtTeamOneQ1;

  @NonNull
  public final TextView txtTeamOneQ2;

  @NonNull
  public final TextView txtTeamOneQ3;

  @NonNull
  public final TextView txtTeamOneQ4;

  @NonNull
  public final TextView txtTeamOneT;

  @NonNull
  public final TextView txtTeamTwoName;

  @NonNull
  public final TextView txtTeamTwoOT;

  @NonNull
  public final TextView txtTeamTwoQ1;

  @NonNull
  public final TextView txtTeamTwoQ2;

  @NonNull
  public final TextView txtTeamTwoQ3;

  @NonNull
  public final TextView txtTeamTwoQ4;

  @NonNull
  public final TextView txtTeamTwoT;

  @NonNull
  public final View viewBeachscoorSchedule;

  /**
   * The parameters follow alphabetical field order, so OT sorts before Q1 and llOT before llQ4. A
   * subclass must pass every view in exactly this position, because swapping two of the twenty
   * TextViews still compiles.
   */
  public ItemViewScheduleVolleyballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIconOne, ImageView imgIconTwo,
      LinearLayout layoutBeachscoorSchedule, View line, LinearLayout llOT, LinearLayout llQ4,
      View playOffBottomViews, View playOffTopView, TextView txtEditscoreDate,
      TextView txtEditscoreDivision, TextView txtEditscoreField, TextView txtEditscoreFinal,
      TextView txtEditscorePool, TextView txtEditscoreTime, TextView txtTeamOneName,
      TextView txtTeamOneOT, TextView txtTeamOneQ1, TextView txtTeamOneQ2,
      TextView txtTeamOneQ3, TextView txtTeamOneQ4, TextView txtTeamOneT,
      TextView txtTeamTwoName, TextView txtTeamTwoOT, TextView txtTeamTwoQ1,
      TextView txtTeamTwoQ2, TextView txtTeamTwoQ3, TextView txtTeamTwoQ4,
      TextView txtTeamTwoT, View viewBeachscoorSchedule) {
    // The local field count goes to ViewDataBinding before any field here is assigned, so the view
    // fields are still unset while the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconOne = imgIconOne;
    this.imgIconTwo = imgIconTwo;
    this.layoutBeachscoorSchedule = layoutBeachscoorSchedule;
    this.line = line;
    this.llOT = llOT;
    this.llQ4 = llQ4;
    this.playOffBottomViews = playOffBottomViews;
    this.playOffTopView = playOffTopView;
    this.txtEditscoreDate = txtEditscoreDate;
    this.txtEditscoreDivision = txtEditscoreDivision;
    this.txtEditscoreField = txtEditscoreField;
    this.txtEditscoreFinal = txtEditscoreFinal;
    this.txtEditscorePool = txtEditscorePool;
    this.txtEditscoreTime = txtEditscoreTime;
    this.txtTeamOneName = txtTeamOneName;
    this.txtTeamOneOT = txtTeamOneOT;
    this.txtTeamOneQ1 = txtTeamOneQ1;
    this.txtTeamOneQ2 = txtTeamOneQ2;
    this.txtTeamOneQ3 = txtTeamOneQ3;
    this.txtTeamOneQ4 = txtTeamOneQ4;
    this.txtTeamOneT = txtTeamOneT;
    this.txtTeamTwoName = txtTeamTwoName;
    this.txtTeamTwoOT = txtTeamTwoOT;
    this.txtTeamTwoQ1 = txtTeamTwoQ1;
    this.txtTeamTwoQ2 = txtTeamTwoQ2;
    this.txtTeamTwoQ3 = txtTeamTwoQ3;
    this.txtTeamTwoQ4 = txtTeamTwoQ4;
    this.txtTeamTwoT = txtTeamTwoT;
    this.viewBeachscoorSchedule = viewBeachscoorSchedule;
  }

  /**
   * root gives the row its layout parameters; attachToRoot true also adds the row to root.
   */
  @NonNull
  public static ItemViewScheduleVolleyballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewScheduleVolleyballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewScheduleVolleyballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewScheduleVolleyballBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_schedule_volleyball, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewScheduleVolleyballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return (ItemViewScheduleVolleyballBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_schedule_volleyball, null, false, component);
  }

  /**
   * For a view that already holds this layout; it wraps that view rather than inflating again.
   */
  public static ItemViewScheduleVolleyballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewScheduleVolleyballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here chooses the binding that ViewDataBinding builds, and this cast
    // expects it to be of this type.
    return (ItemViewScheduleVolleyballBinding) ViewDataBinding.bind(component, view, R.layout.item_view_schedule_volleyball);
  }
}
