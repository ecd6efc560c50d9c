/*
 * Shows one quiz question as four answer rows and accepts a single answer. initView reads the
 * question, its position and an offset from the arguments. getData then builds the four options
 * and flags the one whose index matches getAnswer. The first tap passes through the login check,
 * locks the adapter, highlights the tapped row (plus the correct row when the tap is wrong) and
 * posts the result on the "isClick" bus. ProxyClick opens the explanation popup.
 */
package com.jaldatra.datibao.ui.fm.answer

import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.init
import com.jaldatra.datibao.app.ext.jumpByLogin
import com.jaldatra.datibao.app.ext.showPop
import com.jaldatra.datibao.databinding.FragmentAnswerChildBinding
import com.jaldatra.datibao.ui.moudel.AnswerChildModel
import com.jaldatra.datibao.ui.moudel.BaikeDataModel
import com.jaldatra.datibao.ui.moudel.enent.AnswerSend
import com.jaldatra.datibao.ui.vm.AnswerViewModel
import com.jaldatra.datibao.util.getAnswer
import com.jaldatra.datibao.util.setColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sun.jetpacklibrary.ext.LiveDataBus
import com.sun.jetpacklibrary.ext.invisible
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.visible

class AnswerChildFragment : BaseFragment<AnswerViewModel, FragmentAnswerChildBinding>() {
    /**
     * This is the question's position in the host's sequence. It is sent with the answer event and
     * used to build the displayed question number.
     */
    var currentPosition = 0
    var baikeDataModel: BaikeDataModel? = null

    /**
     * Read from the "type" argument and subtracted from currentPosition for the displayed number.
     * For example, position 5 with an offset of 2 shows question 4.
     */
    private var adnum = 0

    internal val adapter: AnswerChildAdapter by lazy {
        AnswerChildAdapter()
    }

    /**
     * Highlighting depends only on selectList. Rows whose layoutPosition is listed get a correct
     * or wrong icon and colors based on their own isCorrect flag. An empty list resets every row
     * to the neutral look.
     */
    inner class AnswerChildAdapter :
        BaseQuickAdapter<AnswerChildModel, BaseViewHolder>(R.layout.item_answer) {

        override fun convert(holder: BaseViewHolder, item: AnswerChildModel) {
            val image = holder.getView<AppCompatImageView>(R.id.image)
            val rootView = holder.getView<ConstraintLayout>(R.id.root_view)
            val answerTv = holder.getView<TextView>(R.id.answer_tv)
            answerTv.text = item.name
            if (selectList.isNotEmpty()) {
                for (i in selectList) {
                    if (holder.layoutPosition == i) {
                        image.visible()
                        if (item.isCorrect) {
                            image.setImageResource(R.mipmap.correct)
                            answerTv.setColor(R.color.color_7C150E)
                            rootView.setBackgroundResource(R.drawable.shape_7c150e_7)
                        } else {
                            image.setImageResource(R.mipmap.wrong)
                            answerTv.setColor(R.color.color666)
                            rootView.setBackgroundResource(R.drawable.shape_d4da4da_7)
                        }
                    }
                }
            } else {
                image.invisible()
                answerTv.setColor(R.color.text_color_tex_select)
                rootView.setBackgroundResource(R.drawable.shape_fcf2f2_7)
            }
        }
        /**
         * Assigning a new list redraws every row, because any of the four rows may change how it
         * looks.
         */
        var selectList: List<Int> = ArrayList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        /**
         * A value of -1 means the question is still unanswered. Once this holds the tapped
         * position, later taps are ignored.
         */
        var selectPosition = -1
    }

    override fun createObserver() {

    }

    override fun layoutId(): Int = R.layout.fragment_answer_child

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            baikeDataModel = bundle.getSerializable("bean") as BaikeDataModel
            currentPosition = bundle.getInt("position", 0)
            adnum = bundle.getInt("type", 0)
        }
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.answer.movementMethod = ScrollingMovementMethod.getInstance()
        mDatabind.rvList.init(LinearLayoutManager(mActivity), adapter)
        //在这里初始化数据
        getData()
        adapter.setOnItemClickListener { adapter, view, position ->
            nav().jumpByLogin {
                val data = adapter.data[position] as AnswerChildModel
                if (this.adapter.selectPosition == -1) {
                    // A correct tap highlights only that row. A wrong tap also lists data.index,
                    // the correct option's index, so both rows are marked. For example, tapping B
                    // (1) when C (2) is correct gives [1, 2].
                    if (data.isCorrect) {
                        this.adapter.selectList = arrayListOf(position)
                    } else this.adapter.selectList =
                        arrayListOf(position, data.index)
                    this.adapter.selectPosition = position
                    // The bus event carries 1 for correct or 0 for wrong, together with the
                    // question id, the stored answer and currentPosition.
                    val isCorrect = if (data.isCorrect) {
                        1
                    } else 0
                    baikeDataModel?.let {
                        LiveDataBus.with("isClick")
                            .postData(AnswerSend(it.id.toString(), isCorrect, it.answer, currentPosition))
                    }

                    // The explanation button appears only after an answer and only when
                    // explanation text exists.
                    if (!TextUtils.isEmpty(baikeDataModel?.analytic)) {
                        mDatabind.parsing.visible()
                    }
                }
            }
        }


    }

    private fun getData() {
        val bean = baikeDataModel ?: return
        LogUtils.d("列表数据$bean")
        //设置列表内容
        mActivity.runOnUiThread {
            // The index from getAnswer is compared with option positions 0 to 3 (A to D). A value
            // outside that range flags no option as correct.
            val answerIndex = getAnswer(bean.answer)
            mViewModel.answer.value = "正确答案： ${bean.answer}"
            val data = arrayListOf<String>()
            data.clear()
            data.add("A、 ${bean.answerA}")
            data.add("B、 ${bean.answerB}")
            data.add("C、 ${bean.answerC}")
            data.add("D、 ${bean.answerD}")
            // Every option stores answerIndex, which the click handler uses to highlight the
            // correct row after a wrong tap.
            val list = data.mapIndexed { index, s ->
                if (answerIndex == index) {
                    AnswerChildModel(s, true, answerIndex)
                } else {
                    AnswerChildModel(s, false, answerIndex)
                }
            }
            mViewModel.topPic.value = bean.title
            mViewModel.questionNumber.value = "第${currentPosition - adnum + 1}题"
            adapter.setList(list)
        }
    }

    inner class ProxyClick {
        fun parsing() {
            // The popup shows the explanation text and closes on its button or on a touch outside
            // it.
            showPop("题目解析", baikeDataModel?.analytic, true, "我知道了", {}, cancelOnTouchOutside = true)
        }
    }

}
