/*
 * Bundles a basket entry's drawable icon, optional title and subtitle.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.annotation.DrawableRes

internal data class BasketConfig(
    @DrawableRes val icon: Int,
    val title: String? = null,
    val subtitle: String
) {
    companion object {
        /**
         * Fallback uses the frequent-purchases icon with empty title and subtitle.
         */
        val Default = BasketConfig(R.drawable.ic_frequent_purchases, "", "",)
    }
}
