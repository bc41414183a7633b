/*
 * Passes a chosen delivery fee and delivery code, unchanged and in that order, to the fragment's
 * navigateToDeliveryFee.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import com.cysanex.fid.android.domain.models.delivery.DeliveryCode

internal class DeliverySelectedAction(
    private val fragment: NonFoodCheckoutStep2Fragment,
) : (Double, DeliveryCode) -> Unit {
    override fun invoke(fee: Double, dlvCode: DeliveryCode) {
        fragment.navigateToDeliveryFee(fee, dlvCode)
    }
}
