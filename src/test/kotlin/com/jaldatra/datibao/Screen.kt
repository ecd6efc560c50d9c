/*
 * Drives and reads a Robolectric screen the way a user would. until and steady loop over idle,
 * which runs the main looper's queued work, so answers to requests made on other threads get
 * applied. find and texts walk the view trees of the activity and of the dialogs that dialogs
 * assigns to it. tap moves the looper's clock before and after a click. screenshot draws the same
 * trees into a PNG file.
 */
package com.jaldatra.datibao

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** What a user sees: the texts of the activity and of the dialogs shown over it, and a screenshot. */
object Screen {

    /**
     * Runs the tasks already due on the main looper without moving its clock, so delayed tasks
     * keep waiting until something like tap's idleFor moves it.
     */
    fun idle() = ShadowLooper.idleMainLooper()

    /** Lets the main looper and the network run until [done] holds (the server stand-in answers on other threads). */
    fun until(timeoutMs: Long = 5000, done: () -> Boolean) {
        // The deadline uses the wall clock, not the looper's, because the looper clock moves only
        // when told while network answers arrive in real time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            // done is checked right after each idle, so a condition that already holds returns
            // without sleeping. The timeout is checked only after a failed check, so done always
            // gets at least one try.
            if (done()) return
            // check throws IllegalStateException("timed out") and so fails the test once timeoutMs
            // (5000 by default) has passed without done holding.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** [read]'s value once it stops changing (no request under way any more). */
    fun <T> steady(read: () -> T): T {
        var last: T
        // two rounds: what an idle starts reaches the server, and what comes back is applied, before the value is read again
        do { last = read(); repeat(2) { idle(); Thread.sleep(300) }; idle() } while (read() != last)
        // This is the value read at the start of the last round, which equalled the read after
        // that round's idles. For example, reads of 4 then 4 return 4, while 4 then 5 start
        // another round from a fresh read.
        return last
    }

    /** Opens a page over the main screen and goes back, so the main screen and its tabs get new views. */
    fun leaveAndReturn(main: MainActivity) {
        androidx.navigation.Navigation.findNavController(main, R.id.fragmentContainerView).navigate(R.id.goldRecordFragment)
        // An idle follows each step so the fragment transaction and its lifecycle calls finish
        // before the next step begins.
        idle()
        main.onBackPressed()
        idle()
    }

    /**
     * The dialogs currently showing over [activity], latest last (activities of earlier tests stay
     * subscribed to the app's static event bus, so their dialogs are left out).
     */
    fun dialogs(activity: Activity): List<Dialog> = ShadowDialog.getShownDialogs().filter { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
    }

    /**
     * The activity's decor view comes first, then each shown dialog's decor view in the order
     * dialogs gives them, each flattened depth-first. Dialogs without a window are skipped.
     */
    fun texts(activity: Activity): List<String> =
        (listOf(activity.window.decorView) + dialogs(activity).mapNotNull { it.window?.decorView }).flatMap { texts(it) }

    fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE drops its whole subtree, because the walk never goes below
        // it.
        view.visibility != View.VISIBLE -> emptyList()
        // A TextView gives its own text unless it is blank, and its children are not walked. This
        // includes subclasses such as Button.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The visible TextView (in the activity or a dialog) whose text is exactly [text]. */
    fun find(activity: Activity, text: String): TextView =
        (listOf(activity.window.decorView) + dialogs(activity).mapNotNull { it.window?.decorView }).asReversed()
            .firstNotNullOfOrNull { find(it, text) } ?: error("no \"$text\" on screen: ${texts(activity)}")

    /**
     * The walk is depth-first and returns the first match in child order, which must equal the
     * whole text. The public find searches the root list reversed, so the latest dialog comes
     * first. A text shown both on the activity and in a dialog therefore resolves to the dialog's
     * view.
     */
    private fun find(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps [view] as a user would, after the clock has moved past every repeat guard. */
    fun tap(view: View) {
        // Only the looper's SystemClock moves here, which also runs delayed tasks that fall due.
        // Guards timed by the wall clock still need a real sleep, as clickLink in
        // WelcomeActivityTest does.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // performClick calls the click listener directly on this thread. No touch events are sent.
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a few frames
    }

    /** Draws the activity and the dialogs over it into [file] (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // A view that has not been laid out has a width or height of 0, and createBitmap rejects
        // 0, so each side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs(activity).mapNotNull { it.window?.decorView }.forEach { d ->
            canvas.save()
            // Each dialog is centred on the activity. For example, a 1080×1920 root and a 900×600
            // dialog give an offset of (90, 660). save and restore undo the offset before the next
            // dialog.
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        // The path has a folder, so parentFile is not null. mkdirs does nothing when the folder
        // already exists.
        file.parentFile.mkdirs()
        // PNG is lossless, so compress ignores the quality of 100.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
