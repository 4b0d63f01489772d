/*
 * Declares the views of the login screen and the login view model as public fields of one binding
 * type. The views are fixed by the constructor. The view model stays null until setViewModel,
 * implemented by the subclass, stores it in mViewModel and schedules a rebind, and getViewModel
 * simply returns that field. The static inflate and bind methods pass DataBindingUtil's default
 * component down to the overloads that take one. Those overloads let ViewDataBinding inflate
 * activity_login, or attach to a view inflated from it.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.viewmodels.LoginViewModel;

/**
 * Binding for activity_login; holds its views and the bindable view model whose back handler
 * the back arrow calls.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backimageViewLogin;

  @NonNull
  public final Button btnLoginSignIn;

  @NonNull
  public final ImageView closeimageViewLogin;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUserName;

  @NonNull
  public final RelativeLayout loginMainRL;

  @NonNull
  public final TextView ripple;

  @NonNull
  public final TextView txtLoginSignUp;

  /**
   * Read by the generated subclass while binding; change it through setViewModel.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Each view argument is stored as given. The parameter order is the order in which the subclass
   * passes its mapped views, so adding or moving a view means changing both classes together.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backimageViewLogin, Button btnLoginSignIn, ImageView closeimageViewLogin,
      EditText etLoginPassword, EditText etLoginUserName, RelativeLayout loginMainRL,
      TextView ripple, TextView txtLoginSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimageViewLogin = backimageViewLogin;
    this.btnLoginSignIn = btnLoginSignIn;
    this.closeimageViewLogin = closeimageViewLogin;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUserName = etLoginUserName;
    this.loginMainRL = loginMainRL;
    this.ripple = ripple;
    this.txtLoginSignUp = txtLoginSignUp;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns null before any view model has been set, and after setViewModel(null).
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_login instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
