/*
 * Holds the TabLayout and ViewPager from fragment_social_feeds as final fields and provides the
 * inflate and bind entry points for that layout. Callers either inflate a new tree or bind to an
 * existing view. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_social_feeds, and the shorter overloads only add DataBindingUtil's default
 * component.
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

import com.google.android.material.tabs.TabLayout;

import com.lanlenor.pabs.R;

/**
 * Typed view references for fragment_social_feeds: the tab strip and the pager it is set up with.
 */
public abstract class FragmentSocialFeedsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Kept as a field separate from tabLayout; the binding itself does not link the two, so any
   * pairing happens in the code that uses them.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass calls this with views it cast from the mapped array, so each field is assigned
   * once and never changes.
   */
  public FragmentSocialFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSocialFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_social_feeds being a data binding layout that maps to this class.
    return (FragmentSocialFeedsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_feeds, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSocialFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent before the binding is returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSocialFeedsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_feeds, null, false, component);
  }

  public static FragmentSocialFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialFeedsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_social_feeds.
    return (FragmentSocialFeedsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_social_feeds);
  }
}
