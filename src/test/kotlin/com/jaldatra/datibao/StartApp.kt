package com.jaldatra.datibao

import android.app.Activity
import com.sun.jetpacklibrary.LibraryTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp [-Daccept=true]`), not part of the test run:
 * launches the manifest's launcher activity, prints the texts on the screen and writes a screenshot.
 */
@RunWith(LibraryTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className) as Class<Activity>, launch
        ).setup().get()
        Screen.idle()
        if (System.getProperty("accept") == "true") {
            Screen.tap(Screen.dialogs(activity).last().findViewById(R.id.confirm))
        }
        shadowOf(activity).nextStartedActivity?.let { next ->
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            Screen.idle()
        }
        val file = File("target/screenshots/start.png")
        Screen.screenshot(activity, file)
        println("Screen of ${activity.javaClass.simpleName}:")
        Screen.texts(activity).forEach { println("  $it") }
        println("Screenshot: ${file.absolutePath}")
    }
}
