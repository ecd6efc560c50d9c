/*
 * Checks a set of runtime permissions and asks only for the ones still missing.
 */
package com.jaldatra.datibao.util.pictureselector

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * 权限都已授予时返回 true；否则向用户申请还没有的权限（结果回到 activity 的
     * onRequestPermissionsResult，带 requestCode）并返回 false
     */
    fun checkPermissionFirst(activity: Activity, requestCode: Int, permissions: Array<String>): Boolean {
        // For example, with camera granted and storage denied, only storage is requested, and the
        // method returns false.
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) return true
        // requestCode comes back unchanged in the result callback, so the caller can tell this
        // request apart from others.
        ActivityCompat.requestPermissions(activity, denied.toTypedArray(), requestCode)
        return false
    }
}
