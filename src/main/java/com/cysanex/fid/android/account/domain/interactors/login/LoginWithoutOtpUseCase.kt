package com.cysanex.fid.android.account.domain.interactors.login

import com.cysanex.fid.android.account.domain.models.LoginDomain
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import mappers.AuthStateMapper
import app.performance.LogicPerformanceTrace
import app.account4.AuthSession
import javax.inject.Inject

/**
 * Extend the [SuspendUnaryFunction] and user the [LoginWithoutOtpUseCase.Params]
 */
class LoginWithoutOtpUseCase @Inject constructor(
    private val repository: AuthSession,
    private val performance: LogicPerformanceTrace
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
        val result = repository.login(params.email, params.password)
            .map { authState -> AuthStateMapper.map(authState) }

        /**
         * Reached only when login and mapping return normally; an exception thrown by either skips
         * stopTrace.
         */
        performance.stopTrace()
        return result
    }
}
