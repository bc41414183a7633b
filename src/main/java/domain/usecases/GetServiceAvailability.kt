/*
 * Declares a suspending use case that turns a store, an express flag and a service type into a
 * ServiceSelection.
 */
package domain.usecases

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

interface GetServiceAvailability : SuspendUnaryFunction<GetServiceAvailability.Param, ServiceSelection> {
    /**
     * storeFacility is nullable, so callers may pass no store at all.
     */
    data class Param(
        val storeFacility: StoreFacility?,
        val isExpress: Boolean,
        val serviceType: StoreServiceType,
    )
}
