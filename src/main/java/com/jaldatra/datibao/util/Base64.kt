/*
 * Encodes bytes to a Base64 string on a single line.
 */
package com.jaldatra.datibao.util

/**
 * Base64 编码（不换行）。
 */
object Base64 {

    fun encode(data: ByteArray): String =
        android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)
}
