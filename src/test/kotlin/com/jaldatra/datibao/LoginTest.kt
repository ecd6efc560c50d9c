/*
 * Drives the app's login and registration flows end to end under Robolectric. Each test builds
 * MainActivity, moves through the navigation graph by tapping views found by id in the fragment
 * currently shown, and then checks toasts, the navigation destination and the stored user. The
 * helpers chain together: start builds and idles the activity, and toLogin reaches the login
 * destination through the gated fifth tab. Then login, verifyPhone and setPassword fill the shared
 * ids userName_et, passWord_et and login, which several destinations reuse for different fields.
 * Accounts are prepared through Backend, and verifyPhone reads the sent SMS code back with
 * Backend.server.lastCode, so that read must come after the code request.
 */
package com.jaldatra.datibao

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.jaldatra.datibao.app.event.AppViewModel
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.ui.ac.login.ForgetPasswordActivity
import com.jaldatra.datibao.ui.fm.MainFragment
import com.jaldatra.datibao.ui.fm.web.WebFragment
import com.sun.jetpacklibrary.LibraryTestRunner
import com.sun.jetpacklibrary.base.BaseApp
import com.sun.jetpacklibrary.ext.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** Login and registration: password login, register, forgot and change password, one-key login. */
@RunWith(LibraryTestRunner::class)
class LoginTest {

