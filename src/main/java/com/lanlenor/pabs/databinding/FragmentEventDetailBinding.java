/*
 * Binding holder for fragment_event_detail: twenty view fields plus one bindable EventDetailModel
 * held in mViewModel. Only reading the model happens here. setViewModel is abstract, so a subclass
 * decides how a new model reaches the views and when a rebind is requested. The static factories
 * follow one chain. The overloads without a component insert DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads with one. Those overloads call ViewDataBinding's bind
 * or inflateInternal with R.layout.fragment_event_detail and cast the result. The views are given
 * once to the constructor and never replaced, so code that holds a binding can keep references to
 * them.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.model.EventDetailModel;

public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurimgEventdetailLogo;

  @NonNull
  public final Button btnEventdetailEmail;

  @NonNull
  public final Button btnEventdetailRegister;

  @NonNull
  public final Button btnEventdetailWebsite;

  @NonNull
  public final ImageView imgEventdetailLogo;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout mLayoutBottomButtons;

  @NonNull
  public final LinearLayout mLayoutBottomEventdetail;

  @NonNull
  public final RelativeLayout relativeImgZoomIn;

  @NonNull
  public final TextView txtEventdetailAddress;

  @NonNull
  public final TextView txtEventdetailCity;

  @NonNull
  public final TextView txtEventdetailDate;

  @NonNull
  public final TextView txtEventdetailDescription;

  @NonNull
  public final TextView txtEventdetailLocation;

  @NonNull
  public final TextView txtEventdetailName;

  @NonNull
  public final TextView txtEventdetailNotes;

  @NonNull
  public final TextView txtEventdetailPhone;

  @NonNull
  public final TextView txtEventdetailReport;

  @NonNull
  public final TextView txtEventdetailReportflag;

  @NonNull
  public final TextView txtEventdetailUsername;

  /**
   * The model the subclass binds from. It is public, so assigning it directly skips setViewModel
   * and any rebind that method requests; views show the new model only after some later pass.
   */
  @Bindable
  public EventDetailModel mViewModel;

  /**
   * A subclass supplies all twenty views in exactly this parameter order. Swapping two arguments
   * of the same type, such as two TextViews, compiles but wires the wrong view to the field.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurimgEventdetailLogo, Button btnEventdetailEmail, Button btnEventdetailRegister,
      Button btnEventdetailWebsite, ImageView imgEventdetailLogo, LinearLayout layoutButton,
      LinearLayout mLayoutBottomButtons, LinearLayout mLayoutBottomEventdetail,
      RelativeLayout relativeImgZoomIn, TextView txtEventdetailAddress, TextView txtEventdetailCity,
      TextView txtEventdetailDate, TextView txtEventdetailDescription,
      TextView txtEventdetailLocation, TextView txtEventdetailName, TextView txtEventdetailNotes,
      TextView txtEventdetailPhone, TextView txtEventdetailReport,
      TextView txtEventdetailReportflag, TextView txtEventdetailUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurimgEventdetailLogo = blurimgEventdetailLogo;
    this.btnEventdetailEmail = btnEventdetailEmail;
    this.btnEventdetailRegister = btnEventdetailRegister;
    this.btnEventdetailWebsite = btnEventdetailWebsite;
    this.imgEventdetailLogo = imgEventdetailLogo;
    this.layoutButton = layoutButton;
    this.mLayoutBottomButtons = mLayoutBottomButtons;
    this.mLayoutBottomEventdetail = mLayoutBottomEventdetail;
    this.relativeImgZoomIn = relativeImgZoomIn;
    this.txtEventdetailAddress = txtEventdetailAddress;
    this.txtEventdetailCity = txtEventdetailCity;
    this.txtEventdetailDate = txtEventdetailDate;
    this.txtEventdetailDescription = txtEventdetailDescription;
    this.txtEventdetailLocation = txtEventdetailLocation;
    this.txtEventdetailName = txtEventdetailName;
    this.txtEventdetailNotes = txtEventdetailNotes;
    this.txtEventdetailPhone = txtEventdetailPhone;
    this.txtEventdetailReport = txtEventdetailReport;
    this.txtEventdetailReportflag = txtEventdetailReportflag;
    this.txtEventdetailUsername = txtEventdetailUsername;
  }

  /**
   * Left abstract, so a concrete subclass must store the model and schedule the update of the
   * views.
   */
  public abstract void setViewModel(@Nullable EventDetailModel viewModel);

  /**
   * Returns whatever is in mViewModel: null before any model is set, and null again after
   * setViewModel(null).
   */
  @Nullable
  public EventDetailModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static FragmentEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding layer which layout the view must come from; the cast then
    // narrows the general result.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater rules apply: root gives the new view its layout parameters, and attachToRoot
   * true also adds it to root.
   */
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared by the other inflate overloads with a component; only root and attachToRoot differ
    // among them.
    return (FragmentEventDetailBinding)inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view comes back detached and
    // without parent layout parameters.
    return (FragmentEventDetailBinding)inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }
}
