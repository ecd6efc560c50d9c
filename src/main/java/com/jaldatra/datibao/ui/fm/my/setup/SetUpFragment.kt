/*
 * Settings screen that binds a ProxyClick instance to the layout so its buttons call the handlers
 * below. Each handler either moves through the navigation controller with a numeric "type"
 * argument, or starts WebFragment through an Intent carrying "type" and "flag" extras.
 */
package com.jaldatra.datibao.ui.fm.my.setup

import android.content.Intent
import android.os.Bundle
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.databinding.FragmentSetUpBinding
import com.jaldatra.datibao.ui.fm.web.WebFragment
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.navigateAction

class SetUpFragment : BaseFragment<BaseViewModel, FragmentSetUpBinding>() {

    override fun layoutId(): Int = R.layout.fragment_set_up

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.color_F5F5F5, true)
        // ProxyClick is an inner class so its handlers can reach nav(), mActivity and
        // startActivity from this fragment.
        mDatabind.setClick(ProxyClick())
        findViewGray(mDatabind.root,"设置")
    }


    inner class ProxyClick {

        /** 退出登录 */
        fun loginOut() {
            // The stored token is overwritten before the move to the login destination, which
            // receives type 1.
            SpUtils.setToken("")
            nav().navigateAction(
                R.id.action_to_loginFragment,
                Bundle().apply { putInt("type",1) })

        }


        fun feedback() {
            nav().navigate(R.id.action_setUpFragment_to_feedBackFragment)
        }


        fun changePassword() {
            // Uses the same "type" key as loginOut, but with 2 instead of 1.
            nav().navigateAction(
                R.id.action_setUpFragment_to_registerActivity,
                Bundle().apply { putInt("type", 2) })
        }

        fun policy() {
            // policy and protocol differ only in the "type" extra (1 here, 0 below); both send
            // "flag" 2.
            startActivity(Intent(mActivity, WebFragment::class.java).apply {
                putExtra("type", 1)
                putExtra("flag", 2)
            })

        }

        fun protocol() {
            startActivity(Intent(mActivity, WebFragment::class.java).apply {
                putExtra("type", 0)
                putExtra("flag", 2)
            })

        }


    }

}
