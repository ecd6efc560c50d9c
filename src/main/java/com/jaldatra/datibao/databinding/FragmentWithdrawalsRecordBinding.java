/*
 * Binds the fragment_withdrawals_record layout and exposes a TabLayout, a ViewPager2, a toolbar
 * FrameLayout and the View line1. The static inflate and bind methods forward DataBindingUtil's
 * default component and R.layout.fragment_withdrawals_record to ViewDataBinding, which returns the
 * binding for that layout. The class declares no variables, so callers use it only for typed
 * access to views.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldatra.datibao.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWithdrawalsRecordBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fields are final and assigned once here, from views that the concrete subclass has already
   * located, in this parameter order.
   */
  protected FragmentWithdrawalsRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, TabLayout tabLayout, FrameLayout toolbarFl,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.tabLayout = tabLayout;
    this.toolbarFl = toolbarFl;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalsRecordBinding>inflateInternal(inflater, R.layout.fragment_withdrawals_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawalsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentWithdrawalsRecordBinding>inflateInternal(inflater, R.layout.fragment_withdrawals_record, null, false, component);
  }

  public static FragmentWithdrawalsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_withdrawals_record.
    return (FragmentWithdrawalsRecordBinding)bind(component, view, R.layout.fragment_withdrawals_record);
  }
}
