/*
 * Gives typed access to a RecyclerView and a TabLayout in the fragment_local_sponsors layout,
 * either by inflating that layout or by binding a view that is already inflated. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one
 * layout id. When the caller gives no component, DataBindingUtil's default component is used. The
 * cast to this type holds because the library returns the binding class registered for that layout
 * id. Both view fields are set once, in the constructor, and never change after that.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentLocalSponsorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewAdvertisers;

  @NonNull
  public final TabLayout tablayoutEventAdvertisers;

  /**
   * Subclasses pass in views they have already found in the inflated tree, and this constructor
   * only stores them. The local field count goes straight to ViewDataBinding.
   */
  public FragmentLocalSponsorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewAdvertisers, TabLayout tablayoutEventAdvertisers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewAdvertisers = recyclerviewAdvertisers;
    this.tablayoutEventAdvertisers = tablayoutEventAdvertisers;
  }

  @NonNull
  public static FragmentLocalSponsorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // LayoutInflater takes layout params from parent, and adds the root to parent only when
    // attachToParent is true.
    return (FragmentLocalSponsorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_sponsors, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLocalSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return (FragmentLocalSponsorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_sponsors, null, false, component);
  }

  public static FragmentLocalSponsorsBinding bind(@NonNull View view) {
    // Fails with a ClassCastException if view was not inflated from fragment_local_sponsors and
    // some other binding class is found for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalSponsorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocalSponsorsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_local_sponsors);
  }
}
