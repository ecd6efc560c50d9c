/*
 * Returns the viewModelStore of the owner that ownerProducer returns; if that owner is not a
 * ViewModelStoreOwner, the cast throws ClassCastException.
 */
package com.jaldatra.datibao.ui.fm.answer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
