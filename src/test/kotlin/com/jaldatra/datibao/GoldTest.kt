/*
 * Robolectric tests of the gold screens reached from MainActivity: each test prepares a user on
 * the server directly (right answers, an exchange, a binding), then taps through the answer tab or
 * the My tab and checks balances, paged record lists and the withdrawal result. shown takes the
 * nav host's last child fragment as the screen in front, and records reads a GoldRecordAdapter's
 * data, so both assume those screens use that list id and adapter.
 */
package com.jaldatra.datibao

import android.graphics.Rect
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.adapter.GoldRecordAdapter
import com.jaldatra.datibao.ui.fm.MainFragment
import com.jaldatra.datibao.ui.fm.answer.AnswerFragment
import com.jaldatra.datibao.ui.fm.my.MyFragment
import com.jaldatra.datibao.ui.fm.my.gold.GoldFragment
import com.jaldatra.datibao.ui.fm.my.gold.GoldRecordChildFragment
import com.jaldatra.datibao.ui.fm.my.gold.WithdrawFragment
import com.jaldatra.datibao.ui.fm.my.gold.WithdrawStatusFragment
import com.jaldatra.datibao.ui.fm.my.gold.WithdrawalsRecordFragment
import com.jaldatra.datibao.ui.moudel.req.AnswerReqModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.LibraryTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The gold account, its records, the cash records and the withdrawal. */
@RunWith(LibraryTestRunner::class)
class GoldTest {

    /**
     * Unlike the answer-tab tests, this start does not wait for the first page.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.fragmentContainerView)
    private fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
    private fun host(main: MainActivity) = shown(main) as MainFragment
    private inline fun <reified T> page(main: MainActivity): T =
        host(main).childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun openMy(main: MainActivity): MyFragment {
        // Tab index 4 is taken as the My tab.
        Screen.tap(host(main).mDatabind.tabLayout.getTabAt(4)!!.view)
        return page(main)
    }

    private fun list(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
    private fun records(fragment: Fragment) = (list(fragment).adapter as GoldRecordAdapter).data

    /** A logged-in user with [correct] right answers (10 gold each), its Alipay bound when [bound]. */
    private fun user(correct: Int, bound: Boolean = false) {
        Backend.login()
        runBlocking {
            // Each call answers "A" with a different "t0", "t1"... value; at 10 gold per right
            // answer, user(20) holds 200 gold.
            repeat(correct) { apiService.getAnswer(AnswerReqModel("A", 1, "t$it", SpUtils.userId!!)) }
            if (bound) {
                apiService.bind("auth-" + SpUtils.userId)
                // User info is read again so the stored user includes the binding.
                SpUtils.user = apiService.getUserInfo().data
            }
        }
    }

    private fun amount() = runBlocking { apiService.getAmount(CommonReqModel(SpUtils.userId)).data }

