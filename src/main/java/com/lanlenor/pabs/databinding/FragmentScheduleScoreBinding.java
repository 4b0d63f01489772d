/*
 * Gives typed access to eighteen views of the fragment_schedule_score layout: two buttons, a
 * search EditText, five ImageViews, several Linear, Relative and Constraint layouts, a
 * RecyclerView and a TextView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When the caller
 * passes no component, DataBindingUtil's default component is used. All the view fields are final
 * and are set only in the constructor. Callers reach the views through this type rather than
 * searching the tree by id.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

public abstract class FragmentScheduleScoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeaderboard;

  @NonNull
  public final Button btnPlayOffs;

  @NonNull
  public final EditText etScoreSearch;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView imgDivision;

  @NonNull
  public final ImageView imgField;

  @NonNull
  public final ImageView imgScoreClose;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDivision;

  @NonNull
  public final LinearLayout layoutField;

  @NonNull
  public final RelativeLayout layoutSearchBox;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout mLlayoutBottomSchedules;

  @NonNull
  public final RecyclerView rvScoreBoardViewSchedulecore;

  @NonNull
  public final TextView scheduleScorefieldTv;

  /**
   * Takes the views in the same order as the fields are declared. Swapping two views of the same
   * type, such as two ImageViews, would compile but wire the wrong view into a field.
   */
  public FragmentScheduleScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeaderboard, Button btnPlayOffs, EditText etScoreSearch, RelativeLayout frameLayout,
      ImageView imgDivision, ImageView imgField, ImageView imgScoreClose, ImageView imgTeam,
      ImageView imgTime, ConstraintLayout layoutBottom, LinearLayout layoutDivision,
      LinearLayout layoutField, RelativeLayout layoutSearchBox, LinearLayout layoutTeam,
      LinearLayout layoutTime, LinearLayout mLlayoutBottomSchedules,
      RecyclerView rvScoreBoardViewSchedulecore, TextView scheduleScorefieldTv) {
    // ViewDataBinding gets the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeaderboard = btnLeaderboard;
    this.btnPlayOffs = btnPlayOffs;
    this.etScoreSearch = etScoreSearch;
    // The field named frameLayout holds a RelativeLayout, so callers must use RelativeLayout
    // methods and params on it.
    this.frameLayout = frameLayout;
    this.imgDivision = imgDivision;
    this.imgField = imgField;
    this.imgScoreClose = imgScoreClose;
    this.imgTeam = imgTeam;
    this.imgTime = imgTime;
    this.layoutBottom = layoutBottom;
    this.layoutDivision = layoutDivision;
    this.layoutField = layoutField;
    this.layoutSearchBox = layoutSearchBox;
    this.layoutTeam = layoutTeam;
    this.layoutTime = layoutTime;
    this.mLlayoutBottomSchedules = mLlayoutBottomSchedules;
    this.rvScoreBoardViewSchedulecore = rvScoreBoardViewSchedulecore;
    this.scheduleScorefieldTv = scheduleScorefieldTv;
  }

  @NonNull
  public static FragmentScheduleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the root, which is added to parent only when
    // attachToParent is true.
    return (FragmentScheduleScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_score, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScheduleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree detached and without parent layout params.
    return (FragmentScheduleScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule_score, null, false, component);
  }

  public static FragmentScheduleScoreBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, then casts whatever binding the library finds or
    // builds for view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException when view was inflated from a layout other than
    // fragment_schedule_score.
    return (FragmentScheduleScoreBinding)ViewDataBinding.bind(component, view, R.layout.fragment_schedule_score);
  }
}
