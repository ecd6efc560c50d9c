/*
 * Puts text on the system clipboard through a companion function; the holder class cannot be
 * created, since its private constructor's init block always throws. The callback fires only for
 * text with visible content.
 */
package com.jaldatra.datibao.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils

class ClipUtils private constructor()
{
    init
    {
        throw UnsupportedOperationException("can't create instance")
    }

    companion object
    {
        /**
         * 复制
         * @param text
         * @param onBack
         */
        fun copyText(context: Context, text: String, onBack: () -> Unit)
        {
            // The text is always copied, even when blank; onBack runs only if trimming characters
            // at or below space leaves something, so "  \n" is copied but no callback follows.
            val cmb =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText(null, text))
            // 去掉首尾空白后不为空才回调
            if (!TextUtils.isEmpty(text.trim { it <= ' ' }))
            {
                onBack()
            }
        }
    }

}
