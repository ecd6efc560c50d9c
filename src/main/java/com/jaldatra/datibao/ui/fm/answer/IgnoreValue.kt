/*
 * A function object that accepts any non-null value and discards it without side effects.
 */
package com.jaldatra.datibao.ui.fm.answer

// createObserver 中请求成功：结果不使用
internal object IgnoreValue : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
