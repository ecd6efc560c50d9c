/*
 * Supplies createViewModelLazy with the store for RequestTaskViewModel; paired with
 * FragmentProvider, the owner is TaskChildFragment itself.
 */
package com.jaldatra.datibao.ui.fm.task

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invoke, so the store comes from the current owner.
 */
internal class StoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
