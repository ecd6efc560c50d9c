/*
 * ViewModel base that carries the loading-dialog events BaseVmDbActivity and BaseVmDbFragment
 * observe; the events are created lazily on first use.
 */
package com.sun.jetpacklibrary.base.vm

import androidx.lifecycle.ViewModel
import com.sun.jetpacklibrary.livedata.EventLiveData

/**
 * ViewModel base; the screen that owns it shows and dismisses its loading dialog on the
 * loadingChange events.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Carries the message of the loading dialog to show. */
        val showDialog = EventLiveData<String>()

        val dismissDialog = EventLiveData<Boolean>()
    }
}
