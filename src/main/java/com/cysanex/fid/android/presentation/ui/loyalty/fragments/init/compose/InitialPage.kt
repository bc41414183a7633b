/*
 * Supplies the fixed page index 3 each time it is invoked as an () -> Int.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

internal object InitialPage : () -> Int {
    override fun invoke(): Int {
        return 3
    }
}
