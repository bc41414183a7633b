package com.cysanex.fid.android.cms.domain.repositories

import com.cysanex.fid.android.cms.data.entities.BobCarouselItemDetailResponseDetails
import com.cysanex.fid.android.cms.data.entities.BobCarouselResponseCarouselItemData
import com.cysanex.fid.android.cms.data.entities.CarouselsCmsResponse
import com.cysanex.fid.android.cms.domain.models.CarouselDomainModel
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.cms.domain.models.MobileEditorialDomain
import com.cysanex.fid.android.domain.models.PostalCode
import com.cysanex.fid.android.domain.models.basket.BasketType

/**
 * The CMS content the app reads: carousels, mobile editorial pages, store news, delivery
 * eligibility and the loyalty bonuses. (Kotlin form of CmsRepository.java, whose suspend methods
 * carry mangled names.)
 */
interface CmsRepository {
    suspend fun getCmsCarousel(idCarousel: Int, locale: String): Result<CarouselDomainModel>

    suspend fun getStoreCmsCarousel(locale: String, InstoreCarouselCode: String): Result<CarouselsCmsResponse>

    suspend fun getMobileEditorial(digitalMobileEditorialId: String, gtmData: String): Result<MobileEditorialDomain>

    suspend fun getBobCarouselItems(slug: String): List<BobCarouselResponseCarouselItemData>?

    suspend fun getBobCarouselItemBySlug(slug: String): BobCarouselItemDetailResponseDetails?

    suspend fun getDeliveryEligibility(postalCode: PostalCode, type: BasketType): Result<Boolean>

    suspend fun fetchLoyaltyBonus(): Result<LoyaltyBonusEntity>
}
