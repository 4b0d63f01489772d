/*
 * Holds the views of the about-us fragment: the version text, the website text, the feedback link
 * and the event wizard row. Each is a public final field set once in the constructor, and there
 * are no binding variables. The inflate and bind helpers without a component use the default one
 * from DataBindingUtil. All of them call ViewDataBinding with fragment_about_us and cast the
 * result to this type.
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
 * Typed view references for fragment_about_us: the version and website lines, the feedback link and
 * the event wizard row.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeProamEventWizard;

  @NonNull
  public final TextView txtAboutusFeedback;

  @NonNull
  public final TextView txtAboutusUrl;

  @NonNull
  public final TextView txtVersion;

  /**
   * Three parameters are TextViews matched by position, so a caller that swaps them compiles but
   * fills the wrong fields.
   */
  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeProamEventWizard, TextView txtAboutusFeedback, TextView txtAboutusUrl,
      TextView txtVersion) {
    // The local field count is how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeProamEventWizard = relativeProamEventWizard;
    this.txtAboutusFeedback = txtAboutusFeedback;
    this.txtAboutusUrl = txtAboutusUrl;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that passes a null parent and false, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_about_us being a data binding layout that maps to this class.
    return (FragmentAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, then inflates with the given parent and
    // attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the caller, typically a fragment returning this root, decides
    // where the view is attached.
    return (FragmentAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    // The view must come from fragment_about_us.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_about_us.
    return (FragmentAboutUsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_about_us);
  }
}
