// Stand-in for PersistentCookieJar (outside code no registry serves): an OkHttp CookieJar keeping the
// cookies a server sets in memory, and the persistent ones also in SharedPreferences, so a session
// outlives the app. Expired cookies are dropped; a request gets the cookies that match its URL.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        persistor.removeAll(cache.removeAll { it.expiresAt < now })
        return cache.all().filter { it.matches(url) }
    }
}
