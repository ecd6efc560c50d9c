/*
 * Declares the typed handle for fragment_invitation_code: four view references, the click variable
 * and the static factories. Inflate overloads go through ViewDataBinding.inflateInternal, and bind
 * overloads go through ViewDataBinding.bind, both keyed to R.layout.fragment_invitation_code. When
 * no component is given, DataBindingUtil.getDefaultComponent() is filled in. Storing the click
 * variable is left to the subclass's setClick, and getClick reads back the field that setClick
 * writes.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.my.info.InvitationCodeFragment;

/**
 * Binding for R.layout.fragment_invitation_code, with one variable, click. Tapping login calls
 * click.confirm().
 */
public abstract class FragmentInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final TextView login;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final AppCompatEditText userNameEt;

  /**
   * The subclass's click callback reads this field on each tap, not during a rebind, so a new
   * value takes effect on the next tap. While it is null, taps on login do nothing.
   */
  @Bindable
  protected InvitationCodeFragment.ProxyClick mClick;

  /**
   * Only subclasses call this. The parameter order must match the casts in the subclass
   * constructor, and each reference is set once here.
   */
  protected FragmentInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView login, FrameLayout toolbarFl, AppCompatEditText userNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.login = login;
    this.toolbarFl = toolbarFl;
    this.userNameEt = userNameEt;
  }

  /**
   * Implementations store click in mClick and request a rebind. setVariable with this layout's
   * click id routes here too.
   */
  public abstract void setClick(@Nullable InvitationCodeFragment.ProxyClick click);

  @Nullable
  public InvitationCodeFragment.ProxyClick getClick() {
    // Returns the last value given to setClick, or null before any call.
    return mClick;
  }

  @NonNull
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. This is the same as the deprecated four-argument form called
    // with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a parent.
    return ViewDataBinding.<FragmentInvitationCodeBinding>inflateInternal(inflater, R.layout.fragment_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInvitationCodeBinding>inflateInternal(inflater, R.layout.fragment_invitation_code, null, false, component);
  }

  public static FragmentInvitationCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_invitation_code and returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentInvitationCodeBinding.
    return (FragmentInvitationCodeBinding)bind(component, view, R.layout.fragment_invitation_code);
  }
}
