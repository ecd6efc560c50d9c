/*
 * Success handler that persists a CommonModel and republishes the persisted copy on
 * appViewModel.commonModel.
 */
package com.jaldatra.datibao.ui.fm.answer

import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.ui.moudel.CommonModel

// createObserver 中请求成功：保存到 SpUtils 并推给 appViewModel
internal class CommonModelUpdate(private val fragment: AnswerFragment) : (CommonModel?) -> Unit {
    override fun invoke(model: CommonModel?) {
        // A null result is ignored, which leaves both the stored value and commonModel unchanged.
        if (model != null) {
            SpUtils.setCommon(model)
            fragment.appViewModel.commonModel.value = SpUtils.getCommon()
        }
    }
}
