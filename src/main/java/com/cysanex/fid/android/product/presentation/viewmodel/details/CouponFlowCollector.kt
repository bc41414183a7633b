/*
 * Receives coupons as a flow collector and, for each one, sends
 * ProductDetailsState.UnavailableState on the view model's side-effect channel, whatever the
 * coupon holds.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import kotlinx.coroutines.flow.FlowCollector

class CouponFlowCollector(private val model: ProductDetailsViewModel) : FlowCollector<CouponModel>{
    /**
     * called when a coupon is received
     */
    suspend fun onCouponReceived(coupon: CouponModel) {
        model.sideEffectChannel.send(ProductDetailsState.UnavailableState)
    }

    override suspend fun emit(value: CouponModel) {
        onCouponReceived(value)
    }

}
