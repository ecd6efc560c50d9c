package com.jaldatra.datibao.app.event

import com.sun.jetpacklibrary.base.vm.BaseViewModel

/**
 * 描述：消息通信 ViewModel
 */
class EventViewModel : BaseViewModel() {

}
