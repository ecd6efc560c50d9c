/*
 * Turns a picked image uri into a file path the app can read directly, copying content uris into
 * the cache directory.
 */
package com.jaldatra.datibao.util.pictureselector

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    /**
     * 取得 uri 所指图片的本地路径：file uri 直接返回它的路径，content uri 的图片先复制到缓存目录，
     * 返回副本路径（每次新文件名，Glide 不会拿到旧图）。uri 为空或读不出时返回 null
     */
    fun getImagePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        // Each call takes its name from the current millisecond, so an earlier copy is not
        // overwritten.
        val file = File(context.cacheDir, "picture_${System.currentTimeMillis()}.jpg")
        return try {
            // A null stream from the resolver also yields null, the same as a read failure.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
