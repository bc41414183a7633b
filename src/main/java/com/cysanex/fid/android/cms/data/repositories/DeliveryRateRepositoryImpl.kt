package com.cysanex.fid.android.cms.data.repositories

import com.cysanex.fid.android.cms.data.entities.DeliveryRatePojo
import com.cysanex.fid.android.cms.data.headers.CmsHeaders
import com.cysanex.fid.android.cms.data.services.CmsApiService
import com.cysanex.fid.android.cms.domain.repositories.DeliveryRateRepository
import com.cysanex.fid.android.domain.models.DeliveryPrice
import com.cysanex.fid.android.domain.models.DeliveryRate
import javax.inject.Inject

/**
 * The delivery rates of the CMS's two editorial pages (H1/H3 and CLCV), one rate per item.
 */
class DeliveryRateRepositoryImpl @Inject constructor(
    private val cmsApiService: CmsApiService,
    private val cmsHeaders: CmsHeaders
) : DeliveryRateRepository {

    override suspend fun fetchH1h3DeliveryRate(): List<DeliveryRate> =
        cmsApiService.fetchH1h3DeliveryRate(cmsHeaders.getHeaders()).toDeliveryRates()

    override suspend fun fetchClcvDeliveryRate(): List<DeliveryRate> =
        cmsApiService.fetchClcvDeliveryRate(cmsHeaders.getHeaders()).toDeliveryRates()

    private fun DeliveryRatePojo.toDeliveryRates(): List<DeliveryRate> =
        data.orEmpty().map { CmsDeliveryRate(it.title) }

    /**
     * One rate of the page, by its title. The domain's DeliveryPrice has no kind of price yet
     * (no subclass), so the page's price text is not carried.
     */
    private class CmsDeliveryRate(
        private val rateTitle: String?
    ) : DeliveryRate {
        override fun getTitle(): String? = rateTitle

        override fun getDeliveryPrice(): DeliveryPrice? = null
    }
}
