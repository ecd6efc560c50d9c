/*
 * Declares the binding for fragment_notice, which holds a divider view, a toolbar container and a
 * nested IncludeRecyclerviewBinding for an included layout. Static factories inflate or bind
 * fragment_notice through ViewDataBinding. It has no bindable variables, so it offers no setter or
 * getter.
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

public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  /**
   * A child binding rather than a view. The implementation forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeRecyclerviewBinding recyclerLl;

  @NonNull
  public final FrameLayout toolbarFl;

  /**
   * _localFieldCount covers the child binding, which the implementation watches as local field 0.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, IncludeRecyclerviewBinding recyclerLl, FrameLayout toolbarFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.recyclerLl = recyclerLl;
    this.toolbarFl = toolbarFl;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths that take a parent end here, using R.layout.fragment_notice.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_notice.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
