/*
 * Checks what happens at launch through WelcomeActivity and SplashActivity. This covers the
 * first-launch dialog with its two links, cancel and accept, and a later launch that goes on to
 * MainActivity once the ad request reports nothing. It also covers an invitation link whose u_id
 * is stored. Each test builds an activity with Robolectric and idles the main looper, then reads
 * dialogs, started intents, SpUtils and AppViewModel. isInitSuccess is how the tests see that
 * accepting initialised JVerification.
 */
package com.jaldatra.datibao

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.jaldatra.datibao.app.event.AppViewModel
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.ui.fm.web.WebFragment
import com.sun.jetpacklibrary.LibraryTestRunner
import com.sun.jetpacklibrary.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: privacy dialog on first launch, splash ad (none) later, and the invitation link. */
@RunWith(LibraryTestRunner::class)
class WelcomeActivityTest {

    /** The SDK stand-in's state is static and outlives a test: each test starts from an uninitialised SDK. */
    @Before
    fun sdkNotInitialised() {
        // The field is static, so setBoolean takes null as the instance. A field under another
        // name makes getDeclaredField throw NoSuchFieldException before any test runs.
        JVerificationInterface::class.java.getDeclaredField("initSuccess").apply { isAccessible = true }.setBoolean(null, false)
    }

    private fun clickLink(dialogText: TextView, link: String) {
        // The cast fails unless the dialog text is a Spanned carrying its links as ClickableSpan.
        val spanned = dialogText.text as Spanned
        Thread.sleep(500) // the span ignores taps within 500 ms (wall clock) of the previous one
        // getSpans finds the spans that overlap the link's characters, and single requires exactly
        // one there.
        val start = spanned.toString().indexOf(link)
        // onClick is called directly with the TextView, as a tap on the link would.
        spanned.getSpans(start, start + link.length, ClickableSpan::class.java).single().onClick(dialogText)
        Screen.idle()
    }

    @Test
    fun firstLaunchShowsPrivacyDialogWhoseLinksOpenTheWebPagesAndBackBringsItBack() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        Screen.idle()
        // find fails the test when the text is not showing, so this line checks that the dialog is
        // up.
        Screen.find(welcome, "您可以在我的-设置里查看《用户协议》及《隐私政策》")

        for ((link, title, page) in listOf(
            Triple("《用户协议》", "用户协议", "https://www.sample-host.example/rule/serverRule.html"),
            Triple("《隐私政策》", "隐私政策", "https://www.sample-host.example/privacy/privacy.html")
        )) {
            clickLink(Screen.find(welcome, "您可以在我的-设置里查看《用户协议》及《隐私政策》"), link)
            assertTrue(Screen.dialogs(welcome).isEmpty())
            val started = shadowOf(welcome).nextStartedActivity
            // WebFragment is started as an activity, so it is built with buildActivity from the
            // started intent.
            assertEquals(WebFragment::class.java.name, started.component!!.className)
            val web = Robolectric.buildActivity(WebFragment::class.java, started).setup().get()
            assertEquals(title, web.findViewById<TextView>(R.id.toolbar_title).text.toString())
            // single fails unless container has exactly one direct child that is a WebView.
            val webView = web.findViewById<android.view.ViewGroup>(R.id.container).let { c ->
                (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<WebView>().single()
            }
            // lastLoadedUrl records the address passed to loadUrl. Robolectric fetches no page.
            assertEquals(page, shadowOf(webView).lastLoadedUrl)
            web.onBackPressed()
            Screen.idle()
            assertTrue(web.isFinishing)
            // back from the page brings the dialog back
            Screen.find(welcome, "您可以在我的-设置里查看《用户协议》及《隐私政策》")
        }
    }

    @Test
    fun cancelFinishesAndAcceptInitialisesStoresAndGoesToMain() {
        // Cancel finishes the activity and leaves isFirst false. A second activity therefore shows
        // the dialog again.
        val declined = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        Screen.idle()
        Screen.tap(Screen.dialogs(declined).last().findViewById(R.id.cancel))
        assertTrue(declined.isFinishing)
        assertEquals(false, SpUtils.isFirst)

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        Screen.idle()
        // last is the dialog shown most recently.
        Screen.tap(Screen.dialogs(welcome).last().findViewById(R.id.confirm))
        assertEquals(true, SpUtils.isFirst)
        assertTrue(JVerificationInterface.isInitSuccess())
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun laterLaunchGoesToMainExactlyOnceAfterTheNoAdAnswerAlsoWhenItComesBeforeResume() {
        // isFirst being true means the dialog was accepted before, so no dialog goes up, as the
        // next lines check.
        SpUtils.setFirst(true)
        // Only create runs, so the ad answer arrives before the activity is resumed.
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).create()
        Screen.idle() // the ad stand-in answers "no fill" before the screen is resumed
        assertTrue(Screen.dialogs(controller.get()).isEmpty())
        // Nothing may start before resume. The answer has to wait until the screen is in front.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.start().resume()
        Screen.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        // Another pause and resume must not start MainActivity again. nextStartedActivity stays
        // null once the one intent has been taken.
        controller.pause().resume()
        Screen.idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun invitationLinkStoresTheCodeThenGoesOnAsAnyStart() {
        SpUtils.setFirst(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.invite-host.example/share/index.html?u_id=INV42"))
        // isFirst is already true, so SplashActivity goes straight on after storing the code in
        // AppViewModel.invitationCode.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        Screen.idle()
        val app = RuntimeEnvironment.getApplication() as BaseApp
        assertEquals("INV42", app.appViewModelProvider[AppViewModel::class.java].invitationCode.value)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun acceptingOnAFirstStartThroughTheLinkInitialisesAsTheLauncherDoes() {
        // isFirst is not set here, so the dialog must show on a first start through the link.
        // Accepting it initialises JVerification as WelcomeActivity does.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.invite-host.example/share/index.html?u_id=INV42"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        Screen.idle()
        Screen.tap(Screen.dialogs(splash).last().findViewById(R.id.confirm))
        assertEquals(true, SpUtils.isFirst)
        assertTrue(JVerificationInterface.isInitSuccess())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
