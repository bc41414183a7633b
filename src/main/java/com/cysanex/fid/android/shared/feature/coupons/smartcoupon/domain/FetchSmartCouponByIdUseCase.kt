/*
 * Decides whether to request the smart coupon for a product, and requests it when allowed. invoke
 * first resolves the selected store service and throws NoStoreServiceException if there is none.
 * It then checks the smart-coupon remote-config flag, and only on success applies
 * shouldFetchSmartCoupon, which needs a product that is neither bundle nor mixed and at least one
 * whole day since the stored last-shown time. The Result returned is the remote-config one.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.SmartCouponPreferencesStorage
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared_core.util.DebugTracer
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Singleton
class FetchSmartCouponByIdUseCase @Inject constructor(
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val smartCouponRepository: CouponDetailRepository,
    private val smartCouponPreferencesStorage: SmartCouponPreferencesStorage,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
) : UseCaseWithParameter<FetchSmartCouponByIdUseCase.Params, Boolean> {

    data class Params(
        val isBundle: Boolean,
        val isMixed: Boolean,
        val ean: String,
        val slotId: String,
    )

    /**
     * Example: shown 30 hours ago gives inWholeDays 1, so it fetches; 23 hours ago gives 0, so it
     * skips. A stored 0 counts as far in the past.
     */
    private suspend fun shouldFetchSmartCoupon(isMixed: Boolean, isBundle: Boolean): Boolean {
        val productEligibleForSmartCoupon = !isMixed && !isBundle
        val lastTimeSmartCouponVisible =
            smartCouponPreferencesStorage.getLastTimeSmartCouponVisible()
        // at least one whole day since the smart coupon was last shown
        val oneDayPassedSinceLastVisible =
            (System.currentTimeMillis() - lastTimeSmartCouponVisible)
                .toDuration(DurationUnit.MILLISECONDS).inWholeDays >= 1
        return productEligibleForSmartCoupon && oneDayPassedSinceLastVisible
    }

    @Throws(NoStoreServiceException::class, RequireSignInThrowable::class)
    override suspend operator fun invoke(param: Params): Result<Boolean> {
        val serviceSelection = serviceSelectionUseCase.invoke().getOrNull()
        val service = serviceSelection?.storeService

        // The lazy-message lambda throws, so a missing service surfaces as NoStoreServiceException
        // instead of IllegalArgumentException.
        requireNotNull(service) { throw NoStoreServiceException() }
        return remoteConfigRepository(CheckRemoteConfigUseCase.Params(RemoteConfigTag.SmartCouponFeatureFlag)).onSuccess {
            if (shouldFetchSmartCoupon(param.isMixed, param.isBundle)) {
                smartCouponRepository.getSmartCoupon(param.ean, param.slotId, service.facilityServiceId)
            }
        }.onFailure {
            // Logs on any failure of the remote-config check, and that failure is still returned
            // to the caller.
            DebugTracer.error("Feature flag for smart coupon is not enabled")
        }
    }
}
