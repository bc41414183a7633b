package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.UserTokenInteractor
import javax.inject.Inject

/**
 * Reads the e-mail address from the locally cached account info.
 */
class AccountGetUserEmailUseCase @Inject constructor(
    private val getUserInfoUseCase: GetAccountInfoUseCase,
) : UserTokenInteractor {
    /**
     * A null emailAlt gives success(null), and a failed lookup passes through as that same
     * failure.
     */
    override suspend fun invoke(): Result<String?> =
        getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest).mapCatching { it.emailAlt }
}
