/*
 * Supplies two ready-made composable lambdas that each render LoyaltyQuickAccessGrid with
 * hard-coded states and empty click handlers: one has the loading flag set, the other has
 * populated states. They are stored as @JvmField properties of an object, so each lambda is built
 * once and exposed as a static field that callers invoke with no arguments. Nothing here holds
 * mutable state or reacts to input.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsStoreInfoState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersInfoState
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.BonusClubState

/**
 * The two fields differ in every state argument. The loading one pairs BonusClubState.Loading with
 * uninitialized coupon and code promo states and an unavailable stickers service. The success one
 * lists two bonuses, one read and one unread, reports 100 coupons with 3 expiring soon, and gives
 * an empty code list. Both keep isFetchingCouponsStickers false.
 */
@Suppress("ClassNaming")
object LoyaltyQuickAccessComponentSingletons {
    // Quick access grid with every section still loading or unavailable
    @JvmField
    internal val loadingQuickAccessGrid: @Composable () -> Unit = {
        LoyaltyQuickAccessGrid(
            isLoading = true,
            bonusClubState = BonusClubState.Loading,
            stickerState = CouponsStoreInfoState.Uninitialized,
            codePromoState = CodePromoState.Uninitialized,
            isFetchingCouponsStickers = false,
            stickersServiceState = StickersInfoState.Unavailable,
            onCouponsClick = {},
            onStickersClick = {},
            onCodePromoClick = {},
            onBonusClubClick = { _, _ -> },
        )
    }

    // Quick access grid filled with sample data
    @JvmField
    internal val successQuickAccessGrid: @Composable () -> Unit = {
        LoyaltyQuickAccessGrid(
            isLoading = false,
            bonusClubState = BonusClubState.Success(
                listOf(
                    LoyaltyBonus(updateDate =  "", coverSrc =  "", mediaSrc =  "", deeplinkSrc =  "", title =  "", description =  "", message =  "", priceSrc =  "", discountedPriceSrc =  "", isRead =  true),
                    LoyaltyBonus(updateDate =  "", coverSrc =  "", mediaSrc =  "", deeplinkSrc =  "", title =  "", description =  "", message =  "", priceSrc =  "", discountedPriceSrc =  "", isRead =  false),
                )
            ),
            stickerState = CouponsStoreInfoState.Success(count = 100, expiringSoonCount = 3),
            codePromoState = CodePromoState.CodePromoInfo(codes = listOf()),
            isFetchingCouponsStickers = false,
            stickersServiceState = StickersInfoState.StickersInfo(memberCode = "", serialNumber = "", stickerStatus = ""),
            onCouponsClick = {},
            onStickersClick = {},
            onCodePromoClick = {},
            onBonusClubClick = { _, _ -> },
        )
    }
}
