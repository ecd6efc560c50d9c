/*
 * Forgot-password screen that only supplies its layout resource; initView does nothing and the
 * view model is the generic BaseViewModel, so all behaviour comes from BaseActivity.
 */
package com.jaldatra.datibao.ui.ac.login

import android.os.Bundle
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseActivity
import com.jaldatra.datibao.databinding.ActivityForgetPasswordBinding
import com.sun.jetpacklibrary.base.vm.BaseViewModel

class ForgetPasswordActivity: BaseActivity<BaseViewModel, ActivityForgetPasswordBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

}
