/*
 * A function object that returns the same Fragment it was constructed with on every call.
 */
package com.jaldatra.datibao.ui.fm.answer

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
