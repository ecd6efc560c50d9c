/*
 * Shows one tab of honor badges in a three-column grid, filled from the shared commonModel's
 * correctTotal. initView reads the tab label from the "name" argument and sets up the list.
 * createObserver then splits the fixed thresholds into reached and unreached badges and hands
 * HonorAdapter the half that matches the label. The adapter's flag, set before the list, decides
 * whether each cell shows the tappable image_not overlay, which opens a pop-up with the badge's
 * requirement.
 */
package com.jaldatra.datibao.ui.fm.honor

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.init
import com.jaldatra.datibao.app.ext.showPop
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.databinding.IncludeRecyclerviewBinding
import com.jaldatra.datibao.ui.moudel.HonorModel
import com.jaldatra.datibao.weiget.recycler.EmptyView
import com.jaldatra.datibao.weiget.recycler.MediaItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.dp2px

class HonorChildFragment : BaseFragment<BaseViewModel, IncludeRecyclerviewBinding>() {

    private val adapter: HonorAdapter by lazy { HonorAdapter() }
    /**
     * Tab label passed in by HonorFragment; createObserver compares it to pick which half of the
     * list to show, so initView must set it before any data is handled.
     */
    private var title: String = ""

    /**
     * Thresholds are in ascending order of mFraction, and each mName must match a branch in
     * HonorAdapter.convert or the cell falls back to honor1.
     */
    private val list = mutableListOf<HonorModel>(
        HonorModel(100, "初出茅庐"),
        HonorModel(500, "小有成就"),
        HonorModel(1000, "游刃有余"),
        HonorModel(2000, "大显身手"),
        HonorModel(5000, "名扬四海"),
        HonorModel(10000, "举世闻名"),
        HonorModel(50000, "超凡脱丝"),
        HonorModel(100000, "不役于物"),
        HonorModel(1000000, "返璞归真"),
    )

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            title = getString("name", "")
        }
        mDatabind.run {
            adapter.setEmptyView(EmptyView(mActivity))
            // The grid has three columns, and MediaItemDecoration gets the same span count so the
            // 16dp spacing lines up with them.
            rvList.init(GridLayoutManager(mActivity, 3), adapter).apply {
                addItemDecoration(MediaItemDecoration(dp2px(16), 3))
            }

            // Refresh is turned off, so the list only changes when commonModel emits.
            swipeRefresh.isEnabled = false
            // Only cells bound with flag 0 call this, so the pop-up appears only for unreached
            // badges and shows the mFraction each one needs.
            adapter.onClick = {
                showPop(
                    "完成条件",
                    "总共答对" + it.mFraction + "道题"
                ) {
                }
            }
        }
    }


    override fun createObserver() {
        appViewModel.commonModel.observe(this, {
            // When logged out or when the value is null, nothing is set, so the adapter stays
            // empty and shows the EmptyView.
            if (SpUtils.isLogin() && it != null) {
                LogUtils.d(it.correctTotal.toString())
                if (!TextUtils.isEmpty(it.correctTotal.toString())) {
                    val listNot = ArrayList<HonorModel>()//未达成
                    val listYes = ArrayList<HonorModel>()//已达成
                    // A badge counts as reached when its mFraction is at most correctTotal. With
                    // 1200, the 100, 500 and 1000 badges go to listYes and the other six go to
                    // listNot. A total of exactly 1000 also reaches the 1000 badge.
                    list.forEach { honor ->
                        if (honor.mFraction > it.correctTotal.toInt()) {
                            listNot.add(honor)
                        } else {
                            listYes.add(honor)
                        }
                    }
                    // Any label other than this one gets the reached list with flag 1.
                    if (title == "未达成") {
                        adapter.flag = 0
                        adapter.setList(listNot)
                    } else {

                        adapter.flag = 1
                        adapter.setList(listYes)
                    }
                }
            }

        })
    }

    override fun layoutId() = R.layout.include_recyclerview

    inner class HonorAdapter : BaseQuickAdapter<HonorModel, BaseViewHolder>(R.layout.item_honor) {

        /**
         * 0 shows the image_not overlay on every cell and any other value hides it; the setter
         * rebinds all rows so the change also reaches cells already on screen.
         */
        var flag = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var onClick: (HonorModel) -> Unit = {}
        override fun convert(holder: BaseViewHolder, item: HonorModel) {
            val title = holder.getView<TextView>(R.id.title)
            val image = holder.getView<AppCompatImageView>(R.id.image)

            // The listener is set on each bind, so a recycled view always points at its current
            // item.
            if (flag == 0) {
                holder.setGone(R.id.image_not, false)
                holder.getView<AppCompatImageView>(R.id.image_not)
                    .setOnClickListener { onClick(item) }
            } else {

                holder.setGone(R.id.image_not, true)
            }
            title.text = item.mName
            image.setImageResource(
                when (item.mName) {
                    "初出茅庐" -> R.mipmap.honor1
                    "小有成就" -> R.mipmap.honor2
                    "游刃有余" -> R.mipmap.honor3
                    "大显身手" -> R.mipmap.honor4
                    "名扬四海" -> R.mipmap.honor5
                    "举世闻名" -> R.mipmap.honor6
                    "超凡脱丝" -> R.mipmap.honor7
                    "不役于物" -> R.mipmap.honor8
                    "返璞归真" -> R.mipmap.honor9
                    else -> R.mipmap.honor1
                }
            )
        }

    }


}
