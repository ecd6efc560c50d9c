/*
 * Exercises the 我的 tab and the screens it opens while logged in through Backend. Data is seeded
 * before the UI starts by calling apiService inside runBlocking, with answers and registrations
 * that use the user's invitation code, so the pages have something to show. openMy starts the
 * activity, opens tab 4 and waits until the nickname is filled in. shown takes the last fragment
 * in the nav host as the destination just opened, and list finds its rv_list. Long loads are
 * awaited with Screen.until polling.
 */
package com.jaldatra.datibao

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.anythink.banner.api.ATBannerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.fm.MainFragment
import com.jaldatra.datibao.ui.fm.answer.AnswerChildFragment
import com.jaldatra.datibao.ui.fm.answer.AnswerFragment
import com.jaldatra.datibao.ui.fm.my.MyFragment
import com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment
import com.jaldatra.datibao.ui.fm.web.WebFragment
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.moudel.req.AnswerReqModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.jaldatra.datibao.ui.moudel.req.RegisterReqModel
import com.jaldatra.datibao.util.getAnswer
import com.sun.jetpacklibrary.LibraryTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The 我的 page and the screens it opens: invite friends, notices, settings, feedback, about us. */
@RunWith(LibraryTestRunner::class)
class MyPageTest {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screen.idle() }
    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.fragmentContainerView)
    private fun host(main: MainActivity) =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    private fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
    private fun my(main: MainActivity) = host(main).childFragmentManager.fragments.filterIsInstance<MyFragment>().single()

    /** Taps a tab and lets the page show. */
    private fun tab(main: MainActivity, position: Int) {
        Screen.tap(host(main).mDatabind.tabLayout.getTabAt(position)!!.view)
        // Advances the main looper's clock by one second, so work posted with a delay within that
        // second also runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    private fun redEnvelope(main: MainActivity) =
        host(main).childFragmentManager.fragments.filterIsInstance<RedEnvelopeFragment>().single().mDatabind

    /** Starts the app logged in and opens the 我的 tab. */
    private fun openMy(): MainActivity = start().also {
        tab(it, 4)
        Screen.until { my(it).mDatabind.nickName.text.isNotEmpty() }
    }

    private fun answer(user: LoginModel, correct: Boolean) = runBlocking {
        // Posts one answer whose flag is 1 when correct and 0 otherwise; user.id must not be null.
        apiService.getAnswer(AnswerReqModel("A", if (correct) 1 else 0, "1", user.id!!))
    }

    /** Registers [n] friends with the invitation code of [user]. */
    private fun invite(user: LoginModel, n: Int) = runBlocking {
        // Each friend needs a code request first, because register uses Backend.server.lastCode,
        // which only exists after smsCheckCode.
        repeat(n) {
            val phone = Backend.newPhone()
            apiService.smsCheckCode(CommonReqModel(phone = phone))
            apiService.register(RegisterReqModel(Backend.server.lastCode(phone), user.myInvitationCode, "abc123", phone))
        }
    }

    /**
     * Today's date in yyyy-MM-dd form, in the same shape passed to queryActivityRecord.
     */
    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(System.currentTimeMillis())

    private fun list(main: MainActivity) = shown(main).requireView().findViewById<RecyclerView>(R.id.rv_list)

    /** Scrolls [rv] to its end as a user does, which asks for the next page. */
    private fun scrollToEnd(rv: RecyclerView) {
        // The position is itemCount - 1, so an empty adapter would give -1.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        Screen.idle()
    }

    @Test
    fun myPageShowsTheUserAndEachRowOpensItsScreen() {
        val user = Backend.login()
        // 100 correct answers earn the first badge, R.mipmap.honor1.
        repeat(100) { answer(user, true) }
        val main = openMy()
        val page = my(main).mDatabind
        assertEquals(user.nickName, page.nickName.text.toString())
        assertFalse(page.realName.isSelected)
        Screen.until { page.honerImg.drawable != null }
        assertEquals(View.VISIBLE, page.honerImg.visibility)
        // createdFromResId confirms the drawable was loaded from that exact resource.
        assertEquals(R.mipmap.honor1, shadowOf(page.honerImg.drawable).createdFromResId)
        Screen.until { page.adviewContainer.childCount > 0 } // the banner asks the ad stand-in, which has no fill
        assertEquals(0, (page.adviewContainer.getChildAt(0) as ATBannerView).childCount)

        // Each row must open its own destination, and back must return to mainFragment before the
        // next row is tried.
        for ((row, destination) in listOf(page.personalInformation to R.id.personalInformationFragment,
            page.notice to R.id.noticeFragment, page.withdrawalsRecord to R.id.withdrawalsRecordFragment,
            page.goldCoinRecord to R.id.goldRecordFragment, page.inviteFriends to R.id.inviteFriendsFragment,
            page.setUp to R.id.setUpFragment, page.aboutUs to R.id.aboutUsFragment)) {
            Screen.tap(row)
            assertEquals(destination, nav(main).currentDestination!!.id)
            main.onBackPressed()
            Screen.idle()
            assertEquals(R.id.mainFragment, nav(main).currentDestination!!.id)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp") // the answer page's four options fit below the bars
    fun theHonorBadgeIsHiddenBelowOneHundredCorrectAnswersAndShowsOnceTheAnswerTabReachesThem() {
        val user = Backend.login()
        // At 99 the badge is hidden; the hundredth correct answer is given through the answer tab.
        repeat(99) { answer(user, true) }
        val main = openMy()
        // Waits for the user's common record to be stored, then idles so the badge visibility has
        // been applied.
        Screen.until { SpUtils.common != null }
        Screen.idle()
        assertEquals(View.GONE, my(main).mDatabind.honerImg.visibility)

        tab(main, 0) // the 100th right answer, on the answer tab
        val question = host(main).childFragmentManager.fragments.filterIsInstance<AnswerFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<AnswerChildFragment>().first()
        // getAnswer turns the stored answer of the first question into the option's child index in
        // rvList, so the tap picks the right option.
        Screen.tap(question.mDatabind.rvList.getChildAt(getAnswer(App.getInstance().getDBData().value!![0].answer)))
        Screen.tap(Screen.find(main, "直接领取"))
        // correctTotal is kept as a string, so the wait compares it with "100".
        Screen.until { SpUtils.getCommon()?.correctTotal == "100" }
        tab(main, 4)
        assertEquals(View.VISIBLE, my(main).mDatabind.honerImg.visibility)
        assertEquals(R.mipmap.honor1, shadowOf(my(main).mDatabind.honerImg.drawable).createdFromResId)
    }

    @Test
    fun inviteFriendsShowsTheCodeThePagedListTheRulesAndSharesOrCopiesTheLink() {
        App.getInstance().init() // the SDKs (JShare) start once the user has agreed on the welcome screen
        val user = Backend.login()
        // Nine friends fill the first page of eight rows, and scrolling loads the ninth.
        invite(user, 9)
        // Three right answers and one wrong one make the copied link carry total=4 and corrent=3.
        repeat(3) { answer(user, true) }
        answer(user, false)
        val main = openMy()
        tab(main, 1)
        Screen.until { redEnvelope(main).answerTv.isEnabled } // the red-envelope page has its activity record
        // Sharing stays disabled on the red-envelope page until a share is recorded.
        assertFalse(redEnvelope(main).shareTv.isEnabled)
        tab(main, 4)
        Screen.until { my(main).appViewModel.commonModel.value != null } // the counts the share link carries
        Screen.tap(my(main).mDatabind.inviteFriends)
        Screen.until { list(main).adapter!!.itemCount >= 8 }
        assertTrue(Screen.texts(main).contains("我的邀请码【${user.myInvitationCode}】"))
        val rows = (list(main).adapter as com.jaldatra.datibao.ui.adapter.GoldRecordAdapter)
        assertEquals(8, rows.data.size)
        scrollToEnd(list(main))
        Screen.until { rows.data.size == 9 }
        assertTrue(Screen.texts(list(main)).contains("任务未完成"))

        Screen.tap(Screen.find(main, "邀请规则"))
        assertTrue(Screen.texts(main).contains("邀请好友规则"))
        Screen.tap(Screen.find(main, "我知道了"))

        Screen.tap(Screen.find(main, "立即邀请"))
        // The share sheet is a dialog, so its share_rv is scrolled to the end to lay out the copy
        // item.
        scrollToEnd(Screen.dialogs(main).last().findViewById(R.id.share_rv))
        // The label's parent is tapped because it is the clickable item.
        Screen.tap(Screen.find(main, "复制连接").parent as View)
        assertEquals("内容已复制到剪切板", ShadowToast.getTextOfLatestToast())
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("https://www.invite-host.example/share/index.html?code=${user.myInvitationCode}&total=4&corrent=3", clip)

        Screen.tap(Screen.find(main, "立即邀请"))
        Screen.tap(Screen.find(main, "微信").parent as View)
        // Polls today's activity record on the server until a 分享 event appears.
        Screen.until { runBlocking { apiService.queryActivityRecord(user.id!!, today()).data }.any { it.eventName == "分享" } }
        main.onBackPressed()
        Screen.until { redEnvelope(main).shareTv.isEnabled } // the share is recorded and the red-envelope page refreshed
        assertEquals("1", redEnvelope(main).shareDot.text.toString())
    }

    @Test
    fun noticesPageFromTheServerWithRefreshAndLoadMore() {
        val user = Backend.login()
        invite(user, 22) // four pages
        // A single request with page size 100 gives the full list in the order the screen should
        // show.
        val all = runBlocking { apiService.getNotice(CommonReqModel(user.id), 100, 1).data.records }
        val main = openMy()
        Screen.tap(my(main).mDatabind.notice)
        Screen.until { list(main).adapter!!.itemCount >= 8 }
        val notices = list(main).adapter as com.jaldatra.datibao.ui.adapter.NoticeAdapter
        // The first page must be the first eight records in that same order.
        assertEquals(all.take(8), notices.data)
        assertTrue(Screen.texts(list(main)).containsAll(listOf(all[0].title, all[0].text, all[0].createTime)))
        val token = SpUtils.token
        Screen.steady { notices.data.size } // the pages that load while the list's end shows
        SpUtils.setToken("expired") // the next page fails; the retry asks for that page again
        scrollToEnd(list(main))
        Screen.until { notices.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        SpUtils.setToken(token)
        // Tapping the load-more footer while it is in the Fail state retries the page that failed.
        Screen.tap(list(main).findViewHolderForAdapterPosition(notices.loadMoreModule.loadMoreViewPosition)!!.itemView)
        // Scrolls again on every poll, so each newly loaded page triggers the next request until
        // all records are present.
        Screen.until { scrollToEnd(list(main)); notices.data.size == all.size }
        assertEquals(all, notices.data)

        invite(user, 1) // a new notice, then the user pulls to refresh: back to the first page, newest on top
        val swipe = shown(main).requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh to act
        // like a pull-down; this depends on that field keeping its name.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // A refresh starts again from the first page of eight rows.
        Screen.until { notices.data.size == 8 }
        assertEquals("邀请成功", notices.data.first().title)
    }

    @Test
    fun settingsOpenFeedbackPasswordAndTheTermsAndLogOutAsksForLoginAgain() {
        Backend.login()
        val main = openMy()
        Screen.tap(my(main).mDatabind.setUp)
        Screen.tap(Screen.find(main, "意见反馈"))
        assertEquals(R.id.feedBackFragment, nav(main).currentDestination!!.id)
        main.onBackPressed(); Screen.idle()
        Screen.tap(Screen.find(main, "修改密码"))
        assertEquals(R.id.registerActivity, nav(main).currentDestination!!.id)
        main.onBackPressed(); Screen.idle()
        for ((row, type) in listOf("用户协议" to 0, "隐私政策" to 1)) {
            Screen.tap(Screen.find(main, row))
            val web = shadowOf(main).nextStartedActivity
            assertEquals(WebFragment::class.java.name, web.component!!.className)
            // From settings, the web pages are started with flag 2, while the login screen uses 1.
            assertEquals(listOf(type, 2), listOf(web.getIntExtra("type", -1), web.getIntExtra("flag", -1)))
        }
        Screen.tap(Screen.find(main, "退出登录"))
        // Logging out clears the login state and goes to login; after going back, a gated tab asks
        // for login again.
        assertFalse(SpUtils.isLogin())
        assertEquals(R.id.loginActivity, nav(main).currentDestination!!.id)
        main.onBackPressed(); Screen.idle()
        tab(main, 3)
        assertEquals(R.id.loginActivity, nav(main).currentDestination!!.id)
    }

    @Test
    fun feedbackRefusesBadInputAndStoresAGoodOne() {
        val user = Backend.login()
        val main = openMy()
        Screen.tap(my(main).mDatabind.setUp)
        Screen.tap(Screen.find(main, "意见反馈"))
        val page = shown(main).requireView()
        val content = page.findViewById<EditText>(R.id.content_et)
        val phone = page.findViewById<EditText>(R.id.phone_et)
        // The checks run in order: content present, phone present, phone format. Each failure
        // toast shows at once, so the latest toast is read without waiting.
        for ((text, number, message) in listOf(Triple("", "", "请输入内容！"), Triple("太难了", "", "请输入手机号！"),
            Triple("太难了", "12345", "手机号不正确！"))) {
            content.setText(text); phone.setText(number)
            Screen.tap(Screen.find(main, "提交"))
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // The content still holds 太难了 from the last case, so only the phone number changes here.
        phone.setText("13912345678")
        Screen.tap(Screen.find(main, "提交"))
        Screen.until { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // A successful submission pops back to the settings screen.
        assertEquals(R.id.setUpFragment, nav(main).currentDestination!!.id)
        val notices = runBlocking { apiService.getNotice(CommonReqModel(user.id), 100, 1).data.records }
        assertTrue(notices.any { it.title == "意见反馈" }) // the stand-in stored it and thanks the user
    }

    @Test
    fun aboutUsShowsTheAppNameVersionAndDescription() {
        Backend.login()
        val main = openMy()
        Screen.tap(my(main).mDatabind.aboutUs)
        val texts = Screen.texts(main)
        // Passing texts.toString() as the message prints every text on screen if the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.app_name), "版本：1.1")))
        assertTrue(texts.any { it.startsWith("1.天天答题宝是一款百科知识竞赛类应用") })
    }
}
