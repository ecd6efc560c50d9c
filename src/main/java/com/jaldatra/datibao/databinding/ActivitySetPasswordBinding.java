/*
 * Gives typed access to the activity_set_password layout through static inflate and bind methods.
 * The instance exposes six views and two variables, a LoginOrRegisterViewModel and a
 * SetPasswordActivity.ProxyClick. The overloads without a component get DataBindingUtil's default
 * and forward to the deprecated ones, which end in inflateInternal or the base bind with
 * R.layout.activity_set_password. The setters are abstract, so the subclass decides how a new
 * value marks bindings dirty; the getters return the stored field.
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
import com.jaldatra.datibao.ui.ac.login.SetPasswordActivity;
import com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast relies on the library returning the subclass registered for activity_set_password.
    return (ActivitySetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the view is inflated unattached and without a parent's layout
    // params.
    return (ActivitySetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }

  /**
   * Read by getVm and by the subclass's text listeners and bindings.
   */
  @Bindable
  protected LoginOrRegisterViewModel mVm;

  /**
   * Returned by getClick; the subclass reads it when login is tapped.
   */
  @Bindable
  protected SetPasswordActivity.ProxyClick mClick;

  @NonNull
  public final AppCompatEditText invitationCodeEt;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView login;

  @NonNull
  public final AppCompatEditText passWordEt;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final AppCompatEditText userNameEt;

  /**
   * The views are resolved by the subclass and passed in parameter order. invitationCodeEt,
   * passWordEt and userNameEt are the three edit texts the subclass keeps in two-way sync with the
   * model.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText invitationCodeEt, View line1, TextView login,
      AppCompatEditText passWordEt, FrameLayout toolbarFl, AppCompatEditText userNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitationCodeEt = invitationCodeEt;
    this.line1 = line1;
    this.login = login;
    this.passWordEt = passWordEt;
    this.toolbarFl = toolbarFl;
    this.userNameEt = userNameEt;
  }

  /**
   * In the subclass this both stores the model and schedules a rebind, because three view texts
   * depend on it.
   */
  public abstract void setVm(@Nullable LoginOrRegisterViewModel vm);

  public LoginOrRegisterViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SetPasswordActivity.ProxyClick click);

  public SetPasswordActivity.ProxyClick getClick() {
    return mClick;
  }
}
