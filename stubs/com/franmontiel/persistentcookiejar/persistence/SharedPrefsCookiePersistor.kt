// Stand-in for PersistentCookieJar's cookie store (outside code no registry serves): persistent
// cookies kept in SharedPreferences, one entry per cookie in its Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import com.franmontiel.persistentcookiejar.cache.identity
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("cookie_persistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.values.mapNotNull { value ->
        val text = value as? String ?: return@mapNotNull null
        // Stored as "<domain><path>|<Set-Cookie text>"; the domain and path give the URL it was set for.
        val url = "https://" + text.substringBefore('|')
        Cookie.parse(url.toHttpUrl(), text.substringAfter('|'))
    }

    /** Keeps the persistent cookies; a session cookie replacing a stored one removes it. */
    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach {
            // Removing the stored entry goes beyond the library, which saves only the persistent
            // cookies and leaves a stored one in place.
            if (it.persistent) editor.putString(it.identity(), "${it.domain}${it.path}|$it")
            else editor.remove(it.identity())
        }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(it.identity()) }
        editor.apply()
    }
}
