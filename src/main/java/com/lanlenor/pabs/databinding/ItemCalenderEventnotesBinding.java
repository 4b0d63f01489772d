/*
 * Holds the txtNotification TextView of item_calender_eventnotes in a final field set by the
 * constructor. Static inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads do the
 * work in ViewDataBinding and cast the result to this type.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Base binding for a calendar event note row, exposing its note text.
 */
public abstract class ItemCalenderEventnotesBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNotification;

  public ItemCalenderEventnotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNotification = txtNotification;
  }

  @NonNull
  public static ItemCalenderEventnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lets the row take layout params from its container; attachToRoot true would add the row
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalenderEventnotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the row's root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCalenderEventnotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalenderEventnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCalenderEventnotesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calender_eventnotes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCalenderEventnotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCalenderEventnotesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calender_eventnotes, null, false, component);
  }

  @Deprecated
  public static ItemCalenderEventnotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps view against item_calender_eventnotes; the cast succeeds only if the result is this
    // binding type.
    return (ItemCalenderEventnotesBinding)ViewDataBinding.bind(component, view, R.layout.item_calender_eventnotes);
  }
}
