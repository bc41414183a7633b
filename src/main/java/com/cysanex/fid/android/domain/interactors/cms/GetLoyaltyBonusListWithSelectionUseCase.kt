/*
 * Builds the signed-in user's loyalty bonus list from two sources: a bonus list from
 * GetLoyaltyBonusListUseCase and the clubs linked to the active card. Each check runs in order,
 * and the first failure ends the call with a failed Result. The sign-in, card-ownership and
 * active-card checks fail with their own throwables. Errors from the bonus list and club lookups
 * pass through unchanged. Clubs are filtered on their unsubscribe date before LoyaltyUtils
 * combines them with the bonus list.
 */
package com.cysanex.fid.android.domain.interactors.cms

import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase
import com.cysanex.fid.android.shared.io.LoyaltyCardThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import javax.inject.Inject

class GetLoyaltyBonusListWithSelectionUseCase @Inject constructor(
    private val getAccountPresenceUseCase: GetAccountPresenceUseCase,
    private val fidelityHasCardFidUseCase: FidelityHasCardFidUseCase,
    private val getLoyaltyBonusListUseCase: GetLoyaltyBonusListUseCase,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    private val getLoyaltyClubsUseCase: GetLoyaltyClubsUseCase
) : SuspendNullaryFunction<LoyaltyBonusEntity> {
    override suspend fun invoke(): Result<LoyaltyBonusEntity> {

        // Sign-in is checked first, so a signed-out user gets RequireSignInThrowable before any
        // other use case is called.
        if (!getAccountPresenceUseCase.isConnected()) {
            return Result.failure(RequireSignInThrowable())
        }

        // A failed check does not block; only an explicit "no card" does
        val hasLoyaltyCard = fidelityHasCardFidUseCase().getOrNull()
        if (hasLoyaltyCard == false) {
            return Result.failure(LoyaltyCardThrowable())
        }

        // The return inside getOrElse exits invoke itself, so the bonus list's own error becomes
        // the result.
        val cmsBonusList = getLoyaltyBonusListUseCase().getOrElse {
            return Result.failure(it)
        }

        // A failed read and a missing active card both fail with LoyaltyCardThrowable.
        val userCard = getActiveLoyaltyCardNumberUseCase().getOrNull()
            ?: return Result.failure(LoyaltyCardThrowable())

        // Clubs can only be requested once the active card is known, because the query takes its
        // number; a failure here is passed through unchanged.
        val loyaltyClubList = getLoyaltyClubsUseCase(
            GetLoyaltyClubsUseCase.Params(
                userCard.number
            )
        ).getOrElse {
            return Result.failure(it)
        }

        // Only clubs whose unsubscribeDate is an empty string are kept; for example, of three
        // clubs where one has a date set, two remain, copied into a new ArrayList.
        val filteredLoyaltybonusList = loyaltyClubList.filterTo(arrayListOf()) { loyaltyBonus ->
            loyaltyBonus.unsubscribeDate.isEmpty()
        }

        // The combined list from LoyaltyUtils is the only success value this method returns.
        return Result.success(LoyaltyUtils.filterLoyaltyBonusList(filteredLoyaltybonusList, cmsBonusList))

    }

}
