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

/**
 * Typed view reference for fragment_brackets: the division list. The banner image is looked up by
 * id, not held here.
 */
public abstract class FragmentBracketsBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1; slot 0 is the LinearLayout root.
   */
  @NonNull
  public final RecyclerView recyclerviewBracket;

  /**
   * The views are supplied by the subclass from its bindings array; nothing is looked up here.
   */
  public FragmentBracketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewBracket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewBracket = recyclerviewBracket;
  }

  @NonNull
  public static FragmentBracketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with parent null, so no parent generates params and the root's layout_* attributes
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBracketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_brackets being a data binding layout that maps to this class.
    return (FragmentBracketsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brackets, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBracketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. Pass a non-null parent whenever attachToParent is true, because
    // with a null parent the flag is ignored.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBracketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBracketsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brackets, null, false, component);
  }

  public static FragmentBracketsBinding bind(@NonNull View view) {
    // The view must be the root of fragment_brackets; a child view does not resolve to this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBracketsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_brackets.
    return (FragmentBracketsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_brackets);
  }
}
