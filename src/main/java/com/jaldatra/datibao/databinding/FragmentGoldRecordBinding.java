/*
 * Abstract binding for R.layout.fragment_gold_record that exposes line1 and toolbarFl as public
 * fields. It declares no bindable variables, so callers only inflate or bind it and then use the
 * view fields. The static methods fall back to the default DataBindingComponent when none is
 * given.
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

import com.jaldatra.datibao.R;

public abstract class FragmentGoldRecordBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout toolbarFl;

  protected FragmentGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, FrameLayout toolbarFl) {
    // The local field count is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.toolbarFl = toolbarFl;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated views.
   */
  @NonNull
  public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldRecordBinding>inflateInternal(inflater, R.layout.fragment_gold_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldRecordBinding>inflateInternal(inflater, R.layout.fragment_gold_record, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from fragment_gold_record and casts the result to this
   * type.
   */
  @NonNull
  public static FragmentGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoldRecordBinding)bind(component, view, R.layout.fragment_gold_record);
  }
}
