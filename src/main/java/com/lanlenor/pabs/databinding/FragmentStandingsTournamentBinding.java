/*
 * Holds the Spinner and the material TabLayout of fragment_standings_tournament as final fields,
 * each filled once by the constructor. Static inflate and bind overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts. Those counterparts call ViewDataBinding and cast the result to this type. No
 * binding variables are declared, so the object only carries view references.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.lanlenor.pabs.R;

/**
 * Typed view references for fragment_standings_tournament: the division spinner and the pool/bracket
 * tabs.
 */
public abstract class FragmentStandingsTournamentBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spnStandingsDivision;

  @NonNull
  public final TabLayout tablayoutStandings;

  /**
   * Views come in field declaration order: the spinner first, then the tab layout.
   */
  public FragmentStandingsTournamentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner spnStandingsDivision, TabLayout tablayoutStandings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spnStandingsDivision = spnStandingsDivision;
    this.tablayoutStandings = tablayoutStandings;
  }

  @NonNull
  public static FragmentStandingsTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandingsTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_standings_tournament being a data binding layout that maps to this class.
    return (FragmentStandingsTournamentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standings_tournament, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStandingsTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent during inflation; false uses parent only for
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandingsTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStandingsTournamentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standings_tournament, null, false, component);
  }

  public static FragmentStandingsTournamentBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandingsTournamentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_standings_tournament.
    return (FragmentStandingsTournamentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_standings_tournament);
  }
}
