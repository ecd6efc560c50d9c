/*
 * Declares the typed view holder for the second verification screen. It keeps eleven view
 * references that are fixed at construction, plus a view model slot and a click handler slot that
 * a subclass fills through setVm and setClick. The static inflate and bind methods are the entry
 * points. Each variant without a component argument passes the default component to the deprecated
 * variant. That variant inflates or binds the fragment_verified2 layout and casts the result to
 * this type.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.ui.fm.my.info.Verified2Fragment;
import com.jaldatra.datibao.ui.vm.VerifiedViewModel;

public abstract class FragmentVerified2Binding extends ViewDataBinding {

    @NonNull
    public final View layout;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView nationalEmblem;
    @NonNull
    public final AppCompatImageView nationalEmblemImg;
    @NonNull
    public final TextView portrait;
    @NonNull
    public final AppCompatImageView portraitImg;
    @NonNull
    public final TextView tip;
    @NonNull
    public final FrameLayout toolbarFl;
    @NonNull
    public final TextView unobstructed;
    @NonNull
    public final AppCompatImageView unobstructedImg;
    @NonNull
    public final TextView verified;
    /**
     * Subclasses read this slot; the abstract setter decides whether assigning it schedules a
     * rebind.
     */
    @Bindable
    protected VerifiedViewModel mVm;
    /**
     * Click listeners call this handler's methods at tap time; in the shown subclass, a null
     * handler means taps do nothing.
     */
    @Bindable
    protected Verified2Fragment.ProxyClick mClick;

    /**
     * _localFieldCount is how many observable fields the subclass watches. The view arguments
     * arrive already cast from the subclass's mapped binding array, in the order of the fields
     * above.
     */
    protected FragmentVerified2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View layout, View line1, TextView nationalEmblem, AppCompatImageView nationalEmblemImg,
        TextView portrait, AppCompatImageView portraitImg, TextView tip, FrameLayout toolbarFl,
        TextView unobstructed, AppCompatImageView unobstructedImg, TextView verified) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.line1 = line1;
        this.nationalEmblem = nationalEmblem;
        this.nationalEmblemImg = nationalEmblemImg;
        this.portrait = portrait;
        this.portraitImg = portraitImg;
        this.tip = tip;
        this.toolbarFl = toolbarFl;
        this.unobstructed = unobstructed;
        this.unobstructedImg = unobstructedImg;
        this.verified = verified;
    }

    public abstract void setVm(@Nullable VerifiedViewModel vm);

    @Nullable
    public VerifiedViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable Verified2Fragment.ProxyClick click);

    @Nullable
    public Verified2Fragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentVerified2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with root null and false, it
        // is inflated detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerified2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both public inflate paths end here with the fragment_verified2 layout id, so the result
        // can be cast to this type.
        return ViewDataBinding.<FragmentVerified2Binding>inflateInternal(inflater, com.jaldatra.datibao.R.layout.fragment_verified2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerified2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the view is returned on its own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerified2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVerified2Binding>inflateInternal(inflater, com.jaldatra.datibao.R.layout.fragment_verified2, null, false, component);
    }

    public static FragmentVerified2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVerified2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast relies on that view having come from
        // fragment_verified2.
        return (FragmentVerified2Binding)bind(component, view, com.jaldatra.datibao.R.layout.fragment_verified2);
    }
}
