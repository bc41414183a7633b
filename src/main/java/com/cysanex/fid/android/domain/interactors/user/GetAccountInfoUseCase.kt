/*
 * Declares the account info use case, with a closed set of requests the caller picks from:
 * refresh, local only, or sign-in with a token and timestamp.
 */
package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.account.AccountInfo

interface GetAccountInfoUseCase : SuspendUnaryFunction<GetAccountInfoUseCase.Request, AccountInfo> {
    sealed interface Request

    object RefreshRequest : Request
    object LocalOnlyRequest : Request
    data class SignIn(
        val accessToken: String,
        val lastModificationDateJWT: Long,
    ) : Request
}
