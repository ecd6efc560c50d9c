/*
 * Keeps at most one loading AlertDialog per activity in a weak map, so showing again reuses it,
 * dismissing removes it, and a destroyed activity is not kept alive; fragments delegate to their
 * host activity.
 */
package com.sun.jetpacklibrary.ext

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/** The loading dialog of each activity that shows one. */
private val loadingDialogs = WeakHashMap<Activity, AlertDialog>()

/**
 * Shows a cancelable dialog with message over this activity, reusing the one already shown.
 */
fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...") {
    // A finishing activity gets no dialog at all.
    if (isFinishing) return
    val dialog = loadingDialogs.getOrPut(this) {
        AlertDialog.Builder(this).setMessage(message).setCancelable(true).create()
    }
    // Set again because getOrPut returns an existing dialog that still holds an earlier message.
    dialog.setMessage(message)
    dialog.show()
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    (activity as? AppCompatActivity)?.showLoadingExt(message)
}

fun Activity.dismissLoadingExt() {
    // Removing before dismissing makes the next show build a new dialog; with no dialog shown this
    // does nothing.
    loadingDialogs.remove(this)?.dismiss()
}

fun Fragment.dismissLoadingExt() {
    activity?.dismissLoadingExt()
}
