/*
 * Exposes the nine views of a local sponsor list item: a rating bar, pin and arrow images, a
 * special badge image, the event name, two description texts and a plain View, all inside the root
 * LinearLayout. The inflate overloads create the item from
 * R.layout.recyclerviewitem_local_sponsors through inflateInternal. The bind overloads wrap a view
 * already built from that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to those with one. The concrete subclass
 * found by the binding component locates the views and passes them to the constructor.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

/**
 * Holds only view references; any text, images or ratings are set by whoever holds the binding.
 */
public abstract class RecyclerviewitemLocalSponsorsBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar adRatings;
  
  @NonNull
  public final ImageView imgInfowindowAdPins;
  
  @NonNull
  public final ImageView imgInfowindowAdPinsArrow;
  
  @NonNull
  public final ImageView imgSpecial;
  
  @NonNull
  public final LinearLayout layoutMain;
  
  @NonNull
  public final TextView txtInfowindowAdPinsDescription;
  
  @NonNull
  public final TextView txtInfowindowAdPinsEventname;
  
  @NonNull
  public final TextView txtInfowindowofferDescription;
  
  /**
   * Typed as a plain View, so no widget-specific method can be called on it without a cast.
   */
  @NonNull
  public final View viewInfowindowAdPins;
  
  /**
   * The nine view arguments arrive in a fixed parameter order that the subclass must follow when
   * it unpacks its bindings array.
   */
  public RecyclerviewitemLocalSponsorsBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar adRatings, ImageView imgInfowindowAdPins, ImageView imgInfowindowAdPinsArrow, ImageView imgSpecial, LinearLayout layoutMain, TextView txtInfowindowAdPinsDescription, TextView txtInfowindowAdPinsEventname, TextView txtInfowindowofferDescription, View viewInfowindowAdPins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRatings = adRatings;
    this.imgInfowindowAdPins = imgInfowindowAdPins;
    this.imgInfowindowAdPinsArrow = imgInfowindowAdPinsArrow;
    this.imgSpecial = imgSpecial;
    this.layoutMain = layoutMain;
    this.txtInfowindowAdPinsDescription = txtInfowindowAdPinsDescription;
    this.txtInfowindowAdPinsEventname = txtInfowindowAdPinsEventname;
    this.txtInfowindowofferDescription = txtInfowindowofferDescription;
    this.viewInfowindowAdPins = viewInfowindowAdPins;
  }
  
  @NonNull
  public static RecyclerviewitemLocalSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: true adds the item to root, while false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RecyclerviewitemLocalSponsorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflation with no parent, so no layout parameters come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static RecyclerviewitemLocalSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes the parent to null and attachment to false before reaching inflateInternal.
    return (RecyclerviewitemLocalSponsorsBinding)ViewDataBinding.<RecyclerviewitemLocalSponsorsBinding>inflateInternal(inflater, R.layout.recyclerviewitem_local_sponsors, null, false, component);
  }
  
  @NonNull
  @Deprecated
  public static RecyclerviewitemLocalSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id and cast appear in this overload and in
    // the parentless one above.
    return (RecyclerviewitemLocalSponsorsBinding)ViewDataBinding.<RecyclerviewitemLocalSponsorsBinding>inflateInternal(inflater, R.layout.recyclerviewitem_local_sponsors, root, attachToRoot, component);
  }
  
  public static RecyclerviewitemLocalSponsorsBinding bind(@NonNull View view) {
    // For a view already built from this layout; it supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RecyclerviewitemLocalSponsorsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to decide which binding it builds for the view.
    return (RecyclerviewitemLocalSponsorsBinding)ViewDataBinding.bind(component, view, R.layout.recyclerviewitem_local_sponsors);
  }
}
