/*
 * Parcelable pair of checkout type and basket-cleared flag, so it can travel in a Bundle.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BackData(
    val checkoutType: CheckoutType,
    val hasClearedBasket: Boolean
) : Parcelable
