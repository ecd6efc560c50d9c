/*
 * Activity base that creates the ViewModel through getVmClazz(this) and binds layoutId() as the
 * content view. It also turns the ViewModel's loading events into calls to showLoading and
 * dismissLoading.
 */
package com.sun.jetpacklibrary.base.ac

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.getVmClazz
import com.sun.jetpacklibrary.network.manager.NetState

/**
 * Activity with a data-binding layout and a ViewModel of the class given as VM.
 * onCreate runs: ViewModel, binding of layoutId(), initView, createObserver.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the ViewModel to this activity, so the same instance
        // comes back after a configuration change.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        mDatabind.lifecycleOwner = this
        initView(savedInstanceState)
        createObserver()
        // The loading observers are attached after createObserver, so a subclass's own observers
        // register first.
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
    }

    /**
     * Called when the network state changes.
     */
    open fun onNetWorkStateChanged(netState: NetState) {}
}
