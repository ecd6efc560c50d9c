package com.sun.jetpacklibrary.network.manager

/**
 * Network state passed to BaseVmDbActivity.onNetWorkStateChanged.
 */
class NetState(var isSuccess: Boolean = true)
