/*
 * Declares the typed view holder for the first verification screen. It holds two edit fields, a
 * divider, a toolbar frame and a verify text view, plus a view model slot and a click handler slot
 * that a subclass fills through setVm and setClick. The static inflate and bind methods create a
 * binding for the fragment_verified layout or attach one to an existing view. The variants without
 * a component argument pass the default component.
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

import com.jaldatra.datibao.ui.fm.my.info.VerifiedFragment;
import com.jaldatra.datibao.ui.vm.VerifiedViewModel;

public abstract class FragmentVerifiedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText identityNumberEt;
    @NonNull
    public final View line1;
    @NonNull
    public final FrameLayout toolbarFl;
    @NonNull
    public final AppCompatEditText userNameEt;
    @NonNull
    public final TextView verified;
    /**
     * In the shown subclass, the edit fields display this view model's name and ID number values
     * and write edits back into them.
     */
    @Bindable
    protected VerifiedViewModel mVm;
    /**
     * Called when the verify view is tapped; a null handler means taps do nothing.
     */
    @Bindable
    protected VerifiedFragment.ProxyClick mClick;

    /**
     * The view references arrive already cast from the subclass's mapped array. _localFieldCount
     * is the number of observed fields, which is two in the shown subclass.
     */
    protected FragmentVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText identityNumberEt, View line1, FrameLayout toolbarFl,
        AppCompatEditText userNameEt, TextView verified) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identityNumberEt = identityNumberEt;
        this.line1 = line1;
        this.toolbarFl = toolbarFl;
        this.userNameEt = userNameEt;
        this.verified = verified;
    }

    public abstract void setVm(@Nullable VerifiedViewModel vm);

    @Nullable
    public VerifiedViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable VerifiedFragment.ProxyClick click);

    @Nullable
    public VerifiedFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerifiedBinding>inflateInternal(inflater, com.jaldatra.datibao.R.layout.fragment_verified, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentVerifiedBinding>inflateInternal(inflater, com.jaldatra.datibao.R.layout.fragment_verified, null, false, component);
    }

    public static FragmentVerifiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names the layout that the existing view must come from for the cast to
        // hold.
        return (FragmentVerifiedBinding)bind(component, view, com.jaldatra.datibao.R.layout.fragment_verified);
    }
}
