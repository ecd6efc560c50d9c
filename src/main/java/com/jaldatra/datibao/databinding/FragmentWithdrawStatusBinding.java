/*
 * Holds references to the eight named views of the fragment_withdraw_status layout, along with
 * static factories that inflate it or bind to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on to the ones that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_withdraw_status.
 * No bindable variables are declared, so the binding only gives typed access to views.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;

public abstract class FragmentWithdrawStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final View layout;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView statusImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView statusTv2;

  @NonNull
  public final FrameLayout toolbarFl;

  /**
   * The subclass passes these views positionally from its mapped array, so the parameter order
   * must match its casts; statusTv and statusTv2 share a type, so swapping them would still
   * compile.
   */
  protected FragmentWithdrawStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adviewContainer, TextView btnRetry, View layout, View line1,
      AppCompatImageView statusImg, TextView statusTv, TextView statusTv2, FrameLayout toolbarFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewContainer = adviewContainer;
    this.btnRetry = btnRetry;
    this.layout = layout;
    this.line1 = line1;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.statusTv2 = statusTv2;
    this.toolbarFl = toolbarFl;
  }

  @NonNull
  public static FragmentWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawStatusBinding>inflateInternal(inflater, R.layout.fragment_withdraw_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentWithdrawStatusBinding>inflateInternal(inflater, R.layout.fragment_withdraw_status, null, false, component);
  }

  public static FragmentWithdrawStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_withdraw_status.
    return (FragmentWithdrawStatusBinding)bind(component, view, R.layout.fragment_withdraw_status);
  }
}
