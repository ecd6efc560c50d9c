/*
 * Robolectric tests that drive the answer tab through MainActivity: each test logs a fresh user in
 * through Backend or stays logged out, starts the activity, taps option rows and dialog buttons
 * through Screen, and checks ticks, dialogs and navigation against the loaded question bank and
 * the server's summary and account. Helpers find the page on screen by walking the nav host,
 * MainFragment, AnswerFragment and its pager, and settle lines up server, stored and shown totals
 * before amounts are checked.
 */
package com.jaldatra.datibao

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.fm.MainFragment
import com.jaldatra.datibao.ui.fm.answer.AnswerChildFragment
import com.jaldatra.datibao.ui.fm.answer.AnswerFragment
import com.jaldatra.datibao.ui.fm.my.EmptyFragment
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.jaldatra.datibao.util.getAnswer
import com.sun.jetpacklibrary.LibraryTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The answer tab: question pages from the bank, answering, the pops, 解析, 下一题 with the ad page, gold and 提现. */
@RunWith(LibraryTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone-sized screen: the four options fit below the bars
class AnswerTabTest {

    /**
     * The activity is handed over only after Screen.until finds a page on screen, so helpers that
     * cast the page can be used at once.
     */
    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main -> Screen.until { page(main) != null } }

    /**
     * Walks primary nav fragment, then MainFragment, then AnswerFragment; single() makes the
     * helper throw if either is missing or appears twice.
     */
    private fun answerTab(main: MainActivity) = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        .fragments.filterIsInstance<MainFragment>().single().childFragmentManager.fragments.filterIsInstance<AnswerFragment>().single()

    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.fragmentContainerView)

    /** The question or ad page the user sees. */
    private fun page(main: MainActivity) = answerTab(main).childFragmentManager.fragments
        .singleOrNull { it.view?.getGlobalVisibleRect(Rect()) == true && it.isResumed }

    /**
     * question casts and so throws on the ad page; number returns null there instead, which makes
     * it usable in conditions while pages change.
     */
    private fun question(main: MainActivity) = page(main) as AnswerChildFragment
    private fun number(main: MainActivity) = (page(main) as? AnswerChildFragment)?.mDatabind?.questionNumber?.text?.toString()

    private fun rows(main: MainActivity): RecyclerView = question(main).mDatabind.rvList

    /**
     * The resource id the tick image's drawable was created from, e.g. R.mipmap.correct or
     * R.mipmap.wrong; null when the image is not VISIBLE.
     */
    private fun tick(row: View) = row.findViewById<ImageView>(R.id.image).let {
        if (it.visibility != View.VISIBLE) null else org.robolectric.Shadows.shadowOf(it.drawable).createdFromResId
    }

    /**
     * Reads rows 0 to 3 as laid-out children of the RecyclerView, so all four options must be on
     * screen.
     */
    private fun marks(main: MainActivity) = (0 until 4).map { tick(rows(main).getChildAt(it)) }

    private fun answer(main: MainActivity, option: Int) {
        Screen.tap(rows(main).getChildAt(option))
        // Idling after the tap lets its effects land before the caller checks marks or dialogs.
        Screen.idle()
    }

    /**
     * The question bank the app loaded; index n is shown as question n + 1.
     */
    private fun bank() = App.getInstance().getDBData().value!!

    /**
     * Both read the server directly with runBlocking, bypassing the screen.
     */
    private fun summary() = runBlocking { apiService.getSummary(CommonReqModel(SpUtils.getUserId())).data }
    private fun account() = runBlocking { apiService.getAmount(CommonReqModel(SpUtils.getUserId())).data }

    /**
     * answers is the expected answer count; the gold check compares the tab's text with the server
     * balance, so later assertions see the paid amount on screen too.
     */
    private fun settle(main: MainActivity, answers: Int) = Screen.until {
        summary().answerTotal == answers.toString() && SpUtils.getCommon()?.answerTotal == answers.toString() &&
            answerTab(main).mDatabind.goldTv.text.toString() == account().balanceGold.toString()
    }

    @Test
    fun loggedOutTheTabShowsTheFirstQuestionAndAnsweringGoesToLogin() {
        // Logged out, the first question shows number, title and four lettered options in that
        // order with no right answer revealed, and tapping an option opens the login destination.
        val main = start()
        val first = bank()[0]
        val texts = Screen.texts(question(main).mDatabind.root)
        assertEquals(listOf("第1题", first.title, "A、 ${first.answerA}", "B、 ${first.answerB}", "C、 ${first.answerC}",
            "D、 ${first.answerD}"), texts.take(6))
        assertFalse(texts.any { it.startsWith("正确答案") })
        answer(main, 0)
        assertEquals(R.id.loginActivity, nav(main).currentDestination!!.id)
    }

    @Test
    fun aRightAnswerIsTickedLockedAndPaidDoubledOrNot() {
        Backend.login()
        val main = start()
        val right = getAnswer(bank()[0].answer)
        answer(main, right)
        // Only the chosen right row carries the correct tick.
        assertEquals((0 until 4).map { if (it == right) R.mipmap.correct else null }, marks(main))
        assertEquals(View.VISIBLE, question(main).mDatabind.parsing.visibility)
        assertEquals("恭喜您，回答正确", Screen.texts(Screen.dialogs(main).single().window!!.decorView)[0])
        answer(main, (right + 1) % 4) // locked: a second tap changes nothing
        assertEquals((0 until 4).map { if (it == right) R.mipmap.correct else null }, marks(main))
        // Doubling pays 20 gold for this answer, so the server and the stored amount both read 20.
        Screen.tap(Screen.find(main, "翻倍领取"))
        settle(main, 1)
        assertEquals(20L, account().balanceGold)
        assertEquals(20L, SpUtils.getAmount()!!.balanceGold)
        assertTrue(Screen.dialogs(main).isEmpty())

        Screen.tap(answerTab(main).mDatabind.nextQuestion)
        Screen.until { number(main) == "第2题" }
        answer(main, getAnswer(bank()[1].answer))
        // Claiming directly pays the plain 10, giving 20 + 10 = 30, and two right answers in a row
        // make the streak 2.
        Screen.tap(Screen.find(main, "直接领取"))
        settle(main, 2)
        assertEquals(30L, account().balanceGold)
        assertEquals("2", summary().continuousCorrectNumber)
    }

    @Test
    fun aWrongAnswerShowsTheRightOneAndABrokenStreakCanBeMadeUpOrDropped() {
        Backend.login()
        val main = start()
        answer(main, getAnswer(bank()[0].answer))
        Screen.tap(Screen.find(main, "直接领取"))
        settle(main, 1)
        Screen.tap(answerTab(main).mDatabind.nextQuestion)
        Screen.until { number(main) == "第2题" }
        val right = getAnswer(bank()[1].answer)
        val wrong = (right + 1) % 4
        answer(main, wrong)
        // The chosen wrong row shows the wrong mark while the right row is still revealed with the
        // correct tick.
        assertEquals((0 until 4).map { when (it) { right -> R.mipmap.correct; wrong -> R.mipmap.wrong; else -> null } }, marks(main))
        settle(main, 2)
        // The wrong answer resets the streak from 1 to 0 on the server before the dialog appears.
        assertEquals("0", summary().continuousCorrectNumber)
        Screen.until { Screen.dialogs(main).isNotEmpty() }
        assertEquals("很遗憾，回答错误", Screen.texts(Screen.dialogs(main).single().window!!.decorView)[0])
        // Making up restores the server streak to 1 and closes the dialog.
        Screen.tap(Screen.find(main, "补救"))
        Screen.until { summary().continuousCorrectNumber == "1" }
        assertTrue(Screen.dialogs(main).isEmpty())

        Screen.tap(answerTab(main).mDatabind.nextQuestion)
        Screen.until { number(main) == "第3题" }
        answer(main, (getAnswer(bank()[2].answer) + 1) % 4)
        settle(main, 3)
        Screen.until { Screen.dialogs(main).isNotEmpty() }
        // Dropping the broken streak leaves both the tab's counter and the server's at 0.
        Screen.tap(Screen.find(main, "放弃"))
        assertEquals(0, answerTab(main).continuousCorrectNumber)
        assertEquals("0", summary().continuousCorrectNumber)
    }

    @Test
    fun theAnalysisDialogShowsTheQuestionsAnalysis() {
        Backend.login()
        val main = start()
        answer(main, getAnswer(bank()[0].answer))
        Screen.tap(Screen.find(main, "直接领取"))
        Screen.tap(question(main).mDatabind.parsing)
        val dialog = Screen.dialogs(main).single()
        // The dialog holds exactly a title, the question's analytic text and the button, in that
        // order.
        assertEquals(listOf("题目解析", bank()[0].analytic, "我知道了"), Screen.texts(dialog.window!!.decorView))
        Screen.tap(Screen.find(main, "我知道了"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun nextQuestionWaitsForAnAnswerAndEveryFourthTimeShowsTheAdPageAndPagesKeepTheirState() {
        Backend.login()
        val main = start()
        val tab = answerTab(main)
        val next = tab.mDatabind.nextQuestion
        // Next is disabled before each answer and enabled after the claim; the first three taps
        // lead to questions 2 to 4, the fourth to the ad page.
        for (n in 0 until 4) {
            assertFalse(next.isEnabled)
            answer(main, getAnswer(bank()[n].answer))
            Screen.tap(Screen.find(main, "直接领取"))
            assertTrue(next.isEnabled)
            Screen.tap(next)
            if (n < 3) Screen.until { number(main) == "第${n + 2}题" }
        }
        Screen.until { page(main) is EmptyFragment }
        // The ad page needs no answer, so next is enabled at once and leads to question 5, bank
        // index 4.
        assertTrue(next.isEnabled)
        Screen.tap(next)
        Screen.until { number(main) == "第5题" }
        assertEquals(bank()[4].title, question(main).mDatabind.topic.text.toString())
        assertFalse(next.isEnabled)

        // Back on page 0 its earlier tick is kept and next stays disabled away from the current
        // question; the return button jumps back to question 5.
        tab.mDatabind.viewPager.currentItem = 0
        Screen.until { number(main) == "第1题" }
        assertEquals((0 until 4).map { if (it == getAnswer(bank()[0].answer)) R.mipmap.correct else null }, marks(main))
        assertFalse(next.isEnabled)
        Screen.tap(Screen.find(main, "回到当前题"))
        Screen.until { number(main) == "第5题" }
    }

    @Test
    fun theGoldAreaOpensTheAccountAndWithdrawOpensTheWithdrawalScreen() {
        val loggedOut = start()
        // Logged out, the gold area leads to login instead of the account.
        Screen.tap(answerTab(loggedOut).mDatabind.goldLayout)
        assertEquals(R.id.loginActivity, nav(loggedOut).currentDestination!!.id)
        Backend.afterTest() // closes the logged-out screen

        Backend.login()
        val main = start()
        answer(main, getAnswer(bank()[0].answer))
        Screen.tap(Screen.find(main, "直接领取"))
        settle(main, 1)
        Screen.tap(answerTab(main).mDatabind.nextQuestion)
        Screen.until { number(main) == "第2题" }
        Screen.tap(answerTab(main).mDatabind.goldLayout)
        assertEquals(R.id.goldFragment, nav(main).currentDestination!!.id)
        main.onBackPressed()
        // back on the tab: the pages, the page shown and the gold are still there, and an answer is handled once
        Screen.until { number(main) == "第2题" }
        // One right answer claimed directly shows 10 gold, and next stays disabled on the
        // unanswered question 2.
        assertEquals("10", answerTab(main).mDatabind.goldTv.text.toString())
        assertFalse(answerTab(main).mDatabind.nextQuestion.isEnabled)
        answer(main, (getAnswer(bank()[1].answer) + 1) % 4)
        settle(main, 2)
        Screen.until { Screen.dialogs(main).isNotEmpty() }
        // Exactly one dialog, and the answer enabled next.
        assertEquals(1, Screen.dialogs(main).size)
        assertTrue(answerTab(main).mDatabind.nextQuestion.isEnabled)
        Screen.tap(Screen.find(main, "放弃"))

        // Withdrawing from the tab opens the withdrawal destination.
        Screen.tap(Screen.find(main, "提现"))
        assertEquals(R.id.withdrawFragment, nav(main).currentDestination!!.id)
    }
}
