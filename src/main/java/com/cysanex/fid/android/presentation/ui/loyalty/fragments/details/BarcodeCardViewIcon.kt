/*
 * Supplies a drawable resource id through a no-argument function object.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

internal object BarcodeCardViewIcon : () -> Int {
    override fun invoke(): Int = R.drawable.tools
}
