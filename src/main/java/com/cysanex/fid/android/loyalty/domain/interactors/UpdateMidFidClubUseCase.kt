package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.data.models.entities.CardsResponse
import com.cysanex.fid.android.loyalty.data.models.entities.PrimeMidFidBody
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.tracking.UserPrimeTag
import javax.inject.Inject

/**
 * Sends the card's club (bonus) choices in one request: "Y" for each selected bonus, "N" for the
 * others. Once the update succeeds, the selected bonuses' audience tags are added and the others'
 * removed.
 */
class UpdateMidFidClubUseCase @Inject constructor(
    private val repository: LoyaltyRepository,
    private val airshipAudienceTracking: AirshipAudienceTracking,
) : SuspendUnaryFunction<UpdateMidFidClubUseCase.Params, String> {

    data class Params(
        val loyaltyCardNumber: String,
        val loyaltyBonusList: List<LoyaltyBonus>,
    )

    override suspend fun invoke(params: Params): Result<String> {
        val body = PrimeMidFidBody(
            params.loyaltyBonusList.map { CardsResponse(it.id, if (it.isSelected) "Y" else "N") }
        )
        val result = repository.putMidFidClub(cardFidNumber = params.loyaltyCardNumber, body = body)
        if (result.isSuccess) {
            params.loyaltyBonusList.forEach { bonus ->
                UserPrimeTag.getByPrimeId(bonus.id)?.let { tag ->
                    if (bonus.isSelected) airshipAudienceTracking.addTag(tag) else airshipAudienceTracking.removeTag(tag)
                }
            }
        }
        return result
    }
}
