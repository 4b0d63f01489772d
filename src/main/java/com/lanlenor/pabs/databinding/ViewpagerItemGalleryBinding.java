/*
 * Gives the gallery page layout a binding type that exposes no views, only the static ways to
 * inflate or bind it. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those ask ViewDataBinding to inflate or bind
 * R.layout.viewpager_item_gallery and cast the result to this type.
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
 * Base binding for a gallery pager page; its adapter looks the image and buttons up by id, so no
 * view is exposed.
 */
public abstract class ViewpagerItemGalleryBinding extends ViewDataBinding {
  /**
   * Takes no view arguments. Only the component, root and local field count reach ViewDataBinding.
   */
  public ViewpagerItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static ViewpagerItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the page root gets no layout params until a container adds it.
   */
  @NonNull
  public static ViewpagerItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from viewpager_item_gallery.
   */
  public static ViewpagerItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewpagerItemGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewpager_item_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewpagerItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewpagerItemGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewpager_item_gallery, null, false, component);
  }

  @Deprecated
  public static ViewpagerItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding for this layout id is the concrete subclass of this type.
    return (ViewpagerItemGalleryBinding)ViewDataBinding.bind(component, view, R.layout.viewpager_item_gallery);
  }
}
