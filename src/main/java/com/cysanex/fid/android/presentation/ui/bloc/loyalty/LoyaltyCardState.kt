/*
 * Sealed states for whether the user has a loyalty card; only HasLoyaltyCard carries card data.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import com.cysanex.fid.android.presentation.models.UserCardModel

sealed interface LoyaltyCardState {
    object UnknownLoyaltyCard : LoyaltyCardState
    object NoLoyaltyCard : LoyaltyCardState
    data class HasLoyaltyCard(val userCardModel: UserCardModel) : LoyaltyCardState
}
