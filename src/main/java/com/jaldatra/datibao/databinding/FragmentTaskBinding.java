/*
 * Declares the binding for R.layout.fragment_task, which exposes a TabLayout and a ViewPager2 and
 * has no bindable variables. Every inflate and bind overload ends in a ViewDataBinding helper with
 * that layout id. FragmentTaskBindingImpl supplies the two views through the constructor.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldatra.datibao.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTaskBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, ViewPager2 viewPager
    ) {
        // The local field count passed up is the number of observed fields, and the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are deprecated. The other overloads forward to them with
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
    }
    @NonNull
    public static FragmentTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from R.layout.fragment_task.
     */
    @NonNull
    @Deprecated
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
    }
}
