/*
 * Both overloads show a short toast built on appContext, so no activity is needed; the second also
 * places it by gravity with zero offset.
 */
package com.sun.jetpacklibrary.utils

import android.widget.Toast
import com.sun.jetpacklibrary.base.appContext

/**
 * Short toasts on the application context.
 */
object MyToast {

    fun showToast(msg: String) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToast(msg: String, gravity: Int) {
        val toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT)
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }
}
