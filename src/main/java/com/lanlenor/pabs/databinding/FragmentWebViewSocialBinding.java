/*
 * Exposes the WebView of fragment_web_view_social as a final field set once by the constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those counterparts either inflate the layout or bind an existing tree
 * through ViewDataBinding. No binding variables are declared.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Typed view reference for fragment_web_view_social: the WebView that shows one social feed page.
 */
public abstract class FragmentWebViewSocialBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Only stores the WebView; no settings are applied and no page is loaded here.
   */
  public FragmentWebViewSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebViewSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent and attach false, so the root is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_web_view_social being a data binding layout that maps to this class.
    return (FragmentWebViewSocialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view_social, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWebViewSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent during inflation; otherwise parent
    // only shapes its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWebViewSocialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view_social, null, false, component);
  }

  public static FragmentWebViewSocialBinding bind(@NonNull View view) {
    // Attaches to an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_web_view_social.
    return (FragmentWebViewSocialBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_view_social);
  }
}
