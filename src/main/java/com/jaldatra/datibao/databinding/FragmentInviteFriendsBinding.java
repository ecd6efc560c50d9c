/*
 * Declares the typed handle for fragment_invite_friends: eight view references and the static
 * factories. Inflate overloads call ViewDataBinding.inflateInternal, and bind overloads call
 * ViewDataBinding.bind, both with R.layout.fragment_invite_friends. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass finds the views, hands them
 * to the constructor and binds the included list layout on its own.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;

/**
 * Binding for R.layout.fragment_invite_friends. The invitation list is the included
 * include_recyclerview layout, reached through its ids rv_list and swipeRefresh. No variables.
 */
public abstract class FragmentInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final FrameLayout constrain;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView invite;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView rule;

  @NonNull
  public final FrameLayout toolbarFl;

  /**
   * Parameters are in alphabetical order by field name, from code to toolbarFl. The subclass casts
   * its slots into exactly this order, so adding a view means changing both places.
   */
  protected FragmentInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, FrameLayout constrain, LinearLayout header, TextView invite, View line1,
      TextView listTitle, TextView rule, FrameLayout toolbarFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.constrain = constrain;
    this.header = header;
    this.invite = invite;
    this.line1 = line1;
    this.listTitle = listTitle;
    this.rule = rule;
    this.toolbarFl = toolbarFl;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. This is the same as the deprecated four-argument form called
    // with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<FragmentInviteFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInviteFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_friends, null, false, component);
  }

  public static FragmentInviteFriendsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_invite_friends and returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentInviteFriendsBinding.
    return (FragmentInviteFriendsBinding)bind(component, view, R.layout.fragment_invite_friends);
  }
}
