/*
 * Decides whether a store needs conversion by reading a remote config value that holds a JSON
 * array of store codes and checking the given code against it. A listed store yields false and any
 * other store yields true. The result is always a success: a failed config fetch, unparsable JSON
 * or null JSON all end up answering true.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class CheckProxiConversionNeededUseCase @Inject constructor(
    private val getRemoteConfigValueUseCase: GetRemoteConfigUseCase,
    private val gson: Gson,
): UseCaseWithParameter<CheckProxiConversionNeededUseCase.Param, Boolean> {
    private fun parseStoresList(storesString: String): List<String> {
        return try {
            val type = object : TypeToken<List<String>>() {}.type
            val storesList = gson.fromJson<List<String>>(storesString, type)
            // Gson returns null for empty input, so that case is also treated as an empty list of
            // stores.
            storesList ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    data class Param(val storeCode : String)
    override suspend fun invoke(param: Param): Result<Boolean> {
        val remoteConfigValueResponse = getRemoteConfigValueUseCase.invoke(
            GetRemoteConfigUseCase.Params(RemoteConfigTag.CouponProximityStoresData)
        )

        if (remoteConfigValueResponse.exceptionOrNull() == null) {
            val isProxiStore = parseStoresList(remoteConfigValueResponse.getOrThrow())
            return Result.success(!isProxiStore.contains(param.storeCode))
        }
        return Result.success(true)
    }
}
