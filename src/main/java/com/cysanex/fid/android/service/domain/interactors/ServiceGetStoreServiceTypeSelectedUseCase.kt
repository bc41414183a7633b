package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.GetStoreServiceTypeSelectedUseCase
import javax.inject.Inject

/**
 * The type of the service the customer selected; null when none is selected or the selection can't
 * be read.
 */
class ServiceGetStoreServiceTypeSelectedUseCase @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase
) : GetStoreServiceTypeSelectedUseCase {

    override suspend fun getSelectedStoreServiceSelectionType(): StoreServiceType? =
        getServiceSelectionUseCase().getOrNull()?.storeServiceValue?.storeServiceType
}
