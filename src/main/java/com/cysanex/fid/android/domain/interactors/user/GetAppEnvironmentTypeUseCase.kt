/*
 * Exposes the app environment type as an injectable, parameterless suspending function. Each call
 * is passed straight to the injected AppEnvironment source.
 */
package com.cysanex.fid.android.domain.interactors.user

import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import javax.inject.Inject

class GetAppEnvironmentTypeUseCase @Inject constructor(
    private val environmentDataSource: AppEnvironment,
) : suspend () -> AppEnvironmentType {
    override suspend operator fun invoke(): AppEnvironmentType = environmentDataSource.getEnvironmentType()
}
