/*
 * Declares the typed view fields for fragment_about_us_chicago and the static ways to obtain them.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal and both bind overloads into
 * ViewDataBinding.bind, each passing DataBindingUtil's default component when none is given. A
 * subclass such as FragmentAboutUsChicagoBindingImpl supplies the four field values once, through
 * the constructor.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Typed view references for fragment_about_us_chicago; the root RelativeLayout itself is the
 * aboutusRl field.
 */
public abstract class FragmentAboutUsChicagoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutusRl;

  @NonNull
  public final RelativeLayout relativeChicagoEventWizard;

  @NonNull
  public final TextView txtChicagoAboutusUrl;

  @NonNull
  public final TextView txtaboutusChicago;

  /**
   * Parameters run in the fields' name order by character code, so txtChicagoAboutusUrl comes
   * before txtaboutusChicago. The subclass therefore passes slots 0, 3, 2, 1 to match, not slot
   * order.
   */
  public FragmentAboutUsChicagoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutusRl, RelativeLayout relativeChicagoEventWizard,
      TextView txtChicagoAboutusUrl, TextView txtaboutusChicago) {
    // _localFieldCount is the number of observable fields the superclass tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutusRl = aboutusRl;
    this.relativeChicagoEventWizard = relativeChicagoEventWizard;
    this.txtChicagoAboutusUrl = txtChicagoAboutusUrl;
    this.txtaboutusChicago = txtaboutusChicago;
  }

  @NonNull
  public static FragmentAboutUsChicagoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so LayoutInflater drops the root's layout_
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsChicagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_about_us_chicago being a data binding layout that maps to this class.
    return (FragmentAboutUsChicagoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us_chicago, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAboutUsChicagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root; with true the
    // root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsChicagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAboutUsChicagoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us_chicago, null, false, component);
  }

  public static FragmentAboutUsChicagoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsChicagoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_about_us_chicago.
    return (FragmentAboutUsChicagoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_about_us_chicago);
  }
}
