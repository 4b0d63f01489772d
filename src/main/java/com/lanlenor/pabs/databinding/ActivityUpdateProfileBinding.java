/*
 * Holds the views of the profile editing screen and its view model variable. The constructor fills
 * five EditTexts, the profile image and two text views into public final fields once. A concrete
 * subclass supplies setViewModel and chooses which inflated view goes into each field. The static
 * inflate and bind helpers call ViewDataBinding with the activity_update_profile layout. The
 * overloads without a component pass the default component from DataBindingUtil.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.viewmodels.UpdateProfileViewModel;

/**
 * Binding for activity_update_profile; holds the profile form views and the view model
 * variable, which no expression reads.
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgUpdateCircleProfile;

  @NonNull
  public final TextView txtUpdateEmail;

  @NonNull
  public final TextView txtUpdateUserName;

  /**
   * Read by the generated subclass while binding; change it through setViewModel.
   */
  @Bindable
  public UpdateProfileViewModel mViewModel;

  /**
   * Views are matched to fields by position only. Five of them are EditTexts, so a caller that
   * swaps two of those compiles cleanly but puts a view in the wrong field.
   */
  public ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etFirstName, EditText etGender, EditText etLastName,
      EditText etPhone, ImageView imgUpdateCircleProfile, TextView txtUpdateEmail,
      TextView txtUpdateUserName) {
    // The local field count is how many observable fields the subclass watches; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etFirstName = etFirstName;
    this.etGender = etGender;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.imgUpdateCircleProfile = imgUpdateCircleProfile;
    this.txtUpdateEmail = txtUpdateEmail;
    this.txtUpdateUserName = txtUpdateUserName;
  }

  /**
   * Implemented by the subclass, which stores the model.
   */
  public abstract void setViewModel(@Nullable UpdateProfileViewModel viewModel);

  @Nullable
  public UpdateProfileViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    // The view must come from activity_update_profile, because the layout id passed below picks
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id maps to this binding type.
    return (ActivityUpdateProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return (ActivityUpdateProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_profile);
  }
}
