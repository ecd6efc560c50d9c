/*
 * Application base class that stores itself in appContext, initializes MMKV storage and keeps one
 * ViewModelStore for the whole process. appViewModelProvider creates app-scoped ViewModels from
 * that store.
 */
package com.sun.jetpacklibrary.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV

/**
 * The running Application, set first thing in BaseApp.onCreate.
 */
lateinit var appContext: Application

/**
 * Application that owns an application-wide ViewModelStore, so app-scoped ViewModels outlive
 * every screen.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private val mAppViewModelStore = ViewModelStore()

    val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    override fun getViewModelStore(): ViewModelStore = mAppViewModelStore

    override fun onCreate() {
        // Assigned before super.onCreate so that code reached from there can already use
        // appContext.
        appContext = this
        super.onCreate()
        // Storage must be ready before a subclass's onCreate body touches it.
        MMKV.initialize(this)
    }
}
