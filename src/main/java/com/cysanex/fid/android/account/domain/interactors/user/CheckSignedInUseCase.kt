package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.data.entities.extentions.isValid
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import javax.inject.Inject

class CheckSignedInUseCase @Inject constructor(private val loginRepository: LoginRepository) :
    RefreshUserInteractor {

    /**
     * Checks the stored auth state.
     * @return [Result] success when the auth state is valid, otherwise a failure with [RequireSignInThrowable]
     */
    override suspend fun invoke(): Result<Unit> {
        // A missing auth state counts as signed out, the same as an invalid one.
        val isActiveSession = loginRepository.user?.isValid() ?: false
        // The sign-in requirement is returned as a failure value and is never thrown.
        return if (isActiveSession)
            Result.success(Unit)
        else
            Result.failure(RequireSignInThrowable())
    }
}
