package com.cysanex.fid.android.product.domain.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.product.PlpProduct
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import com.cysanex.fid.android.product.data.api.datasource.toPdpDomain
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import errorreporting.ErrorReporter
import javax.inject.Inject
import javax.inject.Singleton
import productmodels.ProductDetail
import productsummary.ProductSummary
import qualifiers.ProductsManagementQualifier
import utils.wrapInList

@Singleton
internal class ProductsManagementRepository @Inject constructor(
    private val apiSource: ProductsDataSource,
    @ProductsManagementQualifier private val productsManagementApi: BffProductsManagementApi,
    private val errorReporter: ErrorReporter
) {

    internal suspend fun fetchFrequentPurchasesProductList(facilityServiceId: String): List<PlpProduct> {
        // A failed fetch becomes an empty list, so callers cannot tell an error from having no
        // frequent purchases.
        return apiSource.fetchFrequentPurchases(facilityServiceId).getOrNull()?.map {
            it.product.toDomain(ErrorReporter())
        }.orEmpty()
    }

    internal suspend fun getComplementaryProductList(fcId: String, gtins: List<String>):
            Result<List<ProductSummary>> {
        // The non-local return hands a fetch failure back unchanged; only a success is mapped to
        // summaries and wrapped again.
        return apiSource.fetchComplementaryProducts(fcId, gtins)
            .getOrElse { return Result.failure(it) }
            .map { ProductSummary(it.gtin, it.name, it.imageUrl, it.brand, it.price) }
            .let { Result.success(it) }
    }

    internal suspend fun getFrequentlyPurchasedProductList(fcId: String):
            Result<List<ProductSummary>> {
        // Failures pass through the same way as for complementary products.
        return apiSource.fetchFrequentlyPurchased(fcId)
            .getOrElse { return Result.failure(it) }
            .map { ProductSummary(it.gtin, it.name, it.imageUrl, it.brand, it.price) }
            .let { Result.success(it) }
    }

    internal suspend fun getPdpProduct(
        gtin: String,
        facilityServiceId: String,
    ): Result<ProductDetail> {
        return handleHttpErrors {
            // The endpoint takes a list of facilities, so the single id is sent as a one-element
            // list.
            productsManagementApi.getPdpProducts(
                gtin = gtin,
                fc = wrapInList(facilityServiceId)
            ).body().toPdpDomain(errorReporter)
        }
    }
}
