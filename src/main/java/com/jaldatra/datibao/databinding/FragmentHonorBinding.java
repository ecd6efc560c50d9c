/*
 * Abstract binding for R.layout.fragment_honor that exposes its TabLayout and ViewPager2 as public
 * final fields and has no bindable variables. The static inflate and bind methods look up that
 * layout and use the default DataBindingComponent when none is given. They then return the typed
 * binding.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldatra.datibao.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHonorBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass the tab layout first and the pager second; the local field count goes straight
   * to ViewDataBinding.
   */
  protected FragmentHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHonorBinding>inflateInternal(inflater, R.layout.fragment_honor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHonorBinding>inflateInternal(inflater, R.layout.fragment_honor, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_honor, using the default component.
   */
  @NonNull
  public static FragmentHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHonorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHonorBinding)bind(component, view, R.layout.fragment_honor);
  }
}
