/*
 * Shares one EventLiveData per string key across the process; nothing removes a key, so a channel
 * lives as long as the app does.
 */
package com.sun.jetpacklibrary.ext

import com.sun.jetpacklibrary.livedata.EventLiveData

/**
 * Event bus keyed by string: with(key) gives the same channel for the same key. An observer gets
 * the values posted after it started observing.
 */
object LiveDataBus {

    private val bus = HashMap<String, EventLiveData<*>>()

    @JvmName("withAny")
    fun with(key: String): EventLiveData<Any?> = with<Any?>(key)

    /**
     * Synchronized so two threads asking for a new key get the same instance; the cast is
     * unchecked, so a key reused with another type fails only where a value is read.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): EventLiveData<T> = bus.getOrPut(key) { EventLiveData<T>() } as EventLiveData<T>
}
