/*
 * Callback that saves an AmountModel through SpUtils, then publishes the value read back from
 * storage to appViewModel.
 */
package com.jaldatra.datibao.ui.fm.task

import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.ui.moudel.AmountModel

internal class AmountSaver(private val fragment: TaskChildFragment) : (AmountModel?) -> Unit {
    override fun invoke(model: AmountModel?) {
        SpUtils.setAmount(model)
        fragment.appViewModel.amountModel.value = SpUtils.getAmount()
    }
}
