package com.jaldatra.datibao

import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.jaldatra.datibao.ui.moudel.req.LoginReqModel
import com.jaldatra.datibao.ui.moudel.req.RegisterReqModel
import kotlinx.coroutines.runBlocking
import stubserver.StubServer
import java.util.concurrent.atomic.AtomicInteger

/** The server stand-in the app talks to in the tests: one per Robolectric sandbox, on a free port. */
object Backend {
    val server: StubServer = StubServer.start(0).also { it.useForApp() }

    private val phones = AtomicInteger(1000)

    /** A phone number no test has used yet. */
    fun newPhone(): String = "1380000" + phones.incrementAndGet()

    /** Registers a new user at the stand-in through the app's API (SMS code included). */
    fun register(phone: String = newPhone(), password: String = "abc123"): String = runBlocking {
        apiService.smsCheckCode(CommonReqModel(phone = phone))
        apiService.register(RegisterReqModel(code = server.lastCode(phone), password = password, phone = phone))
        phone
    }

    /** A logged-in user: registered, then stored as the login screen stores it (token, user id, user). */
    fun login(phone: String = register(), password: String = "abc123"): LoginModel = runBlocking {
        SpUtils.setToken(apiService.getLogin(LoginReqModel(phone, password)).data)
        apiService.getUserInfo().data.also {
            SpUtils.setUserId(it.id)
            SpUtils.user = it
        }
    }
}
