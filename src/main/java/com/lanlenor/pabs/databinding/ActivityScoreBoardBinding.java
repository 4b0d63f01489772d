/*
 * Exposes the division name text and the tab strip of activity_score_board as typed final fields,
 * and offers ways to inflate that layout or bind a tree already inflated from it. The short
 * factories fill in DataBindingUtil's default component and delegate to the component-taking
 * overloads. Those call into ViewDataBinding with the fixed layout id and cast the result to this
 * type. The views are located before construction and arrive as constructor arguments.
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

import com.google.android.material.tabs.TabLayout;

import com.lanlenor.pabs.R;

/**
 * Binding for activity_score_board: the division name and the pool play / standings tabs.
 */
public abstract class ActivityScoreBoardBinding extends ViewDataBinding {
  /**
   * Final and assigned only by the constructor, so it always refers to the tab layout of this
   * binding's tree.
   */
  @NonNull
  public final TabLayout tablayoutScoreboard;

  /**
   * Assigned once, like the tab layout; this class never writes to it.
   */
  @NonNull
  public final TextView txtDivisionName;

  /**
   * The tab layout comes before the text view, and the subclass must pass its casts in this same
   * order.
   */
  public ActivityScoreBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayoutScoreboard, TextView txtDivisionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayoutScoreboard = tablayoutScoreboard;
    this.txtDivisionName = txtDivisionName;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree already inflated from activity_score_board.
   */
  public static ActivityScoreBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the fixed layout id resolving to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScoreBoardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_score_board, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityScoreBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityScoreBoardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_score_board, null, false, component);
  }

  /**
   * Binds instead of inflating, with the same layout id.
   */
  @Deprecated
  public static ActivityScoreBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScoreBoardBinding)ViewDataBinding.bind(component, view, R.layout.activity_score_board);
  }
}
