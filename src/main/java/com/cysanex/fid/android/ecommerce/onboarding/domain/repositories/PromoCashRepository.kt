/*
 * Fetches promo cash entries from the framework and returns their postal codes to the use-case
 * callback. On success it reduces the list to integers before calling repositorySuccess. On
 * failure it only emits a debug log, so repositorySuccess is the single result path.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.repositories

import android.annotation.SuppressLint
import android.util.Log
import com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao.CarrefourPromoCash
import com.cysanex.fid.android.ecommerce.onboarding.useCases.IPromoCashRepository
import com.cysanex.fid.android.ecommerce.onboarding.useCases.IPromoCashRepositoryCallback

class PromoCashRepository (private val promoCashFramework: IPromoCashFramework)
    : IPromoCashRepository {

    override fun getPromoCashPostalCodes(repositoryCallback: IPromoCashRepositoryCallback)
    {
        promoCashFramework.extractEligiblePostalCodeFromJsonFile(object : IPromoCashFrameworkCallback {

            override fun frameworkSuccess(promoCashList: List<CarrefourPromoCash>) {
                val promoCashPostalCode = getListPromoCashPostalCodes(promoCashList)
                repositoryCallback.repositorySuccess(promoCashPostalCode)
            }

            // Suppressed so lint accepts the direct android.util.Log call below.
            @SuppressLint("LogNotTimber")
            override fun frameworkFailure(throwable: Throwable) {

                Log.d(AlternativeSolutionsRepository::class.java.name, "TAG $throwable")
            }

        })
    }

    /**
     * Takes one postal code per entry in input order and keeps duplicates, and empty input gives
     * an empty list.
     */
    private fun getListPromoCashPostalCodes(promoCashList : List<CarrefourPromoCash>) : List<Int>
    {
        val postalCodesListPromoCash = mutableListOf<Int>()
       promoCashList.map{postalCodesListPromoCash.add(it.postalCode)}

        return postalCodesListPromoCash
    }
}
