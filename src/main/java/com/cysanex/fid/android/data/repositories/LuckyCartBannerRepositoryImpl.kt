/*
 * Both calls follow the same path inside handleHttpErrors. First comes the consent check through
 * PrivacyFeature for privacyId. Then the API is called with the environment's LuckyCart key and
 * the customer id. Finally the answer is checked before it is mapped. Consent is read again on
 * every call, so a change of consent applies to the next request.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.data.entities.mapper.toLuckyCartBanner
import com.cysanex.fid.android.data.entities.mapper.toLuckyCartBanners
import com.cysanex.fid.android.data.service.LuckyCartBannerApiService
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBannerDetails
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.io.LuckyCartOptOutThrowable
import com.cysanex.fid.android.shared.io.LuckyCartThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.privacy.PrivacyFeature
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The LuckyCart game banners of a store. Nothing is asked of LuckyCart unless the user consented
 * to its group; a refusal answers LuckyCartOptOutThrowable, any other miss LuckyCartThrowable.
 */
class LuckyCartBannerRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: LuckyCartBannerApiService,
    private val loginRepository: LoginRepository,
    private val appEnvironment: AppEnvironment,
) : LuckyCartBannerRepository, PrivacyFeature {

    /**
     * The id under which isFeatureEnabled looks up this feature's consent.
     */
    override val privacyId: String = PrivacyConsentCategory.LUCKY_CART.code

    /**
     * Succeeds only with an HTTP success and a non-null body; a successful answer with an empty
     * body also fails with LuckyCartThrowable.
     */
    override suspend fun getBannersList(store: String?, storeType: String?): Result<LuckyCartBanners> =
        handleHttpErrors {
            if (!isFeatureEnabled(context)) return@handleHttpErrors Result.failure(LuckyCartOptOutThrowable())
            // store and storeType are sent as given, null included.
            val response = apiService.getBannersList(appEnvironment.luckyCartAuthKey, customerId(), store, storeType)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.success(body.toLuckyCartBanners())
            } else {
                Result.failure(LuckyCartThrowable())
            }
        }

    override suspend fun getBannerDetails(
        pageName: LuckyCartPageType,
        bannerType: String,
        store: String?,
        storeType: String?
    ): Result<LuckyCartBannerDetails> = handleHttpErrors {
        if (!isFeatureEnabled(context)) return@handleHttpErrors Result.failure(LuckyCartOptOutThrowable())
        // The page is sent as the enum entry's name in lower case.
        val response = apiService.getBannerDetails(
            appEnvironment.luckyCartAuthKey, customerId(), pageName.name.lowercase(), bannerType, store, storeType
        )
        val body = response.body()
        // Only a banner with a picture that opens a product search can be shown.
        if (!response.isSuccessful || body == null || body.imageUrl.isNullOrEmpty() || body.action?.type != "query") {
            // A null action, an action type other than exactly "query", or an image URL of "" all
            // fail here, just like an HTTP error.
            return@handleHttpErrors Result.failure(LuckyCartThrowable())
        }
        Result.success(body.toLuckyCartBanner())
    }

    // A signed-out user is "unknown" to LuckyCart.
    private fun customerId(): String = loginRepository.uidIam.ifEmpty { "unknown" }
}
