/*
 * Reads the postal codes eligible for two alternative delivery options in one framework call and
 * returns them as two integer lists. The framework callback unpacks the untyped result and keeps
 * only each entry's postal code. It then passes the promo cash list first and the express delivery
 * list second to repositorySuccess. On failure it only logs, and the repository callback gets no
 * call.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.repositories

import com.cysanex.fid.android.core.util.Logger
import com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao.CarrefourLex
import com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao.CarrefourPromoCash
import com.cysanex.fid.android.ecommerce.onboarding.useCases.IAlternativeSolutionsRepository
import com.cysanex.fid.android.ecommerce.onboarding.useCases.IAlternativeSolutionsRepositoryCallback

class AlternativeSolutionsRepository(private val framework : IAlternativeSolutionsFramework) : IAlternativeSolutionsRepository {
    override fun getEligiblePostalCode(repositoryCallback: IAlternativeSolutionsRepositoryCallback) {
        framework.extractEligiblePostalCodeFromCsvFile(object : IAlternativeSolutionsFrameworkCallback
        {
            override fun frameworkSuccess(data: Array<Any?>) {
                // data[0] holds the express delivery entries, data[1] the promo cash entries
                val promoCashPostalCode = getListPromoCashPostalCodes(data[1] as List<CarrefourPromoCash>)
                val expressDeliveryPostalCode = getListExpressDeliveryPostalCodes(data[0] as List<CarrefourLex>)
                repositoryCallback.repositorySuccess(promoCashPostalCode, expressDeliveryPostalCode)
            }

            override fun frameworkFailure(throwable: Throwable) {
                Logger.error(message = throwable.message.toString())
            }

        })
    }
    /**
     * Copies each entry's postalCode in input order and keeps duplicates, so an empty list gives
     * an empty result.
     */
    private fun getListExpressDeliveryPostalCodes(expressDeliveryList : List<com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao.CarrefourLex>) : List<Int>
    {
        val postalCodesListExpressDelivery = mutableListOf<Int>()
        expressDeliveryList.map{postalCodesListExpressDelivery.add(it.postalCode)}
        return postalCodesListExpressDelivery
    }

    private fun getListPromoCashPostalCodes(promoCashList : List<com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao.CarrefourPromoCash>) : List<Int>
    {
        val postalCodesListPromoCash = mutableListOf<Int>()
        promoCashList.map{postalCodesListPromoCash.add(it.postalCode)}
        return postalCodesListPromoCash
    }
}
