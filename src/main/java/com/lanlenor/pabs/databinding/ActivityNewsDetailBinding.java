/*
 * Gives typed access to the news detail layout, either by inflating it or by wrapping a view tree
 * already inflated from it. The short factories supply DataBindingUtil's default component and
 * delegate to the three overloads that take a component. Those overloads pass the fixed layout id
 * to ViewDataBinding and cast the result. The toolbar view is found before construction and handed
 * in, so this class never searches the tree itself.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Binding for activity_news_detail; the toolbar is typed as plain View, callers look up its
 * children by id.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  /**
   * Final and assigned only by the constructor, so it keeps referring to the toolbar of the tree
   * this binding was built for.
   */
  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the news detail
   * subclass passes 0.
   */
  public ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout parameters for the inflated tree, and becomes its parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id passed here resolving to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  /**
   * Binds an existing tree rather than inflating, using the same fixed layout id.
   */
  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_news_detail);
  }
}
