/*
 * Loads product lists, single products and list search parameters from the products BFF API and
 * turns each answer into a Result of domain models. The department, promotion, query and search
 * lists all build one request in getPlpProducts, and the frequent-purchases list builds a similar
 * one against the v2 API. Both attach the token's auth headers, flatten the filter selections into
 * "field:term" items and pass the store services through withMarketplace. Every list answer,
 * including the alternatives and the products by gtin, goes through toPage, which maps the
 * readable products and works out the next page key from the answer's metadata. Each call runs
 * inside handleHttpErrors.
 */
package com.cysanex.fid.android.product.data.api.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffFullMetadata
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGtinsProductsBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPlpProduct
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpSearchParameters
import com.cysanex.fid.android.domain.models.product.facet.SortField
import com.cysanex.fid.android.domain.models.product.filter.FilterSelection
import com.cysanex.fid.android.product.data.api.mapper.addMarketplaceFacilityServiceId
import com.cysanex.fid.android.product.data.api.mapper.toDomain
import com.cysanex.fid.android.shared.data.entities.extension.toThrowable
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor
import com.cysanex.fid.android.shared.io.NoTokenException
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.bearerIdToken
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.paging.PagingSource
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject
import retrofit2.Response

/**
 * Pages are keyed by the page number sent to the API; every default and every one-page call starts
 * at 0.
 */
private typealias ProductPage = PagingSource.Page<Int, ProductPlp>

