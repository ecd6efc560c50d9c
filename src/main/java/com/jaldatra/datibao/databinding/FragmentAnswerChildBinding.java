/*
 * Declares the typed binding for the fragment_answer_child layout. It holds six view references
 * that are set once in the constructor, plus two bindable variables: an AnswerViewModel and a
 * click proxy. The setters for those variables are abstract, so a concrete subclass decides how a
 * change reaches the views. Callers get an instance from the static inflate overloads, which
 * inflate the layout and build the binding, or from bind, which wraps a view already inflated from
 * the same layout. Overloads without a component argument pass the default binding component.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.answer.AnswerChildFragment;
import com.jaldatra.datibao.ui.vm.AnswerViewModel;

public abstract class FragmentAnswerChildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView parsing;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView topic;

  /**
   * Read through getVm and written by the subclass's setVm, which also marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  protected AnswerViewModel mVm;

  @Bindable
  protected AnswerChildFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this layout; the
   * view arguments are stored as given and never reassigned.
   */
  protected FragmentAnswerChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adviewContainer, TextView answer, TextView parsing, TextView questionNumber,
      RecyclerView rvList, TextView topic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewContainer = adviewContainer;
    this.answer = answer;
    this.parsing = parsing;
    this.questionNumber = questionNumber;
    this.rvList = rvList;
    this.topic = topic;
  }

  public abstract void setVm(@Nullable AnswerViewModel vm);

  @Nullable
  public AnswerViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AnswerChildFragment.ProxyClick Click);

  @Nullable
  public AnswerChildFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAnswerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // R.layout.fragment_answer_child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerChildBinding>inflateInternal(inflater, R.layout.fragment_answer_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentAnswerChildBinding>inflateInternal(inflater, R.layout.fragment_answer_child, null, false, component);
  }

  @NonNull
  public static FragmentAnswerChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_answer_child.
    return (FragmentAnswerChildBinding)bind(component, view, R.layout.fragment_answer_child);
  }
}
