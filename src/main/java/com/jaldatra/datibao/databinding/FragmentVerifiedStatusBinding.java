/*
 * Holds typed references to the views of the fragment_verified_status layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to its sibling that
 * takes one. That sibling hands R.layout.fragment_verified_status to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields are final and set once,
 * by a constructor that a concrete subclass calls after it has found the views.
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

public abstract class FragmentVerifiedStatusBinding extends ViewDataBinding {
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
  public final FrameLayout toolbarFl;

  /**
   * Receives views the subclass has already located, in a fixed order; _localFieldCount is the
   * number of observable fields the subclass tracks, and FragmentVerifiedStatusBindingImpl passes
   * 0.
   */
  protected FragmentVerifiedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, View layout, View line1, AppCompatImageView statusImg,
      TextView statusTv, FrameLayout toolbarFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.layout = layout;
    this.line1 = line1;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
    this.toolbarFl = toolbarFl;
  }

  @NonNull
  public static FragmentVerifiedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifiedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifiedStatusBinding>inflateInternal(inflater, R.layout.fragment_verified_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifiedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifiedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<FragmentVerifiedStatusBinding>inflateInternal(inflater, R.layout.fragment_verified_status, null, false, component);
  }

  public static FragmentVerifiedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifiedStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the result is cast to this type, so the view must
    // come from fragment_verified_status.
    return (FragmentVerifiedStatusBinding)bind(component, view, R.layout.fragment_verified_status);
  }
}
