package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

/**
 * Typed view reference for fragment_announcements: the announcement list. The banner image in the
 * layout is looked up by id, not held here.
 */
public abstract class FragmentAnnouncementsBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1 of its bindings array; slot 0 is the root LinearLayout,
   * which only the subclass keeps.
   */
  @NonNull
  public final RecyclerView recyclerviewAnnouncement;

  /**
   * The views are supplied by the subclass from its bindings array; nothing is looked up here.
   */
  public FragmentAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewAnnouncement = recyclerviewAnnouncement;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), but routed through the component-only overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on fragment_announcements being a data binding layout that maps to this class.
    return (FragmentAnnouncementsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcements, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true adds the root to parent during inflation. The returned binding still covers
    // this layout, not parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAnnouncementsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcements, null, false, component);
  }

  public static FragmentAnnouncementsBinding bind(@NonNull View view) {
    // The view passed in must be the root of fragment_announcements, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from fragment_announcements.
    return (FragmentAnnouncementsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_announcements);
  }
}
