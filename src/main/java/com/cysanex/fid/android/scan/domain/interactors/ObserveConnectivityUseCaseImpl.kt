/*
 * Exposes the connectivity repository's stream of network status values as this use case's flow,
 * without changing them.
 */
package com.cysanex.fid.android.scan.domain.interactors

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.scan.domain.model.NetworkStatus
import com.cysanex.fid.android.scan.domain.repositories.ConnectivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class ObserveConnectivityUseCaseImpl @Inject constructor(
    private val connectivityRepository: ConnectivityRepository
) : ObserveConnectivityUseCase {

    /**
     * Returns the repository's flow untouched; when it emits, and whether it replays a value, is
     * up to the repository.
     */
    override fun getNetworkStatusFlow(): Flow<NetworkStatus> =
        connectivityRepository.observeConnectivity()
}