// Failures of the request and of the mapping become Result.failure.
class ProductPlpListDataSource @Inject constructor(
    @param:BffProductsManagementNoTokenInterceptor private val api: BffProductsManagementApi,
    @param:BffProductsManagementApiV2Gateway private val bffProductsManagementApiV2: BffProductsManagementApiV2,
    private val getCrfAnniversaryFieldsUseCase: GetCrfAnniversaryFieldsUseCase,
    private val errorReporter: ParsingErrorReporter,
    private val tokenProvider: TokenProvider,
    private val marketplaceFeatureProvider: MarketplaceFeatureProvider,
) {

    // Department lists send no query or tag; their search parameters go into pi ahead of the
    // filter terms.
    internal suspend fun getDepartmentProducts(
        storeServices: List<String>,
        searchParam: List<String>,
        slotSlice: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList(),
        page: Int = 0,
        itemCount: Int = 10,
    ): Result<ProductPage> = getPlpProducts(storeServices, slotSlice, filters, sorts, page, itemCount, searchTerms = searchParam)

    // Same shape as the department request, but with the promotions' tag and only the filter terms in pi.
    internal suspend fun getPromoProducts(
        storeServices: List<String>,
        slotSlice: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList(),
        page: Int = 0,
        itemCount: Int = 10,
    ): Result<ProductPage> = getPlpProducts(storeServices, slotSlice, filters, sorts, page, itemCount, tags = PROMO_TAG)

    // The query is sent as the request's query, with no tag and no extra pi terms.
    internal suspend fun getQueryProducts(
        storeServices: List<String>,
        query: String,
        slotSlice: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList(),
        page: Int = 0,
        itemCount: Int = 10,
    ): Result<ProductPage> = getPlpProducts(storeServices, slotSlice, filters, sorts, page, itemCount, query = query)

    // This builds the same request as getQueryProducts, with searchParam in the query.
    internal suspend fun getSearchProducts(
        storeServices: List<String>,
        searchParam: String,
        slotSlice: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList(),
        page: Int = 0,
        itemCount: Int = 10,
    ): Result<ProductPage> = getPlpProducts(storeServices, slotSlice, filters, sorts, page, itemCount, query = searchParam)

    // Each caller sets only one of query, tags or searchTerms, so the others stay null or empty.
    // page and itemCount are sent as strings.
    private suspend fun getPlpProducts(
        storeServices: List<String>,
        slotSlice: String,
        filters: List<FilterSelection>,
        sorts: List<SortField>,
        page: Int,
        itemCount: Int,
        query: String? = null,
        tags: String? = null,
        searchTerms: List<String> = emptyList(),
    ): Result<ProductPage> = handleHttpErrors {
        // A missing token still sends the request, with both auth headers left out.
        val token = tokenProvider.getToken()
        // Sorts are sent by their field names only, and the store services gain the marketplace
        // one when that feature is on.
        val response = api.getPlpProducts(
            authorization = token?.bearerIdToken(),
            jwtToken = token?.accessToken,
            query = query,
            tags = tags,
            page = page.toString(),
            perPage = itemCount.toString(),
            // The list's own terms first, then each chosen term as "field:term".
            pi = searchTerms + filters.toTermItems(),
            slotSlice = slotSlice,
            sS = sorts.map { it.field },
            pageType = storeServices.withMarketplace(),
        )
        // On this endpoint the products and the metadata both sit directly in the body.
        response.toPage(page) { it?.data to it?.metadata }
    }

    /**
     * The customer's frequent purchases, from the v2 API; without a token no request is sent.
     */
    internal suspend fun getFrequentlyPurchasedProducts(
        storeServices: List<String>,
        slotSlice: String,
        filters: List<FilterSelection> = emptyList(),
        sorts: List<SortField> = emptyList(),
        page: Int = 0,
        itemCount: Int = 10,
    ): Result<ProductPage> = handleHttpErrors {
        // The return leaves only the handleHttpErrors block, so this failure becomes the method's
        // result.
        val token = tokenProvider.getToken() ?: return@handleHttpErrors Result.failure(NoTokenException())
        // Here the filter terms are sent alone in filter, since there are no list terms to put
        // ahead of them.
        val response = bffProductsManagementApiV2.getFrequentlyPurchasedProducts(
            authorization = token.bearerIdToken(),
            accessToken = token.accessToken,
            storeServices = storeServices.withMarketplace(),
            availabilitySlot = slotSlice,
            page = page.toString(),
            size = itemCount.toString(),
            filter = filters.toTermItems(),
            sort = sorts.map { it.field },
        )
        // The v2 body nests the product list one level deeper, under data.products, while the
        // metadata stays beside data.
        response.toPage(page) { it?.data?.products to it?.metadata }
    }

    /**
     * The products the API proposes instead of [gtin] in the store service, on one page.
     */
    suspend fun getAlternativeProducts(gtin: String, facilityServiceId: String): Result<List<ProductPlp>> = handleHttpErrors {
        // The token is optional here as in the list calls: without one, both header values are
        // null.
        val token = tokenProvider.getToken()
        val response = api.getAlternativeProducts(
            authorization = token?.bearerIdToken(),
            jwtToken = token?.accessToken,
            gtin = gtin,
            storeService = facilityServiceId,
        )
        // Page 0 is passed only so that toPage can be reused. The next key and total are dropped,
        // and only the items are kept.
        response.toPage(0) { it?.data to it?.metadata }.map { it.items }
    }

    /**
     * All the given products on one page: the page size is the number of gtins asked.
     */
    suspend fun getProductsByGtins(
        storeServiceIds: List<String>,
        gtins: List<Gtin>,
        slotSlice: String? = null,
    ): Result<List<ProductPlp>> = handleHttpErrors {
        // This call reads no token and sends no auth headers. Everything goes in the request body,
        // and the store services go through withMarketplace.
        val response = api.getPlpProductsByGtin(
            body = BffGtinsProductsBody(
                storeServices = storeServiceIds.withMarketplace(),
                size = gtins.size.toString(),
                availabilitySlot = slotSlice,
                gtins = gtins.map(Gtin::value),
            ),
        )
        // Only the mapped items are kept; products the mapper cannot read are missing from the
        // list.
        response.toPage(0) { it?.data to it?.metadata }.map { it.items }
    }

    // Unlike the list calls, the store services are passed as given, without the marketplace one
    // being added.
    internal suspend fun getProduct(
        storeServices: List<String>,
        gtin: String,
        slotSlice: String,
    ): Result<ProductPlp> = handleHttpErrors {
        val token = tokenProvider.getToken()
        val response = api.getPdpProducts(
            authorization = token?.bearerIdToken(),
            accessToken = token?.accessToken,
            gtin = gtin,
            slotSlice = slotSlice,
            facilityServiceId = storeServices,
        )
        // An HTTP error becomes a failure whose message names the gtin.
        if (!response.isSuccessful) return@handleHttpErrors Result.failure(response.toThrowable("Error while getting product $gtin"))
        // A successful answer that lacks a body, data or product becomes a NoSuchElementException
        // naming the gtin.
        response.body()?.data?.product?.toDomain(errorReporter)?.let { Result.success(it) }
            ?: Result.failure(NoSuchElementException("No product $gtin"))
    }

    /**
     * The search parameter and facets of the product list a link ([url]) shows; an empty answer
     * gives empty parameters.
     */
    internal suspend fun getPlpSearchParameters(url: String): Result<PlpSearchParameters> = handleHttpErrors {
        // The link is sent unchanged as the request argument.
        val response = api.getSearchParameters(url)
        if (!response.isSuccessful) return@handleHttpErrors Result.failure(response.toThrowable("Error while getting the search parameters"))
        Result.success(response.body().toDomain())
    }

    // The marketplace flag is read again on every call, so a change applies from the next request.
    // The mapper uses the flag to decide what to add.
    private suspend fun List<String>.withMarketplace(): List<String> =
        addMarketplaceFacilityServiceId(marketplaceFeatureProvider.isMarketplaceEnabled())

    // Each selected term becomes one item, for example field "brand" with terms "x" and "y" gives
    // "brand:x" and "brand:y". A filter with no terms adds nothing.
    private fun List<FilterSelection>.toTermItems(): List<String> =
        flatMap { filter -> filter.term.map { "${filter.filter.field}:${it.field}" } }

    /**
     * One page of a list answer: the products the mapper can read (the others are reported and
     * left out), the next page while the answer says there are more, and the list's total.
     */
    private inline fun <T> Response<T>.toPage(
        page: Int,
        content: (T?) -> Pair<List<BffPlpProduct>?, BffFullMetadata?>,
    ): Result<ProductPage> {
        // A non-successful response fails before the body is read, so content is never called on
        // it.
        if (!isSuccessful) return Result.failure(toThrowable("Error while getting the product list"))
        val (products, metadata) = content(body())
        // Entries without a product are skipped as well as those the mapper rejects.
        val items = products.orEmpty().mapNotNull { it.product?.toDomain(errorReporter) }
        // Missing metadata counts as 0 pages, so no next key is given. For example, page 1 of 3
        // pages gives next key 2, and page 2 of 3 gives none, because 3 is not below 3.
        val totalPages = metadata?.totalPages ?: 0
        // The empty check uses the raw products rather than the mapped items, so a page whose
        // products all fail to map still offers the next page. An empty raw list ends paging
        // whatever totalPages says.
        return Result.success(
            PagingSource.Page(
                items = items,
                nextKey = (page + 1).takeIf { it < totalPages && products.orEmpty().isNotEmpty() },
                totalCount = metadata?.totalResults,
            )
        )
    }

    // The tag is private to this class and used only by getPromoProducts.
    private companion object {
        // The promotions' list is asked by this tag, as its facet is.
        const val PROMO_TAG = "group_8"
    }
}
