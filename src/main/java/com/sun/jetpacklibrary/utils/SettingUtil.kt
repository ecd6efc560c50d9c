/*
 * Reads the primary colour from a context's theme, falling back to a fixed grey.
 */
package com.sun.jetpacklibrary.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

object SettingUtil {

    /**
     * The theme's primary colour (android:colorPrimary) of context, dark grey when the theme has none.
     */
    fun getColor(context: Context): Int {
        val value = TypedValue()
        // resolveRefs true follows a reference such as a colour resource, so value.data holds the
        // colour itself.
        return if (context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) value.data
        else Color.DKGRAY
    }
}
