/*
 * Starts MainActivity under Robolectric against Backend.server and checks what the app does with
 * the server's start-up answers. The config records show up as an upgrade dialog and are stored in
 * SpUtils and AppViewModel. The tests also cover the logged-in user's summary, account and STS
 * data, and a refused token. Each test first arranges server or token state (withConfig,
 * Backend.login, SpUtils.setToken), then calls start, then polls with Screen.until, because
 * answers arrive on other threads.
 */
package com.jaldatra.datibao

import android.content.Intent
import androidx.navigation.Navigation
import com.jaldatra.datibao.app.event.AppViewModel
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.req.AnswerReqModel
import com.sun.jetpacklibrary.LibraryTestRunner
import com.sun.jetpacklibrary.base.BaseApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app's calls to the server at the start: config, the logged-in user's data, and an invalid token. */
@RunWith(LibraryTestRunner::class)
class ServerCallsTest {

    /**
     * setup runs create, start, postCreate, resume and visible, and the extra idle then runs work
     * the activity posted along the way. A given intent becomes the activity's launch intent.
     */
    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Screen.idle() }

    private fun app() = (RuntimeEnvironment.getApplication() as BaseApp).appViewModelProvider[AppViewModel::class.java]

    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.fragmentContainerView)

    /** Sets config records for [block], then puts back the seeded ones (the stand-in is shared). */
    private fun withConfig(version: String, amount: String, active: String, block: () -> Unit) {
        Backend.server.config("20", version); Backend.server.config("15", amount); Backend.server.config("12", active)
        try { block() } finally {
            // This runs even when block throws, so a failed assertion still restores the values
            // that loggedInTheMainScreenRefreshes… expects ("0.05" and "3").
            Backend.server.config("20", "1.1"); Backend.server.config("15", "0.05"); Backend.server.config("12", "3")
        }
    }

    @Test
    fun configAtStartShowsTheUpgradeWhenNewerAndStoresAmountAndThreshold() = withConfig("1.2", "0.07", "4") {
        Backend.login()
        val main = start()
        // The test waits for the dialog instead of sleeping a fixed time, because the config
        // answer is applied only after it returns from another thread.
        Screen.until { Screen.dialogs(main).isNotEmpty() }
        Screen.tap(Screen.find(main, "去升级"))
        // nextStartedActivity takes the next intent the activity started off the shadow's record,
        // or gives null when there is none.
        assertEquals("https://www.app.example", shadowOf(main).nextStartedActivity.data.toString())
        // Both the stored copy and the LiveData value in AppViewModel must carry the new amount
        // and threshold.
        assertEquals("0.07", SpUtils.decodeString("amount"))
        assertEquals("0.07", app().amount.value)
        assertEquals("4", SpUtils.decodeString("active"))
        assertEquals("4", app().active.value)
        // These are shown-dialog counts: one after start, then one after each of three
        // leave-and-return rounds. steady waits for each count to stop changing. getShownDialogs
        // also keeps dialogs that were dismissed, so the counts only grow.
        val shown = (0..3).map { if (it > 0) Screen.leaveAndReturn(main); Screen.steady { ShadowDialog.getShownDialogs().size } }
        // These are the differences between neighbouring counts. For example, [1, 2, 3, 4] gives
        // [1, 1, 1], which passes, while [1, 2, 4, 7] gives [1, 2, 3], which fails.
        val perReturn = shown.zipWithNext { a, b -> b - a }
        assertEquals(List(3) { perReturn[0] }, perReturn)   // a return shows no more dialogs (upgrades) than the one before it
    }

    @Test
    fun configOfTheInstalledVersionShowsNoUpgrade() = withConfig("1.1", "0.06", "5") {
        val main = start()
        // The stored active value serves as the sign that the config answer has been handled. Only
        // then is the absence of a dialog checked.
        Screen.until { SpUtils.decodeString("active") == "5" }
        assertTrue(Screen.dialogs(main).isEmpty())
        assertEquals("0.06", app().amount.value)
    }

    @Test
    fun loggedInTheMainScreenRefreshesSummaryStsAccountAndConfig() {
        val user = Backend.login()
        // One correct answer is recorded through the API before start, so the summary the main
        // screen fetches must count 1. runBlocking waits for the call.
        runBlocking { apiService.getAnswer(AnswerReqModel("A", 1, "t1", user.id!!)) }
        start()
        // The test waits for all four results, because the calls finish in no fixed order.
        Screen.until { SpUtils.common != null && SpUtils.STSInfo != null && SpUtils.amount != null && app().active.value == "3" }
        assertEquals("1", SpUtils.common!!.correctTotal)
        // assertEquals compares with equals, so SpUtils and AppViewModel must hold equal data, not
        // the same instance.
        assertEquals(SpUtils.common, app().commonModel.value)
        assertEquals(10L, SpUtils.amount!!.balanceGold)
        assertEquals(SpUtils.amount, app().amountModel.value)
        assertTrue(SpUtils.STSInfo!!.accessKeyId.startsWith("STS."))
        assertEquals(SpUtils.STSInfo, app().stsModel.value)
        assertEquals("0.05", app().amount.value)
        assertEquals("3", app().active.value)
    }

    @Test
    fun aRefusedConfigShowsTheServersMessage() {
        SpUtils.setToken("expired") // the stand-in refuses any request that carries a token it does not know
        start()
        // getTextOfLatestToast is null until a toast is shown, so this waits for the first one.
        Screen.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInvalidTokenClearsItAndOpensTheLoginScreen() {
        Backend.login()
        // The login runs first and then the token is overwritten, so the user exists but every
        // request carries an unknown token.
        SpUtils.setToken("expired")
        start()
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        var login: Intent? = null
        // The assignment inside the lambda keeps the intent that ends the wait, so it can be used
        // after polling stops.
        Screen.until { login = shadowApp.nextStartedActivity; login != null }
        // orEmpty lets a removed (null) token and an emptied one both pass.
        assertEquals("", SpUtils.token.orEmpty())
        // resolveActivity maps the intent to the activity declared to take it. The login
        // destination lives inside MainActivity's navigation, as the next lines check.
        assertEquals(MainActivity::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(login!!, 0)!!.activityInfo.name)
        val again = start(login)
        assertEquals(R.id.loginActivity, nav(again).currentDestination!!.id)
        assertNull(shadowApp.nextStartedActivity) // the other refused calls found no token left
    }
}
