/*
 * Loads Lucky Cart banner lists and single-banner details from the shopping API and returns them
 * as Result values. Both fetch methods follow the same path inside handleHttpErrors. They check
 * privacy consent first, call ApiService with the environment's Lucky Cart setting and the
 * resolved customer id, then map the response body into domain models. Opt-out, an unsuccessful
 * response and an unusable body each end as a failed Result rather than a thrown exception.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import app.shopping.ApiService
import com.cysanex.fid.android.data.entities.mapper.toLuckyCartBanner
import com.cysanex.fid.android.data.entities.mapper.toLuckyCartBanners
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType
import com.cysanex.fid.android.domain.repositories.LuckyCartRepository
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.io.LuckyCartOptOutThrowable
import com.cysanex.fid.android.shared.io.LuckyCartThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import consent.PrivacyConsentChecker
import javax.inject.Inject
import app.account4.AuthSession
import luckycart.LuckyCartBanner

/**
 * Acts as both the consent checker and the Lucky Cart repository, so the consent check runs
 * against this same object.
 */
class LuckyCartBannerRepository @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val apiService: ApiService,
    private val loginRepository: AuthSession,
    private val appEnvironment: AppEnvironment
) : PrivacyConsentChecker, LuckyCartRepository {

    override fun getConsentCategoryName(): String = PrivacyConsentCategory.LUCKY_CART.categoryName

    override suspend fun getBannersList(store: String?, storeType: String?): Result<LuckyCartBanners> = handleHttpErrors {
        // Returning a distinct opt-out throwable before any network call lets callers tell
        // declined consent apart from a failed fetch.
        if (!hasPrivacyConsent(context)) return@handleHttpErrors Result.failure(LuckyCartOptOutThrowable())

        val response = apiService.getLuckyCartBanners(
            environment = appEnvironment.luckyCartEnvironment,
            customerId = resolveCustomerId(),
            store = store,
            storeType = storeType
        )
        val body = response.body()
        // A successful status alone is not enough: for example, a 200 response with no body still
        // yields LuckyCartThrowable.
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
    ): Result<LuckyCartBanner> = handleHttpErrors {
        if (!hasPrivacyConsent(context)) return@handleHttpErrors Result.failure(LuckyCartOptOutThrowable())

        val response = apiService.getLuckyCartBannerDetails(
            environment = appEnvironment.luckyCartEnvironment,
            customerId = resolveCustomerId(),
            pageName = pageName.value,
            type = bannerType,
            store = store,
            storeType = storeType
        )
        val body = response.body()
        // A detail banner is kept only if it has a non-empty image URL and an action whose type is
        // exactly "query". A null action gives a null type, which fails the comparison and returns
        // a failure.
        if (!response.isSuccessful || body == null ||
            body.imageUrl.isNullOrEmpty() || body.action?.type != "query"
        ) {
            return@handleHttpErrors Result.failure(LuckyCartThrowable())
        }
        Result.success(body.toLuckyCartBanner())
    }

    // Falls back to "unknown" when the login repository has no user id.
    private fun resolveCustomerId(): String =
        loginRepository.getUserId().ifEmpty { "unknown" }
}
