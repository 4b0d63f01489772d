/*
 * Holds typed references to ten LinearLayouts in fragment_settings and offers the inflate and bind
 * entry points that produce them. The fields are set once in the constructor, which a subclass
 * calls with views it has already located, so callers read them without lookups. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to deprecated ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_settings and cast the result.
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

import com.lanlenor.pabs.R;

/**
 * Typed view references for fragment_settings: each optional row wrapper (ll*) and the clickable row
 * inside it (layout*).
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutARSandbox;

  @NonNull
  public final LinearLayout layoutDeleteAccount;

  @NonNull
  public final LinearLayout layoutFavourites;

  @NonNull
  public final LinearLayout layoutMaptype;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutResetEvent;

  /**
   * The field name mirrors the R.id.llDeletAccount entry mapped in FragmentSettingsBindingImpl.
   */
  @NonNull
  public final LinearLayout llDeletAccount;

  @NonNull
  public final LinearLayout llFavourites;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llResetEvent;

  /**
   * Parameters come in alphabetical field order. The subclass pulls each view from its own slot in
   * the mapped array, so a wrong position or cast there assigns the wrong row to a field.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutARSandbox, LinearLayout layoutDeleteAccount, LinearLayout layoutFavourites,
      LinearLayout layoutMaptype, LinearLayout layoutProfile, LinearLayout layoutResetEvent,
      LinearLayout llDeletAccount, LinearLayout llFavourites, LinearLayout llProfile,
      LinearLayout llResetEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutARSandbox = layoutARSandbox;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutFavourites = layoutFavourites;
    this.layoutMaptype = layoutMaptype;
    this.layoutProfile = layoutProfile;
    this.layoutResetEvent = layoutResetEvent;
    this.llDeletAccount = llDeletAccount;
    this.llFavourites = llFavourites;
    this.llProfile = llProfile;
    this.llResetEvent = llResetEvent;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_settings being a data binding layout that maps to this class.
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component; with attachToParent false, the parent only provides layout
    // parameters and does not receive the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_settings instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_settings.
    return (FragmentSettingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_settings);
  }
}
