/*
 * Entry points for getting a FragmentScoreBoardPoolPlayBinding, either by inflating
 * fragment_score_board_pool_play or by attaching to a view already inflated from it. Each shorter
 * overload fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id
 * and casts the result.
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
 * Binding for fragment_score_board_pool_play, a bare root with no mapped views.
 */
public abstract class FragmentScoreBoardPoolPlayBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; FragmentScoreBoardPoolPlayBindingImpl passes 0
   * because its layout observes nothing.
   */
  public FragmentScoreBoardPoolPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScoreBoardPoolPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBoardPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_score_board_pool_play being a data binding layout that maps to this class.
    return (FragmentScoreBoardPoolPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_score_board_pool_play, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScoreBoardPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters for it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBoardPoolPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from a container until the caller
    // adds it to one.
    return (FragmentScoreBoardPoolPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_score_board_pool_play, null, false, component);
  }

  public static FragmentScoreBoardPoolPlayBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreBoardPoolPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_score_board_pool_play.
    return (FragmentScoreBoardPoolPlayBinding)ViewDataBinding.bind(component, view, R.layout.fragment_score_board_pool_play);
  }
}
