/*
 * Turns a stream of optional coupon models into coupon events on the view model's event channel.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import coupons.CouponEvent
import kotlinx.coroutines.flow.FlowCollector

class CouponModelCollector(private val viewModel: PlpViewModel) : FlowCollector<CouponModel?> {

    override suspend fun emit(model: CouponModel?) {
        handleCoupon(model)
    }

    private suspend fun handleCoupon(model: CouponModel?) {
        // A null model sends Absent; any non-null model sends Present, whatever its contents.
        if (model != null) {
            viewModel.eventsChannel.emit(CouponEvent.Present)
        } else {
            viewModel.eventsChannel.emit(CouponEvent.Absent)
        }
    }
}
