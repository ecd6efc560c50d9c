/*
 * Checks the task tab's two lists (TaskFragment's tabs 0 and 1) against answers recorded straight
 * through apiService before MainActivity is built. The helpers walk the fragment tree from
 * MainActivity through the primary navigation fragment and MainFragment to TaskFragment and the
 * visible TaskChildFragment. They read rows out of that fragment's RecyclerView and read gold back
 * from the server, so each assertion compares what a row shows with what the server holds. A row
 * exists only once the RecyclerView has laid it out, so row scrolls to it and waits before
 * reading.
 */
package com.jaldatra.datibao

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.fm.MainFragment
import com.jaldatra.datibao.ui.fm.task.TaskChildFragment
import com.jaldatra.datibao.ui.fm.task.TaskFragment
import com.jaldatra.datibao.ui.moudel.req.AnswerReqModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.LibraryTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The task tab: 答题任务 and 日常任务 list their tasks, claim finished ones, and the video task. */
@RunWith(LibraryTestRunner::class)
class TaskTabTest {

    /**
     * single throws unless exactly one MainFragment sits under the primary navigation fragment.
     */
    private fun host(main: MainActivity) = main.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /** Opens the task tab and returns the child page of tab [tab] once its list is shown. */
    private fun openTab(main: MainActivity, tab: Int): TaskChildFragment {
        // Tab 3 of MainFragment's tab layout is taken as the task tab. Tapping its view selects it
        // the way a user would.
        Screen.tap(host(main).mDatabind.tabLayout.getTabAt(3)!!.view)
        val task = host(main).childFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
        Screen.tap(task.mDatabind.tabLayout.getTabAt(tab)!!.view)
        // More than one TaskChildFragment can exist at once. The one whose view has a visible area
        // on screen is taken, and single fails if there is none or more than one.
        val child = task.childFragmentManager.fragments.filterIsInstance<TaskChildFragment>()
            .single { it.view?.getGlobalVisibleRect(Rect()) == true }
        // This waits for both the adapter's data and bound rows, because the data can arrive
        // before any row is laid out.
        Screen.until { child.adapter!!.data.isNotEmpty() && rows(child).isNotEmpty() }
        return child
    }

