/*
 * Exposes the network status as a plain synchronous call, handing it straight through from the
 * connectivity repository with no mapping or caching.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.scan.domain.model.NetworkStatus
import com.cysanex.fid.android.scan.domain.repositories.ConnectivityRepository

import javax.inject.Inject

class GetNetworkStatusUseCaseImpl @Inject constructor(
    private val connectivityRepository: ConnectivityRepository,
) : GetNetworkStatusUseCase {

    override fun invoke(): NetworkStatus {
        return connectivityRepository.getNetworkStatus()
    }
}
