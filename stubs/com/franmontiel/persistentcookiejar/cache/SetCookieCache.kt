// Stand-in for PersistentCookieJar's in-memory cookie cache (outside code no registry serves): one
// cookie per name, domain and path, a newer one replacing the older.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[it.identity()] = it }
    }

    /** Drops the cookies [drop] picks and returns them. */
    fun removeAll(drop: (Cookie) -> Boolean): List<Cookie> {
        val dropped = cookies.values.filter(drop)
        dropped.forEach { cookies.remove(it.identity()) }
        return dropped
    }

    fun all(): List<Cookie> = cookies.values.toList()
}

/** What makes two cookies the same cookie: a later one with the same name, domain and path replaces it. */
internal fun Cookie.identity(): String = "$name@$domain$path"
