/*
 * Gives typed access to twenty views of fragment_answer and holds a bindable
 * AnswerFragment.ProxyClick that receives taps. The constructor stores each view in a final field,
 * and a concrete subclass supplies them after its view lookup. setClick is left abstract; getClick
 * reads mClick back. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and end in inflateInternal or bind with R.layout.fragment_answer.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.answer.AnswerFragment;
import com.jaldatra.datibao.weiget.marqueeview.MarqueeView;

public abstract class FragmentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImg;

  @NonNull
  public final View answerLayout;

  @NonNull
  public final AppCompatImageView goldImgL;

  @NonNull
  public final AppCompatImageView goldImgR;

  @NonNull
  public final View goldLayout;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final View layout;

  @NonNull
  public final View line1;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView marqueeViewImg;

  @NonNull
  public final View marqueeViewV;

  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final Space space;

  @NonNull
  public final FrameLayout svgFl;

  @NonNull
  public final TextView svgText;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView toCurrent;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView withdraw;

  /**
   * Null until setClick runs; the subclass shown checks for null on each tap, so taps before that
   * do nothing.
   */
  @Bindable
  protected AnswerFragment.ProxyClick mClick;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this order; for
   * example, the fifth view argument becomes goldLayout and the last becomes withdraw.
   */
  protected FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImg, View answerLayout, AppCompatImageView goldImgL, AppCompatImageView goldImgR,
      View goldLayout, TextView goldTv, View layout, View line1, MarqueeView marqueeView,
      ImageView marqueeViewImg, View marqueeViewV, TextView nextQuestion, Space space,
      FrameLayout svgFl, TextView svgText, TextView tip1, TextView tip2, TextView toCurrent,
      ViewPager2 viewPager, TextView withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImg = adImg;
    this.answerLayout = answerLayout;
    this.goldImgL = goldImgL;
    this.goldImgR = goldImgR;
    this.goldLayout = goldLayout;
    this.goldTv = goldTv;
    this.layout = layout;
    this.line1 = line1;
    this.marqueeView = marqueeView;
    this.marqueeViewImg = marqueeViewImg;
    this.marqueeViewV = marqueeViewV;
    this.nextQuestion = nextQuestion;
    this.space = space;
    this.svgFl = svgFl;
    this.svgText = svgText;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.toCurrent = toCurrent;
    this.viewPager = viewPager;
    this.withdraw = withdraw;
  }

  /**
   * In the subclass shown, the stored handler is looked up on every tap, so replacing it takes
   * effect without reattaching listeners to the views.
   */
  public abstract void setClick(@Nullable AnswerFragment.ProxyClick click);

  @Nullable
  public AnswerFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated layout joins
    // root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root view.
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, null, false, component);
  }

  public static FragmentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a fragment_answer layout.
    return (FragmentAnswerBinding)bind(component, view, R.layout.fragment_answer);
  }
}
