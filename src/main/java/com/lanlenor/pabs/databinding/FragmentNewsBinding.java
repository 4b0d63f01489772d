/*
 * Gives typed access to a load-more Button, a bottom LinearLayout and a RecyclerView in the
 * fragment_news layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is given, DataBindingUtil's default
 * component is passed. The three view fields are assigned once, in the constructor.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final LinearLayout mLlayoutBottomDivision;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * Arguments arrive in field order (button, bottom layout, recycler view), and each is stored
   * without any checks.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoadMore, LinearLayout mLlayoutBottomDivision, RecyclerView rvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadMore = btnLoadMore;
    this.mLlayoutBottomDivision = mLlayoutBottomDivision;
    this.rvNews = rvNews;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent gives layout params, and the root is added to it only when attachToParent is true.
    return (FragmentNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree that has no parent layout params.
    return (FragmentNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to view, or builds one, and the cast fails if view belongs
    // to a different layout.
    return (FragmentNewsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_news);
  }
}
