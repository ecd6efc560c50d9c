/*
 * Checks the tab host in MainFragment: the five labelled tabs, the login gate on tabs 1 to 4, and
 * back handling. Each test builds a fresh MainActivity and finds the single MainFragment among the
 * nav host's child fragments. A tab's highlight is read from the content TextView in its custom
 * view. Because the pager keeps several page fragments attached, the page shown is the only one
 * with a visible rectangle on screen.
 */
package com.jaldatra.datibao

import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.jaldatra.datibao.ui.fm.MainFragment
import com.jaldatra.datibao.ui.fm.answer.AnswerFragment
import com.jaldatra.datibao.ui.fm.honor.HonorFragment
import com.jaldatra.datibao.ui.fm.my.MyFragment
import com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment
import com.jaldatra.datibao.ui.fm.task.TaskFragment
import com.sun.jetpacklibrary.LibraryTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The tab host: five tabs, the login gate on tabs 2-5, and back. */
@RunWith(LibraryTestRunner::class)
class MainActivityTest {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screen.idle() }

    private fun host(main: MainActivity) =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    private fun tabs(main: MainActivity) = host(main).mDatabind.tabLayout
    private fun pager(main: MainActivity) = host(main).mDatabind.mainViewpager
    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.fragmentContainerView)
    /**
     * Selection is read from the label's isSelected state, not from the Tab object.
     */
    private fun selected(tab: TabLayout.Tab) = tab.customView!!.findViewById<TextView>(R.id.content).isSelected

    /**
     * Listed in tab order, so pages[position] is the page expected for that tab.
     */
    private val pages = listOf<Class<*>>(AnswerFragment::class.java, RedEnvelopeFragment::class.java, HonorFragment::class.java,
        TaskFragment::class.java, MyFragment::class.java)

    private fun shownPage(main: MainActivity) = host(main).childFragmentManager.fragments
        .single { it.javaClass in pages && it.view?.getGlobalVisibleRect(android.graphics.Rect()) == true }.javaClass

    @Test
    fun mainScreenShowsFiveTabsWithTheAnswerTabSelected() {
        val main = start()
        assertEquals(R.id.mainFragment, nav(main).currentDestination!!.id)
        val tabs = tabs(main)
        assertEquals(listOf("答题", "领现金", "荣誉殿堂", "任务", "我的"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.content).text.toString() })
        assertEquals(listOf(true, false, false, false, false), (0 until 5).map { selected(tabs.getTabAt(it)!!) })
        assertEquals(AnswerFragment::class.java, shownPage(main))
    }

    @Test
    fun loggedOutTheGatedTabsGoToLoginAndLeaveThePages() {
        // A fresh activity is built for each position because every gated tap navigates away to
        // login.
        for (position in 1..4) {
            val main = start()
            val host = host(main)
            Screen.tap(host.mDatabind.tabLayout.getTabAt(position)!!.view)
            assertEquals(R.id.loginActivity, nav(main).currentDestination!!.id)
            // A refused tap must leave the pager on page 0 and must not highlight the tapped tab.
            assertEquals(0, host.mDatabind.mainViewpager.currentItem)
            assertFalse(selected(host.mDatabind.tabLayout.getTabAt(position)!!))
        }
    }

    @Test
    fun loggedInEachTabShowsItsPageAndIsHighlighted() {
        Backend.login()
        val main = start()
        // The order ends with 0 to check that returning to the first tab works after the others.
        for (position in listOf(1, 2, 3, 4, 0)) {
            Screen.tap(tabs(main).getTabAt(position)!!.view)
            assertEquals(R.id.mainFragment, nav(main).currentDestination!!.id)
            assertEquals(position, pager(main).currentItem)
            assertEquals(pages[position], shownPage(main))
            assertEquals((0 until 5).map { it == position }, (0 until 5).map { selected(tabs(main).getTabAt(it)!!) })
        }
    }

    @Test
    fun backGoesUpOnASubPageThenAsksOnceAndFinishesOnTheMainScreen() {
        Backend.login()
        val main = start()
        // Navigates straight to a sub-page so that the first back press has a destination to pop.
        nav(main).navigate(R.id.action_mainFragment_to_noticeFragment)
        Screen.idle()
        main.onBackPressed()
        Screen.idle()
        assertEquals(R.id.mainFragment, nav(main).currentDestination!!.id)
        // On the main screen, the first back press only shows a toast; the second one finishes the
        // activity.
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
