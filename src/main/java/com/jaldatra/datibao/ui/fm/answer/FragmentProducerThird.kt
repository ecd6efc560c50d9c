package com.jaldatra.datibao.ui.fm.answer

import androidx.fragment.app.Fragment

// viewModels() 的 ownerProducer：返回 Fragment 本身
class FragmentProducerThird(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same captured instance each call and never creates a new Fragment.
     */
    override fun invoke(): Fragment = fragment
}
