/*
 * Declares the binding for R.layout.fragment_task_child, which exposes a FrameLayout and a
 * TextView as public final fields and has no bindable variables. Callers get an instance from the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view that is already
 * inflated. All of these routes go through ViewDataBinding with that layout id.
 */
package com.jaldatra.datibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldatra.datibao.R;

public abstract class FragmentTaskChildBinding extends ViewDataBinding {

    public final FrameLayout svgFl;
    public final TextView svgText;

    protected FragmentTaskChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout svgFl, TextView svgText
    ) {
        // Only stores the two views it is handed, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.svgFl = svgFl;
        this.svgText = svgText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentTaskChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTaskChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskChildBinding>inflateInternal(inflater, R.layout.fragment_task_child, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTaskChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskChildBinding>inflateInternal(inflater, R.layout.fragment_task_child, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from R.layout.fragment_task_child.
     */
    @NonNull
    public static FragmentTaskChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTaskChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaskChildBinding)bind(component, view, R.layout.fragment_task_child);
    }
}
