package com.cysanex.fid.android.cms.data.repositories

import cmsapi.CmsApiService
import app.headers.HeadersProvider
import cmsmappers.toLoyaltyBonus
import com.cysanex.fid.android.cms.data.entities.CarouselsCmsResponse
import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.cms.data.extension.toCgvUrl
import com.cysanex.fid.android.cms.domain.extension.toDomain
import com.cysanex.fid.android.cms.domain.models.CarouselDomainModel
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpError
import javax.inject.Inject
import networkerrors.responseError

/**
 * Implementation of the CMS repository.
 *
 * Fetches carousels, primes, CGV info and delivery eligibility from the CMS API.
 */
class CmsRepositoryImpl @Inject constructor(
    private val cmsApiService: CmsApiService,
    private val cmsHeaders: HeadersProvider
) : CmsRepository {

    override suspend fun getCmsCarousel(carouselNumber: Int, metiRef: String): Result<CarouselDomainModel> =
        handleHttpError {

            val response = cmsApiService.getCmsCarousel(
                carouselNumber,
                metiRef,
                cmsHeaders.getHeaders()
            )
            val carousel = response.body()
            // A successful status with an empty body is treated as a failure.
            if (response.isSuccessful && carousel != null) Result.success(carousel.toDomain())
            else Result.failure(Throwable("Error fetching cms carousel $carouselNumber"))
        }

    override suspend fun getStoreCmsCarousel(
        metiRef: String,
        facilityId: String
    ): Result<CarouselsCmsResponse> =
        handleHttpError {

            // Headers come first for this endpoint, unlike the carousel call, so argument order
            // matters.
            val response = cmsApiService.getStoreCarousel(
                cmsHeaders.getHeaders(),
                metiRef,
                facilityId
            )
            val carousels = response.body()
            // An HTTP success still fails when the body is missing or its blocks are null or
            // empty, so callers never receive a carousel response without blocks.
            if (response.isSuccessful && carousels != null && carousels.blocks?.isNotEmpty() == true) Result.success(carousels)
            else Result.failure(Throwable("Error fetching store cms carousels"))
        }

    override suspend fun fetchCheckoutCgvInfo(): Result<String> =
        handleHttpError {
            val response = cmsApiService.getCheckoutCgv(cmsHeaders.getHeaders())
            if (response.isSuccessful)
                // A successful response always yields success, and a missing body or empty data
                // passes null to toCgvUrl.
                Result.success(response.body()?.data?.firstOrNull().toCgvUrl())
            else Result.failure(
                responseError(
                    response,
                    "Error when fetching loyalty cgu"
                )
            )
        }

    override suspend fun getDeliveryEligibility(
        postalCode: String,
        type: BasketType
    ): Result<Boolean> {
        // Any exception from the call or from reading the nested fields becomes a failure here,
        // without going through handleHttpError.
        return runCatching {
            cmsApiService.getDeliveryEligibility(postalCode, type.value, cmsHeaders.getHeaders()).data.eligibility.eligible
        }
    }

    override suspend fun fetchLoyaltyBonus(): Result<List<LoyaltyBonus>> =
        handleHttpError {
            val response = cmsApiService.getPrimes(cmsHeaders.getHeaders())
            // A successful response with no body or data gives an empty list, not a failure.
            if (response.isSuccessful) Result.success(response.body()?.data?.map { it.prime.toLoyaltyBonus() } ?: listOf())
            else Result.failure(Throwable("Error fetching cms Primes fid"))
        }

    @Deprecated("Please use fetchLoyaltyBonus()")
    override suspend fun fetchPrimesFid(): Result<List<DataPrimeCmsResponse>> =
        handleHttpError {
            val response = cmsApiService.getPrimes(cmsHeaders.getHeaders())
            // Same endpoint as fetchLoyaltyBonus, but returns the raw prime entries unmapped.
            if (response.isSuccessful) Result.success(response.body()?.data?.map { it.prime }
                ?: listOf())
            else Result.failure(Throwable("Error fetching cms Primes fid"))
        }
}
