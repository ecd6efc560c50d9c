/*
 * Gives typed access to four views of the activity_welcome layout and creates the binding either
 * by inflating that layout or by attaching to a view that is already inflated. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Every path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_welcome. The view fields are final and are set once, by the constructor,
 * which a concrete subclass calls after it has looked the views up.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final FrameLayout nativeSplashView;

  @NonNull
  public final TextView splashAdSkip;

  @NonNull
  public final ShapeableImageView text;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * subclass shown passes 0 because this layout observes none.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, FrameLayout nativeSplashView, TextView splashAdSkip,
      ShapeableImageView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nativeSplashView = nativeSplashView;
    this.splashAdSkip = splashAdSkip;
    this.text = text;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and must be
    // added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of an activity_welcome layout, since bind uses that
    // layout id to choose the concrete binding class.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
