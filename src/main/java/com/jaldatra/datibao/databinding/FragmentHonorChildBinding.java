/*
 * Declares the typed handle for the fragment_honor_child layout: one RecyclerView reference and
 * the static factories that create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_honor_child. Every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the list in the inflated tree
 * and passes it to the constructor.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldatra.datibao.R;

/**
 * Binding for R.layout.fragment_honor_child, with one list and no variables.
 */
public abstract class FragmentHonorChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields, and rvList is
   * set here once.
   */
  protected FragmentHonorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentHonorChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so it is the same as the deprecated four-argument form with
    // getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHonorChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<FragmentHonorChildBinding>inflateInternal(inflater, R.layout.fragment_honor_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHonorChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHonorChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHonorChildBinding>inflateInternal(inflater, R.layout.fragment_honor_child, null, false, component);
  }

  public static FragmentHonorChildBinding bind(@NonNull View view) {
    // Takes a view already inflated from fragment_honor_child and returns the binding that wraps
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHonorChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentHonorChildBinding.
    return (FragmentHonorChildBinding)bind(component, view, R.layout.fragment_honor_child);
  }
}
