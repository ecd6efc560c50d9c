/*
 * Finds, by reflection on generic superclasses, the class a base screen should build its ViewModel
 * from, climbing one superclass at a time until the first type argument is a plain Class.
 */
package com.sun.jetpacklibrary.ext

import java.lang.reflect.ParameterizedType

/**
 * The ViewModel class given as first type argument to the nearest generic superclass of obj,
 * e.g. MainViewModel for `class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>()`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> getVmClazz(obj: Any): Class<VM> {
    var clazz: Class<*> = obj.javaClass
    while (true) {
        // A type variable or parameterized type in first position is not a Class, so the loop
        // moves up one more level.
        val arg = (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
        if (arg is Class<*>) return arg as Class<VM>
        clazz = clazz.superclass
    }
}
