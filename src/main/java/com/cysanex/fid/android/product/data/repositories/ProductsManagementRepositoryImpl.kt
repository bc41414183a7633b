/*
 * Serves product data for a store facility by combining a products-management API with two data
 * sources. The product-detail and delete calls go to the API directly. Each first fetches a token,
 * sends it as both a bearer value and an access token, and turns a non-successful response into a
 * failure Result inside handleHttpErrors. The other methods forward to ProductsDataSource or
 * ProductSubstitutionDataSource. Only the frequent-purchases list drops its Result and returns a
 * plain list. No state is kept between calls.
 */
package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.data.api.datasource.ProductSubstitutionDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject

internal class ProductsManagementRepositoryImpl @Inject constructor(
    private val apiSource: ProductsDataSource,
    @BffProductsManagementApiGateway private val productsManagementApi: BffProductsManagementApi,
    private val productSubstitutionDataSource: ProductSubstitutionDataSource,
    private val errorReporter: ParsingErrorReporter,
    private val tokenProvider: TokenProvider,
) : ProductsManagementRepository {
    override suspend fun getPdpProduct(
        gtin: String,
        facilityServiceId: String,
    ): Result<ProductPlp> = handleHttpErrors {
        // The token may be null; both header values are then sent as null rather than the call
        // being skipped.
        val token = tokenProvider.getToken()
        // The single facility id is wrapped in a one-element list because the API takes a list.
        val response = productsManagementApi.getPdpProducts(
            authorization = token?.bearerIdToken(),
            accessToken = token?.accessTokenValue,
            gtin = gtin,
            facilityServiceId = listOf(facilityServiceId)
        )
        if (!response.isSuccessful) {
            // return@handleHttpErrors leaves only the lambda, so an error response is never
            // parsed.
            return@handleHttpErrors Result.failure(response.toThrowable("Error while getting product $gtin"))
        }
        // handleHttpErrors wraps the value this block returns in the Result.
        response.body()?.data?.product?.toDomain(errorReporter)?.let { Result.success(it) }
            ?: Result.failure(Throwable("Can't parse product $gtin from BffPdpResponse"))
    }

    override suspend fun fetchFrequentPurchasesProductList(storeServiceId: String, slotId: String?): List<ProductPlp> {
        // A failed fetch and an empty answer both give an empty list, so callers cannot tell them
        // apart.
        return apiSource.fetchFrequentPurchasesProducts(storeServiceId, slotId).getOrNull() ?: emptyList()
    }

    override suspend fun getComplementaryProductList(
        storeServiceId: String,
        productIds: List<String>,
        slotId: String?,
    ): Result<List<ComplementaryProduct>> {
        // Failures pass through unchanged.
        return apiSource.getComplementaryProducts(storeServiceId, productIds, slotId)
    }

    /**
     * Unlike fetchFrequentPurchasesProductList, this keeps the Result and takes no slot id.
     */
    override suspend fun getFrequentlyPurchasedProductList(
        storeServiceId: String
    ): Result<List<ComplementaryProduct>> {
        return apiSource.getFrequentlyPurchasedProducts(storeServiceId)
    }

    /**
     * The result maps each Gtin to its candidate substitutes; the call is passed straight to the
     * substitution source.
     */
    override suspend fun getSubstitutionProducts(
        gtins: List<String>,
        facilityServiceId: String,
        slotId: String,
    ): Result<Map<Gtin, List<ProductPlp>>> =
        productSubstitutionDataSource.getSubstitutionProducts(gtins, facilityServiceId, slotId)

    /**
     * The product id is sent to the API as its gtin argument.
     */
    override suspend fun deleteFrequentlyPurchasedProduct(productId: String): Result<Unit> = handleHttpErrors {
        val token = tokenProvider.getToken()
        val response = productsManagementApi.deleteFrequentlyPurchasedProduct(
            authorization = token?.bearerIdToken(),
            accessToken = token?.accessTokenValue,
            gtin = productId
        )
        // Only the success flag is checked; a successful response body is ignored.
        if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(response.toThrowable("Error while deleting frequently purchased product $productId"))
        }
    }
}
