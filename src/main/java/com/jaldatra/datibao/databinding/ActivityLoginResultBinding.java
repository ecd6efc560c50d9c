/*
 * Abstract binding for the login-result layout. It exposes four views and the single bindable
 * variable click. Its static inflate and bind overloads all resolve R.layout.activity_login_result
 * through ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given. The Impl writes mClick through setClick and reads it when a button is tapped.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.ac.login.LoginResultActivity;

/**
 * Binding for R.layout.activity_login_result, with one variable, click. oneKeyLogin calls
 * click.onKeyLogin() and otherLogin calls click.getBack().
 */
public abstract class ActivityLoginResultBinding extends ViewDataBinding {
  /**
   * line1 has no binding expression. The Impl finds it through its id map, at slot 4.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final FrameLayout toolbarFl;

  /**
   * Stays null until setClick is called. Taps while it is null do nothing, because the Impl checks
   * it before each call.
   */
  @Bindable
  protected LoginResultActivity.ProxyClick mClick;

  /**
   * The Impl passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityLoginResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView oneKeyLogin, TextView otherLogin, FrameLayout toolbarFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.oneKeyLogin = oneKeyLogin;
    this.otherLogin = otherLogin;
    this.toolbarFl = toolbarFl;
  }

  public abstract void setClick(@Nullable LoginResultActivity.ProxyClick click);

  @Nullable
  public LoginResultActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form below; only this form can attach
    // to a parent.
    return ViewDataBinding.<ActivityLoginResultBinding>inflateInternal(inflater, R.layout.activity_login_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginResultBinding>inflateInternal(inflater, R.layout.activity_login_result, null, false, component);
  }

  public static ActivityLoginResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_login_result layout.
    return (ActivityLoginResultBinding)bind(component, view, R.layout.activity_login_result);
  }
}
