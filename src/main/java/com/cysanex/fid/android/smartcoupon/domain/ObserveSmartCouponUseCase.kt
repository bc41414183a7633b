/*
 * Turns the repository's smart coupon flow into a change signal: each coupon emission becomes one
 * Unit, so collectors learn that something changed but not what.
 */
package com.cysanex.fid.android.smartcoupon.domain

import com.cysanex.fid.android.smartcoupon.data.SmartCouponRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveSmartCouponUseCase @Inject constructor(
    private val smartCouponRepository: SmartCouponRepository,
) {
    operator fun invoke(): Flow<Unit> = flow {
        val dataFlow = smartCouponRepository.smartCouponFlow
        dataFlow.collect { emit(Unit) }
    }
}
