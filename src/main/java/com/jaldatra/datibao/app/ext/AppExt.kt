/*
 * Helpers for showing custom dialogs from fragments and activities, plus a process-name lookup and
 * null-tolerant list helpers. Each dialog helper inflates its own layout, builds an AlertDialog
 * around it and wires its buttons through clickNoRepeat so that the caller's action runs before
 * the dialog is dismissed. The window background is cleared before show(), and the window is sized
 * after show() through the now-created window.
 */
package com.jaldatra.datibao.app.ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.datibao.R
import com.jaldatra.datibao.weiget.recycler.MediaItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sun.jetpacklibrary.ext.clickNoRepeat
import com.sun.jetpacklibrary.ext.dp2px
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.visible
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

var lastClickTime: Long = 0

/**
 * description :扩展方法
 */
fun Fragment.showPop(
    message: String, content: String? = "", isCancel: Boolean = false, positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {}, negativeButtonText: String? = "取消", cancelOnTouchOutside: Boolean = false,
    negativeAction: () -> Unit = {}
) {
    // If the fragment is detached, activity is null and nothing is shown. Inside run, this is the
    // activity, so inflation and dp2px use the activity context.
    this.activity?.run {
        val view = View.inflate(this, R.layout.item_dialog, null)
        // setCancelable also governs the back key. Cancelling this way dismisses the dialog
        // without running negativeAction.
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(cancelOnTouchOutside)
            .create()
        val title = view.findViewById<TextView>(R.id.pop_title)
        title.text = message

        val negativeButton = view.findViewById<TextView>(R.id.cancel)
        // When isCancel is true, only the positive button is visible.
        if (isCancel) negativeButton.gone() else negativeButton.visible()
        negativeButtonText?.let { negativeButton.text = it } // null keeps the layout's 取消
        negativeButton.clickNoRepeat {
            negativeAction.invoke()
            dialog.dismiss()
        }
        val contentText = view.findViewById<TextView>(R.id.pop_content)
        // Lets long content scroll inside the TextView instead of being cut off.
        contentText.movementMethod = ScrollingMovementMethod.getInstance()
        contentText.text = content

        val positiveButton = view.findViewById<TextView>(R.id.confirm)
        positiveButton.text = positiveButtonText
        positiveButton.clickNoRepeat {
            positiveAction.invoke()
            dialog.dismiss()
        }
        // Clears the default dialog background so that only the inflated layout's own drawing
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // window is non-null once show() has run. Width is fixed at 315dp converted to pixels, and
        // the height follows the content.
        dialog.window!!.setLayout(this.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

fun <T> Fragment.showSharePop(
    baseQuickAdapter: BaseQuickAdapter<T, *>, negativeButtonText: String? = "取消", cancelOnTouchOutside: Boolean = false,
    negativeAction: () -> Unit = {}
) {
    this.activity?.run {
        val view = View.inflate(this, R.layout.dialog_share, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(cancelOnTouchOutside)
            .create()

        val negativeButton = view.findViewById<TextView>(R.id.cancel)
        negativeButtonText?.let { negativeButton.text = it } // null keeps the layout's 取消
        negativeButton.clickNoRepeat {
            negativeAction.invoke()
            dialog.dismiss()
        }

        val shareList = view.findViewById<RecyclerView>(R.id.share_rv)
        // Lays out the caller's adapter items in one horizontal row. The caller's adapter decides
        // what each share item does when tapped.
        shareList.init(
            LinearLayoutManager(this).apply { orientation = RecyclerView.HORIZONTAL },
            baseQuickAdapter
        ).addItemDecoration(MediaItemDecoration(shareList.dp2px(20), 6))

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Pins the dialog to the bottom edge at full width, so it reads as a bottom sheet.
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/**
 * Consent dialog with no cancel path: setCancelable(false) makes the user press one of the two
 * buttons.
 */
fun AppCompatActivity.showPop(
    positiveAction: () -> Unit = {}, negativeAction: () -> Unit = {}
    , protocolAction: () -> Unit = {}, policyAction: () -> Unit = {}
) {
    val view = View.inflate(this, R.layout.item_protocol, null)
    val dialog = AlertDialog.Builder(this)
        .setView(view)
        .setCancelable(false)
        .create()

    val negativeButton = view.findViewById<TextView>(R.id.cancel)
    negativeButton.clickNoRepeat {
        negativeAction.invoke()
        dialog.dismiss()
    }
    val contentText = view.findViewById<TextView>(R.id.pop_content2)
    val ssBuilder = SpannableStringBuilder("您可以在我的-设置里查看《用户协议》及《隐私政策》")
    // Without LinkMovementMethod, the TextView does not route touches to the spans set below.
    contentText.movementMethod = LinkMovementMethod.getInstance()
    // Span offsets index the literal above: 《 is at 12 and 》 at 17, so [12, 18) covers 《用户协议》, and
    // [19, 25) covers 《隐私政策》 up to the string's end at 25. Editing the text means recomputing both
    // ranges.
    ssBuilder.setSpan(MyClickSpan(0, dialog, protocolAction), 12, 18, 0)
    ssBuilder.setSpan(MyClickSpan(1, dialog, policyAction = policyAction), 19, 25, 0)
    contentText.text = ssBuilder

    val positiveButton = view.findViewById<TextView>(R.id.confirm)
    positiveButton.clickNoRepeat {
        positiveAction.invoke()
        dialog.dismiss()
    }
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()

    dialog.window!!.setLayout(this.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Single-button dialog; unlike the other Fragment.showPop overload, it can be cancelled by
 * default.
 */
fun Fragment.showPop(
    title: String = "", content: String = "", cancelOnTouchOutside: Boolean = true,
    positiveAction: () -> Unit = {}
) {
    this.activity?.run {
        val view = View.inflate(this, R.layout.item_dialog2, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(cancelOnTouchOutside)
            .create()
        val titleText = view.findViewById<TextView>(R.id.pop_title)
        titleText.text = title
        view.findViewById<TextView>(R.id.pop_content).text = content
        view.findViewById<TextView>(R.id.confirm).clickNoRepeat {
            positiveAction.invoke()
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window!!.setLayout(this.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/**
 * 获取进程号对应的进程名
 *
 * @param pid 进程号
 * @return 进程名
 */
fun getProcessName(pid: Int): String? {
    // Reads the kernel's command line for pid, whose first entry is normally the process name, for
    // example com.app:remote.
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            processName = processName.trim { it <= ' ' }
        }
        // An empty file makes readLine return null, which is returned unchanged.
        return processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    } finally {
        try {
            // reader stays null when opening the file threw, hence the safe call.
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
    return null
}

/**
 * True for both null and empty lists.
 */
fun List<*>?.isNull(): Boolean = if (this == null) true else this.isEmpty()

fun List<*>?.isNotNull(): Boolean = if (this == null) false else !this.isEmpty()

/**
 * position + 1 <= size is the same as position < size. With size 3, position 2 gives the last
 * element, while position 3 gives null instead of throwing.
 */
fun <T> List<T>?.getChild(position: Int): T? =
    if (this != null && (position + 1 <= this.size)) this[position] else null
