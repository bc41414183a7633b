/*
 * Switches the app environment to the requested type and returns that same type as a successful
 * Result.
 */
package com.cysanex.fid.android.domain.interactors

import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import javax.inject.Inject

class SetEnvironmentUseCase @Inject constructor(
    private val appEnvironment: AppEnvironment
) : SuspendUnaryFunction<SetEnvironmentUseCase.Param, AppEnvironmentType> {

    /**
     * The type is held privately and exposed read-only through environmentType.
     */
    data class Param(private val environment: AppEnvironmentType) {
        val environmentType get() = environment
    }

    override suspend fun invoke(param: Param): Result<AppEnvironmentType> {
        // The update call is not wrapped, so anything it throws propagates instead of becoming a
        // failure Result.
        appEnvironment.update(param.environmentType)
        return Result.success(param.environmentType)
    }
}
