/*
 * Abstract binding for R.layout.fragment_gold that holds the layout's views as public final
 * fields, plus a bindable GoldFragment.ProxyClick. A concrete subclass supplies setClick and the
 * binding logic. The static inflate and bind methods supply the layout id and, when none is given,
 * the default DataBindingComponent. They then return the typed binding for a new or an existing
 * view tree.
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
import com.jaldatra.datibao.ui.fm.my.gold.GoldFragment;

public abstract class FragmentGoldBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final TextView amout;

  @NonNull
  public final TextView amoutTv;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final View line1;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tip;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView withdraw;

  /**
   * Set through setClick and returned by getClick; it stays null until a handler is given.
   */
  @Bindable
  protected GoldFragment.ProxyClick mClick;

  /**
   * Subclasses must pass the views in exactly this parameter order. Many of the parameters share
   * the TextView type, so a wrong order would compile and bind the wrong view to a field.
   */
  protected FragmentGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adviewContainer, TextView amout, TextView amoutTv, TextView exchange,
      TextView goldNum, TextView goldTv, View line1, Space space1, Space space2, TextView tip,
      FrameLayout toolbarFl, View view1, View view2, TextView withdraw) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewContainer = adviewContainer;
    this.amout = amout;
    this.amoutTv = amoutTv;
    this.exchange = exchange;
    this.goldNum = goldNum;
    this.goldTv = goldTv;
    this.line1 = line1;
    this.space1 = space1;
    this.space2 = space2;
    this.tip = tip;
    this.toolbarFl = toolbarFl;
    this.view1 = view1;
    this.view2 = view2;
    this.withdraw = withdraw;
  }

  public abstract void setClick(@Nullable GoldFragment.ProxyClick Click);

  @Nullable
  public GoldFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates fragment_gold into root. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldBinding>inflateInternal(inflater, R.layout.fragment_gold, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view group.
   */
  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldBinding>inflateInternal(inflater, R.layout.fragment_gold, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_gold; the cast assumes the view came
   * from that layout.
   */
  @NonNull
  public static FragmentGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoldBinding)bind(component, view, R.layout.fragment_gold);
  }
}
