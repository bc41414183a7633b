/*
 * Stores a smart coupon for the signed-in user at the selected store, but only after the store
 * service, auth token and loyalty card number are resolved and a remote-config check on the smart
 * coupon tag succeeds. Storing is also gated by the product and store exclusion flags and by at
 * least one whole day having passed since the time kept in preferences storage. The caller
 * receives the remote-config result itself, not the outcome of storing.
 */
package com.cysanex.fid.android.smartcoupon.domain

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.AuthSessionUtils
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.Logger
import com.cysanex.fid.android.smartcoupon.data.SmartCouponPreferencesStorage
import com.cysanex.fid.android.smartcoupon.data.SmartCouponRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import loyaltycard.GetLoyaltyCardNumberUseCase
import remoteconfig.CheckRemoteConfigUseCase
import storeselection.ServiceSelectionUseCase

@Singleton
class FetchSmartCouponByIdUseCase @Inject constructor(
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val smartCouponRepository: SmartCouponRepository,
    private val smartCouponPreferencesStorage: SmartCouponPreferencesStorage,
    private val getLoyaltyCardNumberUseCase: GetLoyaltyCardNumberUseCase,
    private val serviceSelectionUseCase: ServiceSelectionUseCase,
    private val tokenProvider: TokenProvider,
) : UseCase<FetchSmartCouponParams, Boolean> {
    @Throws(NoStoreServiceException::class, RequireSignInThrowable::class)
    override suspend operator fun invoke(params: FetchSmartCouponParams): Result<Boolean> {
        // Store, token and card are resolved first and in this order, so a missing one throws
        // before remote config is queried or anything is stored; a missing card number throws
        // IllegalStateException via error.
        val storeService = serviceSelectionUseCase().getOrNull()?.storeService ?: throw NoStoreServiceException()
        val authSession = tokenProvider.getToken() ?: throw RequireSignInThrowable()
        val loyaltyCardNumber = getLoyaltyCardNumberUseCase(GetLoyaltyCardNumberUseCase.Params())
            .getOrNull()
            ?.cardNumber ?: error("Loyalty card number is null")

        val featureFlagResult =
            remoteConfigRepository(CheckRemoteConfigUseCase.CheckRemoteConfigParams(RemoteConfigTag.SmartCouponFeatureFlag))

        // Only the success of the check is tested; the Boolean it carries is not read here.
        if (featureFlagResult.isSuccess) {
            val shouldFetchSmartCoupon =
                shouldFetchSmartCoupon(params.isExcludedProduct, params.isExcludedStore)

            if (shouldFetchSmartCoupon) {
                smartCouponRepository.storeSmartCoupon(
                    params.couponId,
                    params.offerId,
                    storeService.storeId,
                    authSession.userId,
                    authorization = AuthSessionUtils.getAuthorization(authSession),
                    loyaltyCardNumber
                )
            }
        }
        // A failed check is logged and then handed back to the caller as the same failure.
        featureFlagResult.exceptionOrNull()?.let {
            Logger.error("Feature flag for smart coupon is not enabled")
        }

        return featureFlagResult
    }

    private suspend fun shouldFetchSmartCoupon(
        isExcludedProduct: Boolean,
        isExcludedStore: Boolean
    ): Boolean {
        val isProductSmartCouponEligible: Boolean =
            isExcludedProduct.not() && isExcludedStore.not()
        val timeLastQrCodeVisible = smartCouponPreferencesStorage.getLastTimeSmartCouponVisible()
        // Whole days truncate: a coupon shown 36 hours ago gives 1 and passes, 23 hours ago gives
        // 0 and fails, and a stored time later than now gives a non-positive value and also fails.
        val diffFromLastVisitInDays =
            (System.currentTimeMillis() - timeLastQrCodeVisible).toDuration(DurationUnit.MILLISECONDS).inWholeDays

        // eligible and at least one day since the coupon was last shown
        return isProductSmartCouponEligible && diffFromLastVisitInDays >= 1L
    }
}
