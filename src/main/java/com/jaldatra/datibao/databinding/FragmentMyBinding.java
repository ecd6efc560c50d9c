/*
 * Declares the binding for the fragment_my layout: twenty final view references filled once by the
 * constructor, a bindable MyFragment.ProxyClick handler, and static factories that inflate or bind
 * the layout. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads hand R.layout.fragment_my to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Subclasses supply setClick, which
 * stores the handler in mClick so that getClick returns it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.my.MyFragment;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views come in through the constructor and are never reassigned, so a binding instance is tied to
 * one inflated view tree for its whole life.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final TextView goldCoinRecord;

  @NonNull
  public final ShapeableImageView headImg;

  @NonNull
  public final View headLayout;

  @NonNull
  public final AppCompatImageView honerImg;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final AppCompatImageView realName;

  @NonNull
  public final TextView setUp;

  @NonNull
  public final Space space;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView withdrawalsRecord;

  @Bindable
  protected MyFragment.ProxyClick mClick;

  /**
   * Takes views already located by the subclass. _localFieldCount is the number of observed fields
   * the base class tracks, and the fragment_my implementation passes zero.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, FrameLayout adviewContainer, TextView goldCoinRecord,
      ShapeableImageView headImg, View headLayout, AppCompatImageView honerImg,
      TextView inviteFriends, View line, View line1, View line2, View line3, TextView nickName,
      TextView notice, TextView personalInformation, AppCompatImageView realName, TextView setUp,
      Space space, View view1, View view2, TextView withdrawalsRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.adviewContainer = adviewContainer;
    this.goldCoinRecord = goldCoinRecord;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.honerImg = honerImg;
    this.inviteFriends = inviteFriends;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nickName = nickName;
    this.notice = notice;
    this.personalInformation = personalInformation;
    this.realName = realName;
    this.setUp = setUp;
    this.space = space;
    this.view1 = view1;
    this.view2 = view2;
    this.withdrawalsRecord = withdrawalsRecord;
  }

  /**
   * Abstract so the implementation can both store the handler and mark the binding dirty. Null is
   * allowed, and with a null handler taps reach no method.
   */
  public abstract void setClick(@Nullable MyFragment.ProxyClick click);

  @Nullable
  public MyFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. root may be null, in which case
    // there is no parent to take layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths that take a parent end here with R.layout.fragment_my, so the cast-free
   * generic call returns the binding already typed as FragmentMyBinding.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from fragment_my. The cast only
    // holds for a view from that layout.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
