/*
 * Gives typed access to the past-event message layout and the history list of the history screen.
 * The public inflate and bind methods supply DataBindingUtil's default component to the overloads
 * that take one. Those overloads let ViewDataBinding inflate activity_history, or attach to a view
 * already inflated from it, and cast the result to this type. Both view fields are filled once by
 * the constructor from the subclass and do not change.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

/**
 * Binding for activity_history: the past-event message and the history list.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout msgPastLayout;

  @NonNull
  public final RecyclerView recyclerviewHistory;

  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout msgPastLayout, RecyclerView recyclerviewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgPastLayout = msgPastLayout;
    this.recyclerviewHistory = recyclerviewHistory;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_history instead of inflating a new one,
    // and returns the binding cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // its container itself.
    return (ActivityHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_history);
  }
}
