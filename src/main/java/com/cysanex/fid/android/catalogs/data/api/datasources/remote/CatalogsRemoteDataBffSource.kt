/*
 * Fetches catalog data from remote services and maps each response body into domain models
 * returned as a Result. The class keeps no mutable state of its own, so its methods need no call
 * order. Catalog details, catalog lists and the product listing first read a token from
 * TokenProvider and send it as a bearer value when one exists. Categories, reviews and product
 * details send no authorization argument. Product-listing and product-detail mapping also take the
 * anniversary-field overrides from GetCrfAnniversaryFieldsUseCase.
 */
package com.cysanex.fid.android.catalogs.data.api.datasources.remote

import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService
import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import app.catalog.items.CatalogsDetails
import app.catalog2.CatalogSection
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.BffCatalogDepartmentBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.PlpBody
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.catalogs.domain.models.PlpProductResult
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import product.offer.ProductOfferSelection
import javax.inject.Inject

/**
 * Both BffProductsManagementApi properties carry the same qualifier. Reviews use api, and the
 * listing and product-detail calls use productsBffApiService.
 */
class CatalogsRemoteDataBffSource @Inject constructor(
    @BffProductsManagementApiGateway private val productsBffApiService: BffProductsManagementApi,
    private val storeManagementApi: CatalogBffStoreManagementApiService,
    @BffProductsManagementApiGateway private val api: BffProductsManagementApi,
    private val getCrfAnniversaryFieldsUseCase: GetCrfAnniversaryFieldsUseCase,
    private val catalogApiService: CatalogApiService,
    private val errorReporter: ParsingErrorReporter,
    private val tokenProvider: TokenProvider,
) {
    /**
     * The token is read before the request, outside handleHttpErrors. A null token passes a null
     * authorization rather than skipping the call.
     */
    suspend fun getCatalogDetails(catalogId: String): Result<CatalogsDetails> {
        val token = tokenProvider.getToken()

        return handleHttpErrors {
            catalogApiService.getCatalogDetails(
                authorization = token?.bearerIdToken(),
                catalog = catalogId,
            ).body().toDomain()
        }
    }

    /**
     * Builds the catalog sections for one store code with the same token handling as
     * getCatalogDetails.
     */
    suspend fun getCatalogsList(storeCode: String): Result<List<CatalogSection>> {
        val token = tokenProvider.getToken()

        return handleHttpErrors {
            catalogApiService.getCatalogs(
                authorization = token?.bearerIdToken(),
                storeCode = storeCode,
            ).body().toCatalogLists()
        }
    }

    /**
     * The single storeServices value is wrapped in a one-element list for the request body. Parse
     * problems during mapping go to errorReporter.
     */
    suspend fun getCategories(storeServices: String, gtins: List<String>): Result<List<ProductCategory>> {
        return handleHttpErrors {
            storeManagementApi.getCategories(
                body = BffCatalogDepartmentBody(
                    store_services = listOf(storeServices),
                    gtins = gtins,
                )
            ).body().toProductCategories(errorReporter)
        }
    }

    /**
     * Uses runCatching instead of handleHttpErrors. A null body makes checkNotNull throw, so the
     * caller gets a failed Result carrying that message instead of a mapped ReviewsFeedbacks.
     */
    suspend fun getCustomerReviews(gtin: String, page: Int): Result<ReviewsFeedbacks> {
        return runCatching {
            checkNotNull(api.getCustomersReviews(
                gtin = gtin,
                page = page,
            ).body()) { "Can't find reviews in response" }.toDomain()
        }
    }

    suspend fun getPlpPostCatalog(plpBody: PlpBody): Result<PlpProductResult> {
        val token = tokenProvider.getToken()
        // The mapper already yields a Result, so it is returned from the handleHttpErrors block as is
        return handleHttpErrors {
            val response = productsBffApiService.getPlpPostCatalogProducts(token?.bearerIdToken(), body = plpBody).body()
            // The overrides are fetched only after the request returns.
            val hydraLoginCrfAnniversaryOverrides = getCrfAnniversaryFieldsUseCase()
            response.toPlpProductResultV2(hydraLoginCrfAnniversaryOverrides, errorReporter)
        }
    }

    suspend fun getProduct(facilityServiceId: String, gtin: String): Result<ProductOfferSelection> {
        // The provider is nullable and is resolved before the request block, so any exception from
        // the use case is thrown outside handleHttpErrors.
        val crfAnniversaryOverriddenFieldsProvider: ((String) -> CrfAnniversaryOverriddenFields?)? =
            getCrfAnniversaryFieldsUseCase()

        return handleHttpErrors {
            // Exceptions from the request or mapper are left to handleHttpErrors.
            val response = productsBffApiService.getCatalogPdpProducts(
                gtinCode = gtin,
                storeIds = listOf(facilityServiceId),
            )
            // The mapper receives the provider and the errorReporter so it can override fields per
            // string key and report parse problems.
            response.body().toProductOfferSelection(crfAnniversaryOverriddenFieldsProvider, errorReporter)
        }
    }
}
