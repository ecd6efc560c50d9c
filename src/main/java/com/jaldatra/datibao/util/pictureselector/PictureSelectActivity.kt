/*
 * A screen with no layout of its own that opens the system image picker. It turns the chosen uri
 * into a cached file path through ImageUtils, crops the image to a square when asked, and finishes
 * with the result for its starter. PictureSelector starts it with the EXTRA_CROP flag, and the
 * whole exchange runs through onCreate and onActivityResult.
 */
package com.jaldatra.datibao.util.pictureselector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import java.io.FileOutputStream
import kotlin.math.min

/**
 * 透明的中转页：打开系统图库，把选中的图片复制到缓存目录，
 * 以 PictureSelector.PICTURE_RESULT（PictureBean）返回给调用方。
 */
class PictureSelectActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the picker is already open, so it is not started a second time.
        if (savedInstanceState == null) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            ImageUtils.getImagePath(this, data?.data)
        } else null
        // Thanks to short-circuit order, cropping runs only when a path exists and EXTRA_CROP is
        // true; a failed crop turns the result into a cancel.
        if (path != null && (!intent.getBooleanExtra(EXTRA_CROP, false) || cropSquare(path))) {
            setResult(RESULT_OK, Intent().putExtra(PictureSelector.PICTURE_RESULT, PictureBean(path)))
        } else {
            setResult(RESULT_CANCELED)
        }
        // Finishes in every branch, so the screen never outlives one pick.
        finish()
    }

    /**
     * 把图片裁成居中的正方形，写回原文件；图片无法解码时返回 false
     */
    private fun cropSquare(path: String): Boolean {
        val bitmap = BitmapFactory.decodeFile(path) ?: return false
        val size = min(bitmap.width, bitmap.height)
        // The offsets center the square: a 400×300 image gives size 300, a left offset of 50 and a
        // top offset of 0.
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        FileOutputStream(path).use { square.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return true
    }

    companion object {
        const val EXTRA_CROP = "crop"
        private const val REQUEST_PICK = 1
    }
}
