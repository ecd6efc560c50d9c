/*
 * Plain mutable strings for the about screen's name, version and agreement, each starting empty.
 */
package com.jaldatra.datibao.ui.vm

import com.sun.jetpacklibrary.base.vm.BaseViewModel

class AboutUsViewModel : BaseViewModel() {

    // 应用名称
    var appName: String = ""

    // 版本号
    var version: String = ""

    // 用户协议
    var describe: String = ""

}
