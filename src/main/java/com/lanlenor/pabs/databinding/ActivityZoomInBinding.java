/*
 * Holds the views of the zoom screen: the base LinearLayout, the zoomed image, and the close, save
 * and share image buttons. All are public final fields set once in the constructor, and there are
 * no binding variables. Each static helper either takes a component or uses the default one from
 * DataBindingUtil. It then calls ViewDataBinding with activity_zoom_in and casts the result to
 * this type.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Binding for activity_zoom_in: the draggable base layout, its image and the close, save and
 * share buttons.
 */
public abstract class ActivityZoomInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView zoominClose;

  @NonNull
  public final ImageView zoominImg;

  /**
   * The views are matched by position. Four parameters are ImageViews, so swapping two of them
   * compiles but puts the wrong view in a field.
   */
  public ActivityZoomInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout, ImageView save, ImageView share, ImageView zoominClose,
      ImageView zoominImg) {
    // The local field count is the number of observed fields; the subclass in this package passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.save = save;
    this.share = share;
    this.zoominClose = zoominClose;
    this.zoominImg = zoominImg;
  }

  @NonNull
  public static ActivityZoomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZoomInBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZoomInBinding bind(@NonNull View view) {
    // Valid only for a view inflated from activity_zoom_in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityZoomInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zoom_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZoomInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the root unattached for the caller to place.
    return (ActivityZoomInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zoom_in, null, false, component);
  }

  @Deprecated
  public static ActivityZoomInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZoomInBinding)ViewDataBinding.bind(component, view, R.layout.activity_zoom_in);
  }
}
