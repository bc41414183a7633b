package com.cysanex.fid.android.product.data.api.datasource

import reporting.ErrorReporter
import errors.toException
import keys.ProductPlpMapper
import app.qualifiers.Fallback
import app.remoteconfig.RemoteConfigLookup
import app.filter.FilterSelection
import app.search.ProductPlpResult
import app.search.ProductWithMixedProducts
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGtinsProductsBody
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.io.NoTokenException
import com.cysanex.fid.android.shared.network.TokenRefresher
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import sorting.SortField
import javax.inject.Inject

// Token refresh failures propagate to the caller; failures of the request and mapping become Result.failure.
class ProductPlpListDataSource @Inject constructor(
    @param:Fallback private val api: BffProductsManagementApi,
    private val getCrfAnniversaryFieldsUseCase: RemoteConfigLookup,
    private val errorReporter: ErrorReporter,
    private val tokenProvider: TokenRefresher,
) {

    internal suspend fun getAlternativeProducts(gtin: String, storeService: String): Result<ProductPlpResult> {
        // Called outside the try, so a refresh failure reaches the caller. A null token still
        // sends the request, with both auth headers null.
        val token = tokenProvider.refresh()
        return try {
            val response = api.getAlternativeProducts(
                authorization = token?.bearerIdToken,
                jwtToken = token?.accessTokenValue,
                gtin = gtin,
                storeService = storeService,
            ).body()
            // Read only after the request has returned. A failure here also becomes
            // Result.failure.
            val mapVals = getCrfAnniversaryFieldsUseCase()
            ProductPlpMapper.alternativeProducts(response, mapVals, errorReporter)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    internal suspend fun getDepartmentProducts(
        storeServices: List<String>,
        searchParam: List<String>,
        slotSlice: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList(),
        page: Int = 0,
        itemCount: Int = 10,
    ): Result<ProductPlpResult> {
        val token = tokenProvider.refresh()
        return try {
            // pi lists the search terms first, then the filter terms. For example, searchParam
            // ["a"] plus two filters gives ["a", f1, f2]. page and itemCount go as strings, and
            // the defaults ask for page 0 with 10 items.
            val response = api.getPlpProducts(
                authorization = token?.bearerIdToken,
                jwtToken = token?.accessTokenValue,
                page = page.toString(),
                perPage = itemCount.toString(),
                pi = searchParam + FilterSelectionMapper.toTermItems(filters),
                slotSlice = slotSlice,
                sS = sorts.map { it.sortParam },
                pageType = storeServices,
            ).body()
            val mapVals = getCrfAnniversaryFieldsUseCase()
            ProductPlpMapper.plpProducts(response, mapVals, errorReporter)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    internal suspend fun getFrequentlyPurchasedProducts(storeServices: String): Result<ProductPlpResult> = handleHttpErrors {
        // Unlike the other token-based calls, a missing token stops here with NoTokenException and
        // no request is sent.
        val token = tokenProvider.refresh() ?: return@handleHttpErrors Result.failure(NoTokenException())
        val response = api.getFrequentlyPurchasedProducts(
            authorization = token.bearerIdToken,
            jwtToken = token.accessTokenValue,
            sInternal = storeServices,
        )

        // The status is checked before reading the body, so a non-2xx response becomes a failure
        // built from that response instead of reaching the mapper.
        if (!response.isSuccessful) return@handleHttpErrors Result.failure(
            response.toException("Error while getting frequently purchased products")
        )
        response.body().let {
            val mapVals = getCrfAnniversaryFieldsUseCase()
            ProductPlpMapper.frequentlyPurchasedProducts(it, mapVals, errorReporter)
        }
    }

    internal suspend fun getProduct(
        ids: List<String>,
        storeCode: String,
        storeId: String,
    ): Result<ProductWithMixedProducts> = try {
        // This request carries no token and does not refresh one.
        api.getPdpProducts(
            storeCode = storeCode,
            storeId = storeId,
            gtinList = ids,
        ).body().let { response ->
            val mapVals = getCrfAnniversaryFieldsUseCase()
            ProductPlpMapper.product(response, mapVals, errorReporter)
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun getProductsByGtins(
        ids: List<String>,
        gtins: List<Gtin>,
        storeService: String? = null,
    ): Result<ProductPlpResult> = try {
        // perPage equals the number of requested GTINs, so all of them fit on one page. For
        // example, three GTINs send "3".
        val response = api.getPlpProductsByGtin(
            body = BffGtinsProductsBody(
                identifiers = ids,
                perPage = gtins.size.toString(),
                storeServices = storeService,
                gtins = gtins.map(Gtin::rawValue),
            ),
        ).body()
        val mapVals = getCrfAnniversaryFieldsUseCase()
        // ids and gtins are sent as separate lists, and only gtins sets the page size.
        response.let { ProductPlpMapper.productsByGtins(it, mapVals, errorReporter) }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    internal suspend fun getPromoProducts(
        storeServices: List<String>,
        slotSlice: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList(),
        page: Int = 0,
        itemCount: Int = 10,
    ): Result<ProductPlpResult> {
        val token = tokenProvider.refresh()
        return try {
            // Same shape as the department request, but with a fixed tag and only the filter terms
            // in pi.
            val response = api.getPlpProducts(
                authorization = token?.bearerIdToken,
                jwtToken = token?.accessTokenValue,
                tags = "group_8",
                page = page.toString(),
                perPage = itemCount.toString(),
                pi = FilterSelectionMapper.toTermItems(filters),
                slotSlice = slotSlice,
                sS = sorts.map { it.sortParam },
                pageType = storeServices,
            ).body()
            val mapVals = getCrfAnniversaryFieldsUseCase()
            ProductPlpMapper.plpProducts(response, mapVals, errorReporter)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    internal suspend fun getQueryProducts(
        storeServices: List<String>,
        query: String,
        slotSlice: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList(),
        page: Int = 0,
        itemCount: Int = 10,
    ): Result<ProductPlpResult> {
        val token = tokenProvider.refresh()
        return try {
            // The text goes in the query parameter here, while getSearchProducts sends it as q.
            val response = api.getPlpProducts(
                authorization = token?.bearerIdToken,
                jwtToken = token?.accessTokenValue,
                query = query,
                page = page.toString(),
                perPage = itemCount.toString(),
                pi = FilterSelectionMapper.toTermItems(filters),
                slotSlice = slotSlice,
                sS = sorts.map { it.sortParam },
                pageType = storeServices,
            ).body()
            val mapVals = getCrfAnniversaryFieldsUseCase()
            ProductPlpMapper.plpProducts(response, mapVals, errorReporter)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    internal suspend fun getSearchProducts(
        storeServices: List<String>,
        searchParam: String,
        slotSlice: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList(),
        page: Int = 0,
        itemCount: Int = 10,
    ): Result<ProductPlpResult> {
        val token = tokenProvider.refresh()
        return try {
            // The text is passed as q, unlike getQueryProducts, which uses query.
            val response = api.getPlpProducts(
                authorization = token?.bearerIdToken,
                jwtToken = token?.accessTokenValue,
                page = page.toString(),
                perPage = itemCount.toString(),
                pi = FilterSelectionMapper.toTermItems(filters),
                slotSlice = slotSlice,
                q = searchParam,
                sS = sorts.map { it.sortParam },
                pageType = storeServices,
            ).body()
            val mapVals = getCrfAnniversaryFieldsUseCase()
            ProductPlpMapper.plpProducts(response, mapVals, errorReporter)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
