/*
 * Gives typed access to the views of the standings header layout, plus the static ways to create
 * that layout or attach to an existing one. Each inflate or bind overload without a component
 * argument supplies DataBindingUtil's default component. It then forwards to the deprecated
 * overload that takes one, which asks ViewDataBinding to inflate or bind
 * R.layout.listviewitem_standings_header and casts the result to this type. The concrete subclass
 * finds the ten views and hands them to the constructor, and the final fields keep those
 * references for the binding's lifetime.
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

/**
 * Base binding for a pool standings header: a beach soccer block, a football block with its column
 * labels, and the team list below both.
 */
public abstract class ListviewitemStandingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStandingBeachsoccer;

  @NonNull
  public final LinearLayout llStandingFootball;

  @NonNull
  public final LinearLayout nrchaLL;

  @NonNull
  public final LinearLayout otherLL;

  @NonNull
  public final RecyclerView recyclerviewTeamscore;

  @NonNull
  public final TextView tvPA;

  @NonNull
  public final TextView tvPD;

  @NonNull
  public final TextView tvPF;

  @NonNull
  public final TextView txtCurrentItemHeader;

  @NonNull
  public final TextView txtteamName;

  /**
   * Field assignments only; the subclass casts the bindings array in this alphabetical order.
   */
  public ListviewitemStandingsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStandingBeachsoccer, LinearLayout llStandingFootball,
      LinearLayout nrchaLL, LinearLayout otherLL, RecyclerView recyclerviewTeamscore, TextView tvPA,
      TextView tvPD, TextView tvPF, TextView txtCurrentItemHeader, TextView txtteamName) {
    // The binding component, the root and the local field count go to ViewDataBinding before any
    // view field is set. The concrete subclass passes 0 as the count because this binding observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llStandingBeachsoccer = llStandingBeachsoccer;
    this.llStandingFootball = llStandingFootball;
    this.nrchaLL = nrchaLL;
    this.otherLL = otherLL;
    this.recyclerviewTeamscore = recyclerviewTeamscore;
    this.tvPA = tvPA;
    this.tvPD = tvPD;
    this.tvPF = tvPF;
    this.txtCurrentItemHeader = txtCurrentItemHeader;
    this.txtteamName = txtteamName;
  }

  /**
   * The parent supplies layout params to the inflated root even when attachToRoot is false. Only
   * attachment itself depends on the flag.
   */
  @NonNull
  public static ListviewitemStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no parent-derived layout params
   * until some container adds it.
   */
  @NonNull
  public static ListviewitemStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from listviewitem_standings_header, and passes on only the
   * default component.
   */
  public static ListviewitemStandingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListviewitemStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the returned binding is for this layout id, which the concrete
    // subclass extends.
    return (ListviewitemStandingsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listviewitem_standings_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListviewitemStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListviewitemStandingsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listviewitem_standings_header, null, false, component);
  }

  @Deprecated
  public static ListviewitemStandingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListviewitemStandingsHeaderBinding)ViewDataBinding.bind(component, view, R.layout.listviewitem_standings_header);
  }
}
