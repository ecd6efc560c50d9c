/*
 * Declares the typed binding for the fragment_feed_back layout. It holds ten view references,
 * including two editable text fields and a commit text view, set once at construction. It also has
 * two bindable variables: a FeedBackViewModel and a click proxy. The variable setters are
 * abstract, so a concrete subclass stores the values and decides what to refresh, while the
 * getters read the protected fields. The static inflate overloads inflate the layout and build the
 * binding; bind wraps a view already inflated from it. Overloads without a component argument use
 * the default binding component.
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
import com.jaldatra.datibao.ui.fm.my.setup.FeedBackFragment;
import com.jaldatra.datibao.ui.vm.FeedBackViewModel;

public abstract class FragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView commit;

  @NonNull
  public final AppCompatEditText contentEt;

  @NonNull
  public final TextView des;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final FrameLayout toolbarFl;

  @NonNull
  public final TextView xin;

  @NonNull
  public final TextView xin2;

  /**
   * Returned by getVm and assigned only by the subclass's setVm implementation.
   */
  @Bindable
  protected FeedBackViewModel mVm;

  @Bindable
  protected FeedBackFragment.ProxyClick mClick;

  /**
   * The view arguments arrive in the order the subclass maps them from the layout and are never
   * reassigned; _localFieldCount goes to the base class.
   */
  protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commit, AppCompatEditText contentEt, TextView des, View line1, View line2,
      AppCompatEditText phoneEt, TextView phoneTv, FrameLayout toolbarFl, TextView xin,
      TextView xin2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.contentEt = contentEt;
    this.des = des;
    this.line1 = line1;
    this.line2 = line2;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.toolbarFl = toolbarFl;
    this.xin = xin;
    this.xin2 = xin2;
  }

  public abstract void setVm(@Nullable FeedBackViewModel vm);

  @Nullable
  public FeedBackViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FeedBackFragment.ProxyClick Click);

  @Nullable
  public FeedBackFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate R.layout.fragment_feed_back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, null, false, component);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_feed_back.
    return (FragmentFeedBackBinding)bind(component, view, R.layout.fragment_feed_back);
  }
}
