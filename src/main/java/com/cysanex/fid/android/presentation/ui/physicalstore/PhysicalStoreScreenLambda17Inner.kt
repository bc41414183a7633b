/*
 * Fills a lazy list with the physical store items by building hard-coded sticker and Arsenal
 * banner states. It passes them to physicalStoreItems together with a loyalty-card state holding a
 * default UserCardModel, a default ArsenalBannersState and an event handler that ignores every
 * event.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain
import com.cysanex.fid.android.presentation.models.UserCardModel
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.ArsenalBannersState
import dallabex.ArsenalJoBannerState

internal object PhysicalStoreScreenLambda17Inner : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        // The same URL string fills both URL arguments of StickersInfo.
        val stickers = StickersState.StickersInfo(
            "Stickers",
            "https///fakeUrl.com",
            "https///fakeUrl.com",
        )
        // Wrapping the domain object in ArsenalJoBannerAvailable selects the available-banner case
        // of the state.
        val arsenal = ArsenalJoBannerState.ArsenalJoBannerAvailable(
            ArsenalJOBannerDomain(
                "opCode",
                "https///fakeUrl.com",
                "Game Name",
                "39.99",
                true,
                "Club Name"
            )
        )


        physicalStoreItems(
            lazyListScope,
            stickers,
            LoyaltyCardState.HasLoyaltyCard(UserCardModel()),
            arsenal,
            ArsenalBannersState(),
            PhysicalStoreScreenLambda17InnerInner
        )
    }
}
