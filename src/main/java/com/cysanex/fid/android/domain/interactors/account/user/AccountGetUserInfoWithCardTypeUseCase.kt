package com.cysanex.fid.android.domain.interactors.account.user

import app.account2.AccountInfoWithIndex
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserProfileInteractor
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import javax.inject.Inject
import account.mapping.UserCardsExtractor

class AccountGetUserInfoWithCardTypeUseCase @Inject constructor(
    val getUserInfoUseCase: GetAccountInfoUseCase
) : GetUserProfileInteractor {

    /**
     * cardType is null when the extractor finds no card or the card is not secured; the account
     * info is still returned in both cases.
     */
    override suspend operator fun invoke(): Result<AccountInfoWithIndex> {
        val result = getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest)

        val userInfo: AccountInfo
        // A failure is returned unchanged, so getOrThrow below only runs on success and never
        // throws.
        result.onFailure {
            return Result.failure(it)
        }.getOrThrow().let {
            userInfo = it
        }
        // The card type is only resolved for a secured card
        val cardType: Int? = UserCardsExtractor.extract(userInfo.cardsAlt)?.takeIf {
            it.isSecured
        }?.let {
            LoyaltyUtils.getTypeCard(it.value)
        }

        return Result.success(
            AccountInfoWithIndex(
                accountInfo = userInfo,
                cardType = cardType
            )
        )
    }
}
