/*
 * Returns the captured Fragment on each invoke and never creates or looks up another one.
 */
package com.jaldatra.datibao.ui.fm.answer

import androidx.fragment.app.Fragment

class FragmentProducerSecond(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