    @Before
    fun pointTheAppAtTheServerStandIn() {
        // Only reads Backend.server, so whatever that access sets up is done before each test's
        // activity is built.
        Backend.server
    }

    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Screen.idle() }

    private fun nav(main: MainActivity) = Navigation.findNavController(main, R.id.fragmentContainerView)
    private fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    /**
     * Valid only while the main destination is showing; on any other screen the cast throws
     * ClassCastException.
     */
    private fun host(main: MainActivity) = current(main) as MainFragment
    /**
     * Ids are resolved in the current destination's view only, so the same id, such as R.id.login,
     * means a different button on each screen.
     */
    private fun view(main: MainActivity, id: Int): View = current(main).requireView().findViewById(id)
    private fun type(main: MainActivity, id: Int, text: String) = (view(main, id) as TextView).setText(text)
    private fun tap(main: MainActivity, id: Int) = Screen.tap(view(main, id))
    private fun toastAfter(done: () -> Unit): String {
        // Resetting first means a toast left from an earlier step cannot satisfy the wait, so the
        // returned text belongs to the action in done.
        ShadowToast.reset()
        done()
        Screen.until { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }
    private fun app() = RuntimeEnvironment.getApplication() as BaseApp
    /**
     * The provider is application-scoped, so this AppViewModel is the instance every screen
     * shares, and the tests read the logged-in user from it.
     */
    private fun appViewModel() = app().appViewModelProvider[AppViewModel::class.java]

    /** From a gated tab to the login screen. */
    private fun toLogin(main: MainActivity) {
        // Tab 4 is gated, so while logged out the tap leads to login instead of the page; the
        // assertion fails if a session is already stored.
        Screen.tap(host(main).mDatabind.tabLayout.getTabAt(4)!!.view)
        assertEquals(R.id.loginActivity, nav(main).currentDestination!!.id)
    }

    private fun login(main: MainActivity, phone: String, password: String) {
        (view(main, R.id.protocol) as android.widget.CheckBox).isChecked = true
        type(main, R.id.userName_et, phone)
        type(main, R.id.passWord_et, password)
        tap(main, R.id.login)
    }

    /** On RegisterActivity: the phone step, the SMS code, the code step; ends on SetPasswordActivity. */
    private fun verifyPhone(main: MainActivity, phone: String) {
        // On RegisterActivity, userName_et holds the phone number first and the code later; the
        // login button advances each step.
        type(main, R.id.userName_et, phone)
        // The whole code request is wrapped, so the toast checked is the one raised by pressing
        // btn_verify_code after phone_num has echoed the entered number.
        assertEquals("验证码已发送", toastAfter {
            tap(main, R.id.login)
            Screen.until { view(main, R.id.btn_verify_code).visibility == View.VISIBLE }
            assertEquals("手机号: $phone", (view(main, R.id.phone_num) as TextView).text.toString())
            tap(main, R.id.btn_verify_code)
        })
        assertFalse(view(main, R.id.btn_verify_code).isEnabled) // the countdown runs
        // While the countdown runs, the button label counts down in seconds and ends in "s".
        assertTrue((view(main, R.id.btn_verify_code) as TextView).text.endsWith("s"))
        assertEquals("验证码错误", toastAfter {
            type(main, R.id.userName_et, "0000000") // never one of the stand-in's six-digit codes
            tap(main, R.id.login)
        })
        // Uses the code that the backend recorded for this phone when the button was pressed; !!
        // throws if no code was ever sent.
        type(main, R.id.userName_et, Backend.server.lastCode(phone)!!)
        tap(main, R.id.login)
        Screen.until { nav(main).currentDestination!!.id == R.id.setPasswordActivity }
    }

    /**
     * On SetPasswordActivity, the same two fields take the password and its confirmation; confirm
     * defaults to password, so a one-argument call submits a matching pair.
     */
    private fun setPassword(main: MainActivity, password: String, confirm: String = password) {
        type(main, R.id.userName_et, password)
        type(main, R.id.passWord_et, confirm)
        tap(main, R.id.login)
    }

    @Test
    fun passwordLoginChecksTheFormThenStoresTheUserAndOpensTheGatedTab() {
        // Backend.register creates an account with this password and returns its phone number.
        val phone = Backend.register(password = "secret1")
        val main = start()
        toLogin(main)
        // The form checks run in this order: agreement, then account, then password; each later
        // toast appears only once the earlier check passes.
        assertEquals("请同意协议", toastAfter { tap(main, R.id.login) })
        (view(main, R.id.protocol) as android.widget.CheckBox).isChecked = true
        assertEquals("请输入账户", toastAfter { tap(main, R.id.login) })
        type(main, R.id.userName_et, phone)
        assertEquals("请输入密码", toastAfter { tap(main, R.id.login) })
        assertEquals("密码错误", toastAfter { login(main, phone, "wrong1") })
        // A wrong password leaves the user on the login destination.
        assertEquals(R.id.loginActivity, nav(main).currentDestination!!.id)

        login(main, phone, "secret1")
        Screen.until { nav(main).currentDestination!!.id == R.id.mainFragment }
        // A successful login is stored in SpUtils, published to the shared AppViewModel and posted
        // as true on the LiveDataBus "isLogin" channel.
        assertTrue(SpUtils.isLogin())
        assertEquals(phone, SpUtils.user!!.phone)
        assertEquals(SpUtils.user!!.id, SpUtils.getUserId())
        assertEquals(phone, appViewModel().userModel.value!!.phone)
        assertEquals(true, LiveDataBus.with("isLogin").value) // the last login event says logged in
        // Once logged in, tab 4 opens its page in place: the destination stays mainFragment and
        // the pager moves to index 4.
        Screen.tap(host(main).mDatabind.tabLayout.getTabAt(4)!!.view)
        assertEquals(R.id.mainFragment, nav(main).currentDestination!!.id)
        assertEquals(4, host(main).mDatabind.mainViewpager.currentItem)
    }

    @Test
    fun agreementLinksOpenTheWebPages() {
        val main = start()
        toLogin(main)
        val protocol = view(main, R.id.protocol) as TextView
        val spanned = protocol.text as Spanned
        for ((link, type) in listOf("用户协议" to 0, "隐私政策" to 1)) {
            Thread.sleep(500) // the span ignores taps within 500 ms (wall clock) of the previous one
            // Finds the link text inside the agreement line and calls its single ClickableSpan
            // directly instead of tapping a screen coordinate; single() throws if the range covers
            // zero spans or more than one.
            val at = spanned.toString().indexOf(link)
            spanned.getSpans(at, at + link.length, ClickableSpan::class.java).single().onClick(protocol)
            val started = shadowOf(main).nextStartedActivity
            assertEquals(WebFragment::class.java.name, started.component!!.className)
            // The type extra separates the pages: 0 is the user agreement and 1 the privacy
            // policy. A flag of 1 marks a start from the login screen, while the settings screen
            // sends 2.
            assertEquals(type, started.getIntExtra("type", -1))
            assertEquals(1, started.getIntExtra("flag", -1))
        }
    }

    @Test
    fun registerVerifiesThePhoneAndCodeThenSetsThePasswordWithTheLinkedInvitationCode() {
        // Backend.login returns the LoginModel of a logged-in account, whose invitation code is
        // put into the deep link.
        val inviter = Backend.login()
        SpUtils.setToken("")
        val phone = Backend.newPhone()
        // The inviter's code travels in the u_id query parameter and is expected to prefill
        // invitationCode_et after the phone is verified.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.invite-host.example/share/index.html?u_id=${inviter.myInvitationCode}"))
        val main = start(link)
        toLogin(main)
        tap(main, R.id.register)
        assertEquals(R.id.registerActivity, nav(main).currentDestination!!.id)
        assertTrue(Screen.texts(main).contains("注册"))
        // The phone number is checked first for format and then for whether it is already
        // registered.
        type(main, R.id.userName_et, "12345")
        assertEquals("手机号格式不正确", toastAfter { tap(main, R.id.login) })
        type(main, R.id.userName_et, Backend.register())
        assertEquals("手机号已注册，请返回登录", toastAfter { tap(main, R.id.login) })

        verifyPhone(main, phone)
        // SetPasswordActivity labels its button 注册 when registering and 修改 when resetting a
        // password.
        assertEquals("注册", (view(main, R.id.login) as TextView).text.toString())
        assertEquals(inviter.myInvitationCode, (view(main, R.id.invitationCode_et) as TextView).text.toString())
        assertEquals("请输入密码", toastAfter { setPassword(main, "") })
        assertEquals("两次密码不一致", toastAfter { setPassword(main, "pass123", "pass124") })
        assertEquals("注册成功！", toastAfter { setPassword(main, "pass123") })
        // A successful registration returns to login without logging in, so the test logs in
        // itself.
        Screen.until { nav(main).currentDestination!!.id == R.id.loginActivity }

        login(main, phone, "pass123")
        Screen.until { nav(main).currentDestination!!.id == R.id.mainFragment }
        assertEquals(phone, SpUtils.user!!.phone)
        // An account registered with an invitation code reports invitedStatus "1".
        assertEquals("1", SpUtils.user!!.invitedStatus)
    }

    @Test
    fun forgotPasswordSetsANewPasswordThatReplacesTheOld() {
        val phone = Backend.register(password = "old1234")
        val main = start()
        toLogin(main)
        tap(main, R.id.forget_password)
        assertTrue(Screen.texts(main).contains("忘记密码"))
        type(main, R.id.userName_et, Backend.newPhone())
        // The forgot-password flow refuses unregistered numbers, which is the opposite of the
        // register check.
        assertEquals("手机号未注册", toastAfter { tap(main, R.id.login) })

        verifyPhone(main, phone)
        assertEquals("修改", (view(main, R.id.login) as TextView).text.toString())
        // In reset mode the invitation code field is hidden.
        assertEquals(View.GONE, view(main, R.id.invitationCode_et).visibility)
        assertEquals("修改成功！", toastAfter { setPassword(main, "new1234") })
        Screen.until { nav(main).currentDestination!!.id == R.id.loginActivity }
        // After the reset, the old password is rejected.
        assertEquals("密码错误", toastAfter { login(main, phone, "old1234") })
        login(main, phone, "new1234")
        Screen.until { nav(main).currentDestination!!.id == R.id.mainFragment }
        assertEquals(phone, SpUtils.user!!.phone)
    }

    @Test
    fun changePasswordFromSettingsUpdatesThePassword() {
        val phone = Backend.register(password = "old1234")
        // Logging in first lets tab 4 open without the gate.
        Backend.login(phone, "old1234")
        val main = start()
        Screen.tap(host(main).mDatabind.tabLayout.getTabAt(4)!!.view)
        // Screen.find looks up a view by its text.
        Screen.tap(Screen.find(main, "设置"))
        assertEquals(R.id.setUpFragment, nav(main).currentDestination!!.id)
        Screen.tap(Screen.find(main, "修改密码"))
        // Changing the password reuses the registerActivity destination and the same verifyPhone
        // steps.
        assertEquals(R.id.registerActivity, nav(main).currentDestination!!.id)

        verifyPhone(main, phone)
        assertEquals("修改", (view(main, R.id.login) as TextView).text.toString())
        assertEquals("修改成功！", toastAfter { setPassword(main, "new1234") })
        Screen.until { nav(main).currentDestination!!.id == R.id.loginActivity }
        assertEquals("密码错误", toastAfter { login(main, phone, "old1234") })
        login(main, phone, "new1234")
        Screen.until { nav(main).currentDestination!!.id == R.id.mainFragment }
    }

    /**
     * The TelephonyManager shadow, whose setLine1Number sets the number that the one-key flow
     * reads.
     */
    private fun telephony() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))

    private fun toOneKey(main: MainActivity, number: String?) {
        // The number is set before navigating; one_click_login on the login screen leads to
        // loginResultActivity, where one_key_login starts the flow.
        telephony().setLine1Number(number)
        toLogin(main)
        tap(main, R.id.one_click_login)
        assertEquals(R.id.loginResultActivity, nav(main).currentDestination!!.id)
    }

    @Test
    fun oneKeyLoginAsksForThePermissionThenLogsAKnownNumberIn() {
        val phone = Backend.register()
        val main = start()
        toOneKey(main, phone)
        tap(main, R.id.one_key_login)
        // Robolectric records the permission request instead of showing a dialog, so the test
        // answers it by calling onRequestPermissionsResult itself.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_NUMBERS), asked.requestedPermissions.toList())
        assertEquals("请手动打开该应用需要的权限", toastAfter {
            // A denial only shows a toast and leaves the user on loginResultActivity.
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        })
        assertEquals(R.id.loginResultActivity, nav(main).currentDestination!!.id)

        tap(main, R.id.one_key_login)
        // The permission is granted on the application shadow before the grant result is
        // delivered, so any permission check made after the callback also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Screen.until { nav(main).currentDestination!!.id == R.id.mainFragment }
        assertEquals(phone, SpUtils.user!!.phone)
        assertEquals(phone, appViewModel().userModel.value!!.phone)
    }

    @Test
    fun oneKeyLoginOfANewNumberRegistersWithoutACode() {
        val phone = Backend.newPhone()
        // Both permissions are granted up front, so no request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE)
        val main = start()
        toOneKey(main, phone)
        tap(main, R.id.one_key_login)
        // An unknown number goes straight to SetPasswordActivity and skips the SMS code steps.
        Screen.until { nav(main).currentDestination!!.id == R.id.setPasswordActivity }
        assertEquals("注册", (view(main, R.id.login) as TextView).text.toString())
        assertEquals("注册成功！", toastAfter { setPassword(main, "key1234") })
        Screen.until { nav(main).currentDestination!!.id == R.id.loginActivity }
        login(main, phone, "key1234")
        Screen.until { nav(main).currentDestination!!.id == R.id.mainFragment }
        assertEquals(phone, SpUtils.user!!.phone)
    }

    @Test
    fun oneKeyLoginFailuresShowTheMappedMessages() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        val main = start()
        toOneKey(main, "")
        // Each failure is caused by changing one telephony or connectivity condition, and none of
        // them leaves loginResultActivity.
        assertEquals("获取loginToken失败", toastAfter { tap(main, R.id.one_key_login) })
        telephony().setLine1Number(Backend.newPhone())
        telephony().setReadPhoneStatePermission(false)
        assertEquals("未开启读取手机状态权限", toastAfter { tap(main, R.id.one_key_login) })
        telephony().setReadPhoneStatePermission(true)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // An active Wi-Fi network is expected to give the 当前网络环境不支持认证 message.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        assertEquals("当前网络环境不支持认证", toastAfter { tap(main, R.id.one_key_login) })
        assertEquals(R.id.loginResultActivity, nav(main).currentDestination!!.id)
    }

    @Test
    fun forgetPasswordActivityStartsWithItsLayout() {
        // Builds ForgetPasswordActivity directly, outside the navigation graph.
        val activity = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        assertTrue(Screen.texts(activity).any { it.startsWith("忘记密码：") })
    }
}
