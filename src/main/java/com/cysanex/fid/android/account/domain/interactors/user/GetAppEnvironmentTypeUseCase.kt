/*
 * Reports the current app environment type by reading it from AppEnvironment.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

import javax.inject.Inject

/**
 * Implements a suspend function type directly, so it can be injected wherever a suspend () ->
 * AppEnvironmentType is expected.
 */
class GetAppEnvironmentTypeUseCase @Inject constructor(
    private val environmentDataSource: AppEnvironment,
) : suspend () -> AppEnvironmentType {

    override suspend fun invoke(): AppEnvironmentType =
        environmentDataSource.type
}
