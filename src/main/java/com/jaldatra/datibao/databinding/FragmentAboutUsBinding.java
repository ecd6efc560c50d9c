/*
 * Gives typed access to nine views of fragment_about_us and holds a bindable AboutUsViewModel,
 * with factory methods that inflate the layout or attach to an existing view. setVm is left
 * abstract: the subclass shown stores the model in mVm, marks it dirty and requests a rebind,
 * while getVm only reads mVm back. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal or bind with
 * R.layout.fragment_about_us.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.vm.AboutUsViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView describe;

  @NonNull
  public final View line1;

  @NonNull
  public final ShapeableImageView logoImg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tip;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final TextView version;

  @Bindable
  protected AboutUsViewModel mVm;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this order; for
   * example, the second view argument becomes appName.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adviewContainer, TextView appName, TextView describe, View line1,
      ShapeableImageView logoImg, Space space, TextView tip, FrameLayout toolbarFl,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewContainer = adviewContainer;
    this.appName = appName;
    this.describe = describe;
    this.line1 = line1;
    this.logoImg = logoImg;
    this.space = space;
    this.tip = tip;
    this.toolbarFl = toolbarFl;
    this.version = version;
  }

  /**
   * The subclass shown accepts null and then sets the three texts to null on the next rebind.
   */
  public abstract void setVm(@Nullable AboutUsViewModel vm);

  @Nullable
  public AboutUsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated layout is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a fragment_about_us layout.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
