/*
 * Shows one task tab whose kind comes from the name argument: 日常任务 selects type 1, and any other
 * name selects type 2. Each change of the common model triggers a task list request, and the list
 * observer filters the records and then asks for completions. Tapping a claimable task stores its
 * reward and sends either the video claim or the task claim. Both claim results run received,
 * which shows the reward, refreshes the balance and reloads the list. Error callbacks show the
 * message, and loading callbacks do nothing.
 */
package com.jaldatra.datibao.ui.fm.task

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.init
import com.jaldatra.datibao.databinding.FragmentTaskChildBinding
import com.jaldatra.datibao.ui.adapter.TaskAdapter
import com.jaldatra.datibao.ui.moudel.TaskRecord
import com.jaldatra.datibao.ui.vm.request.RequestCommonViewModel
import com.jaldatra.datibao.ui.vm.request.RequestTaskViewModel
import com.jaldatra.datibao.weiget.recycler.EmptyView
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.parseState
import com.sun.jetpacklibrary.ext.visible

/**
 * 任务页的一个标签（答题任务/日常任务）：列出任务，领取已完成任务的金币，看视频任务直接领取
 */
class TaskChildFragment : BaseFragment<BaseViewModel, FragmentTaskChildBinding>() {

    /**
     * Internal so TaskModelObserver can request completions through it.
     */
    internal val taskViewModel: RequestTaskViewModel by createViewModelLazy(
        RequestTaskViewModel::class, StoreProvider(FragmentProvider(this))
    )
    private val requestCommonViewModel: RequestCommonViewModel by createViewModelLazy(
        RequestCommonViewModel::class, StoreProviderSecond(FragmentProviderSecond(this))
    )

    /**
     * Filled by TaskModelObserver, which runs outside this class and reaches the list through this
     * field.
     */
    val taskList: MutableList<TaskRecord> = arrayListOf()
    var adapter: TaskAdapter? = null
    var title = ""

    // 正在领取的任务的奖励，领取成功后显示 +N
    private var reward = ""

    override fun layoutId(): Int = R.layout.fragment_task_child

    override fun initView(savedInstanceState: Bundle?) {
        title = arguments?.getString("name", "") ?: ""
        adapter = TaskAdapter(arrayListOf()) { item, _ ->
            // 只有待领取（2）的任务可以领；看视频任务（3）走 lookVideo
            if (item.status == "2") {
                // Saved before the request because received displays it once the claim succeeds; a
                // second claim sent before the first returns overwrites it.
                reward = item.taskReward
                if (item.typeTask == "3") {
                    taskViewModel.getVideo(item.id)
                } else {
                    taskViewModel.getTask(item.id)
                }
            }
        }.apply { setEmptyView(EmptyView(mActivity)) }
        val root = mDatabind.root
        // The adapter was assigned just above, so the !! cannot fail here.
        root.findViewById<RecyclerView>(R.id.rv_list).init(LinearLayoutManager(mActivity), adapter!!)
        // 列表只由请求结果填充，不用下拉刷新
        root.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false
    }

    override fun createObserver() {
        // 观察者随视图注册、随视图移除，视图重建不会叠加；答题概要变化（含登录）时重新拉取
        appViewModel.commonModel.observe(viewLifecycleOwner) {
            getData()
        }
        taskViewModel.taskResult.observe(viewLifecycleOwner) {
            // TaskModelObserver rebuilds taskList and then requests completions.
            parseState(it, TaskModelObserver(this), TaskListErrorHandler(this), TaskListLoading)
        }
        taskViewModel.taskCompleteResult.observe(viewLifecycleOwner) {
            parseState(it, TaskCompleteObserver(this), TaskCompleteErrorHandler(this), TaskCompleteLoading)
        }
        taskViewModel.taskChildResult.observe(viewLifecycleOwner) {
            // Both claim paths end in received on success.
            parseState(it, { received() }, TaskRewardErrorHandler(this), TaskRewardLoading)
        }
        taskViewModel.videoResult.observe(viewLifecycleOwner) {
            parseState(it, { received() }, VideoRewardErrorHandler(this), VideoRewardLoading)
        }
        requestCommonViewModel.amountResult.observe(viewLifecycleOwner) {
            parseState(it, AmountSaver(this))
        }
    }

    private fun getData() {
        // For example, the title 日常任务 sends 1, while 答题任务 or an empty title sends 2.
        taskViewModel.getTask(if (title == "日常任务") "1" else "2", null, null)
    }

    /**
     * 领取成功：显示奖励，刷新余额和任务的完成状态
     */
    private fun received() {
        mDatabind.svgText.text = "+$reward"
        mDatabind.svgFl.visible()
        // Hides the reward overlay one second later through the view's own message queue.
        mDatabind.svgFl.postDelayed({ mDatabind.svgFl.gone() }, 1000)
        requestCommonViewModel.getAmount()
        // Reloads the list so the claimed task shows its new status.
        getData()
    }
}
