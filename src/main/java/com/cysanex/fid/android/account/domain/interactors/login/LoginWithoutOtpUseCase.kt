package com.cysanex.fid.android.account.domain.interactors.login

import com.cysanex.fid.android.account.domain.models.LoginDomain
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.account.domain.extension.toLoginDomain
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import javax.inject.Inject

/**
 * Extend the [SuspendUnaryFunction] and user the [LoginWithoutOtpUseCase.Params]
 */
class LoginWithoutOtpUseCase @Inject constructor(
    private val repository: LoginRepository,
    private val performance: LogicPerformance
) : SuspendUnaryFunction<LoginWithoutOtpUseCase.Params, LoginDomain> {

    /**
     * Params represent the parameters to inject in login
     *
     * @param email Client email address
     * @param password Client password value
     */
    data class Params(
        val email: String,
        val password: String
    )

    override suspend operator fun invoke(params: Params): Result<LoginDomain> {
        /**
         * The trace covers both the login call and the mapping, and it is stopped whether the
         * Result succeeded or failed.
         */
        performance.startTrace("get_login")
        /**
         * Only a successful auth state is mapped; a failure is passed through untouched.
         */
        return try {
            repository.loginWithoutOtp(params.email, params.password)
                .map { authState -> authState.toLoginDomain() }
        } finally {
            /**
             * Reached whether login and mapping return normally or throw, including on cancellation.
             */
            performance.stopTrace()
        }
    }
}
