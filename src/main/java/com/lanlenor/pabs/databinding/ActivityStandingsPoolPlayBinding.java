/*
 * Exposes the win/loss/tie header text and the standings RecyclerView of
 * activity_standings_pool_play as typed final fields. It can inflate the layout or wrap a tree
 * already inflated from it. The short factories default the component and delegate to the
 * component-taking overloads. Those pass the fixed layout id to ViewDataBinding and cast the
 * result. The views are located before construction and handed in as arguments.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

/**
 * Binding for activity_standings_pool_play: the record column header and the standings list.
 */
public abstract class ActivityStandingsPoolPlayBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor; this class never assigns it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvStandingsPoolplay;

  /**
   * Assigned once with the list; nothing here writes its text.
   */
  @NonNull
  public final TextView txtScoreboardWlt;

  /**
   * The RecyclerView comes before the text view, and the subclass must pass its casts in this
   * order.
   */
  public ActivityStandingsPoolPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStandingsPoolplay, TextView txtScoreboardWlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStandingsPoolplay = rvStandingsPoolplay;
    this.txtScoreboardWlt = txtScoreboardWlt;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityStandingsPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityStandingsPoolPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a tree already inflated from activity_standings_pool_play.
   */
  public static ActivityStandingsPoolPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the fixed layout id resolving to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityStandingsPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStandingsPoolPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_standings_pool_play, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityStandingsPoolPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityStandingsPoolPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_standings_pool_play, null, false, component);
  }

  /**
   * Binds instead of inflating, with the same layout id.
   */
  @Deprecated
  public static ActivityStandingsPoolPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStandingsPoolPlayBinding)ViewDataBinding.bind(component, view, R.layout.activity_standings_pool_play);
  }
}
