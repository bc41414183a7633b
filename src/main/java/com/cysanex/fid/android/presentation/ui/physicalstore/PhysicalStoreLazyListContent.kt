/*
 * Builds the physical store screen's lazy list by adding sections to the given LazyListScope in a
 * fixed order: store info, loyalty, CMS carousels, coupons and banners, catalog, an optional
 * loyalty card button, stickers, and a closing spacer. Each section receives only the state it
 * needs, plus the shared actioner. All user actions flow back through the actioner as
 * PhysicalStoreEvent values. All states are fixed at construction, so showing new state takes a
 * new instance.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsInfoState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.CmsSlidesState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreUiState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.ArsenalBannersState
import dallabex.ArsenalJoBannerState
import dallabex.UserAccountState

internal class PhysicalStoreLazyListContent(
    private val storeState: PhysicalStoreUiState,
    private val actioner: (PhysicalStoreEvent) -> Unit,
    private val userStatus: UserAccountState,
    private val loyaltyBalanceState: LoyaltyBalanceState,
    private val loyaltyCardState: LoyaltyCardState,
    private val storeCmsCarouselState: CmsSlidesState,
    private val couponsState: CouponsInfoState,
    private val arsenalBannersState: ArsenalBannersState,
    private val catalogState: PhysicalStoreViewState,
    private val stickersInfoState: StickersState,
    private val arsenalJOBannerState: ArsenalJoBannerState
) : (LazyListScope) -> Unit {
    /**
     * The order of these calls is the order of the sections on screen, so reordering the calls
     * reorders the list.
     */
    override fun invoke(parentLazyListScope: LazyListScope) {
        parentLazyListScope.storeInfoSection(
            serviceStoreState = storeState.storeServiceStateAlias,
            actioner = actioner
        )
        parentLazyListScope.loyaltySection(
            userStatus = userStatus,
            loyaltyBalanceState = loyaltyBalanceState,
            loyaltyCardState = loyaltyCardState,
            storeState = storeState,
            actioner = actioner
        )
        parentLazyListScope.cmsCarouselsBlock(
            storeCmsCarouselState = storeCmsCarouselState,
            actioner = actioner
        )
        parentLazyListScope.couponsAndBannersSection(
            userStatus = userStatus,
            loyaltyState = loyaltyCardState,
            couponsState = couponsState,
            arsenalBannersState = arsenalBannersState,
            actioner = actioner
        )
        parentLazyListScope.catalogSection(
            catalogState = catalogState,
            actioner = actioner
        )
        // The loyalty card button appears only when the store is Ready and the user is either not
        // connected or connected without a loyalty card. For example, a connected user with
        // HasLoyaltyCard and a Ready store gets no button. A user who is not connected, with a
        // store that is not yet Ready, also gets none.
        if (
            (
                userStatus is UserAccountState.UserAccountNotConnected &&
                    (storeState.storeServiceStateAlias is StoreState.Ready)
                ) ||
            (
                userStatus is UserAccountState.UserAccountConnected &&
                    (loyaltyCardState is LoyaltyCardState.NoLoyaltyCard) &&
                    (storeState.storeServiceStateAlias is StoreState.Ready)
                )
        ) {
            parentLazyListScope.loyaltyCardButtonSection(
                actioner = actioner
            )
        }
        // Stickers receive the same arsenalBannersState as the coupons section, so both sections
        // read one banner state.
        parentLazyListScope.stickersSection(
            stickersInfoState = stickersInfoState,
            loyaltyCardState = loyaltyCardState,
            arsenalJOBannerState = arsenalJOBannerState,
            arsenalBannersState = arsenalBannersState,
            actioner = actioner
        )
        // This item is always added under a fixed key, so the list's last entry stays stable. It
        // takes 48 dp of height only when the user has a loyalty card and is empty otherwise.
        parentLazyListScope.item(key = "ScanLoyaltyCardSpacer") {
            if (loyaltyCardState is LoyaltyCardState.HasLoyaltyCard) {
                Spacer(modifier = Modifier.height(48.dp))
            }
        }
    }
}
