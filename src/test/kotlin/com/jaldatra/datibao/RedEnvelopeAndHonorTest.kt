/*
 * Tests the 领现金 tab (marquee, dividend, seven-day sign row, activity points) and the 荣誉殿堂 tab
 * against Backend.server, whose clock and config the tests change. serverDay shifts the server's
 * "today" away from the app's, so a user registered at -3 days has three missed days once the
 * clock returns to 0. The tests prepare their state through apiService with runBlocking before
 * building the activity, so the page loads it. openRedEnvelope waits for the seven-item sign row
 * before any view is read, and restoreServer puts the clock and config back after every test.
 */
package com.jaldatra.datibao

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.databinding.FragmentRedenvelopeBinding
import com.jaldatra.datibao.ui.fm.MainFragment
import com.jaldatra.datibao.ui.fm.honor.HonorChildFragment
import com.jaldatra.datibao.ui.fm.honor.HonorFragment
import com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.moudel.req.AnswerReqModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.jaldatra.datibao.ui.moudel.req.RegisterReqModel
import com.sun.jetpacklibrary.LibraryTestRunner
import com.sun.jetpacklibrary.ext.LiveDataBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Clock
import java.time.Duration

/** The 领现金 tab (dividend, sign-in row, activity points) and the 荣誉殿堂 tab, against the server stand-in. */
@RunWith(LibraryTestRunner::class)
class RedEnvelopeAndHonorTest {

    /**
     * The server object is shared by all tests, so any clock or config change must be undone in
     * restoreServer.
     */
    private val server = Backend.server

    @After
    fun restoreServer() {
        server.clock = Clock.systemDefaultZone()
        // The second config value is the activity needed to sign up for the dividend: the default
        // 3 matches the tip, and setting it to "0" lets a new user sign up.
        server.config("12", "3")
    }

