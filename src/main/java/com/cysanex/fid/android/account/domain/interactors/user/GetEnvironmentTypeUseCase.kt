/*
 * Gives the current environment type by asking the injected AppEnvironment; the class is a suspend
 * function type, so callers can invoke it like a lambda.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import javax.inject.Inject

/**
 * Retrieve the Type of the current environment.
 *
 */
class GetEnvironmentTypeUseCase @Inject constructor(private val environmentDataSource: AppEnvironment) :
  suspend () -> AppEnvironmentType {

    /**
     * Run the interactor
     */
    override suspend operator fun invoke(): AppEnvironmentType {
        // Nothing is cached, so each call asks the data source again.
        return environmentDataSource.getEnvironmentType()
    }
}
