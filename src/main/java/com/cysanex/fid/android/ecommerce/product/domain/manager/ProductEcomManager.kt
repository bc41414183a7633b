/*
 * Serves product suggestions, searches, department listings and product details by building
 * request bodies and passing them to a search network service. It also keeps the user's recent
 * search terms through a local DAO. Both collaborators default to instances built from the
 * constructor's connection settings, and callers can pass their own instead. Network results come
 * back as RxJava Singles. The search and department calls report failures to a tracking service
 * that is injected when the object is created, and the error still reaches the subscriber.
 */
package com.cysanex.fid.android.ecommerce.product.domain.manager

import android.content.Context

import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.app.analytics.fabricTracking.FabricTrackingService
import com.cysanex.fid.android.ecommerce.department.domain.data.pojo.RedirectPojo
import com.cysanex.fid.android.ecommerce.product.domain.contracts.IProductEcomManager
import com.cysanex.fid.android.ecommerce.product.domain.contracts.ISearchDao
import com.cysanex.fid.android.ecommerce.product.domain.data.dao.SearchDao
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ListSuggestionPojo
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductDepartmentBody
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductDetailEcom
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductSearchEcomBody
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductsResultEcom
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.SuggestionBody
import com.cysanex.fid.android.search.domain.service.ISearchNetworkService
import com.cysanex.fid.android.search.domain.service.SearchNetworkService
import com.cysanex.fid.android.utils.OneAppApiException

import io.reactivex.Single
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

/**
 * Default parameter values are evaluated left to right, so the default searchService can use
 * hostName, userAgent, clientId, clientSecret, isDebug and context from earlier in the list.
 */
class ProductEcomManager(private val context: Context,
                         private val hostName: String,
                         private val userAgent: String,
                         private val clientId: String,
                         private val clientSecret: String,
                         private val isDebug: Boolean,
                         private val dao: ISearchDao = SearchDao.init(context),
                         private val searchService: ISearchNetworkService = SearchNetworkService(hostName, userAgent, clientId, clientSecret, isDebug, context)) : IProductEcomManager {


    /**
     * The init block below sets this field. Reading it before injection throws
     * UninitializedPropertyAccessException, and it is read only inside the error callbacks of the
     * search and department calls.
     */
    @Inject
    lateinit  var fabricTrackingService: FabricTrackingService

    init{
        // This runs during construction, after the constructor properties are assigned, so
        // fabricTrackingService is set before any request method can be called.
        OneAppApplication.appComponent().inject(this)
    }


    override fun getSuggestion(storeRef: String, text: String, size: Int): Single<ListSuggestionPojo>? {
        val body = SuggestionBody(storeRef = storeRef, text = text, size = size)
        // The safe cast gives null instead of throwing when the service result is not a Single,
        // which is why the return type is nullable.
        return searchService.getSuggestion(body) as? Single<ListSuggestionPojo>
    }


    override fun getProductsFromSearch(storeRef: String, page: String, searchText: String, sliceAvailable: String, filteredTerms: HashMap<String, ArrayList<String>>?, sortedTerms: HashMap<String, String>?): Single<ProductsResultEcom>? {
        // doOnError only observes the failure: the tracking call runs as a side effect, and the
        // same error is still passed downstream. If the service returns null, the ?. skips
        // doOnError and the method returns null.
        return searchService.getProductsFromSearch(storeRef, page, initProductSearchBody(searchText, sliceAvailable, filteredTerms, sortedTerms))?.doOnError(
            object : Consumer<Throwable> {
                override fun accept(it: Throwable) {
                    fabricTrackingService.trackApiError(((it as OneAppApiException).errorDetail()))
                }
            }) as? Single<ProductsResultEcom>
    }


    override fun getProductsFromDepartment(departmentRef: String, storeFormat: String, storeRef: String, page: String, sliceAvailable: String, filteredTerms: HashMap<String, ArrayList<String>>?, sortedTerms: HashMap<String, String>?, redirect : RedirectPojo?): Single<ProductsResultEcom>? {
        // Reports errors the same way as the search call. The redirect argument goes to the
        // service unchanged and may be null.
        return searchService.getProductsFromDepartment(departmentRef, storeFormat, storeRef, page, initProductDepartmentBody(sliceAvailable, filteredTerms, sortedTerms), redirect)?.doOnError(
            object : Consumer<Throwable> {
                override fun accept(it: Throwable) {
                    fabricTrackingService.trackApiError(((it as OneAppApiException).errorDetail()))
                }
            }) as? Single<ProductsResultEcom>
    }


    override fun getProductDetails(idProduct: String, storeRef: String, isEan: Boolean, sliceAvailable: String): Single<ProductDetailEcom>? {
        // Unlike the other network calls, this one uses a hard cast and attaches no error
        // tracking.
        return searchService.getProductDetails(idProduct,storeRef,isEan,sliceAvailable) as Single<ProductDetailEcom>
    }

    /*
     * Save or update the last product search
     */
    override fun saveOrUpdateLastSearch(lastSearch: String) {
        // This delegates directly to the DAO, which decides whether an existing entry is updated
        // or added again.
        dao.saveOrUpdateLastSearch(lastSearch)
    }

    /*
     * Get all the last searches
     */
    override fun getLastSearchList(): List<String> {
        return dao.lastSearch
    }

    /*
     * Get all the last searches reversed, or an empty list when there are none
     */
    override fun getReversedSearchList(): MutableList<String>? {
        return dao.reversedLastSearchList ?: ArrayList()
    }

    /*
     * Delete all the last searches
     */
    override fun clearLastSearchList() {
        dao.clearLastSearchList()
    }


    /**
     * Empty filter or sort maps are sent as null rather than as empty objects. For example,
     * filteredTerms = {} gives filteredterms = null, while {"brand": ["a"]} is passed unchanged.
     * sliceAvailable goes into the body's oId field.
     */
    private fun initProductSearchBody(searchText: String, sliceAvailable: String, filteredTerms: HashMap<String, ArrayList<String>>?, sortedTerms: HashMap<String, String>?): ProductSearchEcomBody {
        return ProductSearchEcomBody(
            text = searchText,
            oId = sliceAvailable,
            filteredterms = if (filteredTerms == null || filteredTerms.isEmpty()) null else filteredTerms,
            sortedterms = if (sortedTerms == null || sortedTerms.isEmpty()) null else sortedTerms)
    }


    /**
     * Applies the same empty-to-null rule as the search body but has no text field, since the
     * department and store values go to the service as separate arguments.
     */
    private fun initProductDepartmentBody(sliceAvailable: String, filteredTerms: HashMap<String, ArrayList<String>>?, sortedTerms: HashMap<String, String>?): ProductDepartmentBody {
        return ProductDepartmentBody(
            oId = sliceAvailable,
            filteredterms = if (filteredTerms == null || filteredTerms.isEmpty()) null else filteredTerms,
            sortedterms = if (sortedTerms == null || sortedTerms.isEmpty()) null else sortedTerms)
    }
}
