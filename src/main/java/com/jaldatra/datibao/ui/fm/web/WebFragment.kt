/*
 * Shows one of two fixed web pages in an AgentWeb view inside this activity. The int extra "type"
 * picks both the title and the address: 0 gives the user agreement, any other value the privacy
 * policy. The "flag" extra decides whether going back first posts true on the "isFirst"
 * LiveDataBus channel. initView builds and loads the web view, and the pause, resume and destroy
 * callbacks then pass on to its web lifecycle.
 */
package com.jaldatra.datibao.ui.fm.web

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseActivity
import com.jaldatra.datibao.databinding.FragmentWebBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.LiveDataBus

class WebFragment : BaseActivity<BaseViewModel, FragmentWebBinding>() {

    private var mType = 0
    private var mFlag = 0
    private var url = ""

    override fun layoutId(): Int = R.layout.fragment_web

    private var mAgentWeb: AgentWeb? = null

    private var preWeb: AgentWeb.PreAgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Without an intent both values stay 0, so the user agreement loads and going back posts
        // to "isFirst".
        intent?.run {
            mType = getIntExtra("type", 0)
            mFlag = getIntExtra("flag", 0)
        }
        val title = if (mType == 0) "用户协议" else "隐私政策"
        findViewWithBack(title, R.color.white) {
            onBackPressed()
        }
        // The web view fills mDatabind.container, and a link that would open another page asks the
        // user first.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mDatabind.container,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
        url =
            if (mType == 0) "https://www.sample-host.example/rule/serverRule.html" else "https://www.sample-host.example/privacy/privacy.html"
        mAgentWeb = preWeb?.go(url)

    }

    override fun onBackPressed() {
        // Only flag 0 posts true before closing; any other flag just closes.
        if (mFlag == 0) {
            LiveDataBus.with("isFirst").postData(true)
            super.onBackPressed()
        } else super.onBackPressed()

    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.run {
            webLifeCycle?.onDestroy()
        }
    }
}
