/*
 * Calls ownerProducer on each invoke and returns that owner's viewModelStore; the cast throws if
 * the owner is not a ViewModelStoreOwner.
 */
package com.jaldatra.datibao.ui.fm.answer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducerSecond(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
