/*
 * Declares the typed binding for the fragment_empty layout. It has no bindable variables and
 * exposes only an ad container view. The inflate overloads inflate the layout and return its
 * binding, bind wraps a view already inflated from it, and overloads without a component argument
 * use the default binding component.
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

public abstract class FragmentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adviewContainer;

  /**
   * _localFieldCount is passed to the base class; the container reference stays fixed for the life
   * of the binding.
   */
  protected FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewContainer = adviewContainer;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, so every path inflates
    // R.layout.fragment_empty.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_empty.
    return (FragmentEmptyBinding)bind(component, view, R.layout.fragment_empty);
  }
}
