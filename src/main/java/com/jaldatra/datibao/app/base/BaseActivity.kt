/*
 * Common base for the app's data-binding activities. It adds lazily created application-scoped
 * view models, status-bar and toolbar helpers, toast and loading delegation, and a permission
 * check with a result hook. Subclasses override createObserver and afterRequestPermission.
 * onRequestPermissionsResult reduces the grant results to one flag before calling
 * afterRequestPermission.
 */
package com.jaldatra.datibao.app.base

import android.content.pm.PackageManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import cn.ycbjie.ycstatusbarlib.StatusBarUtils
import cn.ycbjie.ycstatusbarlib.bar.StateAppBar
import com.blankj.utilcode.util.BarUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.event.AppViewModel
import com.jaldatra.datibao.app.event.EventViewModel
import com.jaldatra.datibao.app.ext.initClose
import com.sun.jetpacklibrary.base.BaseApp
import com.sun.jetpacklibrary.base.ac.BaseVmDbActivity
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.dismissLoadingExt
import com.sun.jetpacklibrary.ext.showLoadingExt
import com.sun.jetpacklibrary.network.manager.NetState
import com.sun.jetpacklibrary.utils.MyToast
import java.util.Objects

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>(){
    // 跨界面通知意图
    val eventViewModel: EventViewModel by lazy {
        // Fetched from the BaseApp's shared provider, so activities that use this provider share
        // one instance. If the Application is not a BaseApp, requireNonNull throws a
        // NullPointerException with this message on first access.
        Objects.requireNonNull(
            (application as? BaseApp),
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )?.let { app ->
            app.appViewModelProvider[EventViewModel::class.java]
        } as EventViewModel
    }

    // 跨界面通知意图
    val appViewModel: AppViewModel by lazy {
        // Same lookup as eventViewModel, but for AppViewModel.
        Objects.requireNonNull(
            (application as? BaseApp),
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )?.let { app ->
            app.appViewModelProvider[AppViewModel::class.java]
        } as AppViewModel
    }

    /**
     * 初始化 状态栏
     */
    fun setBarColor(res: Int, dark: Boolean = false) {
        // The status bar is made transparent first and then tinted with res; dark also switches
        // the bar to light-mode styling.
        BarUtils.transparentStatusBar(this)
        if (dark) {
            StateAppBar.setStatusBarColor(this, ContextCompat.getColor(this, res))
            StatusBarUtils.StatusBarLightMode(this)
        } else
            StateAppBar.setStatusBarColor(this, ContextCompat.getColor(this, res))


    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * 带返回键Toolbar
     * @param str 标题
     * @param res color
     * @param onBack 返回事件
     */
    fun findViewWithBack(str: String, res: Int = R.color.color_F5F5F5, onBack: () -> Unit) {
        // The current layout must contain toolbar, back_tv and toolbar_title views. initClose
        // receives the title, the resolved colour and onBack.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val back = findViewById<TextView>(R.id.back_tv)
        val titleText = findViewById<TextView>(R.id.toolbar_title)
        toolbar.initClose(back, titleText, str, ContextCompat.getColor(this, res)) {
            onBack()
        }
    }

    /**
     * Toast 的吐司方法（一次性）
     */
    fun showMessage(msg: String) {
        MyToast.showToast(msg)
    }

    /**
     * 6.0权限申请
     */
    protected open fun checkPermissions(neededPermissions: Array<String>): Boolean {
        // An empty array returns true. Otherwise every permission is checked with no early exit
        // and the results are ANDed, so a single denial gives false.
        var allGranted = true
        if (neededPermissions.isEmpty()) {
            return true
        }
        for (neededPermission in neededPermissions) {
            allGranted = allGranted and (ContextCompat.checkSelfPermission(
                this, neededPermission
            ) == PackageManager.PERMISSION_GRANTED)
        }
        return allGranted
    }

    /**
     * 请求权限回调
     */
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts true and is ANDed with each result, so an empty grantResults array reports
        // everything as granted. The outcome goes to afterRequestPermission with the same
        // requestCode.
        var isAllGranted = true
        // 判断是否所有的权限都已经授予了
        for (grantResult in grantResults) {
            isAllGranted = isAllGranted and (grantResult == PackageManager.PERMISSION_GRANTED)
        }
        afterRequestPermission(requestCode, isAllGranted)

    }



    override fun onNetWorkStateChanged(netState: NetState) {
        super.onNetWorkStateChanged(netState)
        netState.isSuccess
    }

    /**
     * 请求权限后回调的方法
     * @param requestCode  请求码
     * @param isAllGranted 是否全部授权成功
     */
    protected open fun afterRequestPermission(requestCode: Int, isAllGranted: Boolean) {
    }

    /**
     * 注册 UI 事件
     */
    override fun createObserver(){

    }


}
