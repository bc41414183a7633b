package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase
import com.cysanex.fid.android.domain.models.loyalty.CardType
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardDomain
import com.cysanex.fid.android.loyalty.domain.repositories.MemberCardRepository
import javax.inject.Inject

open class LoyaltyGetLoyaltyCardsUseCase @Inject constructor(
    private val memberCardRepository: MemberCardRepository
) : GetLoyaltyCardsUseCase {
    /**
     * The account's cards, each with its kind read from its number; no check on code, so failures reach callers as
     * reported.
     */
    override suspend operator fun invoke(code: String): Result<List<LoyaltyCardDomain>> =
        memberCardRepository.getLoyaltyCards(code).map { numbers ->
            numbers.map { number ->
                val type = if (LoyaltyCardType.fromCardNumber(number) == LoyaltyCardType.PASS) CardType.PASS else CardType.FID
                LoyaltyCardDomain(number, type)
            }
        }
}
