/*
 * Gives typed access to the pager of the gallery slide-show layout. The public inflate and bind
 * methods pass DataBindingUtil's default component to the overloads that take a component. Those
 * overloads ask ViewDataBinding to inflate activity_gallery_slide_show, or to attach to a view
 * already inflated from it, and cast the result to this type. The constructor only stores the
 * pager handed in by the subclass, so viewPager is set once and never replaced.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlenor.pabs.R;

/**
 * Binding for activity_gallery_slide_show: the pager that shows one gallery image per page.
 */
public abstract class ActivityGallerySlideShowBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes to the
   * base class untouched.
   */
  public ActivityGallerySlideShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGallerySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated root to root, while false
    // only uses root for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGallerySlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGallerySlideShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGallerySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGallerySlideShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_slide_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGallerySlideShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGallerySlideShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_slide_show, null, false, component);
  }

  @Deprecated
  public static ActivityGallerySlideShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGallerySlideShowBinding)ViewDataBinding.bind(component, view, R.layout.activity_gallery_slide_show);
  }
}
