/*
 * TaskChildFragment wraps this in StoreProviderSecond to create its common request view model.
 */
package com.jaldatra.datibao.ui.fm.task

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment each time; it holds no other state.
 */
internal class FragmentProviderSecond(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
