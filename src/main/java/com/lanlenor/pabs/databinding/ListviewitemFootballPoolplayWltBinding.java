/*
 * Abstract binding for the listviewitem_football_poolplay_wlt layout. It holds final references to
 * 33 views: three ImageViews, four LinearLayouts and 26 TextViews, grouped by name prefix into
 * hockey, beach, standing and other views. A subclass supplies every view through the constructor.
 * Callers obtain an instance through inflate or bind; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * R.layout.listviewitem_football_poolplay_wlt through ViewDataBinding and cast the result.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public abstract class ListviewitemFootballPoolplayWltBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, which is also the order of the constructor
   * parameters, so matching a field to its argument means counting positions in that list.
   */
  @NonNull
  public final ImageView beachIvTeam;

  @NonNull
  public final TextView beachTxtStandingTeam;

  @NonNull
  public final ImageView hockeyIvTeam;

  @NonNull
  public final TextView hockeyTxtHockeyTeam;

  @NonNull
  public final ImageView imgTeamicon;

  /**
   * The four LinearLayouts, llHockey, llMainPoolplay, llStandingBeachsoccer and
   * llStandingFootball, are the only container views this binding exposes.
   */
  @NonNull
  public final LinearLayout llHockey;

  @NonNull
  public final LinearLayout llMainPoolplay;

  @NonNull
  public final LinearLayout llStandingBeachsoccer;

  @NonNull
  public final LinearLayout llStandingFootball;

  /**
   * tvPS and txtPs, further down, are two separate views whose names differ only in prefix and
   * letter case, so check which one a change targets.
   */
  @NonNull
  public final TextView tvPS;

  @NonNull
  public final TextView txtHockeyGa;

  @NonNull
  public final TextView txtHockeyGf;

  @NonNull
  public final TextView txtHockeyL;

  @NonNull
  public final TextView txtHockeyOtl;

  @NonNull
  public final TextView txtHockeyPm;

  @NonNull
  public final TextView txtHockeyPts;

  @NonNull
  public final TextView txtHockeyW;

  @NonNull
  public final TextView txtPa;

  @NonNull
  public final TextView txtPd;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPf;

  @NonNull
  public final TextView txtPs;

  @NonNull
  public final TextView txtSoccerT;

  @NonNull
  public final TextView txtStandingGa;

  @NonNull
  public final TextView txtStandingGd;

  @NonNull
  public final TextView txtStandingGf;

  @NonNull
  public final TextView txtStandingL;

  @NonNull
  public final TextView txtStandingOt;

  @NonNull
  public final TextView txtStandingPk;

  @NonNull
  public final TextView txtStandingPts;

  @NonNull
  public final TextView txtStandingTeam;

  @NonNull
  public final TextView txtStandingW;

  @NonNull
  public final TextView txtW;

  /**
   * All 33 views are passed positionally after _localFieldCount, which goes to ViewDataBinding.
   * Many arguments share a type, such as the 26 TextViews, so a subclass that swaps two of them
   * still compiles but stores each view in the other's field.
   */
  public ListviewitemFootballPoolplayWltBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView beachIvTeam, TextView beachTxtStandingTeam,
      ImageView hockeyIvTeam, TextView hockeyTxtHockeyTeam, ImageView imgTeamicon,
      LinearLayout llHockey, LinearLayout llMainPoolplay, LinearLayout llStandingBeachsoccer,
      LinearLayout llStandingFootball, TextView tvPS, TextView txtHockeyGa, TextView txtHockeyGf,
      TextView txtHockeyL, TextView txtHockeyOtl, TextView txtHockeyPm, TextView txtHockeyPts,
      TextView txtHockeyW, TextView txtPa, TextView txtPd, TextView txtPercentage, TextView txtPf,
      TextView txtPs, TextView txtSoccerT, TextView txtStandingGa, TextView txtStandingGd,
      TextView txtStandingGf, TextView txtStandingL, TextView txtStandingOt, TextView txtStandingPk,
      TextView txtStandingPts, TextView txtStandingTeam, TextView txtStandingW, TextView txtW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beachIvTeam = beachIvTeam;
    this.beachTxtStandingTeam = beachTxtStandingTeam;
    this.hockeyIvTeam = hockeyIvTeam;
    this.hockeyTxtHockeyTeam = hockeyTxtHockeyTeam;
    this.imgTeamicon = imgTeamicon;
    this.llHockey = llHockey;
    this.llMainPoolplay = llMainPoolplay;
    this.llStandingBeachsoccer = llStandingBeachsoccer;
    this.llStandingFootball = llStandingFootball;
    this.tvPS = tvPS;
    this.txtHockeyGa = txtHockeyGa;
    this.txtHockeyGf = txtHockeyGf;
    this.txtHockeyL = txtHockeyL;
    this.txtHockeyOtl = txtHockeyOtl;
    this.txtHockeyPm = txtHockeyPm;
    this.txtHockeyPts = txtHockeyPts;
    this.txtHockeyW = txtHockeyW;
    this.txtPa = txtPa;
    this.txtPd = txtPd;
    this.txtPercentage = txtPercentage;
    this.txtPf = txtPf;
    this.txtPs = txtPs;
    this.txtSoccerT = txtSoccerT;
    this.txtStandingGa = txtStandingGa;
    this.txtStandingGd = txtStandingGd;
    this.txtStandingGf = txtStandingGf;
    this.txtStandingL = txtStandingL;
    this.txtStandingOt = txtStandingOt;
    this.txtStandingPk = txtStandingPk;
    this.txtStandingPts = txtStandingPts;
    this.txtStandingTeam = txtStandingTeam;
    this.txtStandingW = txtStandingW;
    this.txtW = txtW;
  }

  @NonNull
  public static ListviewitemFootballPoolplayWltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListviewitemFootballPoolplayWltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing an instance of this binding type.
    return (ListviewitemFootballPoolplayWltBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listviewitem_football_poolplay_wlt, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewitemFootballPoolplayWltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListviewitemFootballPoolplayWltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree stays detached until the caller attaches
    // it.
    return (ListviewitemFootballPoolplayWltBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listviewitem_football_poolplay_wlt, null, false, component);
  }

  public static ListviewitemFootballPoolplayWltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewitemFootballPoolplayWltBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is bound against this layout id, so it should be the root of an inflated
    // listviewitem_football_poolplay_wlt layout.
    return (ListviewitemFootballPoolplayWltBinding)ViewDataBinding.bind(component, view, R.layout.listviewitem_football_poolplay_wlt);
  }
}
