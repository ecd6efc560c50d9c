/*
 * Declares the binding for fragment_nickname: seven view references set once in the constructor, a
 * bindable NicknameFragment.ProxyClick handler, and static factories. When no component is given,
 * the factories inflate or bind fragment_nickname through ViewDataBinding with DataBindingUtil's
 * default component. The implementation supplies setClick and uses the handler when the login view
 * is tapped.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.my.info.NicknameFragment;

public abstract class FragmentNicknameBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final TextView login;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tip;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final AppCompatEditText userNameEt;

  @NonNull
  public final View view1;

  /**
   * Read by the implementation each time the login view is tapped, and returned by getClick. It
   * may be null.
   */
  @Bindable
  protected NicknameFragment.ProxyClick mClick;

  /**
   * Views arrive already located and cast by the subclass, and each is assigned once, so these
   * references are fixed for the life of the binding.
   */
  protected FragmentNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView login, Space space, TextView tip, FrameLayout toolbarFl,
      AppCompatEditText userNameEt, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.login = login;
    this.space = space;
    this.tip = tip;
    this.toolbarFl = toolbarFl;
    this.userNameEt = userNameEt;
    this.view1 = view1;
  }

  /**
   * The implementation stores the handler in mClick and schedules a rebind. A null handler is
   * accepted and makes taps on login do nothing.
   */
  public abstract void setClick(@Nullable NicknameFragment.ProxyClick click);

  @Nullable
  public NicknameFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root. Otherwise root, which may be null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNicknameBinding>inflateInternal(inflater, R.layout.fragment_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentNicknameBinding>inflateInternal(inflater, R.layout.fragment_nickname, null, false, component);
  }

  public static FragmentNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from fragment_nickname. The cast
    // holds only for a view from that layout.
    return (FragmentNicknameBinding)bind(component, view, R.layout.fragment_nickname);
  }
}
