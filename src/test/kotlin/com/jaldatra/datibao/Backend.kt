/*
 * Support shared by the test classes: one StubServer the app's API is pointed at, helpers that
 * register and log in fresh users through the app's own apiService, and an activity lifecycle
 * tracker that lets afterTest tear down whatever a test left open, newest activity first.
 * beforeTest must run before a test starts activities, otherwise afterTest has nothing to close.
 */
package com.jaldatra.datibao

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.jaldatra.datibao.ui.moudel.req.LoginReqModel
import com.jaldatra.datibao.ui.moudel.req.RegisterReqModel
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.util.concurrent.atomic.AtomicInteger

/** The server stand-in the app talks to in the tests: one per Robolectric sandbox, on a free port. */
object Backend {
    /**
     * Created on first access to Backend, so the first test that touches it starts the server.
     */
    val server: StubServer = StubServer.start(0).also { it.useForApp() }

    /**
     * Counter for newPhone: the first call makes 1001, giving "13800001001", so numbers never
     * repeat within a sandbox.
     */
    private val phones = AtomicInteger(1000)

    /**
     * started holds created, not yet destroyed activities in creation order; visible and resumed
     * follow start/stop and resume/pause so teardown calls only the steps still owed.
     */
    private val started = mutableListOf<Activity>()
    private val visible = mutableSetOf<Activity>()
    private val resumed = mutableSetOf<Activity>()

    /** Run by the test runner before each test: notes the activities the test starts. */
    @JvmStatic
    fun beforeTest() {
        // Clearing first drops whatever a previous test recorded.
        started.clear(); visible.clear(); resumed.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { started += activity }
            override fun onActivityDestroyed(activity: Activity) { started -= activity }
            override fun onActivityStarted(activity: Activity) { visible += activity }
            override fun onActivityResumed(activity: Activity) { resumed += activity }
            override fun onActivityPaused(activity: Activity) { resumed -= activity }
            override fun onActivityStopped(activity: Activity) { visible -= activity }
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    /**
     * Run by the test runner after each test: closes the activities it left open, so that nothing of
     * this test (observers of the app's static event bus, requests) goes on in the next one.
     */
    @JvmStatic
    fun afterTest() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Newest first, so an activity opened on top is closed before the one under it; the toList
        // copy is needed because onActivityDestroyed removes from started during the loop.
        for (activity in started.asReversed().toList()) {
            // Pause and stop are called only while the activity is still in that state, keeping
            // the lifecycle order valid.
            if (activity in resumed) instrumentation.callActivityOnPause(activity)
            if (activity in visible) instrumentation.callActivityOnStop(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
        started.clear()
    }

    /** A phone number no test has used yet. */
    fun newPhone(): String = "1380000" + phones.incrementAndGet()

    /** Registers a new user at the stand-in through the app's API (SMS code included). */
    fun register(phone: String = newPhone(), password: String = "abc123"): String = runBlocking {
        // The SMS code is requested first so lastCode(phone) has a code to read for registration.
        apiService.smsCheckCode(CommonReqModel(phone = phone))
        apiService.register(RegisterReqModel(code = server.lastCode(phone), password = password, phone = phone))
        phone
    }

    /** A logged-in user: registered, then stored as the login screen stores it (token, user id, user). */
    fun login(phone: String = register(), password: String = "abc123"): LoginModel = runBlocking {
        // The default phone is evaluated per call, so every login() without arguments registers a
        // new user.
        SpUtils.setToken(apiService.getLogin(LoginReqModel(phone, password)).data)
        apiService.getUserInfo().data.also {
            SpUtils.setUserId(it.id)
            SpUtils.user = it
        }
    }
}
