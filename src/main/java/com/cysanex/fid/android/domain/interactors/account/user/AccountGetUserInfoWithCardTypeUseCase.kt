/*
 * Builds a UserInfo from locally stored account data, adding a card type derived from the first
 * card's number. The account is read only through the local-only request.
 */
package com.cysanex.fid.android.domain.interactors.account.user

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoWithCardTypeUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.accountmenu.UserInfo
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import javax.inject.Inject

class AccountGetUserInfoWithCardTypeUseCase @Inject constructor(
    val getUserInfoUseCase: GetUserInfoUseCase
) : GetUserInfoWithCardTypeUseCase {

    override suspend operator fun invoke(): Result<UserInfo> {
        val result = getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest)

        val userInfo: AccountInfo
        // A failed read is returned unchanged, so getOrThrow below runs only on success.
        result.onFailure {
            return Result.failure(it)
        }.getOrThrow().let {
            userInfo = it
        }
        // The card type is only resolved for a secured card
        val cardType: Int? = userInfo.listCards.firstOrNull()?.takeIf {
            it.isSecured
        }?.let {
            LoyaltyUtils.getTypeCard(it.num)
        }

        return Result.success(
            UserInfo(
                infoModel = userInfo,
                cardType = cardType
            )
        )
    }
}
