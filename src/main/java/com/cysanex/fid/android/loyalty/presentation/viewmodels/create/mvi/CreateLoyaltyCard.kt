/*
 * MVI contract for creating a loyalty card: a state with the available card types and optional
 * card info, user actions sent in, and one-off UI events sent out separately from the state.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.create.mvi

import com.cysanex.fid.android.loyalty.presentation.models.CardTypeModel
import com.cysanex.fid.android.loyalty.presentation.models.HomeLoyaltyModel
import com.cysanex.fid.android.shared.base.Mvi

object CreateLoyaltyCard {
    data class UIState(
        val cards: List<CardTypeModel> = listOf(),
        val loyaltyCardInfo: HomeLoyaltyModel? = null
    ) : Mvi.MviState

    sealed interface UserAction : Mvi.MviIntent

    /**
     * Omitting position sends 0.
     */
    data class GetCardType(val position: Int = 0) : UserAction
    data class CheckAttachCard(val errorBalance: Boolean) : UserAction

    sealed interface UiEvent : Mvi.MviEvent

    /**
     * Object singletons, since these events carry no data.
     */
    object NavigateToCreateFidCard: UiEvent
    object AttachCard: UiEvent
    object NavigateToDiscoverPassCard: UiEvent
}
