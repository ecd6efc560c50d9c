/*
 * Success handler that persists the AmountModel, even when it is null, and republishes it to
 * appViewModel.amountModel.
 */
package com.jaldatra.datibao.ui.fm.answer

import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.ui.moudel.AmountModel

// createObserver 中金额请求成功：保存到 SpUtils 后推给 appViewModel
internal class AmountUpdate(private val fragment: AnswerFragment) : (AmountModel?) -> Unit {
    override fun invoke(model: AmountModel?) {
        SpUtils.setAmount(model)
        // This reads the value back from SpUtils instead of using model, so observers receive what
        // was stored.
        fragment.appViewModel.amountModel.value = SpUtils.getAmount()
    }
}
