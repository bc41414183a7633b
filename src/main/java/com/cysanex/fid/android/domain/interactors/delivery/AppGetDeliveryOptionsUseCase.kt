/*
 * Loads the delivery options for a basket by handing its basket id directly to the delivery
 * repository's fetchDlvOptions.
 */
package com.cysanex.fid.android.domain.interactors.delivery

import com.cysanex.fid.android.domain.repositories.DlvRepository
import javax.inject.Inject

class AppGetDeliveryOptionsUseCase @Inject constructor(
    private val repository: DlvRepository
) : DeliveryOptionsInteractor {
    override suspend fun invoke(params: DeliveryOptionsInteractor.Params) =
        repository.fetchDlvOptions(params.basketId)
}
