package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyCodeListUseCase
import com.cysanex.fid.android.loyalty.domain.repositories.MemberCardRepository
import javax.inject.Inject

open class LoyaltyGetLoyaltyCardsUseCase @Inject constructor(
    private val memberCardRepository: MemberCardRepository
) : LoyaltyCodeListUseCase {
    /**
     * Returns the repository result unchanged, with no check on code, so failures reach callers as
     * reported.
     */
    override suspend operator fun invoke(code: String): Result<List<String>> =
        memberCardRepository.getLoyaltyCards(code)
}
