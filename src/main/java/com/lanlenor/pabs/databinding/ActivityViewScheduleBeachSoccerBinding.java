/*
 * Holds the two views of the beach soccer schedule screen: the list RecyclerView and the title
 * TextView. Both are set once in the constructor, and there are no binding variables. Each static
 * inflate or bind overload either takes a component or fetches the default one from
 * DataBindingUtil. It then calls ViewDataBinding with activity_view_schedule_beach_soccer and
 * casts the result to this type.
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
 * Binding for activity_view_schedule_beach_soccer: a title and the list of beach soccer
 * schedule groups.
 */
public abstract class ActivityViewScheduleBeachSoccerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScheduleBeachSoccer;

  @NonNull
  public final TextView txtScheduleTitle;

  /**
   * The list comes first and the title second. The two parameters have different types, so
   * swapping them is a compile error rather than a silent mix-up.
   */
  public ActivityViewScheduleBeachSoccerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScheduleBeachSoccer, TextView txtScheduleTitle) {
    // The local field count is the number of observed fields; the subclass in this package passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScheduleBeachSoccer = rvScheduleBeachSoccer;
    this.txtScheduleTitle = txtScheduleTitle;
  }

  @NonNull
  public static ActivityViewScheduleBeachSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then inflates with the given parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewScheduleBeachSoccerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewScheduleBeachSoccerBinding bind(@NonNull View view) {
    // Valid only for a view inflated from activity_view_schedule_beach_soccer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewScheduleBeachSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (ActivityViewScheduleBeachSoccerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_schedule_beach_soccer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViewScheduleBeachSoccerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is not added to any view group.
    return (ActivityViewScheduleBeachSoccerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_schedule_beach_soccer, null, false, component);
  }

  @Deprecated
  public static ActivityViewScheduleBeachSoccerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewScheduleBeachSoccerBinding)ViewDataBinding.bind(component, view, R.layout.activity_view_schedule_beach_soccer);
  }
}
