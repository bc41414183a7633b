/*
 * Checks that banner details are fetched only when the remote configuration succeeds and the
 * banner is listed on the requested page. A stub repository serves a fixed list, with home-top on
 * home and promo-top on promotions, and records each details request. The same stub sits both
 * directly in the use case and inside the LuckyCartGateway, so a details call made through either
 * path is recorded.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.data.datasource.LuckyCartGateway
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBannerDetails
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository
import com.cysanex.fid.android.shared.io.LuckyCartThrowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** A LuckyCart banner's page is fetched only when the remote configuration answers and the banner is listed for that page. */
class LuckyCartGetLuckyCartBannerDetailsUseCaseTest {

    /**
     * Compared by equality with what the use case returns.
     */
    private val details = LuckyCartBannerDetails("https://img/1.png", "Spring game", "q=game", "https://track/1", "PROMO1")

    /**
     * getBannersList ignores the store arguments and returns the same lists every time.
     */
    private class Repository(private val details: LuckyCartBannerDetails) : LuckyCartBannerRepository {
        val detailsAsked = mutableListOf<List<Any?>>()
        override suspend fun getBannersList(store: String?, storeType: String?) =
            Result.success(LuckyCartBanners(homePage = listOf("home-top"), promotions = listOf("promo-top"), categories = emptyList()))

        override suspend fun getBannerDetails(pageName: LuckyCartPageType, bannerType: String, store: String?, storeType: String?): Result<LuckyCartBannerDetails> {
            // Records page, banner id, store and store type in that order.
            detailsAsked += listOf(pageName, bannerType, store, storeType)
            return Result.success(details)
        }
    }

    private class RemoteConfig(private val answer: Result<Boolean>) : RemoteConfigEnabledUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = answer
    }

    private fun useCase(repository: Repository, remoteConfig: Result<Boolean> = Result.success(true)) =
        LuckyCartGetLuckyCartBannerDetailsUseCase(repository, LuckyCartGateway(repository), RemoteConfig(remoteConfig))

    @Test
    fun bannerPageIsFetchedOnlyForABannerListedOnThatPage() = runBlocking {
        val repository = Repository(details)

        // promo-top is listed on the promotions page, so its details are fetched, with all four
        // values forwarded.
        val listed = useCase(repository)(GetLuckyCartBannerDetailsUseCase.Param(LuckyCartPageType.PROMOTIONS, "promo-top", "0261", "HYPER"))
        assertEquals(details, listed.getOrThrow())
        assertEquals(listOf(listOf(LuckyCartPageType.PROMOTIONS, "promo-top", "0261", "HYPER")), repository.detailsAsked)

        // "promo-top" is a promotions banner, not a home one
        val notListed = useCase(repository)(GetLuckyCartBannerDetailsUseCase.Param(LuckyCartPageType.HOME, "promo-top", "0261", "HYPER"))
        // Asking for promo-top on the home page fails with LuckyCartThrowable.
        assertTrue(notListed.exceptionOrNull() is LuckyCartThrowable)
        // Still one recorded request, so the unlisted banner triggered no details call.
        assertEquals(1, repository.detailsAsked.size)
    }

    @Test
    fun failingRemoteConfigurationStopsBeforeAnyBannerCall() = runBlocking {
        val repository = Repository(details)
        val error = IllegalStateException("remote config unavailable")

        // Asks for a banner that is listed on its page, so only the failing remote configuration
        // can stop the fetch.
        val result = useCase(repository, Result.failure(error))(GetLuckyCartBannerDetailsUseCase.Param(LuckyCartPageType.HOME, "home-top", null, null))

        // The remote configuration's exception is returned as the same instance, and no details
        // request was made.
        assertSame(error, result.exceptionOrNull())
        assertTrue(repository.detailsAsked.isEmpty())
    }
}
