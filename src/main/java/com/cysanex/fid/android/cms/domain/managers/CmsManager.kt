/*
 * Gives callers CMS content as RxJava Singles. Petrol info is cached in the DAO and reused while
 * its save date is within four hours. Older or missing data is fetched from the API source and
 * saved. Every other fetch goes straight to the API data source with no caching. clearData only
 * touches the DAO.
 */
package com.cysanex.fid.android.cms.domain.managers

import com.cysanex.fid.android.cms.domain.dao.ICmsDao
import com.cysanex.fid.android.cms.domain.data.PrimeCmsPojo
import com.cysanex.fid.android.cms.domain.data.StorePetrolInfoPojo
import com.cysanex.fid.android.cms.domain.services.CmsApiDataSource
import com.cysanex.fid.android.ecommerce.onboarding.domain.data.DeliveryRatePojo
import com.cysanex.fid.android.home.domain.data.CarouselsCmsPojo
import com.cysanex.fid.android.loyalty.domain.data.pojo.CGUCmsPojo
import com.cysanex.fid.android.rgpd.cookies.domain.data.CookiesCmsPojo
import com.cysanex.fid.android.utils.date.DateUtils

import io.reactivex.Single

import javax.inject.Inject

class CmsManager @Inject constructor(private val dao: ICmsDao, private val cmsApiDataSourceService: CmsApiDataSource) {


    /**
     * minifi_code is sent only on the network path. When fresh cached data exists, it is ignored.
     */
    fun fetchPetrolInfo(minifi_code: Int): Single<StorePetrolInfoPojo>? {
        val storePetrolInfo = dao.getPetrolInfos()
        // 14400000 ms = 4 hours
        return if (DateUtils.isWithin(storePetrolInfo?.dateOfSave, 14400000)) {
            // The DAO reads first on the calling thread. The Single only wraps the value it
            // already read.
            Single.just(storePetrolInfo)
        } else {
            // The save runs in doOnSuccess, so only a successful response overwrites the cache. On
            // an error the stored data stays and the error reaches the subscriber.
            cmsApiDataSourceService.fetchPetrolInfo(minifi_code).doOnSuccess { petrolInfo ->  dao.savePetrolInfos(petrolInfo) }
        }
    }



    fun fetchAllPrimesFid(): Single<PrimeCmsPojo>? =  cmsApiDataSourceService.fetAllPrimesFid()

    fun fetchCookiesInfo(): Single<CookiesCmsPojo>? = cmsApiDataSourceService.fetchCookiesInfo()

    fun fetchCguInfo(): Single<CGUCmsPojo>? = cmsApiDataSourceService.fetchCguInfo()

    fun fetchHomeCarouselsSlideFooter(storeMetiReference: String): Single<CarouselsCmsPojo>? = cmsApiDataSourceService.fetchHomeCarouselsSlideFooter(storeMetiReference)

    fun fetchDeliveryRate(): Single<DeliveryRatePojo>? = cmsApiDataSourceService.fetchDeliveryRate()

    /**
     * Clears only the local DAO store. The API source is not touched, so any later fetch gets its
     * data from there.
     */
    fun clearData(){
        dao.clearData()
    }

}
