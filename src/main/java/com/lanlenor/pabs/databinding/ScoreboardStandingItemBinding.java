/*
 * Gives typed access to the fifteen views of the standing row layout, and provides the static ways
 * to inflate it or bind an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those ask ViewDataBinding to
 * inflate or bind R.layout.scoreboard_standing_item and cast the result to this type. The concrete
 * subclass finds every view, including the root, and passes them to the constructor in
 * alphabetical parameter order.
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

/**
 * Base binding for a standing row: a beach soccer block and a block for every other sport, inside a
 * clickable root.
 */
public abstract class ScoreboardStandingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTeamicon;

  @NonNull
  public final ImageView imgTeamiconPoolplay;

  /**
   * Filled from slot 7 of the concrete class's bindings array.
   */
  @NonNull
  public final LinearLayout llAllOtherEvent;

  /**
   * The layout's root view itself rather than a child. The concrete class passes slot 0 here.
   */
  @NonNull
  public final LinearLayout llMainBracketOverall;

  /**
   * Filled from slot 1 of the concrete class's bindings array.
   */
  @NonNull
  public final LinearLayout llStandingBeachsoccer;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView txtPa;

  @NonNull
  public final TextView txtPd;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPf;

  @NonNull
  public final TextView txtPoolplayName;

  @NonNull
  public final TextView txtPoolplayPt;

  @NonNull
  public final TextView txtPoolplayWlt;

  @NonNull
  public final TextView txtStandingTeam;

  @NonNull
  public final TextView txtW;

  /**
   * Field assignments only; the subclass casts the bindings array in this alphabetical order.
   */
  public ScoreboardStandingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTeamicon, ImageView imgTeamiconPoolplay, LinearLayout llAllOtherEvent,
      LinearLayout llMainBracketOverall, LinearLayout llStandingBeachsoccer, TextView tvDifference,
      TextView txtPa, TextView txtPd, TextView txtPercentage, TextView txtPf,
      TextView txtPoolplayName, TextView txtPoolplayPt, TextView txtPoolplayWlt,
      TextView txtStandingTeam, TextView txtW) {
    // The component, root and local field count go to ViewDataBinding before the view fields are
    // set. Same-typed parameters sit side by side, so a swapped argument compiles but fills the
    // wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTeamicon = imgTeamicon;
    this.imgTeamiconPoolplay = imgTeamiconPoolplay;
    this.llAllOtherEvent = llAllOtherEvent;
    this.llMainBracketOverall = llMainBracketOverall;
    this.llStandingBeachsoccer = llStandingBeachsoccer;
    this.tvDifference = tvDifference;
    this.txtPa = txtPa;
    this.txtPd = txtPd;
    this.txtPercentage = txtPercentage;
    this.txtPf = txtPf;
    this.txtPoolplayName = txtPoolplayName;
    this.txtPoolplayPt = txtPoolplayPt;
    this.txtPoolplayWlt = txtPoolplayWlt;
    this.txtStandingTeam = txtStandingTeam;
    this.txtW = txtW;
  }

  /**
   * The parent supplies layout params even when attachToRoot is false. Pass false when a
   * RecyclerView adapter will add the row.
   */
  @NonNull
  public static ScoreboardStandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ScoreboardStandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from scoreboard_standing_item.
   */
  public static ScoreboardStandingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreboardStandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding for this layout id is the concrete subclass of this type.
    return (ScoreboardStandingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scoreboard_standing_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScoreboardStandingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ScoreboardStandingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scoreboard_standing_item, null, false, component);
  }

  @Deprecated
  public static ScoreboardStandingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoreboardStandingItemBinding)ViewDataBinding.bind(component, view, R.layout.scoreboard_standing_item);
  }
}
