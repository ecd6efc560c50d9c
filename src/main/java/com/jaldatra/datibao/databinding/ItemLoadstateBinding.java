/*
 * Abstract binding for the item_loadstate layout that exposes its retry label and loading row as
 * typed fields. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_loadstate, so callers receive whichever concrete subclass is registered for
 * that layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which do the real work.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;

/**
 * Binding for R.layout.item_loadstate: the loading row and the retry label of a list footer.
 */
public abstract class ItemLoadstateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * The subclass resolves the views before calling this constructor; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected ItemLoadstateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, LinearLayout llLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.llLoading = llLoading;
  }

  @NonNull
  public static ItemLoadstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload below performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadstateBinding>inflateInternal(inflater, R.layout.item_loadstate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<ItemLoadstateBinding>inflateInternal(inflater, R.layout.item_loadstate, null, false, component);
  }

  public static ItemLoadstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadstateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_loadstate and casts it to this type.
    return (ItemLoadstateBinding)bind(component, view, R.layout.item_loadstate);
  }
}
