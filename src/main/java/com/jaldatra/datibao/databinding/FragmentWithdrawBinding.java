/*
 * Gives typed access to the twelve views of the fragment_withdraw layout and holds the two
 * bindable variables it uses: a WithdrawFragment.ProxyClick and a WithdrawViewModel. Callers
 * inflate or bind through the static factories, which forward the default DataBindingUtil
 * component and the layout id to ViewDataBinding, and then pass the variables to setClick and
 * setVm. The setters are abstract, so the concrete subclass can update its own dirty flags; the
 * getters just return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.my.gold.WithdrawFragment;
import com.jaldatra.datibao.ui.vm.WithdrawViewModel;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final View bottomLl;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView withdraw;

  /**
   * Stored by setClick in the subclass and read at the moment the withdraw view is clicked; if it
   * is null, the click does nothing.
   */
  @Bindable
  protected WithdrawFragment.ProxyClick mClick;

  /**
   * Set through setVm and returned by getVm; FragmentWithdrawBindingImpl.executeBindings does not
   * read it.
   */
  @Bindable
  protected WithdrawViewModel mVm;

  /**
   * The subclass supplies these views positionally from its mapped bindings array, so the
   * parameter order must match its casts; several parameters share a type (View, Space,
   * RecyclerView), so a swap would still compile.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adviewContainer, View bottomLl, View line1, RecyclerView rvList1,
      RecyclerView rvList2, Space space, Space space2, Space space3, TextView tip1,
      FrameLayout toolbarFl, View view1, TextView withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewContainer = adviewContainer;
    this.bottomLl = bottomLl;
    this.line1 = line1;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.space = space;
    this.space2 = space2;
    this.space3 = space3;
    this.tip1 = tip1;
    this.toolbarFl = toolbarFl;
    this.view1 = view1;
    this.withdraw = withdraw;
  }

  /**
   * Accepts null; the implementation stores it, marks flag 0x2 dirty, notifies property id 1 and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable WithdrawFragment.ProxyClick click);

  @Nullable
  public WithdrawFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Accepts null; the value is kept for getVm.
   */
  public abstract void setVm(@Nullable WithdrawViewModel vm);

  @Nullable
  public WithdrawViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached view tree.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_withdraw.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
