/*
 * Converts a Result of AuthStateResponse into a Result of LoginDomain, mapping a success value
 * with toLoginDomain and passing a failure's exception through unchanged.
 */
package com.cysanex.fid.android.account.domain.interactors.login

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.models.LoginDomain
import com.cysanex.fid.android.account.domain.extension.toLoginDomain
import javax.inject.Inject

class AuthStateResponseTransformer @Inject constructor() {
    fun transform(result: Result<AuthStateResponse>): Result<LoginDomain> = if (result.isSuccess) {
        Result.success(result.getOrThrow().toLoginDomain())
    } else {
        // A failed Result always holds an exception, so the non-null assertion cannot throw here.
        Result.failure(result.exceptionOrNull()!!)
    }
}
