/*
 * A MutableLiveData whose getValue never returns null, so callers can test it directly; false is
 * returned until something is set.
 */
package com.sun.jetpacklibrary.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Boolean LiveData that reads false while it holds no value.
 */
class BooleanLiveData : MutableLiveData<Boolean>() {

    override fun getValue(): Boolean = super.getValue() ?: false
}
