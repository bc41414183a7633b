package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import javax.inject.Inject

/**
 * Reads the e-mail address from the locally cached account info.
 */
class AccountGetUserEmailUseCase @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
) : GetUserEmailUseCase {
    /**
     * A failed lookup passes through as that same failure.
     */
    override suspend fun invoke(): Result<String> =
        getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest).mapCatching { it.email }
}
