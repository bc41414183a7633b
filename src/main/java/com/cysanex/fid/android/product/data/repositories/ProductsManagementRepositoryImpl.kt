package com.cysanex.fid.android.product.data.repositories

import app.keys.splitWithDefaultCode
import app.qualifiers.Preferred
import app.repositories.FrequentlyPurchasedProductRepository
import app.search.ProductPdpResult
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import com.cysanex.fid.android.product.data.api.datasource.toProductPdpResult
import com.cysanex.fid.android.shared.errorreporting.ErrorReporter
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import javax.inject.Inject
import products.RecommendedProduct

internal class ProductsManagementRepositoryImpl @Inject constructor(
    private val apiSource: ProductsDataSource,
    @Preferred private val productsManagementApi: BffProductsManagementApi,
    private val errorReporter: ErrorReporter,
) : FrequentlyPurchasedProductRepository {
    override suspend fun getPdpProduct(
        gtin: String,
        facilityServiceId: String,
    ): Result<ProductPdpResult> = handleHttpErrors {
        // The gtin is sent as productGroupId, and handleHttpErrors wraps the value this block
        // returns in the Result.
        val response = productsManagementApi.getPdpProducts(
            productGroupId = gtin,
            stores = facilityServiceId.splitWithDefaultCode()
        ).body().toProductPdpResult(errorReporter = errorReporter)
        return@handleHttpErrors response
    }
    override suspend fun fetchFrequentPurchasesProductList(storeServiceId: String): List<ProductPlp> {
        val fpProductsEnvelopes = apiSource.fetchFrequentPurchasesProducts(storeServiceId).getOrNull()
        // A failed fetch and an empty answer both give an empty list, so callers cannot tell them
        // apart. Mapping uses a new ErrorReporter, not the injected one.
        return  fpProductsEnvelopes?.map { it.product.toDomain(ErrorReporter()) } ?: emptyList()
    }

    override suspend fun getComplementaryProductList(
        storeServiceId: String,
        productIds: List<String>
    ): kotlin.Result<List<RecommendedProduct>> {
        // Failures pass through unchanged. On success each item maps one-to-one to a
        // RecommendedProduct by position, so the argument order must match the constructor.
        return apiSource.getComplementaryProducts(storeServiceId, productIds).fold(
            onSuccess = { productLists ->
                    kotlin.Result.success(productLists.map {
                        RecommendedProduct(it.offerObject, it.productItem, it.scoreValue ,it.strategyName, it.mainNodeIdString, it.scoreMainNodeIdValue) })
            },
            onFailure = {
                kotlin.Result.failure(it)
            }
        )

    }

    override suspend fun getFrequentlyPurchasedProductList(
        storeServiceId: String
    ): kotlin.Result<List<RecommendedProduct>> {
        // This uses the same mapping as getComplementaryProductList, so keep both in step if
        // RecommendedProduct changes.
        return apiSource.getFrequentlyPurchasedProducts(storeServiceId).fold(
            onSuccess = { productLists ->
                Result.success(productLists.map {
                    RecommendedProduct(it.offerObject, it.productItem, it.scoreValue ,it.strategyName, it.mainNodeIdString,
                        it.scoreMainNodeIdValue) })
            },
            onFailure = {
                kotlin.Result.failure(it)
            }
        )
    }
}
