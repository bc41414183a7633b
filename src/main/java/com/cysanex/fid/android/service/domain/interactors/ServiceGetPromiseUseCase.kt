/*
 * Finds the first store, in list order, that offers a service of the requested type whose express
 * flag matches the request; express lookups return null unless the OmrLad remote-config flag is
 * on.
 */
package com.cysanex.fid.android.service.domain.interactors

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import domain.usecases.GetServiceAvailability
import javax.inject.Inject

class ServiceGetPromiseUseCase @Inject constructor(private val remoteConfigRepository: RemoteConfigEnabledUseCase) : GetServiceAvailability {

    override suspend operator fun invoke(param: GetServiceAvailability.Param): Result<ServiceSelection?> {
        // A failed config read counts as disabled, so express requests then get a successful null.
        val isOmrLadFeatureEnabled = remoteConfigRepository(RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.OmrLad)).getOrDefault(false)
        if(!isOmrLadFeatureEnabled && param.isExpressService)
            return Result.success(null)

        // A null facility or store list yields null rather than a failure.
        val serviceSelection = param.facility?.storeListValue?.run {

            var selection : ServiceSelection? = null
            for(store in this) {
                val service = store.services
                    .firstOrNull {
                        // The express flag must equal the request's: with isExpressService false,
                        // only non-express services of that type qualify.
                        it.type == param.type && if (param.isExpressService) it.isExpress else !it.isExpress
                    }
                if (service != null) {
                    selection = ServiceSelection(store, service)
                    break
                }
            }
            selection
        }
        return Result.success(serviceSelection)
    }
}