    /**
     * Only laid-out children are returned. Children without a title view are skipped.
     */
    private fun rows(child: TaskChildFragment): List<View> =
        child.mDatabind.root.findViewById<RecyclerView>(R.id.rv_list)
            .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.title) != null } }

    /**
     * The titles come from the adapter's data, so they include tasks not on screen.
     */
    private fun titles(child: TaskChildFragment) = child.adapter!!.data.map { it.taskName }

    /** The row of [title], scrolled into view. */
    private fun row(child: TaskChildFragment, title: String): View {
        // The adapter position is assumed to equal the index in the data. A title that is not in
        // the data fails the test.
        child.mDatabind.root.findViewById<RecyclerView>(R.id.rv_list).scrollToPosition(titles(child).indexOf(title))
        Screen.until { rows(child).any { text(it, R.id.title) == title } }
        // single also fails if two laid-out rows carry the same title.
        return rows(child).single { text(it, R.id.title) == title }
    }
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
    private fun status(child: TaskChildFragment, title: String) = text(row(child, title), R.id.status)

    /**
     * Records answers as SpUtils.userId directly through the API, without the screens. runBlocking
     * waits for each call in turn.
     */
    private fun answer(correct: Boolean, times: Int) = runBlocking {
        repeat(times) { apiService.getAnswer(AnswerReqModel("A", if (correct) 1 else 0, "t1", SpUtils.userId!!)) }
    }

    /**
     * The balance is read from the server, not the screen.
     */
    private fun gold() = runBlocking { apiService.getAmount(CommonReqModel(SpUtils.userId)).data.balanceGold }

    @Test
    fun eachTabListsItsTasksWithRewardProgressAndStatus() {
        Backend.login()
        // Five correct answers and one wrong one give 6 answered and 5 correct, which the expected
        // "6/10" and "5/5" below reflect.
        answer(true, 5)
        answer(false, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val daily = openTab(main, 1)
        assertEquals(listOf("每日答题10道", "每日答对5道", "每日连续答对3道", "观看视频领金币"), titles(daily))
        val correct = row(daily, "每日答对5道")
        assertEquals("完成任务金币： +50", text(correct, R.id.content))
        assertEquals("5/5", text(correct, R.id.num))
        assertEquals("待领取", text(correct, R.id.status))
        assertEquals("6/10", text(row(daily, "每日答题10道"), R.id.num))
        assertEquals("未完成", status(daily, "每日答题10道"))
        assertEquals("领取", status(daily, "观看视频领金币"))
        val quiz = openTab(main, 0)
        assertEquals(listOf("累计答题50道", "累计答对100道", "最高连续答对10道"), titles(quiz))
        // The cumulative count includes the same five correct answers, hence "5/100".
        assertEquals("5/100", text(row(quiz, "累计答对100道"), R.id.num))
        assertEquals("未完成", status(quiz, "累计答对100道"))
    }

    @Test
    fun claimingAFinishedTaskPaysItsGoldAndMarksItDoneAndAnUnfinishedOneCannotBeClaimed() {
        Backend.login()
        answer(true, 5)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val daily = openTab(main, 1)
        val before = gold()
        // Only 5 of 10 questions are answered, so this task is unfinished and the tap must not
        // pay.
        Screen.tap(row(daily, "每日答题10道").findViewById(R.id.status))
        // There is no event to wait for, so a fixed 300 ms lets any request go out and come back
        // before idle applies it.
        Thread.sleep(300)
        Screen.idle()
        assertEquals(before, gold())
        Screen.tap(row(daily, "每日答对5道").findViewById(R.id.status))
        Screen.until { status(daily, "每日答对5道") == "已完成" }
        assertEquals(before + 50, gold())
        // The server's balance changes first. amountModel follows only once the app's own refresh
        // returns, hence a second wait.
        Screen.until { daily.appViewModel.amountModel.value?.balanceGold == before + 50 }
        assertEquals("+50", daily.mDatabind.svgText.text.toString())
    }

    @Test
    fun afterReturnsToTheMainScreenASummaryChangeAndAClaimEachAskOnce() {
        Backend.login()
        answer(true, 5)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTab(main, 1)
        val server = Backend.server
        // These are the counts of the two task queries Backend.server has received so far, as
        // [query, queryComplete].
        fun counts() = listOf(server.requests("answer/task/query"), server.requests("answer/task/queryComplete"))
        // One snapshot is taken after opening the tab, then one after each of three returns.
        val afterReturns = (0..3).map { if (it > 0) Screen.leaveAndReturn(main); Screen.steady(::counts) }
        // These are the per-return differences, element by element. For example, snapshots [2,2],
        // [4,4], [6,6], [8,8] give three times [2,2], which passes.
        val perReturn = afterReturns.zipWithNext { a, b -> b.zip(a) { x, y -> x - y } }
        assertEquals(List(3) { perReturn[0] }, perReturn)   // a return asks no more than the one before it
        val daily = openTab(main, 1)   // the new view still shows its list
        val before = Screen.steady(::counts)
        daily.appViewModel.commonModel.value = SpUtils.getCommon()   // as the answer tab publishes an answer's summary
        assertEquals(before.map { it + 2 }, Screen.steady(::counts))   // one of each per task tab
        Screen.tap(row(daily, "每日答对5道").findViewById(R.id.status))
        Screen.until { status(daily, "每日答对5道") == "已完成" }
        // The claim adds one more of each on top of the two from the summary change. For example,
        // [5,5] before gives [8,8].
        assertEquals(before.map { it + 3 }, Screen.steady(::counts))
    }

    @Test
    fun theVideoTaskRecordsAWatchedVideoAndPaysItsReward() {
        Backend.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val daily = openTab(main, 1)
        val before = gold()
        Screen.tap(row(daily, "观看视频领金币").findViewById(R.id.status))
        // The video task pays 100 gold. The test waits on the server's balance first, then on
        // amountModel.
        Screen.until { gold() == before + 100 }
        Screen.until { daily.appViewModel.amountModel.value?.balanceGold == before + 100 }
        val done = runBlocking { apiService.getComplete(CommonReqModel(SpUtils.userId, type = "1")).data }
        assertTrue(done.any { it.taskId == "104" })
        // Unlike the answer tasks, which turn to 已完成 once claimed, the video task keeps 领取 after
        // paying.
        assertEquals("领取", status(daily, "观看视频领金币"))
    }
}
