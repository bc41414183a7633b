/*
 * Turns the set-service callback into a no-argument action that passes true only when the bound
 * service type is Clcv, and false for every other type.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

internal class CouponsOnlineSetServiceAction(
        private val onSetServiceClicked: (isClcvService: Boolean) -> Unit,
        private val serviceType: StoreServiceType) : () -> Unit {
    override fun invoke() {
        onSetServiceClicked(serviceType == StoreServiceType.Clcv)
    }
}
