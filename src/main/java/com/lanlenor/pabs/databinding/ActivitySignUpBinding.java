/*
 * Gives typed access to the views of the sign-up form, plus a LoginViewModel slot that the
 * layout's bindings read. The views are final and set once by the constructor. The view model is a
 * mutable @Bindable field written only through the abstract setViewModel, so an implementation can
 * record the change and schedule a rebind. The static factories default the component and delegate
 * to overloads that pass the layout id to ViewDataBinding and cast.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.viewmodels.LoginViewModel;

/**
 * Binding for activity_sign_up; holds the form views and the bindable LoginViewModel whose
 * back handler the back arrow calls.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * This binding attaches no click handler to the button; only the back arrow in the subclass gets
   * one.
   */
  @NonNull
  public final Button btnSignUp;

  /**
   * In the id table this view appears as checkBox_Tv; the field name drops the underscore.
   */
  @NonNull
  public final TextView checkBoxTv;

  /**
   * Final like every view field here; its checked state is not read or bound by this class.
   */
  @NonNull
  public final CheckBox checkboxTermsCondition;

  /**
   * Kept apart from etPassword; this class reads neither, so any comparison happens in callers.
   */
  @NonNull
  public final EditText etConfirmPassword;

  /**
   * Assigned from slot 4 of the subclass's array, despite coming before etPassword here.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * Assigned from slot 3, the lowest-numbered EditText.
   */
  @NonNull
  public final EditText etUserName;

  /**
   * A different view from the back-arrow image, which is private to the subclass.
   */
  @NonNull
  public final ImageView imgCircleProfile;

  /**
   * Read by the generated subclass while binding; change it through setViewModel.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Views arrive already located in the tree; the subclass must pass them in this parameter order,
   * not in slot order.
   */
  public ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp, TextView checkBoxTv, CheckBox checkboxTermsCondition,
      EditText etConfirmPassword, EditText etEmail, EditText etPassword, EditText etUserName,
      ImageView imgCircleProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.checkBoxTv = checkBoxTv;
    this.checkboxTermsCondition = checkboxTermsCondition;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.imgCircleProfile = imgCircleProfile;
  }

  /**
   * Implementations store the model in mViewModel and must request a rebind, because the
   * back-arrow listener is read from it only while binding.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Null until setViewModel is called with a model, and again after it is called with null.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a tree already inflated from activity_sign_up.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the fixed layout id resolving to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Binds instead of inflating, with the same layout id.
   */
  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)ViewDataBinding.bind(component, view, R.layout.activity_sign_up);
  }
}
