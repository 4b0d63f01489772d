/*
 * Holds the views of the fragment_gallery layout: an AdapterViewFlipper, a GridView, a bottom
 * LinearLayout and a message TextView. It creates this binding by inflating the layout or by
 * wrapping an existing view. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads with one. Those
 * overloads call ViewDataBinding's bind or inflateInternal with R.layout.fragment_gallery and cast
 * the result.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AdapterViewFlipper adapterViewFlipper;

  @NonNull
  public final GridView gridviewGallery;

  @NonNull
  public final LinearLayout mLlayoutBottomMyteams;

  @NonNull
  public final TextView txtGalleryMsg;

  /**
   * A subclass locates the four views and passes them in this order, and they are never replaced.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterViewFlipper adapterViewFlipper, GridView gridviewGallery,
      LinearLayout mLlayoutBottomMyteams, TextView txtGalleryMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterViewFlipper = adapterViewFlipper;
    this.gridviewGallery = gridviewGallery;
    this.mLlayoutBottomMyteams = mLlayoutBottomMyteams;
    this.txtGalleryMsg = txtGalleryMsg;
  }

  /**
   * Wraps an already-inflated gallery view using the default component.
   */
  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding layer which layout the view must belong to; the cast narrows
    // the general result.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater rules apply: root gives the new view its layout parameters, and attachToRoot
   * true also adds it to root.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGalleryBinding)inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return (FragmentGalleryBinding)inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }
}
