/*
 * Defines the closed set of events for the loyalty card setup flow; because the interface is
 * sealed, a when over these events must handle every case.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.init

import com.cysanex.fid.android.domain.models.loyalty.LoyaltyMembershipConsentModel

internal sealed interface InitLoyaltyCardEvent {

    data object OnMoveToNextStep : InitLoyaltyCardEvent
    data object OnValidateUserAddressError : InitLoyaltyCardEvent

    /**
     * Unlike the payload-free objects above, this event carries the consent model that needs
     * verification.
     */
    data class OnUserAddressNeedsVerification(
        val loyaltyMembershipConsentModel: LoyaltyMembershipConsentModel,
    ) : InitLoyaltyCardEvent

    data class OnLoyaltyCardCreatedOrActivatedError(
        val exception: Throwable,
    ) : InitLoyaltyCardEvent

}
