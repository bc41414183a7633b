/*
 * Sends product search, department, suggestion and product-detail requests through an
 * ISearchApiBuilder and wraps each Single with the inherited manageResponse. The builder sits in a
 * companion object, so every SearchNetworkService shares it. Each construction recreates it from
 * sRetrofit, and setApiManager can replace it later. Every request gets a freshly built header
 * map.
 */
package com.cysanex.fid.android.search.domain.service

import android.content.Context

import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.ecommerce.department.domain.data.pojo.RedirectPojo
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductDepartmentBody
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductSearchEcomBody
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.SuggestionBody
import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchBody
import com.cysanex.fid.android.utils.RootNetworkNetworkService

import io.reactivex.Single

class SearchNetworkService(
    hostName: String, userAgent: String, apiClientId: String, apiClientSecret: String,
    isDebug: Boolean, context: Context,
    uuid: String = OneAppApplication.i.x().l()
) : RootNetworkNetworkService(hostName, userAgent, apiClientId, apiClientSecret, isDebug, context, uuid),
    ISearchNetworkService {

    companion object {
        /**
         * Lateinit, but request methods run on an instance, so the init block has already assigned
         * it.
         */
        private lateinit var sApiManager: ISearchApiBuilder
    }

    /**
     * A null argument keeps the current builder. A replacement affects every instance until
     * another construction overwrites it.
     */
    override fun setApiManager(apiManager: ISearchApiBuilder?) {
        apiManager?.let { sApiManager = apiManager }
    }

    /**
     * Runs after the superclass constructor, so the inherited sRetrofit is available.
     */
    init {
        sApiManager = sRetrofit.create(ISearchApiBuilder::class.java)
    }

    /**
     * Passes the body before the header map, the reverse of the other requests here.
     */
    override fun getProductsByEans(body: ProductSearchBody): Single<Any> =

        manageResponse(
            sApiManager
                .getProductsByEans(
                    body,
                    getHeaderRequest(sUserAgent)
                )
        )

    override fun getProductsFromSearch(
        storeRef: String,
        page: String,
        productSearchBody: ProductSearchEcomBody
    ): Single<Any> =

        manageResponse(
            sApiManager
                .getProductsFromSearch(
                    getHeaderRequest(sUserAgent),
                    storeRef,
                    page,
                    productSearchBody
                )
        )

    /**
     * When redirect or its params is null, an empty query map is sent.
     */
    override fun getProductsFromDepartment(
        catalogRef: String,
        storeFormat: String,
        storeRef: String,
        page: String,
        productDepartmentBody: ProductDepartmentBody,
        redirect: RedirectPojo?
    ): Single<Any> = manageResponse(
        sApiManager
            .getProductsFromDepartment(
                getHeaderRequest(sUserAgent),
                catalogRef,
                storeFormat,
                storeRef,
                page,
                // the redirect params are sent as a single query key with an empty value
                redirect?.params?.let { mapOf(it to "") } ?: mapOf(),
                productDepartmentBody
            )
    )

    override fun getSuggestion(suggestionBody: SuggestionBody): Single<Any> {
        return manageResponse(sApiManager.getSuggestion(getHeaderRequest(sUserAgent), suggestionBody))
    }

    override fun getProductDetails(idProduct: String,
                                   storeRef: String,
                                   isEan: Boolean,
                                   sliceAvailable: String): Single<Any> {
        return manageResponse(sApiManager.getProductDetail(getHeaderRequest(sUserAgent), idProduct, storeRef, isEan, sliceAvailable))
    }

    /**
     * User-Agent is left out only when userAgent is null. X-Correlation-Id carries sUserUid.
     */
    private fun getHeaderRequest(userAgent: String? = null): Map<String, String> {
        val header = HashMap<String, String>()
        header["X-Correlation-Id"] = sUserUid
        userAgent?.let { header["User-Agent"] = it}
        header["Accept"] = "application/json"
        header["Content-Type"] = "application/json"

        return header
    }

}
