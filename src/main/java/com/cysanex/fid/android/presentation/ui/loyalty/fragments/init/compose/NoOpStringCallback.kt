/*
 * String callback that ignores its argument and does nothing when called.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
