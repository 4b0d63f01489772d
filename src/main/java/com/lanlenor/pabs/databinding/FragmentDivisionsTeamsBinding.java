/*
 * Holds the views of the fragment_divisions_teams layout and creates that binding either by
 * inflating the layout or by wrapping an already-inflated view. The factories that take no
 * component fill in DataBindingUtil.getDefaultComponent(). They then pass it to the deprecated
 * overloads that do take one. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_divisions_teams and cast the result to this type.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

public abstract class FragmentDivisionsTeamsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLlayoutBottomDivision;

  @NonNull
  public final RecyclerView recyclerviewDivision;

  @NonNull
  public final TextView txtScoreboardNodivision;

  @NonNull
  public final View viewScoreboard;

  /**
   * A subclass locates the four views and hands them in, and they stay fixed for the binding's
   * life. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public FragmentDivisionsTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLlayoutBottomDivision, RecyclerView recyclerviewDivision,
      TextView txtScoreboardNodivision, View viewScoreboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlayoutBottomDivision = mLlayoutBottomDivision;
    this.recyclerviewDivision = recyclerviewDivision;
    this.txtScoreboardNodivision = txtScoreboardNodivision;
    this.viewScoreboard = viewScoreboard;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * binding component.
   */
  public static FragmentDivisionsTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDivisionsTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the binding layer which layout the view must belong to.
    return (FragmentDivisionsTeamsBinding)bind(component, view, R.layout.fragment_divisions_teams);
  }

  @NonNull
  public static FragmentDivisionsTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters, and attachToRoot true also adds
   * the new view to root.
   */
  @NonNull
  public static FragmentDivisionsTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDivisionsTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDivisionsTeamsBinding)inflateInternal(inflater, R.layout.fragment_divisions_teams, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDivisionsTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is neither attached to a parent nor given
    // a parent's layout parameters.
    return (FragmentDivisionsTeamsBinding)inflateInternal(inflater, R.layout.fragment_divisions_teams, null, false, component);
  }
}
