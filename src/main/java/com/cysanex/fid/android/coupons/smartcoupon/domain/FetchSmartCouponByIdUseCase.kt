/*
 * Saves a smart coupon for a product when the remote-config lookup succeeds and the product
 * qualifies, then returns the remote-config result to the caller. invoke first needs a store from
 * the service selection, then queries the smart-coupon feature flag. Only on a successful lookup
 * does it ask shouldFetchSmartCoupon, which reads the last-shown time from preferences storage,
 * before passing the product's ean, slot id and store id to the repository's saveSmartCoupon.
 */
package com.cysanex.fid.android.coupons.smartcoupon.domain

import com.cysanex.fid.android.coupons.smartcoupon.data.SmartCouponPreferencesStorage
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.util.AppLogger
import coupondetail.CouponDetailRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.milliseconds
import app.remoteconfig.RemoteConfigEnabledUseCase
import domain.usecases.GetServiceSelectionUseCase

@Singleton
class FetchSmartCouponByIdUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigEnabledUseCase,
    private val smartCouponRepository: CouponDetailRepository,
    private val smartCouponPreferencesStorage: SmartCouponPreferencesStorage,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
) : SuspendUnaryFunction<Params, Result<Boolean>> {
    @Throws(NoStoreServiceException::class, RequireSignInThrowable::class)
    override suspend fun invoke(params: Params): Result<Boolean> {
        // A failed or empty service selection, or one without a store service value, ends the call
        // with NoStoreServiceException before the flag is read.
        val storeService = serviceSelectionUseCase().getOrNull()?.storeServiceValue ?: throw NoStoreServiceException()
        val flag = remoteConfigRepository(
            RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.SmartCouponFeatureFlag),
        )
        if (flag.isSuccess) {
            val isMixedProduct = params.isMixedFlag()
            val isBundleProduct = params.isBundleFlag()
            if (shouldFetchSmartCoupon(isMixedProduct = isMixedProduct, isBundleProduct = isBundleProduct)) {
                smartCouponRepository.saveSmartCoupon(
                    ean = params.eanValue(),
                    cid = params.slotIdValue(),
                    storeId = storeService.storeId,
                )
            }
        }
        if (flag.exceptionOrNull() != null) {
            AppLogger.e("Feature flag for smart coupon is not enabled")
        }
        // The caller gets the remote-config Result unchanged, so it reports the lookup and not
        // whether a coupon was saved.
        return flag
    }

    // Only eligible products, and at most once a day since the smart coupon was last shown.
    private suspend fun shouldFetchSmartCoupon(
        isMixedProduct: Boolean,
        isBundleProduct: Boolean,
    ): Boolean {
        val hasProductEligible = !isMixedProduct && !isBundleProduct
        val lastTimeSmartCouponVisible = smartCouponPreferencesStorage.getLastTimeSmartCouponVisible()
        // Whole days are truncated, so a coupon last shown 30 hours ago gives 1 and passes, while
        // one shown 23 hours ago gives 0 and fails; a last-shown time in the future gives a
        // negative count and also fails.
        val shouldShow = (System.currentTimeMillis() - lastTimeSmartCouponVisible).milliseconds.inWholeDays >= 1
        return hasProductEligible && shouldShow
    }
}
