/*
 * Holds typed references to the red-envelope layout's views and one bindable variable, a click
 * proxy, and provides static factories that inflate or attach R.layout.fragment_redenvelope. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or the base bind. Only getClick is
 * implemented here; setClick is left to a concrete subclass, which decides how a new proxy reaches
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment;
import com.jaldatra.datibao.weiget.marqueeview.MarqueeView;

/**
 * Abstract, so any instance is a subclass; callers use only the view fields, getClick and
 * setClick.
 */
public abstract class FragmentRedenvelopeBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeness;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView answerDot;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView completeTaskDot;

  @NonNull
  public final TextView completeTaskTv;

  @NonNull
  public final TextView inviteFriendsDot;

  @NonNull
  public final TextView inviteFriendsTv;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView repair;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView shareDot;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView singDot;

  @NonNull
  public final TextView singTv;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final AppCompatImageView view4;

  @NonNull
  public final TextView watchAdsTv;

  @NonNull
  public final TextView watchDot;

  /**
   * The layout's only bindable variable; a subclass stores it in setClick and getClick returns it
   * unchanged.
   */
  @Bindable
  protected RedEnvelopeFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each of
   * the 29 views is stored as given, so arguments of the same type, such as the many TextViews,
   * must be passed in exactly this order or fields point at the wrong widget.
   */
  protected FragmentRedenvelopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeness, FrameLayout adviewContainer, TextView amount,
      TextView answerDot, TextView answerTv, TextView completeTaskDot, TextView completeTaskTv,
      TextView inviteFriendsDot, TextView inviteFriendsTv, TextView listTitle,
      MarqueeView marqueeView, TextView receive, TextView repair, RecyclerView rvList,
      TextView shareDot, TextView shareTv, TextView sign, TextView signUp, TextView singDot,
      TextView singTv, Space space, TextView tip, TextView tvNotice1, View view1, View view2,
      View view3, AppCompatImageView view4, TextView watchAdsTv, TextView watchDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeness = activeness;
    this.adviewContainer = adviewContainer;
    this.amount = amount;
    this.answerDot = answerDot;
    this.answerTv = answerTv;
    this.completeTaskDot = completeTaskDot;
    this.completeTaskTv = completeTaskTv;
    this.inviteFriendsDot = inviteFriendsDot;
    this.inviteFriendsTv = inviteFriendsTv;
    this.listTitle = listTitle;
    this.marqueeView = marqueeView;
    this.receive = receive;
    this.repair = repair;
    this.rvList = rvList;
    this.shareDot = shareDot;
    this.shareTv = shareTv;
    this.sign = sign;
    this.signUp = signUp;
    this.singDot = singDot;
    this.singTv = singTv;
    this.space = space;
    this.tip = tip;
    this.tvNotice1 = tvNotice1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.watchAdsTv = watchAdsTv;
    this.watchDot = watchDot;
  }

  @Nullable
  public RedEnvelopeFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Accepts null; how a change reaches the views depends on the subclass.
   */
  public abstract void setClick(@Nullable RedEnvelopeFragment.ProxyClick click);

  @NonNull
  public static FragmentRedenvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root only provides layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the type argument fixes the
    // returned type.
    return ViewDataBinding.<FragmentRedenvelopeBinding>inflateInternal(inflater, R.layout.fragment_redenvelope, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentRedenvelopeBinding>inflateInternal(inflater, R.layout.fragment_redenvelope, null, false, component);
  }

  public static FragmentRedenvelopeBinding bind(@NonNull View view) {
    // The view should be the root of an already-inflated fragment_redenvelope layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedenvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast.
    return (FragmentRedenvelopeBinding)bind(component, view, R.layout.fragment_redenvelope);
  }
}
