/*
 * Gives typed access to the activity_register layout through static inflate and bind methods. The
 * instance exposes six views and two variables, a LoginOrRegisterViewModel and a
 * RegisterActivity.ProxyClick. The overloads without a component get DataBindingUtil's default and
 * forward to the deprecated overloads, which end in inflateInternal or the base bind with
 * R.layout.activity_register. The variable setters are abstract, so the subclass decides whether a
 * new value marks the layout dirty; the getters only return the stored field.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.VerifyCodeButton;
import com.jaldatra.datibao.ui.ac.login.RegisterActivity;
import com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast relies on the library returning the subclass registered for activity_register.
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the view is inflated unattached and without a parent's layout
    // params.
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }

  /**
   * Returned by getVm; since setVm is abstract, the subclass decides how this is assigned.
   */
  @Bindable
  protected LoginOrRegisterViewModel mVm;

  /**
   * Returned by getClick; the subclass reads it when a bound view is tapped.
   */
  @Bindable
  protected RegisterActivity.ProxyClick mClick;

  @NonNull
  public final VerifyCodeButton btnVerifyCode;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final AppCompatEditText userNameEt;

  /**
   * The views arrive already resolved by the subclass, in parameter order; each is stored once in
   * a final field for the life of the binding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeButton btnVerifyCode, View line1, TextView login, TextView phoneNum,
      FrameLayout toolbarFl, AppCompatEditText userNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyCode = btnVerifyCode;
    this.line1 = line1;
    this.login = login;
    this.phoneNum = phoneNum;
    this.toolbarFl = toolbarFl;
    this.userNameEt = userNameEt;
  }

  /**
   * The subclass decides what else happens besides storing the value in mVm.
   */
  public abstract void setVm(@Nullable LoginOrRegisterViewModel vm);

  public LoginOrRegisterViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RegisterActivity.ProxyClick click);

  public RegisterActivity.ProxyClick getClick() {
    return mClick;
  }
}
