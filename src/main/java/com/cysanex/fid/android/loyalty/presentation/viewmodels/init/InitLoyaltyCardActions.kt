/*
 * Defines the closed set of actions for a three-step loyalty card setup flow, grouped into one
 * nested sealed interface per step so each step's actions can be matched exhaustively. Each
 * variant either carries the values its step needs, such as form fields, a code and card number,
 * or bonus choices, or is a parameterless object.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.init

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus

internal sealed interface InitLoyaltyCardActions {
    sealed interface StepOneActions: InitLoyaltyCardActions {
        data object OnSendScreenViewCreateInformationForm: StepOneActions
        data object OnSendScreenViewActivateLoyaltyCard: StepOneActions

        data class OnGetAddressSuggestions(val address: String): StepOneActions
        /**
         * Every field, birthdate included, arrives as a raw string, so parsing and validation are
         * left to whatever handles this action.
         */
        data class OnValidateUserInput(
            val optEmail: String,
            val optSms: String,
            val phoneNumber: String,
            val birthdate: String,
            val address: String,
            val city: String,
            val country: String,
            val postcode: String
        ): StepOneActions

        data class OnLinkClicked(val url: String): StepOneActions
    }

    sealed interface StepTwoActions: InitLoyaltyCardActions {
        data class OnStartLoyaltyProcess(val code: String, val loyaltyCardNumber: String): StepTwoActions
        data object OnSendScreenViewCreateSecretCode: StepTwoActions
        data object OnSendEventCreateSecretCode: StepTwoActions
    }

    sealed interface StepThreeActions: InitLoyaltyCardActions {
        data object OnCheckIfFirstLaunchPrimesFid: StepThreeActions
        data object OnFetchLoyaltyBonusList: StepThreeActions
        /**
         * Carries the bonus together with its new checked state, so one action covers both
         * selecting and clearing.
         */
        data class OnLoyaltyBonusChecked(val loyaltyBonus: LoyaltyBonus, val isChecked: Boolean): StepThreeActions
        data object OnSendScreenViewBonusList: StepThreeActions

        data class OnFinalizeCreation(val loyaltyBonusList: List<LoyaltyBonus>): StepThreeActions
    }
}
