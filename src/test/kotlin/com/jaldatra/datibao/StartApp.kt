/*
 * Builds whatever activity the manifest marks as the launcher and, with -Daccept=true, accepts its
 * latest dialog. It then follows at most one started activity and lets about two seconds of work
 * run. Finally it writes target/screenshots/start.png and prints the texts still visible. The
 * NATIVE graphics mode lets Screen.screenshot draw real pixels.
 */
package com.jaldatra.datibao

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        // The !! fails the run at once if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className) as Class<Activity>, launch
        ).setup().get()
        Screen.idle()
        if (System.getProperty("accept") == "true") {
            // last throws if no dialog is shown over the activity.
            Screen.tap(Screen.dialogs(activity).last().findViewById(R.id.confirm))
        }
        // Only one hop is followed. The started activity is built from its own intent and replaces
        // the one that is captured and printed.
        shadowOf(activity).nextStartedActivity?.let { next ->
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
        }
        repeat(100) { Screen.idle(); Thread.sleep(20) } // the question bank and the server stand-in answer meanwhile
        val file = File("target/screenshots/start.png")
        Screen.screenshot(activity, file)
        println("Screen of ${activity.javaClass.simpleName}:")
        (listOf(activity.window.decorView) + Screen.dialogs(activity).map { it.window!!.decorView })
            .flatMap { onScreen(it) }.forEach { println("  $it") }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun onScreen(view: View): List<String> = when {
        // This is stricter than Screen.texts. isShown needs the view and all its parents visible
        // and attached, and getGlobalVisibleRect needs part of the view inside the window, so
        // clipped or scrolled-off text is left out.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { onScreen(view.getChildAt(it)) }
        else -> emptyList()
    }
}
