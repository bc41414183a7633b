package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.core.constants.LoyaltyCardNotFoundException
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetCardFidAndBalanceNonFoodUseCase
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject
import loyalty.model.FidelityCardAndBalance

private const val HOME_DELIVERY_NAL_ANABEL_KEY = "A1QD"

/**
 * The active loyalty card and the balance it can spend on a non-food home delivery (the card's balance at the
 * home-delivery store). A customer without a card gets no card and no balance; any other failure is reported.
 */
class FidelityGetCardFidAndBalanceNonFoodUseCase @Inject constructor(
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    private val loyaltyRepository: LoyaltyRepository,
) : GetCardFidAndBalanceNonFoodUseCase {

    override suspend fun invoke(): Result<FidelityCardAndBalance> {
        val cardNumber = getActiveLoyaltyCardNumberUseCase().getOrElse { throwable ->
            return if (throwable is LoyaltyCardNotFoundException) {
                Result.success(FidelityCardAndBalance(cardFidNumber = "", hasCardFid = false, cardFidBalance = ""))
            } else {
                Result.failure(throwable)
            }
        }.number
        return loyaltyRepository.getUserTransactions(HOME_DELIVERY_NAL_ANABEL_KEY).map { transactions ->
            FidelityCardAndBalance(
                cardFidNumber = cardNumber,
                hasCardFid = true,
                cardFidBalance = transactions.balances.balance.toString(),
            )
        }
    }
}
