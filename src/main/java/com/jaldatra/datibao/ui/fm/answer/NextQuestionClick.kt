/*
 * Disables the next-question button for the current page, both in clickData and on the view, then
 * appends a page.
 */
package com.jaldatra.datibao.ui.fm.answer

import android.view.View
import androidx.navigation.NavController

// ProxyClick.nextQuestionClick：锁住当前页的下一题按钮；每第 4 次插入空白广告页，否则新建题目页
internal class NextQuestionClick(
    private val fragment: AnswerFragment,
    private val view: View,
) : (NavController) -> Unit {
    override fun invoke(it: NavController) {
        fragment.clickData.set(fragment.currentPosition, false)
        view.isEnabled = false
        // Starting from 0, three clicks create question pages; the fourth click creates an empty
        // page and resets addNum.
        if (fragment.addNum == 3) {
            fragment.createEmpty()
            fragment.isAd = true
            fragment.adnum++
            fragment.addNum = 0
        } else {
            fragment.createPage()
            fragment.addNum++
        }
    }
}
