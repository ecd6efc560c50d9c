/*
 * TaskChildFragment passes itself here and wraps this producer in StoreProvider for its task view
 * model.
 */
package com.jaldatra.datibao.ui.fm.task

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment given at construction, serving as an owner producer.
 */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
