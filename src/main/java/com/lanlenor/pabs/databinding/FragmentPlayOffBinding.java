/*
 * Gives typed access to a container, a bottom LinearLayout, a TabLayout and a ViewPager in the
 * fragment_play_off layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component fill in DataBindingUtil's default component. All four view fields are set once, in the
 * constructor, and read by callers afterwards.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlenor.pabs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPlayOffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout mLlayoutBottomDivision;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views come in field order: container, bottom layout, tab layout, pager. Implementations must
   * match this order whatever slots the views occupy.
   */
  public FragmentPlayOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer, LinearLayout mLlayoutBottomDivision, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.mLlayoutBottomDivision = mLlayoutBottomDivision;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPlayOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout params. When it is true, the root
    // is also added to parent.
    return (FragmentPlayOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_play_off, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPlayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return (FragmentPlayOffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_play_off, null, false, component);
  }

  public static FragmentPlayOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose binding belongs to fragment_play_off.
    return (FragmentPlayOffBinding)ViewDataBinding.bind(component, view, R.layout.fragment_play_off);
  }
}
