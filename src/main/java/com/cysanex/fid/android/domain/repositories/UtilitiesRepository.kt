package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.utilities.AlertBanner
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import search.SearchSuggestionData

/**
 * The BFF utilities the app reads outside its catalogue: the alert banners of a store, a brand
 * page, the checkout's terms of sale and the search suggestions.
 */
interface UtilitiesRepository {

    suspend fun getAlertBanners(contentId: String): Result<List<AlertBanner>>

    suspend fun getBrandPage(
        brandPageId: String,
        facilityServiceIds: List<String>,
        slotId: String,
    ): Result<BrandPage>

    suspend fun fetchCheckoutCgvInfo(): Result<String?>

    suspend fun getSearchSuggestions(text: String, store: String, storeService: String): Result<SearchSuggestionData>
}