    /** Moves the stand-in's "today" [days] away from the real one (the app's today). */
    private fun serverDay(days: Long) {
        // The offset is always taken from the system clock, not added to the last one, so
        // serverDay(0) returns to today.
        server.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(days))
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screen.idle() }

    private fun host(main: MainActivity) = main.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /** Opens the 领现金 tab as a user does and waits for the sign row. */
    private fun openRedEnvelope(main: MainActivity): FragmentRedenvelopeBinding {
        // Tab index 1 is the 领现金 page, a child of MainFragment.
        Screen.tap(host(main).mDatabind.tabLayout.getTabAt(1)!!.view)
        val page = host(main).childFragmentManager.fragments.filterIsInstance<RedEnvelopeFragment>().single()
        // The sign row has exactly seven items once loaded, so reading it earlier would find no
        // view holders.
        Screen.until { page.mDatabind.rvList.adapter!!.itemCount == 7 }
        return page.mDatabind
    }

    /**
     * The !! fails if any of the seven days is not laid out as a view holder.
     */
    private fun days(b: FragmentRedenvelopeBinding) = (0 until 7).map { b.rvList.findViewHolderForAdapterPosition(it)!!.itemView }
    private fun icons(b: FragmentRedenvelopeBinding) =
        days(b).map { shadowOf(it.findViewById<ImageView>(R.id.image).drawable).createdFromResId }

    private fun toastAfter(view: View, expected: String) {
        // Clearing the toasts first keeps an earlier, identical toast from satisfying the wait.
        ShadowToast.reset()
        Screen.tap(view)
        Screen.until { ShadowToast.getTextOfLatestToast() == expected }
    }

    /**
     * Moves the main looper 16 ms ahead each time. Polling loops call it so that delayed work,
     * such as the pager creating its pages, gets to run.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    private fun call(block: suspend () -> Unit) = runBlocking { block() }

    /**
     * Each call sends a distinct third argument "t0", "t1" and so on. The costs in the test below
     * imply 10 gold per correct answer: 600 answers give 6000.
     */
    private fun answerCorrectly(user: LoginModel, times: Int) = call {
        repeat(times) { apiService.getAnswer(AnswerReqModel("A", 1, "t$it", user.id!!)) }
    }

    @Test
    fun pageShowsMarqueeDividendRuleActivityAndTheSevenDaySignRow() {
        // The user registers and signs in two server days back and is absent yesterday, so today
        // is the third day.
        serverDay(-2)
        val user = Backend.login()
        call { apiService.getSign(CommonReqModel(userId = user.id)) }   // day one signed, day two missed
        serverDay(0)
        val main = start()
        val b = openRedEnvelope(main)

        val line = b.marqueeView.getChildAt(b.marqueeView.displayedChild) as TextView
        // The marquee line names a four-digit user and a two-digit amount.
        assertTrue(line.text.matches(Regex("恭喜用户\\d{4}成功领取了\\d{2}元现金红包")))
        // Tapping a marquee line toasts "ID:" followed by its own text.
        toastAfter(line, "ID:" + line.text)
        assertEquals("昨日分红现金　5.0元", b.amount.text.toString())
        assertTrue(b.tip.text.startsWith("每日活跃度达到3点即可报名"))
        Screen.until { b.activeness.text == "今日活跃度:0点" }
        assertEquals(listOf("第一天", "第二天", "第三天", "第四天", "第五天", "第六天", "第七天"),
            days(b).map { it.findViewById<TextView>(R.id.day).text.toString() })
        // Day three, today, is still open, not missed.
        val (signed, open, missed) = listOf(R.mipmap.red_icon2, R.mipmap.red_icon1, R.mipmap.red_icon3)
        assertEquals(listOf(signed, missed, open, open, open, open, open), icons(b))
        assertTrue(b.sign.isEnabled)
    }

    @Test
    fun signingTodayMarksTheDayAndOffersItsActivityPoint() {
        Backend.login()
        val main = start()
        val b = openRedEnvelope(main)
        assertTrue(b.sign.isEnabled)
        // The sign-in points button stays disabled until today is signed.
        assertFalse(b.singTv.isEnabled)
        toastAfter(b.repair, "您不需要补签")   // today still open is not a missed day

        Screen.tap(b.sign)
        // Signing disables the sign button and makes its activity point claimable, with "1" on the
        // dot.
        Screen.until { !b.sign.isEnabled && b.singTv.isEnabled }
        assertEquals(R.mipmap.red_icon2, icons(b)[0])
        assertEquals("1", b.singDot.text.toString())
        toastAfter(b.repair, "您不需要补签")   // today signed, nothing left to make up

        // After three leave-and-return cycles, one claim must still give exactly one toast. Steady
        // reads the count once it no longer changes.
        repeat(3) { Screen.leaveAndReturn(main) }
        val again = openRedEnvelope(main)
        Screen.until { again.singTv.isEnabled }
        toastAfter(again.singTv, "活跃度+1")
        assertEquals(1, Screen.steady { ShadowToast.shownToastCount() })   // one claim, one toast
    }

    @Test
    fun makingUpMissedDaysCostsTheRulesGoldAtTheStandIn() {
        // Registering three server days back leaves days one to three missed and day four open.
        serverDay(-3)
        val user = Backend.login()
        serverDay(0)
        val main = start()
        val b = openRedEnvelope(main)
        val (missed, open) = listOf(R.mipmap.red_icon3, R.mipmap.red_icon1)
        assertEquals(listOf(missed, missed, missed, open), icons(b).take(4))

        Screen.tap(b.repair)
        // The rule charges 6000 gold for three days, 2000 per day.
        assertTrue(Screen.texts(main).any { it.startsWith("补签规则：") && "补3天消耗【6000金币】" in it })
        Screen.find(main, "您有3天漏答了\n是否消耗6000金币补签？")   // today, still open, is not counted
        // With no gold, the confirm button refuses and names the cost.
        toastAfter(Screen.find(main, "确定"), "金币不足，补签需要6000金币")

        answerCorrectly(user, 600)   // 6000 gold
        Screen.tap(b.repair)
        Screen.tap(Screen.find(main, "确定"))
        // After paying, the three missed days show as signed and today stays open.
        Screen.until { icons(b).take(4) == listOf(R.mipmap.red_icon2, R.mipmap.red_icon2, R.mipmap.red_icon2, open) }
        assertTrue(Screen.dialogs(main).isEmpty())
    }

    @Test
    fun eachPendingEventCanBeClaimedOnceForItsPoints() {
        val user = Backend.login()
        // Five correct answers qualify task 102, claimed below with the others.
        answerCorrectly(user, 5)
        call {
            apiService.getTask(CommonReqModel(userId = user.id, taskId = "102"))   // 每日答对5道
            apiService.share(CommonReqModel(userId = user.id))
            repeat(2) { apiService.lookVideo(CommonReqModel(userId = user.id, taskId = "104")) }
            apiService.getSign(CommonReqModel(userId = user.id))
            // The friend registers with the user's invitation code, using the SMS code read back
            // from the server.
            val friend = Backend.newPhone()
            apiService.smsCheckCode(CommonReqModel(phone = friend))
            apiService.register(RegisterReqModel(server.lastCode(friend), user.myInvitationCode, "abc123", friend))
        }
        val main = start()
        val b = openRedEnvelope(main)
        Screen.until { b.answerTv.isEnabled }
        var score = 0
        // Each triple is a button, its dot and the points it should give. Two watched videos give
        // 2, so the six claims total 1+1+1+1+1+2 = 7.
        for ((button, dot, points) in listOf(Triple(b.answerTv, b.answerDot, 1), Triple(b.shareTv, b.shareDot, 1),
                Triple(b.singTv, b.singDot, 1), Triple(b.inviteFriendsTv, b.inviteFriendsDot, 1),
                Triple(b.completeTaskTv, b.completeTaskDot, 1), Triple(b.watchAdsTv, b.watchDot, 2))) {
            assertTrue(button.isEnabled)
            assertEquals(points.toString(), dot.text.toString())
            toastAfter(button, "活跃度+$points")
            score += points
            // After a claim the button is disabled and its dot hidden, and the total rises by that
            // event's points.
            assertFalse(button.isEnabled)
            assertEquals(View.GONE, dot.visibility)
            Screen.until { b.activeness.text == "今日活跃度:${score}点" }
        }
    }

    @Test
    fun dividendNeedsTheActivityThenIsCollectedOnceTheNextDay() {
        Backend.login()
        val main = start()
        val b = openRedEnvelope(main)
        // The order matters: refused below the threshold, accepted at "0", refused a second time,
        // and nothing to collect until the server's day moves on.
        toastAfter(b.signUp, "今日活跃度未达到3点，暂不能报名")
        server.config("12", "0")
        toastAfter(b.signUp, "报名成功，明日可领取分红")
        toastAfter(b.signUp, "今日已报名")
        toastAfter(b.receive, "暂无可领取的分红")
        serverDay(1)
        // After one server day the dividend pays 5.00 once; the next attempt finds nothing.
        toastAfter(b.receive, "领取成功，现金+5.00元")
        toastAfter(b.receive, "暂无可领取的分红")
    }

    @Test
    fun aShareReportedOnTheVideoBusRefreshesTheActivityButtons() {
        val user = Backend.login()
        val main = start()
        val b = openRedEnvelope(main)
        Screen.until { b.activeness.text == "今日活跃度:0点" }
        assertFalse(b.shareTv.isEnabled)
        call { apiService.share(CommonReqModel(userId = user.id)) }
        // Posting true on the "Video" channel makes the page reload its activity state without a
        // reopen.
        LiveDataBus.with<Boolean>("Video").postData(true)   // as the invite screen does after its share report
        Screen.until { b.shareTv.isEnabled }
        assertEquals("1", b.shareDot.text.toString())
    }

    @Test
    fun honorsAreSplitByTheCorrectAnswerTotalAndUnreachedOnesShowTheirCondition() {
        // 100 correct answers reach only the first honor.
        answerCorrectly(Backend.login(), 100)
        val main = start()
        // Reads the titles of all items; the !! needs every item laid out.
        fun names(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title).text.toString()
        }
        fun open(): List<RecyclerView> {   // the tab, checked as a user sees it: two tabs, each with its honors
            Screen.tap(host(main).mDatabind.tabLayout.getTabAt(2)!!.view)
            val honor = host(main).childFragmentManager.fragments.filterIsInstance<HonorFragment>().single()
            // Both child pages must have views before their lists are read; frame() lets the pager
            // create them.
            Screen.until { frame(); honor.childFragmentManager.fragments.filterIsInstance<HonorChildFragment>().count { it.view != null } >= 2 }
            assertEquals(2, honor.mDatabind.tabLayout.tabCount)
            assertEquals(listOf("未达成", "已达成"), Screen.texts(honor.requireView()).take(2))
            // The first child lists unreached honors and the second the reached ones, matching the
            // tab labels.
            val (not, yes) = honor.childFragmentManager.fragments.filterIsInstance<HonorChildFragment>()
                .map { it.mDatabind.rvList }
            // Waiting for position 7 makes sure all eight unreached items are laid out before
            // names() reads them.
            Screen.until { frame(); yes.adapter!!.itemCount == 1 && not.findViewHolderForAdapterPosition(7) != null }
            assertEquals(listOf("初出茅庐"), names(yes))
            assertEquals(listOf("小有成就", "游刃有余", "大显身手", "名扬四海", "举世闻名", "超凡脱丝", "不役于物", "返璞归真"), names(not))
            return listOf(not, yes)
        }
        val (not) = open()
        // Tapping the first unreached honor shows its condition: 500 correct answers for 小有成就.
        Screen.tap(not.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.image_not))
        assertTrue(Screen.texts(main).containsAll(listOf("完成条件", "总共答对500道题")))

        repeat(3) { Screen.leaveAndReturn(main) }   // each return gives the tab a new view, which keeps its two pages
        open()
    }
}
