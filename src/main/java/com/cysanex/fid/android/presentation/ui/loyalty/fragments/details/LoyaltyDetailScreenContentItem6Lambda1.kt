/*
 * A shared, no-argument function object whose invoke does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

internal object LoyaltyDetailScreenContentItem6Lambda1 : () -> Unit {
    override fun invoke() {
    }
}
