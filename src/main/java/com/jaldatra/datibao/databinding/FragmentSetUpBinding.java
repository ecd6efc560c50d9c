/*
 * Declares the binding for R.layout.fragment_set_up: public final fields for its views, a bindable
 * SetUpFragment.ProxyClick handler, and static factories that inflate the layout or bind an
 * existing view. The constructor only stores the views it is given. FragmentSetUpBindingImpl
 * supplies those views and implements setClick.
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

import com.jaldatra.datibao.R;
import com.jaldatra.datibao.ui.fm.my.setup.SetUpFragment;

public abstract class FragmentSetUpBinding extends ViewDataBinding {

    public final TextView changePassword;
    public final TextView feedback;
    public final View line2;
    public final View line3;
    public final View line4;
    public final TextView loginOut;
    public final TextView policy;
    public final TextView protocol;
    public final FrameLayout toolbarFl;
    /**
     * Written by setClick in the subclass and read by the click listeners when a tap happens. It
     * stays null until a handler is set.
     */
    @Bindable
    protected SetUpFragment.ProxyClick mClick;

    /**
     * Views arrive in parameter order from the subclass's casts. _localFieldCount is the number of
     * observed fields, and the subclass passes 0.
     */
    protected FragmentSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView changePassword, TextView feedback, View line2, View line3, View line4
        , TextView loginOut, TextView policy, TextView protocol, FrameLayout toolbarFl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePassword = changePassword;
        this.feedback = feedback;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.loginOut = loginOut;
        this.policy = policy;
        this.protocol = protocol;
        this.toolbarFl = toolbarFl;
    }

    public abstract void setClick(@Nullable com.jaldatra.datibao.ui.fm.my.setup.SetUpFragment.ProxyClick Click);

    @Nullable
    public SetUpFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetUpBinding>inflateInternal(inflater, R.layout.fragment_set_up, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetUpBinding>inflateInternal(inflater, R.layout.fragment_set_up, null, false, component);
    }
    /**
     * Binds a view that was already inflated. The cast assumes the view came from
     * R.layout.fragment_set_up.
     */
    @NonNull
    public static FragmentSetUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSetUpBinding)bind(component, view, R.layout.fragment_set_up);
    }
}
