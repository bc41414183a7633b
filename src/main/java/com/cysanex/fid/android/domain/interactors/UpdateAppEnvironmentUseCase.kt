/*
 * Applies the given environment type to the shared AppEnvironment, then returns that same type
 * wrapped as a successful Result.
 */
package com.cysanex.fid.android.domain.interactors

import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

import javax.inject.Inject

class UpdateAppEnvironmentUseCase @Inject constructor(
    private val appEnvironment: AppEnvironment,
) : UseCaseWithParameter<UpdateAppEnvironmentUseCase.Param, AppEnvironmentType> {

    data class Param(
        val environment: AppEnvironmentType,
    )

    override suspend fun invoke(param: Param): Result<AppEnvironmentType> {
        /**
         * Any exception from update propagates out of invoke instead of becoming a failed Result.
         */
        appEnvironment.update(param.environment)
        return Result.success(param.environment)
    }
}
