/*
 * Loads account info through the injected user-info use case with a local-only request and turns
 * it into the phone number, so the whole call stays within one Result.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.models.account.extension.getPhoneNumber
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserPhoneUseCase
import javax.inject.Inject

/**
 * Implementation of [GetUserPhoneUseCase] returning the phone number of the account info.
 *
 */
class AccountGetUserPhoneUseCase @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase
) : GetUserPhoneUseCase {

    /**
     * run the interactor
     * @return Result<String>
     */
    override suspend operator fun invoke(): Result<String> {
        // mapCatching calls getPhoneNumber only on success; if it throws, that exception becomes a
        // failure, and a failure from the user-info call is passed on as it is.
        return getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest)
            .mapCatching {
                it.getPhoneNumber()
            }
    }
}
