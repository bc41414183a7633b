package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyMemberCardDomain
import com.cysanex.fid.android.loyalty.domain.repositories.MemberCardRepository
import javax.inject.Inject

/**
 * The member account of a card number, as the loyalty system knows it: the repository's checks (an
 * unknown, invalid, to-activate or inactive card) come back as its failures.
 */
class GetMemberCardUseCase @Inject constructor(
    private val memberCardRepository: MemberCardRepository,
) : SuspendUnaryFunction<String, LoyaltyMemberCardDomain> {
    override suspend fun invoke(params: String): Result<LoyaltyMemberCardDomain> =
        memberCardRepository.getMemberCard(params)
}
