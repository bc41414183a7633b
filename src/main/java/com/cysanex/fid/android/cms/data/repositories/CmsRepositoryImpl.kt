/*
 * Wraps CMS API calls in repository methods that attach the headers from CmsHeaders to every
 * request and turn each response into a Result or a nullable value. Most methods run inside
 * handleHttpError and succeed only when the response is successful and the needed body part is
 * present; otherwise they return a failure naming what was being fetched. The store news methods
 * turn any exception into null, and delivery eligibility uses runCatching directly. The class
 * keeps no state beyond the injected service and headers.
 */
package com.cysanex.fid.android.cms.data.repositories

import com.cysanex.fid.android.cms.data.entities.BobCarouselItemDetailResponseDetails
import com.cysanex.fid.android.cms.data.entities.BobCarouselResponseCarouselItemData
import com.cysanex.fid.android.cms.data.entities.CarouselsCmsResponse
import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.cms.data.headers.CmsHeaders
import com.cysanex.fid.android.cms.data.mappers.toDomain
import com.cysanex.fid.android.cms.data.mappers.toLoyaltyBonus
import com.cysanex.fid.android.cms.data.services.CmsApiService
import com.cysanex.fid.android.cms.domain.extension.toDomain
import com.cysanex.fid.android.cms.domain.models.CarouselDomainModel
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.cms.domain.models.MobileEditorialDomain
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.domain.models.PostalCode
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpError
import javax.inject.Inject

/**
 * Implementation of the CMS repository.
 *
 * Fetches carousels, mobile editorial pages, store news, primes and delivery eligibility from the
 * CMS API.
 */
class CmsRepositoryImpl @Inject constructor(
    private val cmsApiService: CmsApiService,
    private val cmsHeaders: CmsHeaders
) : CmsRepository {

    override suspend fun getCmsCarousel(carouselNumber: Int, metiRef: String): Result<CarouselDomainModel> =
        handleHttpError {

            val response = cmsApiService.getCmsCarousel(
                carouselNumber,
                metiRef,
                cmsHeaders.getHeaders()
            )
            // A successful status with a null body still ends in failure, so both checks are
            // needed before mapping to the domain model.
            val carousel = response.body()
            if (response.isSuccessful && carousel != null) Result.success(carousel.toDomain())
            else Result.failure(Throwable("Error fetching cms carousel $carouselNumber"))
        }

    override suspend fun getStoreCmsCarousel(
        metiRef: String,
        facilityId: String
    ): Result<CarouselsCmsResponse> =
        handleHttpError {

            val response = cmsApiService.getStoreCmsCarousel(
                cmsHeaders.getHeaders(),
                metiRef,
                facilityId
            )
            val carousels = response.body()
            // A successful response whose blocks is null or empty is also a failure: an empty
            // blocks list makes isNotEmpty false, so callers never receive a carousel response
            // without blocks.
            if (response.isSuccessful && carousels != null && carousels.blocks?.isNotEmpty() == true) Result.success(carousels)
            else Result.failure(Throwable("Error fetching store cms carousels"))
        }

    override suspend fun getMobileEditorial(
        digitalMobileEditorialId: String,
        gtmData: String
    ): Result<MobileEditorialDomain> =
        handleHttpError {
            val response = cmsApiService.getMobileEditorial(
                digitalMobileEditorialId,
                gtmData,
                cmsHeaders.getHeaders()
            )
            // The safe-call chain yields null when the body, its data or its mobileEditorial is
            // missing, and any of these cases becomes a failure.
            val editorial = response.body()?.data?.mobileEditorial
            if (response.isSuccessful && editorial != null) Result.success(editorial.toDomain())
            else Result.failure(Throwable("Error fetching mobile editorial $digitalMobileEditorialId"))
        }

    // The store news list and its detail come back unwrapped: a failed call gives null.
    override suspend fun getBobCarouselItems(slug: String): List<BobCarouselResponseCarouselItemData>? =
        runCatching { cmsApiService.getBobCarousel(slug, cmsHeaders.getHeaders()).body()?.data }.getOrNull()

    /**
     * Null here covers both a thrown exception and a response with no body or data, so callers
     * cannot tell these cases apart.
     */
    override suspend fun getBobCarouselItemBySlug(slug: String): BobCarouselItemDetailResponseDetails? =
        runCatching { cmsApiService.getBobCarouselItemBySlug(slug, cmsHeaders.getHeaders()).body()?.data }.getOrNull()

    override suspend fun getDeliveryEligibility(
        postalCode: PostalCode,
        type: BasketType
    ): Result<Boolean> {
        // This call returns the parsed body rather than a response, so there is no status check;
        // any exception from the call or from the property chain becomes the failure as it is.
        return runCatching {
            cmsApiService.getPostalCodeEligibility(postalCode.postalCode, type.name, cmsHeaders.getHeaders()).data.eligibility.eligible
        }
    }

    override suspend fun fetchLoyaltyBonus(): Result<LoyaltyBonusEntity> =
        handleHttpError {
            val response = cmsApiService.fetchPrimesFid(cmsHeaders.getHeaders())
            // A successful response with no body or data gives an empty bonus list rather than a
            // failure; each item's prime is mapped with toLoyaltyBonus.
            if (response.isSuccessful) Result.success(LoyaltyBonusEntity(loyaltyBonusList = response.body()?.data?.map { it.prime.toLoyaltyBonus() } ?: listOf()))
            else Result.failure(Throwable("Error fetching cms Primes fid"))
        }

    /**
     * Sends the same request as fetchLoyaltyBonus but returns the prime responses unmapped, with
     * the same empty-list result when the body or data is missing.
     */
    @Deprecated("Please use fetchLoyaltyBonus()")
    suspend fun fetchPrimesFid(): Result<List<DataPrimeCmsResponse>> =
        handleHttpError {
            val response = cmsApiService.fetchPrimesFid(cmsHeaders.getHeaders())
            if (response.isSuccessful) Result.success(response.body()?.data?.map { it.prime }
                ?: listOf())
            else Result.failure(Throwable("Error fetching cms Primes fid"))
        }
}
