/*
 * Abstract binding for the items_calendar layout, holding final references to its date text, three
 * dot images, the root card and its inner RelativeLayout. Instances come from the static inflate
 * and bind methods. The shorter overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those inflate R.layout.items_calendar, or bind an existing view,
 * through ViewDataBinding and cast the result to this type.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public abstract class ItemsCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgBlueDot;

  @NonNull
  public final ImageView imgOrangeDot;

  @NonNull
  public final ImageView imgWhiteDot;

  @NonNull
  public final CardView mainRelativeLayout;

  @NonNull
  public final RelativeLayout mainbgraw;

  /**
   * Called by a subclass with views it has already looked up; each reference is stored as given
   * and, being final, is never reassigned.
   */
  public ItemsCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView imgBlueDot, ImageView imgOrangeDot, ImageView imgWhiteDot,
      CardView mainRelativeLayout, RelativeLayout mainbgraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.imgBlueDot = imgBlueDot;
    this.imgOrangeDot = imgOrangeDot;
    this.imgWhiteDot = imgWhiteDot;
    this.mainRelativeLayout = mainRelativeLayout;
    this.mainbgraw = mainbgraw;
  }

  @NonNull
  public static ItemsCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and may be null; when attachToRoot is true, root also
    // becomes the parent of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemsCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.items_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree has no parent until the caller adds it
    // somewhere.
    return (ItemsCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.items_calendar, null, false, component);
  }

  public static ItemsCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with view, so view should be the root of an inflated
    // items_calendar layout.
    return (ItemsCalendarBinding)ViewDataBinding.bind(component, view, R.layout.items_calendar);
  }
}
