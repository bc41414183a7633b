/*
 * Declares a suspending use case that takes a Store and a StoreService together in Param. It
 * returns Unit, so callers get no result back.
 */
package domain.usecases

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService

interface SetStoreService : SuspendUnaryFunction<SetStoreService.Param, Unit> {
    data class Param(val store: Store, val storeService: StoreService)
}
