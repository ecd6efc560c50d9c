/*
 * Abstract binding for the login layout. It exposes eight views and holds the two bindable
 * variables vm and click, whose setters the Impl supplies. Callers inflate or bind through the
 * static overloads, which all pass R.layout.activity_login to ViewDataBinding and default to
 * DataBindingUtil.getDefaultComponent(). Until setVm and setClick are called, the Impl skips text
 * and click calls, because it null-checks both variables.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.ac.login.LoginActivity;
import com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel;

/**
 * Binding for R.layout.activity_login, with two variables, vm and click. userNameEt and
 * passWordEt are bound both ways to vm.userName and vm.passWord.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView oneClickLogin;

  @NonNull
  public final AppCompatEditText passWordEt;

  /**
   * protocol has no binding expression. It is filled from the layout's id map, and the Impl never
   * clears its tag.
   */
  @NonNull
  public final CheckBox protocol;

  @NonNull
  public final TextView register;

  @NonNull
  public final AppCompatEditText userNameEt;

  /**
   * Written only by setVm. The Impl reads it for the field text, and in its inverse listeners it
   * writes typed text back into userName and passWord.
   */
  @Bindable
  protected LoginOrRegisterViewModel mVm;

  /**
   * Written only by setClick. The Impl reads it at tap time, so a new value takes effect on the
   * next tap without a rebind.
   */
  @Bindable
  protected LoginActivity.ProxyClick mClick;

  /**
   * The Impl passes 2 for _localFieldCount: slots 0 and 1 observe vm.userName and vm.passWord.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView forgetPassword, TextView login, TextView oneClickLogin,
      AppCompatEditText passWordEt, CheckBox protocol, TextView register,
      AppCompatEditText userNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.oneClickLogin = oneClickLogin;
    this.passWordEt = passWordEt;
    this.protocol = protocol;
    this.register = register;
    this.userNameEt = userNameEt;
  }

  public abstract void setVm(@Nullable LoginOrRegisterViewModel vm);

  @Nullable
  public LoginOrRegisterViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an already inflated view. The cast holds only when view is the root of
    // an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
