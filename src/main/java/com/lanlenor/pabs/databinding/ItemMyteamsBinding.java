/*
 * Holds three views of item_myteams as final fields assigned once by the constructor: the delete
 * ImageView, the llMainView LinearLayout and the team name TextView. Callers get an instance from
 * the static inflate or bind overloads. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding and cast the result. No binding variables are declared.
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

/**
 * Base binding for the team list row: the team name, its delete icon and the LinearLayout root
 * llMainView.
 */
public abstract class ItemMyteamsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMyTeamsDelete;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final TextView txtMyTeams;

  /**
   * Field assignments only; ItemMyteamsBindingImpl casts its bindings array in this alphabetical
   * order.
   */
  public ItemMyteamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMyTeamsDelete, LinearLayout llMainView, TextView txtMyTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMyTeamsDelete = imgMyTeamsDelete;
    this.llMainView = llMainView;
    this.txtMyTeams = txtMyTeams;
  }

  @NonNull
  public static ItemMyteamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the row's layout params; attachToRoot true adds the row to root immediately
    // rather than leaving the adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyteamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyteamsBinding bind(@NonNull View view) {
    // Binds an already inflated item_myteams tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyteamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyteamsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_myteams, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyteamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMyteamsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_myteams, null, false, component);
  }

  @Deprecated
  public static ItemMyteamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps view against item_myteams; the cast succeeds only if the result is this binding type.
    return (ItemMyteamsBinding)ViewDataBinding.bind(component, view, R.layout.item_myteams);
  }
}
