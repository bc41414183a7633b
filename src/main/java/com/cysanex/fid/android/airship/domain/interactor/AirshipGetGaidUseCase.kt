/*
 * Supplies the GAID by passing the call to the injected GoogleAds repository and returning its
 * Result unchanged, whether it succeeded or failed.
 */
package com.cysanex.fid.android.airship.domain.interactor

import com.cysanex.fid.android.airship.domain.repositories.GoogleAds
import com.cysanex.fid.android.domain.interactors.airship.GetGaidUseCase
import javax.inject.Inject

class AirshipGetGaidUseCase @Inject constructor(private val repository: GoogleAds) :
    GetGaidUseCase {
    override suspend fun invoke(): Result<String> {
        return repository.getGaid()
    }
}
