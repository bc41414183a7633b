/*
 * Checks that the banner use case reads the selected service, passes its store id and type to the
 * banner repository through LuckyCartGateway, and returns the repository's banners. A failing
 * remote-config answer ends the call before any banner request is made. Small fakes stand in for
 * remote config and service selection. The repository fake records every store and type pair it is
 * asked for, so the tests can check both the requests and their order.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.data.datasource.LuckyCartGateway
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBannerDetails
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The splash screen's LuckyCart banners are asked for the selected store, or the default store when none is selected. */
class LuckyCartGetLuckyCartBannersUseCaseTest {

    /**
     * One fixed banner set, returned for every list request, so the result can be compared by
     * equality.
     */
    private val banners = LuckyCartBanners(listOf("home-top"), listOf("promo-top"), emptyList())

    /**
     * Inner so it can return the enclosing test's banners; one instance is shared by both use-case
     * calls in a test, so asked keeps the order of those calls.
     */
    private inner class Repository : LuckyCartBannerRepository {
        val asked = mutableListOf<Pair<String?, String?>>()
        override suspend fun getBannersList(store: String?, storeType: String?): Result<LuckyCartBanners> {
            asked += store to storeType
            return Result.success(banners)
        }

        // Fails the test if the list use case ever asks for a single banner's details.
        override suspend fun getBannerDetails(pageName: LuckyCartPageType, bannerType: String, store: String?, storeType: String?): Result<LuckyCartBannerDetails> =
            error("not called")
    }

    private class RemoteConfig(private val answer: Result<Boolean>) : RemoteConfigEnabledUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = answer
    }

    private class Selection(private val selection: ServiceSelection) : GetServiceSelectionUseCase {
        override suspend fun invoke() = Result.success(selection)
    }

    @Test
    fun bannersAreAskedForTheSelectedStoreOrTheDefaultOne() = runBlocking {
        val repository = Repository()
        val selected = ServiceSelection(store = Store(id = "0042", type = "HYPER"))

        val result = LuckyCartGetLuckyCartBannersUseCase(LuckyCartGateway(repository), RemoteConfig(Result.success(true)), Selection(selected))()
        // A ServiceSelection built with no arguments means nothing is selected; the assertion
        // below shows it reaches the repository as store 0261 with a null type.
        LuckyCartGetLuckyCartBannersUseCase(LuckyCartGateway(repository), RemoteConfig(Result.success(true)), Selection(ServiceSelection()))()

        assertEquals(banners, result.getOrThrow())
        // The first pair comes from the explicit store and the second from the default selection;
        // asked is a list, so this also checks the order of the calls.
        assertEquals(listOf<Pair<String?, String?>>("0042" to "HYPER", "0261" to null), repository.asked)
    }

    @Test
    fun failingRemoteConfigurationGivesItsFailureWithoutAskingTheBanners() = runBlocking {
        val repository = Repository()
        val error = IllegalStateException("remote config unavailable")

        val result = LuckyCartGetLuckyCartBannersUseCase(LuckyCartGateway(repository), RemoteConfig(Result.failure(error)), Selection(ServiceSelection()))()

        // assertSame shows the exact failure from remote config is returned, not a wrapped copy.
        assertSame(error, result.exceptionOrNull())
        assertTrue(repository.asked.isEmpty())
    }
}
