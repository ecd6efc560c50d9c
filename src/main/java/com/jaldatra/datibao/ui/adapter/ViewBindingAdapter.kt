/*
 * Wraps the listener from a layout's noRepeatClick attribute in clickNoRepeat, which installs the
 * view's click handler and passes each accepted tap on with the tapped view.
 */
package com.jaldatra.datibao.ui.adapter

import android.view.View

import androidx.databinding.BindingAdapter

import com.sun.jetpacklibrary.ext.clickNoRepeat

/**
 * Binding adapters of the layouts. The *BindingImpl classes call them statically.
 */
object ViewBindingAdapter {

    /**
     * The click of a layout's click expression, with no repeat: a second tap in quick succession
     * is dropped.
     */
    @JvmStatic
    @BindingAdapter(value = ["noRepeatClick"])
    fun setOnClick(view: View, clickListener: View.OnClickListener) {
        view.clickNoRepeat {
            clickListener.onClick(it)
        }
    }
}
