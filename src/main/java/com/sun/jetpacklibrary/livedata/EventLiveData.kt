/*
 * Counts every setValue and wraps each observer so it fires only for counts above the one seen
 * when it subscribed, which drops LiveData's replay of the current value to new observers.
 */
package com.sun.jetpacklibrary.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: an observer receives only the values set after it started
 * observing, never one that was already there.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    /**
     * Changes only inside setValue, which runs on the main thread; postValue's later dispatch also
     * goes through setValue.
     */
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        // E.g. version 3 at subscription: the replayed value (still version 3) is skipped, the
        // next setValue makes it 4 and is delivered.
        super.observe(owner) { if (version > start) observer.onChanged(it) }
    }

    /** Sets the value at once on the main thread, otherwise posts it there. */
    fun postData(value: T) {
        // Off the main thread postValue is used, and several posts before it runs keep only the
        // last value.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
