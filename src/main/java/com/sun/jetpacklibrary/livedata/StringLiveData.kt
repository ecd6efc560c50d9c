/*
 * A MutableLiveData whose getValue never returns null: an empty string is returned until a value
 * is set.
 */
package com.sun.jetpacklibrary.livedata

import androidx.lifecycle.MutableLiveData

/**
 * String LiveData that reads "" while it holds no value.
 */
class StringLiveData : MutableLiveData<String>() {

    override fun getValue(): String = super.getValue() ?: ""
}
