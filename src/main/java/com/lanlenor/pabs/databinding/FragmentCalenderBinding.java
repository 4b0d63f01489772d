/*
 * Declares the six typed view fields of fragment_calender and the static inflate and bind
 * overloads that produce them. Every inflate path ends in ViewDataBinding.inflateInternal and
 * every bind path ends in ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil's default one. The fields are final and set once by the constructor, which a
 * subclass such as FragmentCalenderBindingImpl calls with views taken from its slot array.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

/**
 * Typed view references for fragment_calender: the month title with its previous/next arrows, the
 * day grid, the notes list and the view-schedules button.
 */
public abstract class FragmentCalenderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalendarViewschedules;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView recyclerviewGrid;

  @NonNull
  public final RecyclerView rvCalendarNotes;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field-name order, not layout order: the Impl passes slot 6, the button,
   * first and slot 2, title, last.
   */
  public FragmentCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCalendarViewschedules, ImageView next, ImageView previous,
      RecyclerView recyclerviewGrid, RecyclerView rvCalendarNotes, TextView title) {
    // _localFieldCount tells the superclass how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalendarViewschedules = btnCalendarViewschedules;
    this.next = next;
    this.previous = previous;
    this.recyclerviewGrid = recyclerviewGrid;
    this.rvCalendarNotes = rvCalendarNotes;
    this.title = title;
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attach, so LayoutInflater ignores the root's layout_
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_calender being a data binding layout that maps to this class.
    return (FragmentCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calender, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent also receives the new root as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calender, null, false, component);
  }

  public static FragmentCalenderBinding bind(@NonNull View view) {
    // Uses the default component, matching the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_calender.
    return (FragmentCalenderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_calender);
  }
}
