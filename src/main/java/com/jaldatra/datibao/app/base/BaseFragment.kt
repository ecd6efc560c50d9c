/*
 * Base fragment for screens that pair a view model with a data-binding layout. It gives subclasses
 * app-wide view models fetched lazily from the Application, status bar colouring, toolbar helpers
 * that wire a close action, loading-dialog forwarding and permission checks. The default toolbar
 * close actions navigate up and then reset the status bar through setBarColor. Permission results
 * are folded into one flag and passed to the afterRequestPermission hook, which subclasses
 * override.
 */
package com.jaldatra.datibao.app.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorRes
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
import com.sun.jetpacklibrary.base.fm.BaseVmDbFragment
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.dismissLoadingExt
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.showLoadingExt
import com.sun.jetpacklibrary.utils.MyToast

import java.util.Objects

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * Resolved on first access, so the fragment must be attached to an activity by then; if the
     * Application is not a BaseApp, requireNonNull throws with the given message before the `!!`.
     */
    val eventViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app!!.appViewModelProvider.get(EventViewModel::class.java)
    }
    ///获取全局的viewmodel单例
    val appViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app!!.appViewModelProvider.get(AppViewModel::class.java)
    }

    fun showMessage(msg:String){
        MyToast.showToast(msg)
    }

    /**
     * Empty defaults let subclasses override only the lifecycle steps they need.
     */
    override fun lazyLoadData() {
    }

    override fun createObserver() {}

    /**
     * Redeclared abstract so every subclass must supply its layout and view setup.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    override fun initData() {
    }

    /**
     * 设置状态栏颜色，dark为true时状态栏设置黑色字体
     */
    fun setBarColor(res: Int, dark: Boolean = false) {
        // The bar is made transparent before the colour is applied, and both branches apply the
        // same colour; only `dark` changes the text mode.
        BarUtils.transparentStatusBar(mActivity)
        if (dark) {
            StateAppBar.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, res))
            StatusBarUtils.StatusBarLightMode(mActivity)
        } else {
            StateAppBar.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, res))
        }
    }


    /**
     * 封装了关闭当前fragment操作的toolbar 灰色返回键
     */
    fun findViewGray(v: View, str: String) {
        // The view must contain toolbar, back_tv and toolbar_title ids.
        v.findViewById<Toolbar>(R.id.toolbar).initClose(
            v.findViewById(R.id.back_tv),
            v.findViewById(R.id.toolbar_title),
            str,
            ContextCompat.getColor(mActivity, R.color.color_F5F5F5)
        ) {
            // After leaving the screen, the status bar goes back to color_DA2E35 without light
            // mode.
            nav().navigateUp()
            setBarColor(R.color.color_DA2E35, false)
        }
    }

    /**
     * 封装了关闭当前fragment操作的toolbar
     */
    fun findView(v: View, str: String) {
        v.findViewById<Toolbar>(R.id.toolbar).initClose(v.findViewById(R.id.back_tv), v.findViewById(R.id.toolbar_title), str, ContextCompat.getColor(mActivity, R.color.white)) {
            nav().navigateUp()
            setBarColor(R.color.color_DA2E35, false)
        }
    }

    /**
     * 封装了自定义返回操作的toolbar
     */
    fun findViewWithBack(v: View, str: String,@ColorRes res:Int=R.color.color_F5F5F5, onBack: () -> Unit) {
        // Unlike findView, nothing is done on close except onBack, so the caller handles
        // navigation and bar colour.
        v.findViewById<Toolbar>(R.id.toolbar).initClose(v.findViewById(R.id.back_tv), v.findViewById(R.id.toolbar_title), str, ContextCompat.getColor(mActivity, res)) {
            onBack()
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onPause() {
        super.onPause()

    }

    protected open fun checkPermissions(neededPermissions: Array<out String>): Boolean {
        // An empty request counts as granted.
        if (neededPermissions.isEmpty()) {
            return true
        }
        var allGranted = true
        for (permission in neededPermissions) {
            // `and` does not short-circuit, so every permission is checked. For example, one
            // granted and one denied gives false.
            allGranted = allGranted and (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED)
        }
        return allGranted
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty grantResults, as when a request is cancelled, leave the flag true.
        var isAllGranted = true
        // 判断是否所有的权限都已经授予了
        for (grant in grantResults) {
            isAllGranted = isAllGranted and (grant == PackageManager.PERMISSION_GRANTED)
        }
        afterRequestPermission(requestCode, isAllGranted)
    }

    /**
     * Default does nothing; override to react to the combined result.
     */
    protected open fun afterRequestPermission(requestCode: Int, isAllGranted: Boolean) {

    }
}
