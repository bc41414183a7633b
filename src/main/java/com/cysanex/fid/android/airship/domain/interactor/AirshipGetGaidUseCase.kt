package com.cysanex.fid.android.airship.domain.interactor

import airshipcontract.ConsentRepository2
import gaid.GaidProvider
import javax.inject.Inject

class AirshipGetGaidUseCase @Inject constructor(private val repository: GaidProvider) :
    ConsentRepository2 {
    /**
     * Returns the provider's Result unchanged, so failures reach the caller as failed Results.
     */
    override suspend fun invoke(): Result<String> {
        return repository.getGaid()
    }
}
