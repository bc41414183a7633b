/*
 * A singleton, no-argument function whose invoke does nothing when called.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

internal object LoyaltyDetailScreenContentItem6Lambda6 : () -> Unit {
    override fun invoke() {
    }
}
