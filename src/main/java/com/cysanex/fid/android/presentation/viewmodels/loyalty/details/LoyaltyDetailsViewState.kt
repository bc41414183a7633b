/*
 * Holds the immutable screen state for the loyalty details view. Its defaults start every
 * asynchronous section as Loading or Uninitialized, with no user, card or pass to attach. The card
 * name resource is derived from cardType whenever an instance is built.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyDiscountState
import com.cysanex.fid.android.presentation.ui.challengeFid.ChallengeFidState
import com.cysanex.fid.android.presentation.viewmodels.home.state.ArsenalJOBannerState

data class LoyaltyDetailsViewState(
    val userName: String = "",
    val cardNumber: String = "",
    val cardType: CardType? = null,
    val loyaltyDetailsBalanceState: LoyaltyDetailsBalanceState = LoyaltyDetailsBalanceState.Loading,
    val shouldDisplayExpiryBalance: Boolean = false,
    val loyaltyDiscountState: LoyaltyDiscountState = LoyaltyDiscountState.Loading,
    val loyaltyCarouselCards: List<LoyaltyCarouselCard> = emptyList(),
    val quickAccessState: QuickAccessState = QuickAccessState(),
    val arsenalJOBannerState: ArsenalJOBannerState = ArsenalJOBannerState.Loading,
    val newPassCardNumberToAttach: String? = null,
    val challengeFidState: ChallengeFidState = ChallengeFidState.Uninitialized,
) {
    /**
     * Evaluated in the constructor, so copy() with a new cardType recomputes it. FID and PASS
     * share one label, while a null or any other type yields no resource id.
     */
    val cardNameStringId: Int? = when (cardType) {
        CardType.FID, CardType.PASS -> R.string.loyalty_card_carrefour
        CardType.CZAM -> R.string.loyalty_card_czam
        else -> null
    }
}
