/*
 * Fetches express delivery entries from the framework and forwards only their postal codes to the
 * use-case callback. The framework calls back into the anonymous object. On success it maps the
 * list and calls repositorySuccess. On failure it writes a debug log line and leaves the
 * repository callback uncalled.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.repositories

import android.annotation.SuppressLint
import android.util.Log
import com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao.CarrefourLex
import com.cysanex.fid.android.ecommerce.onboarding.useCases.IExpressDeliveryRepository
import com.cysanex.fid.android.ecommerce.onboarding.useCases.IExpressDeliveryRepositoryCallback

class ExpressDeliveryRepository (private val expressDeliveryFramework: IExpressDeliveryFramework)
    :IExpressDeliveryRepository {

    override fun getExpressDeliveryPostalCodes(repositoryCallback: IExpressDeliveryRepositoryCallback)
    {
        expressDeliveryFramework.extractEligiblePostalCodeFromJsonFile(object :
            IExpressDeliveryFrameworkCallback {
            override fun frameworkSuccess(expressDeliveryList: List<CarrefourLex>) {
                val expressDeliveryPostalCode = getListExpressDeliveryPostalCodes(expressDeliveryList)
                repositoryCallback.repositorySuccess(expressDeliveryPostalCode)
            }

            // The suppression silences the lint check that flags the direct android.util.Log call
            // below.
            @SuppressLint("LogNotTimber")
            override fun frameworkFailure(throwable: Throwable) {

                Log.d(AlternativeSolutionsRepository::class.java.name, "TAG $throwable")
            }

        })
    }

    /**
     * Keeps input order and duplicates, and an empty list yields an empty result.
     */
    private fun getListExpressDeliveryPostalCodes(expressDeliveryList : List<CarrefourLex>) : List<Int>
    {
        val postalCodesListExpressDelivery = mutableListOf<Int>()
        expressDeliveryList.map{postalCodesListExpressDelivery.add(it.postalCode)}

        return postalCodesListExpressDelivery
    }
}
