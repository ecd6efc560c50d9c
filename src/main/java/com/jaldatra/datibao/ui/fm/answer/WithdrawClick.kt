/*
 * Click handler that ignores the NavController it receives and uses the fragment's own nav()
 * instead.
 */
package com.jaldatra.datibao.ui.fm.answer

import androidx.navigation.NavController
import com.jaldatra.datibao.R
import com.sun.jetpacklibrary.ext.nav

// ProxyClick.withdraw：跳转到提现页
internal class WithdrawClick(private val fragment: AnswerFragment) : (NavController) -> Unit {
    /**
     * The action starts at mainFragment, so the controller must currently be on that destination
     * for navigate to succeed.
     */
    override fun invoke(it: NavController) {
        fragment.nav().navigate(R.id.action_mainFragment_to_withdrawFragment)
    }
}
