/*
 * Tracks the selected page on the fragment and restores that page's next-question enabled state.
 */
package com.jaldatra.datibao.ui.fm.answer

import androidx.viewpager2.widget.ViewPager2

// initView 里给 ViewPager2 注册的回调。翻页时更新当前游标，并把下一题按钮的可点状态同步到 clickData。
class PageSelectCallback(private val fragment: AnswerFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.currentPosition = position
        with(fragment) {
            // This reads what NextQuestionClick stored, so a page that was already used keeps the
            // button disabled.
            mDatabind.nextQuestion.isEnabled = clickData[position]
        }
    }
}
