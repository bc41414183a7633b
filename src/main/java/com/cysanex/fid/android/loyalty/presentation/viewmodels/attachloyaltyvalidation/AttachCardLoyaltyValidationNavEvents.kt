/*
 * Sealed set of navigation targets for loyalty card validation: the secret-code graph, or attach
 * confirmation carrying an error flag.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation

sealed interface AttachCardLoyaltyValidationNavEvents {
    data object NavigateToSecretCodeGraph: AttachCardLoyaltyValidationNavEvents
    data class NavigateToAttachCardConfirmation(val isError: Boolean) : AttachCardLoyaltyValidationNavEvents
}
