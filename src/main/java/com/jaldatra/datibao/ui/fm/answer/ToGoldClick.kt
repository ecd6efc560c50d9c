/*
 * Click handler that ignores its NavController argument and navigates through the fragment's nav()
 * using the mainFragment-to-goldFragment action.
 */
package com.jaldatra.datibao.ui.fm.answer

import androidx.navigation.NavController
import com.jaldatra.datibao.R
import com.sun.jetpacklibrary.ext.nav

// ProxyClick.toGold：跳转到金币页
internal class ToGoldClick(private val fragment: AnswerFragment) : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        fragment.nav().navigate(R.id.action_mainFragment_to_goldFragment)
    }
}
