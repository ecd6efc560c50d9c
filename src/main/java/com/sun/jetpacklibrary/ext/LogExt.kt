/*
 * Writes msg at error level under the library's default tag unless another is given.
 */
package com.sun.jetpacklibrary.ext

import android.util.Log

fun loge(msg: String, tag: String = "JetpackLibrary") {
    Log.e(tag, msg)
}
