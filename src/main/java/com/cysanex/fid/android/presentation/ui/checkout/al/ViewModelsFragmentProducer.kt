/*
 * Wraps a fragment as a () -> Fragment producer that returns that same instance on every call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
