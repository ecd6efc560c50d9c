/*
 * Supplies createViewModelLazy with the store for RequestCommonViewModel in TaskChildFragment,
 * taken from the fragment that FragmentProviderSecond returns.
 */
package com.jaldatra.datibao.ui.fm.task

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Looks up viewModelStore lazily through ownerProducer on each call.
 */
internal class StoreProviderSecond(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
