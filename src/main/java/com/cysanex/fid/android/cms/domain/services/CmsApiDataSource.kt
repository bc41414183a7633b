/*
 * Wraps the injected CMS API service so that callers can fetch content without building headers.
 * Each method forwards its arguments to the matching service call and adds the result of
 * cmsHeaders.getHeaders(). The service's Single is returned unchanged, so subscription, threading
 * and error handling are left to the caller.
 */
package com.cysanex.fid.android.cms.domain.services

import com.cysanex.fid.android.cms.domain.data.PrimeCmsPojo
import com.cysanex.fid.android.cms.domain.data.StorePetrolInfoPojo
import com.cysanex.fid.android.data.provider.headers.CmsHeaders
import com.cysanex.fid.android.ecommerce.onboarding.domain.data.DeliveryRatePojo
import com.cysanex.fid.android.home.domain.data.CarouselsCmsPojo
import com.cysanex.fid.android.loyalty.domain.data.pojo.CGUCmsPojo
import com.cysanex.fid.android.rgpd.cookies.domain.data.CookiesCmsPojo

import io.reactivex.Single

import javax.inject.Inject

class CmsApiDataSource @Inject
/**
 * The class keeps no state beyond these two injected dependencies.
 */
constructor(private val sApiManager: ICmsApiService, private val cmsHeaders: CmsHeaders) {

    // The code is passed through as given, with no check here.
    fun fetchPetrolInfo(minefi_code: Int): Single<StorePetrolInfoPojo> {
        return sApiManager.fetchPetrolInfo(minefi_code, cmsHeaders.getHeaders())
    }

    fun fetAllPrimesFid(): Single<PrimeCmsPojo> {
        return sApiManager.fetAllPrimesFid(cmsHeaders.getHeaders())
    }

    fun fetchCookiesInfo(): Single<CookiesCmsPojo> {
        return sApiManager.fetchCookiesInfo(cmsHeaders.getHeaders())
    }

    fun fetchCguInfo(): Single<CGUCmsPojo> {
        return sApiManager.fetchCguInfo(cmsHeaders.getHeaders())
    }

    // This method calls the service's getCarouselsSlideFooter, which has a different name from
    // this method.
    fun fetchHomeCarouselsSlideFooter(storeMetiReference: String): Single<CarouselsCmsPojo> {
        return sApiManager.getCarouselsSlideFooter(storeMetiReference, cmsHeaders.getHeaders())
    }

    fun fetchDeliveryRate(): Single<DeliveryRatePojo> {
        return sApiManager.fetchDeliveryRate(cmsHeaders.getHeaders())
    }
}
