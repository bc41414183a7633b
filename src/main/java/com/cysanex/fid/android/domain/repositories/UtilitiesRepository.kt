package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.luckycart.LuckyCartParameters
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.domain.utilities.AlertBanner
import com.cysanex.fid.android.domain.utilities.OneAdBody
import com.cysanex.fid.android.domain.utilities.OneAdData
import com.cysanex.fid.android.domain.utilities.Placement
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import search.SearchSuggestionData

/**
 * The BFF utilities the app reads outside its catalogue: the alert banners of a store, a brand
 * page, the checkout's terms of sale, the search suggestions, the sponsored items of a placement
 * and a scanned product.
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

    suspend fun getOneAdItems(
        placement: Placement,
        luckyCartParameters: LuckyCartParameters?,
        deviceId: String,
        oneAdBody: OneAdBody,
    ): Result<OneAdData?>

    suspend fun getProductScan(gtin: String, storeId: String, clientId: String, sessionId: String): Result<ScanProduct?>
}
