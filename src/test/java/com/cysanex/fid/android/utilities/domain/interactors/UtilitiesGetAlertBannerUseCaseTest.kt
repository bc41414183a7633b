/*
 * Tests the alert-banner use case with a hand-written repository and a remote-config stub. The
 * repository records every content key asked for and returns fixed banners. The remote-config stub
 * returns one preset Result for any params. The three cases are a null store, a remote-config
 * failure and a banner list without home_app. Together they pin the key asked, the order of the
 * two checks, and that a missing banner becomes a failure rather than an exception.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartParameters
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository
import com.cysanex.fid.android.domain.utilities.AlertBanner
import com.cysanex.fid.android.domain.utilities.AlertBannerType
import com.cysanex.fid.android.domain.utilities.OneAdBody
import com.cysanex.fid.android.domain.utilities.OneAdData
import com.cysanex.fid.android.domain.utilities.Placement
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import search.SearchSuggestionData
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home's alert banner: the store's banners are read only when the remote config answers. */
class UtilitiesGetAlertBannerUseCaseTest {

    /**
     * Only getAlertBanners works. Every other repository method calls error, so any unexpected
     * call fails the test.
     */
    private class Banners(val banners: List<AlertBanner>) : UtilitiesRepository {
        /**
         * Keeps order and duplicates, so the tests can check both how many times and with which
         * key the banners were read.
         */
        val askedKeys = mutableListOf<String>()
        override suspend fun getAlertBanners(contentId: String): Result<List<AlertBanner>> {
            askedKeys += contentId
            return Result.success(banners)
        }
        override suspend fun getBrandPage(brandPageId: String, facilityServiceIds: List<String>, slotId: String): Result<BrandPage> =
            error("not used")
        override suspend fun fetchCheckoutCgvInfo(): Result<String?> = error("not used")
        override suspend fun getSearchSuggestions(text: String, store: String, storeService: String): Result<SearchSuggestionData> =
            error("not used")
        override suspend fun getOneAdItems(placement: Placement, luckyCartParameters: LuckyCartParameters?, deviceId: String, oneAdBody: OneAdBody): Result<OneAdData?> =
            error("not used")
        override suspend fun getProductScan(gtin: String, storeId: String, clientId: String, sessionId: String): Result<ScanProduct?> =
            error("not used")
    }

    /**
     * Returns the same preset answer whatever params the use case passes.
     */
    private class RemoteConfig(val answer: Result<Boolean>) : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = answer
    }

    /**
     * The content id is both the banner's contentId and part of its id; type and texts are fixed.
     */
    private fun banner(contentId: String) = AlertBanner("id-$contentId", contentId, AlertBannerType.WARNING, "title", "text")

    @Test
    fun withoutAStoreTheDefaultKeyIsAskedAndTheHomeBannerAnswered() = runBlocking {
        val repository = Banners(listOf(banner("checkout_app"), banner("home_app")))

        // Called with a null store.
        val result = UtilitiesGetAlertBannerUseCase(RemoteConfig(Result.success(true)), repository)(null)

        // Without a store, the banners are read exactly once, under the key "6".
        assertEquals(listOf("6"), repository.askedKeys)
        // checkout_app comes first in the list, so the home banner must be chosen by contentId,
        // not by position.
        assertEquals("home_app", result.getOrThrow().contentId)
    }

    @Test
    fun aRemoteConfigFailureStopsBeforeTheBannersAreRead() = runBlocking {
        val repository = Banners(listOf(banner("home_app")))
        val failure = IllegalStateException("no remote config")

        // The remote config fails while a store is given.
        val result = UtilitiesGetAlertBannerUseCase(RemoteConfig(Result.failure(failure)), repository)("0261")

        assertTrue(result.isFailure)
        // Nothing was asked, so the remote config is checked before the repository, and its
        // failure stops the use case.
        assertEquals(emptyList<String>(), repository.askedKeys)
    }

    @Test
    fun withoutAHomeBannerAFailureIsAnsweredInsteadOfThrowing() = runBlocking {
        val repository = Banners(listOf(banner("checkout_app")))

        val result = UtilitiesGetAlertBannerUseCase(RemoteConfig(Result.success(true)), repository)("0261")

        // Had the use case thrown, runBlocking would rethrow and fail the test; a Result failure
        // is expected instead.
        assertTrue(result.isFailure)
    }
}
