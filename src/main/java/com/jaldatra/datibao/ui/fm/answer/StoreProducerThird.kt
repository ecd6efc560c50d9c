/*
 * Looks up the owner lazily on each call and casts it to ViewModelStoreOwner, which throws
 * ClassCastException for any other type.
 */
package com.jaldatra.datibao.ui.fm.answer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducerThird(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
