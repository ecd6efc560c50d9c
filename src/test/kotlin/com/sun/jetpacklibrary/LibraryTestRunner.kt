/*
 * Extends RobolectricTestRunner in two ways. createClassLoaderConfig copies every field of
 * Robolectric's InstrumentationConfiguration into a subclass whose shouldAcquire also accepts
 * com.sun.jetpacklibrary. beforeTest and afterTest call the static beforeTest and afterTest of
 * com.jaldatra.datibao.Backend, loaded through the sandbox's class loader so they act on the same
 * classes as the test. The copy reads private fields by name, so a Robolectric build whose fields
 * are named otherwise fails with NoSuchFieldException.
 */
package com.sun.jetpacklibrary

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric runner for code that uses the base library. Robolectric never loads classes whose
 * names start with "com.sun." inside its sandbox (it takes them for JDK classes), so the library's
 * classes would be linked against the wrong Android classes; this runner has the sandbox load
 * com.sun.jetpacklibrary like any app class.
 */
class LibraryTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    /**
     * This is set in beforeTest and read in afterTest. While it is null, afterTest goes straight
     * to super.
     */
    private var backend: Class<*>? = null

    /**
     * The app's tests talk to the server stand-in: its test support (com.jaldatra.datibao.Backend) is loaded before
     * each test, so the stand-in runs and the app is pointed at it before any app code reads its address; after the
     * test it closes the activities the test left open.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // initialize = true also runs Backend's static initialisers. Loading through
        // robolectricClassLoader, not the runner's loader, gives the class the test's code sees.
        backend = Class.forName("com.jaldatra.datibao.Backend", true, sandbox.robolectricClassLoader)
            .also { it.getMethod("beforeTest").invoke(null) }
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // finally makes super.afterTest run even when Backend's afterTest throws.
        try {
            backend?.getMethod("afterTest")?.invoke(null)
        } finally {
            super.afterTest(method, bootstrappedMethod)
        }
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        // Robolectric's own configuration is kept whole. Only shouldAcquire changes.
        val config = super.createClassLoaderConfig(method)
        // This reads one private field of the built configuration by its name.
        fun field(name: String): Any? =
            InstrumentationConfiguration::class.java.getDeclaredField(name).apply { isAccessible = true }.get(config)
        @Suppress("UNCHECKED_CAST")
        return LibraryConfiguration(
            field("classNameTranslations") as Map<String, String>,
            field("interceptedMethods") as Set<org.robolectric.internal.bytecode.MethodRef>,
            field("instrumentedPackages") as List<String>,
            field("instrumentedClasses") as Set<String>,
            field("classesToNotAcquire") as Set<String>,
            field("packagesToNotAcquire") as Set<String>,
            field("classesToNotInstrument") as Set<String>,
            field("packagesToNotInstrument") as Set<String>,
            field("classesToNotInstrumentRegex") as String?
        )
    }

    private class LibraryConfiguration(
        classNameTranslations: Map<String, String>,
        interceptedMethods: Set<org.robolectric.internal.bytecode.MethodRef>,
        instrumentedPackages: List<String>,
        instrumentedClasses: Set<String>,
        classesToNotAcquire: Set<String>,
        packagesToNotAcquire: Set<String>,
        classesToNotInstrument: Set<String>,
        packagesToNotInstrument: Set<String>,
        classesToNotInstrumentRegex: String?
    ) : InstrumentationConfiguration(
        classNameTranslations, interceptedMethods, instrumentedPackages, instrumentedClasses,
        classesToNotAcquire, packagesToNotAcquire, classesToNotInstrument, packagesToNotInstrument,
        classesToNotInstrumentRegex
    ) {
        /**
         * Library names are accepted before super is asked, so super's refusal of com.sun.* names
         * never applies to them. Every other name keeps Robolectric's rule.
         */
        override fun shouldAcquire(name: String): Boolean =
            name.startsWith("com.sun.jetpacklibrary.") || super.shouldAcquire(name)
    }
}
