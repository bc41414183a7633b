/*
 * Gets a token, sends it as the only headers, with no basket headers as BasketApiDataSource adds,
 * and passes the basket id and store service to the simulation API. The answer's data is mapped
 * into a domain simulation of missing products.
 */
package com.cysanex.fid.android.basket.data.api.datasources

import com.cysanex.fid.android.basket.data.api.entities.bff.response.SimulateBasketSwitchData
import com.cysanex.fid.android.basket.data.api.services.BasketSwitchSimulationApi
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.basket.MissingProductPictures
import com.cysanex.fid.android.domain.models.basket.PictureOrdered
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.addAccessAndBearerToken
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Asks the BFF which products of the basket the given store service would not have; no token is
 * RequireSignInThrowable, an HTTP error its HttpException.
 */
class BasketSwitchSimuDataSource @Inject constructor(
    private val api: BasketSwitchSimulationApi,
    private val tokenProvider: TokenProvider
) {

    /**
     * The basket is named only by the basketId argument; no reference headers are built.
     */
    suspend fun simulateBasketSwitch(basketId: String, storeService: String): Result<BasketSwitchSimulation> = runSafeApiCall {
        val token = tokenProvider.getToken() ?: return@runSafeApiCall Result.failure(RequireSignInThrowable())
        val headers = mutableMapOf<String, String>().addAccessAndBearerToken(token)
        // The Java service declares its answer nullable; Retrofit always gives one.
        val response = requireNotNull(api.simulateBasketSwitch(headers, basketId, storeService))
        val body = response.body()
        // A successful status with a null body fails with HttpException, the same as an error
        // status.
        if (response.isSuccessful && body != null) Result.success(body.data.toDomain()) else Result.failure(HttpException(response))
    }

    /**
     * Keeps the small pictures only, each with its path and order; no missing products gives a
     * simulation with an empty list.
     */
    private fun SimulateBasketSwitchData.toDomain() = BasketSwitchSimulation(
        missingProducts.map { product ->
            MissingProduct(
                gtin = product.gtin,
                name = product.name,
                isNonFood = product.isNonFood,
                pictures = MissingProductPictures(product.pictures.small.map { PictureOrdered(it.path, it.order) })
            )
        }
    )
}
