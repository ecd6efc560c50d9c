/*
 * Entry point for image picking from a fragment. It launches PictureSelectActivity with the crop
 * flag, and the result arrives in the fragment's onActivityResult under the requestCode given to
 * create.
 */
package com.jaldatra.datibao.util.pictureselector

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * 图片选择：PictureSelector.create(fragment, requestCode).selectPicture(crop)。
 * 选好后 fragment 的 onActivityResult(requestCode, RESULT_OK, data) 收到
 * data 里 PICTURE_RESULT 下的 PictureBean。
 */
class PictureSelector private constructor(
    private val fragment: Fragment,
    private val requestCode: Int
) {

    /**
     * 打开系统图库
     * @param crop 是否把图片裁成居中的正方形
     */
    fun selectPicture(crop: Boolean) {
        val intent = Intent(fragment.requireContext(), PictureSelectActivity::class.java)
            .putExtra(PictureSelectActivity.EXTRA_CROP, crop)
        // Starting through the fragment routes the result to this fragment rather than to its
        // activity.
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val PICTURE_RESULT = "picture_result"

        fun create(fragment: Fragment, requestCode: Int): PictureSelector =
            PictureSelector(fragment, requestCode)
    }
}
