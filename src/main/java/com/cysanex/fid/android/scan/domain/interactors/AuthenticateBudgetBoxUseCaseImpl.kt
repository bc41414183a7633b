/*
 * Implements budget box authentication by forwarding the code, latitude and longitude unchanged,
 * and in that order, to the repository, returning its Result without inspecting or mapping it.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.result.AuthenticationResult
import javax.inject.Inject

class AuthenticateBudgetBoxUseCaseImpl @Inject constructor(private val repository: BudgetBoxRepository) :
        AuthenticateBudgetBoxUseCase {
    override suspend fun invoke(param: AuthenticateBudgetBoxUseCase.Param): Result<AuthenticationResult> {
        return repository.authentication(param.anabelCode, param.latitude, param.longitude)
    }
}
