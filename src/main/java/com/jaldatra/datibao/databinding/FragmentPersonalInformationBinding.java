/*
 * Holds typed references to the views of the personal-information layout plus two bindable
 * variables, a view model and a click proxy, and offers static factories that inflate or attach
 * that layout. The overloads without a component pass DataBindingUtil's default component on to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_personal_information. Setting either variable is abstract here, so a concrete
 * subclass decides how a new value leads to a rebind, while the getters only return the stored
 * fields.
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
import com.jaldatra.datibao.ui.fm.my.info.PersonalInformationFragment;
import com.jaldatra.datibao.ui.vm.PersonalInformationViewModel;
import com.jaldatra.datibao.weiget.RadiuImageView;

/**
 * Abstract, so any instance is a subclass; callers use only the view fields, the getters and the
 * abstract setters declared here.
 */
public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final RadiuImageView avatarImg;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final TextView bind;

  @NonNull
  public final AppCompatImageView bindImg;

  @NonNull
  public final View headLayout;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final AppCompatImageView invitationImg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView toBind;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final TextView verified;

  @NonNull
  public final AppCompatImageView verifiedImg;

  @NonNull
  public final TextView verifiedTv;

  @NonNull
  public final View view2;

  @Bindable
  protected PersonalInformationViewModel mVm;

  /**
   * Kept separate from mVm so the click proxy can change without the view-model data being reread.
   */
  @Bindable
  protected PersonalInformationFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored as given, so two swapped arguments of the same type would silently
   * wire the wrong widget to a field.
   */
  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiuImageView avatarImg, TextView avatarTv, TextView bind,
      AppCompatImageView bindImg, View headLayout, TextView invitation, TextView invitationCode,
      AppCompatImageView invitationImg, View line1, View line2, View line3, View line4,
      TextView nickName, TextView nickTv, TextView phone, TextView phoneNum, Space space,
      TextView toBind, FrameLayout toolbarFl, TextView verified, AppCompatImageView verifiedImg,
      TextView verifiedTv, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.avatarTv = avatarTv;
    this.bind = bind;
    this.bindImg = bindImg;
    this.headLayout = headLayout;
    this.invitation = invitation;
    this.invitationCode = invitationCode;
    this.invitationImg = invitationImg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.nickName = nickName;
    this.nickTv = nickTv;
    this.phone = phone;
    this.phoneNum = phoneNum;
    this.space = space;
    this.toBind = toBind;
    this.toolbarFl = toolbarFl;
    this.verified = verified;
    this.verifiedImg = verifiedImg;
    this.verifiedTv = verifiedTv;
    this.view2 = view2;
  }

  /**
   * Takes null; what a new value does to the views is up to the subclass.
   */
  public abstract void setVm(@Nullable PersonalInformationViewModel vm);

  public abstract void setClick(@Nullable PersonalInformationFragment.ProxyClick click);

  @Nullable
  public PersonalInformationViewModel getVm() {
    return mVm;
  }

  @Nullable
  public PersonalInformationFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent ViewGroup and is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the type argument fixes the
    // returned type.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    // The view passed in should be the root of an already-inflated fragment_personal_information
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
