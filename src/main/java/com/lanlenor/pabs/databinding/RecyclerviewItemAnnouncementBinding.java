/*
 * Exposes the two text views of the announcement row layout and the static ways to obtain its
 * binding. The short inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those ask ViewDataBinding to inflate or bind
 * R.layout.recyclerview_item_announcement and cast the result to this type. The concrete subclass
 * locates both views and passes them to the constructor.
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
 * Base binding for an announcement row: the announcement text and its date.
 */
public abstract class RecyclerviewItemAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAnnouncement;

  @NonNull
  public final TextView txtAnnouncementDate;

  public RecyclerviewItemAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtAnnouncement, TextView txtAnnouncementDate) {
    // Both views arrive already found by the concrete subclass, which passes 0 as the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAnnouncement = txtAnnouncement;
    this.txtAnnouncementDate = txtAnnouncementDate;
  }

  /**
   * The parent supplies layout params even when attachToRoot is false. An adapter that adds the
   * row itself should pass false.
   */
  @NonNull
  public static RecyclerviewItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static RecyclerviewItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from recyclerview_item_announcement.
   */
  public static RecyclerviewItemAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerviewItemAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_item_announcement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RecyclerviewItemAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_item_announcement, null, false, component);
  }

  @Deprecated
  public static RecyclerviewItemAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewItemAnnouncementBinding)ViewDataBinding.bind(component, view, R.layout.recyclerview_item_announcement);
  }
}
