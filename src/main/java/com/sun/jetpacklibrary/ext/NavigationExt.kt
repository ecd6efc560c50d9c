/*
 * Reaches a fragment's NavController and navigates while dropping rapid repeats; the last
 * navigation is remembered per controller in a weak map, so a controller is never kept alive by
 * it.
 */
package com.sun.jetpacklibrary.ext

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.util.WeakHashMap

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/** Per controller: the last action navigated and when. */
private val lastNavigations = WeakHashMap<NavController, Pair<Int, Long>>()

/**
 * Navigates by action or destination id. The same id again on the same controller within interval
 * milliseconds (a double tap) is ignored.
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = SystemClock.elapsedRealtime()
    val last = lastNavigations[this]
    // E.g. interval 500 and the same id at 1000 and 1300 ms: 300 < 500, ignored without updating
    // the entry; at 1600 it navigates. A different id always goes through.
    if (last != null && last.first == resId && now - last.second < interval) return
    lastNavigations[this] = resId to now
    navigate(resId, bundle)
}
