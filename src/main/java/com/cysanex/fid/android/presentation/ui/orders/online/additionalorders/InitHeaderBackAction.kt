/*
 * Forwards a click to the host activity's back handling, and throws if the fragment is detached.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

internal class InitHeaderBackAction(private val fragment: AdditionalOrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
