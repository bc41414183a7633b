/*
 * Exposes the loyalty balance as a Flow. With an empty card number it emits a single default
 * LoyaltyBalance; otherwise it returns the repository's balance flow.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance
import javax.inject.Inject

class FidObserveLoyaltyBalanceUseCase @Inject constructor(
    private val repository: LoyaltyRepository,
) : ObserveLoyaltyBalanceUseCase {

    data class Params(val cardFidNumber: String)

    override fun invoke(param: Params): Flow<LoyaltyBalance> {
        /**
         * The empty-card flow completes after its one value and never touches the repository. The
         * repository flow is requested without the card number.
         */
        return if (param.cardFidNumber.isEmpty()) flowOf(
            LoyaltyBalance()
        ) else repository.getLoyaltyBalanceFlow()
    }
}
