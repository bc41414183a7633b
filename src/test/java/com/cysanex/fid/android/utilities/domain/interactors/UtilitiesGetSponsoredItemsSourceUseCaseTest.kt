/*
 * Checks that the sponsored-items source asks the remote config about OneAd and only then passes
 * its params on to the OneAd use case. Both collaborators are fakes. The OneAd fake records every
 * params it receives, so its count shows whether it was called at all.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSponsoredItemsSourceUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.utilities.OneAdItems
import com.cysanex.fid.android.domain.utilities.OneAdItemsBasketLuckyCartBanner
import com.cysanex.fid.android.domain.utilities.OneAdType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sponsored items come from OneAd only while the remote config enables it. */
class UtilitiesGetSponsoredItemsSourceUseCaseTest {

    /**
     * A banner with every optional part null; only its equality matters, as the item passed
     * through unchanged.
     */
    private val banner = OneAdItemsBasketLuckyCartBanner(
        rendering = null, luckyCartProduct = null, targetProducts = null, type = OneAdType.LUCKYCART, promotionId = "p1",
    )

    /**
     * Always succeeds with the given items and records every call.
     */
    private class OneAd(val items: List<OneAdItems>) : GetOneAdItemsUseCase {
        val asked = mutableListOf<GetOneAdItemsUseCase.Params>()
        override suspend fun invoke(param: GetOneAdItemsUseCase.Params): Result<List<OneAdItems>> {
            asked += param
            return Result.success(items)
        }
    }

    /**
     * Answers true only when enabled and the tag asked is OneAd, so a source that asked about
     * another tag would get false and answer no items.
     */
    private fun remoteConfig(enabled: Boolean) = object : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> =
            Result.success(enabled && params.tag == RemoteConfigTag.OneAd)
    }

    @Test
    fun enabledOneAdAnswersItsItemsForTheParamsAndDisabledNone() = runBlocking {
        val oneAd = OneAd(listOf(banner))
        val params = GetSponsoredItemsSourceUseCase.Params(GetOneAdItemsUseCase.Params.Basket)

        // With the flag on, the fake's list comes back unchanged.
        assertEquals(listOf(banner), UtilitiesGetSponsoredItemsSourceUseCase(remoteConfig(true), oneAd)(params).getOrThrow())
        // The Basket params reach OneAd as they are, exactly once.
        assertEquals(listOf<GetOneAdItemsUseCase.Params>(GetOneAdItemsUseCase.Params.Basket), oneAd.asked)

        assertEquals(emptyList<OneAdItems>(), UtilitiesGetSponsoredItemsSourceUseCase(remoteConfig(false), oneAd)(params).getOrThrow())
        // The same fake is reused, and its count stays at one, so with the flag off OneAd is never
        // called.
        assertEquals(1, oneAd.asked.size)
    }
}
