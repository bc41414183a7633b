/*
 * Asks the clubs use case for the clubs tied to one card, keyed by the card's num; a result
 * without a value comes back as null, so callers must handle a missing list.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffClubData
import com.cysanex.fid.android.domain.models.account.UserCards
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase

internal suspend fun LoyaltyDetailsViewModel.fetchLoyaltyClubs(cardFid: UserCards): List<BffClubData>? =
    getLoyaltyClubsUseCase(GetLoyaltyClubsUseCase.Params(cardFid.num)).getOrNull()