    @Test
    fun theAccountShowsTheBalancesAndItsGoldRecordsPageByEightThenBackReturns() {
        user(20)
        // goldNum = 1 exchanges 100 gold: 200 - 100 leaves the 100 shown, worth 0.01元, and the
        // exchange record reads -100.
        runBlocking { apiService.goldExchange(CommonReqModel(SpUtils.userId, goldNum = 1)) }
        val main = start()
        Screen.until { page<AnswerFragment>(main).mDatabind.goldTv.text == "100" }
        Screen.tap(page<AnswerFragment>(main).mDatabind.goldLayout)
        val gold = shown(main) as GoldFragment
        Screen.until { gold.mDatabind.goldNum.text == "100" }
        assertEquals("0.01元", gold.mDatabind.amout.text.toString())

        Screen.tap(gold.mDatabind.exchange)
        assertEquals(R.id.goldRecordFragment, nav(main).currentDestination!!.id)
        val record = shown(main)
        // 21 records, 20 answers and the exchange, load in pages of 8: 8, 16, then the last 5 make
        // 21; the newest, the exchange, comes first.
        Screen.until { records(record).size == 8 }
        assertEquals("金币兑换", records(record)[0].eventName)
        val first = list(record).getChildAt(0)
        assertEquals("-100 ", first.findViewById<TextView>(R.id.amount).text.toString())
        assertEquals("+10 ", list(record).getChildAt(1).findViewById<TextView>(R.id.amount).text.toString())
        for (size in listOf(16, 21)) {
            list(record).scrollToPosition(list(record).adapter!!.itemCount - 1)
            Screen.until { records(record).size == size }
        }
        // Scrolling past the end with everything loaded must not fetch more, so after the pause
        // the count is still 21.
        list(record).scrollToPosition(records(record).size)
        Thread.sleep(300)
        Screen.idle()
        assertEquals(21, records(record).size)

        // SwipeRefreshLayout keeps its listener private, so it is read by reflection and onRefresh
        // called directly; a refresh reloads only the first page of 8.
        val refresh = record.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Screen.until { records(record).size == 8 }

        main.onBackPressed()
        Screen.idle()
        assertEquals(R.id.goldFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun goldRecordsFromMyShowTheEmptyViewForANewUser() {
        user(0)
        val main = start()
        Screen.tap(openMy(main).mDatabind.goldCoinRecord)
        assertEquals(R.id.goldRecordFragment, nav(main).currentDestination!!.id)
        Thread.sleep(300)
        // A new user has no records, so the list stays empty and the empty view's text appears.
        Screen.until { Screen.texts(main).contains("暂无数据") }
        assertEquals(0, records(shown(main)).size)
    }

    @Test
    fun aCoveredWithdrawalSucceedsAndShowsInTheCashRecords() {
        // 300 right answers give 3000 gold; the withdrawal uses it all, so gold and money both end
        // at 0.
        user(300, bound = true)
        val main = start()
        Screen.tap(page<AnswerFragment>(main).mDatabind.withdraw)
        val withdraw = shown(main) as WithdrawFragment
        Screen.idle()
        // The first amount option is picked before withdraw is tapped.
        Screen.tap(withdraw.mDatabind.rvList1.getChildAt(0))
        Screen.tap(withdraw.mDatabind.withdraw)
        Screen.until { nav(main).currentDestination!!.id == R.id.withdrawStatusFragment }
        val status = shown(main) as WithdrawStatusFragment
        Screen.idle()
        assertEquals("提现成功", status.mDatabind.statusTv.text.toString())
        assertEquals("提现到账时间为1～3个工作日", status.mDatabind.statusTv2.text.toString())
        assertEquals(0L, amount().balanceGold)
        assertEquals(0L, amount().balanceMoney)

        // The retry button leads back to the withdraw screen.
        Screen.tap(status.mDatabind.btnRetry)
        assertEquals(R.id.withdrawFragment, nav(main).currentDestination!!.id)
        main.onBackPressed()
        Screen.idle()
        Screen.tap(openMy(main).mDatabind.withdrawalsRecord)
        val cash = shown(main) as WithdrawalsRecordFragment
        val tabs = cash.mDatabind.tabLayout
        assertEquals(listOf("已入账", "待入账"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Tab 1 holds the -0.3 元 withdrawal request and tab 0 the +0.3 元 exchange; only tab 1's
        // row carries the "待入账" text.
        for ((tab, expected) in listOf(1 to ("提现申请" to "-0.3 元"), 0 to ("金币兑换" to "+0.3 元"))) {
            Screen.tap(tabs.getTabAt(tab)!!.view)
            // The pager keeps several child lists alive, so the one on screen is picked by its
            // visible rect.
            val child = cash.childFragmentManager.fragments.filterIsInstance<GoldRecordChildFragment>()
                .single { it.view?.getGlobalVisibleRect(Rect()) == true }
            Screen.until { records(child).size == 1 }
            val row = list(child).getChildAt(0)
            assertEquals(expected.first, row.findViewById<TextView>(R.id.userName).text.toString())
            assertEquals(expected.second, row.findViewById<TextView>(R.id.amount).text.toString())
            assertEquals(tab == 1, Screen.texts(row).contains("待入账"))
        }
    }

    @Test
    fun aWithdrawalTheGoldDoesNotCoverIsRefusedWithTheServersMessage() {
        // 5 right answers give 50 gold, too little for the first option, so the server refuses
        // with "金币不足", the screen stays and the balance stays 50.
        user(5, bound = true)
        val main = start()
        Screen.tap(page<AnswerFragment>(main).mDatabind.withdraw)
        val withdraw = shown(main) as WithdrawFragment
        Screen.idle()
        Screen.tap(withdraw.mDatabind.withdraw)
        // Withdrawing with no amount chosen only shows a toast.
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast())
        Screen.tap(withdraw.mDatabind.rvList1.getChildAt(0))
        Screen.tap(withdraw.mDatabind.withdraw)
        Screen.until { ShadowToast.getTextOfLatestToast() == "金币不足" }
        assertEquals(R.id.withdrawFragment, nav(main).currentDestination!!.id)
        assertEquals(50L, amount().balanceGold)
    }
}
