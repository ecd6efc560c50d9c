/*
 * Extension and helper functions for common screen setup: RecyclerView, SwipeRefreshLayout,
 * Toolbar and ViewPager2 configuration, login-gated navigation, keyboard hiding, and applying one
 * page of list results to a BaseQuickAdapter. The login checks read SpUtils.isLogin, which depends
 * only on a stored token. loadListData is meant to be called with each ListDataUiState a list
 * screen receives. It stops the refresh spinner, then either replaces or appends rows and moves
 * the adapter's load-more module to complete, end or fail.
 */
package com.jaldatra.datibao.app.ext

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.network.ListDataUiState
import com.jaldatra.datibao.ui.fm.answer.AnswerFragment
import com.jaldatra.datibao.ui.fm.honor.HonorFragment
import com.jaldatra.datibao.ui.fm.my.MyFragment
import com.jaldatra.datibao.ui.fm.redenvelope.RedEnvelopeFragment
import com.jaldatra.datibao.ui.fm.task.TaskFragment
import com.sun.jetpacklibrary.base.appContext
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.clickNoRepeat
import com.sun.jetpacklibrary.utils.SettingUtil

/**
 * 初始化Rv
 *
 * @param layoutManger LinearLayoutManager(this)
 * @param bindAdapter BaseQuickAdapter<T>
 * @param isScroll 是否相应滚动事件 默认是
 * @return RecyclerView
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    // Tells RecyclerView that adapter changes never change its own size, so it can skip
    // re-measuring itself on updates.
    setHasFixedSize(true)
    adapter = bindAdapter
    // Passing false turns off nested scrolling, for a list placed inside another scrolling parent.
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 初始化 SwipeRefreshLayout
 *
 * @receiver SwipeRefreshLayout
 * @param onRefreshListener Function0<Unit>
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    this.setOnRefreshListener { onRefreshListener.invoke() }
}

/**
 * 判断是否登录再决策操作
 *
 * @receiver NavController
 * @param action Function1<NavController, Unit>
 */
fun NavController.jumpByLogin(action: (navController: NavController) -> Unit) {
    // Logged in means only that a non-empty token is stored; otherwise the user is sent to the
    // login destination and the action is not run.
    if (SpUtils.isLogin()) action(this) else
        navigateAction(R.id.action_to_loginFragment)
}

/**
 * Same check as above, but the caller supplies what happens when no token is stored.
 */
fun NavController.jumpByLogin(actionLogin: (navController: NavController) -> Unit, action: (navController: NavController) -> Unit) {
    if (SpUtils.isLogin()) action(this) else
        actionLogin(this)
}

fun Toolbar.init(titleStr: String = ""): Toolbar {
    // The background color comes from SettingUtil for the application context; the default empty
    // titleStr clears any existing title.
    setBackgroundColor(SettingUtil.getColor(appContext))
    title = titleStr
    return this
}

/**
 * Uses caller-supplied back and title TextViews instead of the Toolbar's own title; clickNoRepeat
 * guards the back click and the callback receives this Toolbar.
 */
fun Toolbar.initClose(
    back: TextView, text: TextView,
    string: String,
    color: Int = SettingUtil.getColor(appContext),
    onBack: (tool: Toolbar) -> Unit
): Toolbar {
    setBackgroundColor(color)
    back.clickNoRepeat {
        onBack(this)
    }
    text.text = string
    return this
}

fun setToolbarCenter(toolbar: Toolbar) {
    val childCount = toolbar.childCount
    // Stretches each TextView that is already a direct child to full width and centers its text.
    // The range reaches index childCount, where getChildAt yields null and the is-check skips it.
    for (i in 0..childCount) {
        val childAt = toolbar.getChildAt(i)
        if (childAt is TextView) {
            childAt.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            childAt.gravity = Gravity.CENTER
        }
    }
}

/**
 * 隐藏键盘
 *
 * @param activity Activity?
 */
fun hideSoftKeyboard(activity: Activity?) {
    // Does nothing for a null activity or when no view has focus, since the window token is taken
    // from the focused view.
    activity?.let {
        val view = it.currentFocus
        if (null != view) {
            val localInputMethodManager =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            localInputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}

fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    // Swiping is disabled, so pages change only when code sets the current item.
    isUserInputEnabled = false
    // The five fragments are created once here, and createFragment hands back these same
    // instances; list order fixes positions 0 to 4.
    val fragments: List<Fragment> = listOf(
        AnswerFragment(),
        RedEnvelopeFragment(),
        HonorFragment(),
        TaskFragment(),
        MyFragment()
    )
    // With a limit of 5, every page stays alive next to the current one.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

/**
 * Example: a later page with 3 items and hasMore true appends the 3 items and calls
 * loadMoreComplete; with hasMore false, it appends them and shows the end view.
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    // 处理界面 根据不同的状态显示不同的View
    swipeRefreshLayout.isRefreshing = false
    // On success, an empty refresh clears the list and an empty later page ends loading.
    if (data.isSuccess) {
        // 是否是刷新
        if (data.isRefresh) {
            // Replaces the whole list, so a refresh with no data leaves the list empty.
            baseQuickAdapter.setList(data.listData)
            //数据是否是空或者小于每页条数
            if (!data.hasMore) {
                // The false argument keeps the "no more data" end view visible instead of hiding
                // it.
                baseQuickAdapter.loadMoreModule.loadMoreEnd(false)
            }
        } else {
            if (data.listData.isNullOrEmpty()){
                baseQuickAdapter.loadMoreModule.loadMoreEnd(false)
            }else{
                // Appends below the rows already shown.
                baseQuickAdapter.addData(data.listData)
                //数据是否是空或者小于每页条数
                if (!data.hasMore) {
                    baseQuickAdapter.loadMoreModule.loadMoreEnd(false)//是否隐藏加载结束视图
                } else {
                    //不是最后一页则调用 加载更多完成的方法 loadMoreComplete
                    baseQuickAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    } else {
        //是否是刷新
        if (!data.isRefresh) {
            // A failed later page re-enables load-more and shows the fail view so the page can be
            // requested again; a failed refresh leaves the current rows untouched.
            baseQuickAdapter.loadMoreModule.isEnableLoadMore = true
            baseQuickAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
