package com.cysanex.fid.android.promotion.data.repository

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.promotion.domain.models.PromotionsCategoryProducts
import com.cysanex.fid.android.promotion.domain.repository.PromoProductsRepository
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.network.getIdTokenAsBearer
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject

/**
 * The promotions screen's products, from the products BFF: the promotions picked for the customer
 * (hub promo of the given type, told which products the basket already holds), the store's
 * promotions when there is no customer to pick for, and the products of a promotion category.
 * Without network every call fails at once with a [NetworkException], which the screen shows as
 * its network error.
 */
class PromoProductsRepositoryImpl @Inject constructor(
    @BffProductsManagementApiGateway private val service: BffProductsManagementApi,
    private val tokenProvider: TokenProvider,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val connectionManager: ConnectionManager,
) : PromoProductsRepository {

    override suspend fun getPromotionProducts(
        storeServices: String?,
        storeCode: String?,
        gtinsInCart: List<String>?,
        promoType: String,
        size: Int,
    ): Result<List<ProductPlp>> = call {
        val token = tokenProvider.getToken()
        val response = service.getHubPromo(
            token = token?.getIdTokenAsBearer(),
            customerId = token?.accessToken,
            storeCode = storeCode,
            storeService = storeServices.orEmpty(),
            hubPromotionType = promoType,
            productsLimit = size,
            partnersInfo = gtinsInCart?.joinToString(separator = ","),
        )
        if (!response.isSuccessful) return@call Result.failure(Throwable("Error fetching promotion products"))
        Result.success(response.body()?.data.orEmpty().mapNotNull { it.product?.toDomain(ParsingErrorReporter()) })
    }

    override suspend fun getCategoryProducts(
        storeService: String,
        searchParam: List<String>,
        size: Int,
    ): Result<PromotionsCategoryProducts> = call {
        val token = tokenProvider.getToken()
        // The default slot slice when no slot is booked, as the other product lists do.
        val slotSlice = getSlotSliceUseCase().getOrNull() ?: DEFAULT_SLOT_SLICE
        val response = service.getPlpProducts(
            authorization = token?.getIdTokenAsBearer(),
            jwtToken = token?.accessToken,
            page = "0",
            perPage = size.toString(),
            pi = searchParam,
            slotSlice = slotSlice,
            pageType = listOf(storeService),
        )
        if (!response.isSuccessful) return@call Result.failure(Throwable("Error fetching promotion category products"))
        val products = response.body()?.data.orEmpty().mapNotNull { it.product?.toDomain(ParsingErrorReporter()) }
        Result.success(
            PromotionsCategoryProducts(
                products = products,
                totalCount = response.body()?.metadata?.totalResults ?: products.size
            )
        )
    }

    /** The store's promotions as they are for everyone: no customer, no basket. */
    override suspend fun getDefaultPromotionProducts(storeService: String): Result<List<ProductPlp>> = call {
        val response = service.getHubPromo(
            token = null,
            customerId = null,
            storeService = storeService,
            hubPromotionType = PromoProductsRepository.PROMO_TYPE_ECOMMERCE,
            productsLimit = PromoProductsRepository.DEFAULT_PROMO_SIZE,
        )
        if (!response.isSuccessful) return@call Result.failure(Throwable("Error fetching default promotion products"))
        Result.success(response.body()?.data.orEmpty().mapNotNull { it.product?.toDomain(ParsingErrorReporter()) })
    }

    private suspend fun <T> call(block: suspend () -> Result<T>): Result<T> =
        if (!connectionManager.isConnected()) Result.failure(NetworkException(message = "No network connection"))
        else handleHttpErrors(block)

    private companion object {
        const val DEFAULT_SLOT_SLICE = "1A"
    }
}
