/*
 * Declares a suspending use case that yields the ServiceSelection for one StoreService, which is
 * passed wrapped in Param.
 */
package domain.usecases

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService

interface GetStoreServices : SuspendUnaryFunction<GetStoreServices.Param, ServiceSelection> {
    data class Param(val storeService: StoreService)
}
