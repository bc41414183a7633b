/*
 * Hands callers the repository's JO banner flow as is, without mapping or filtering.
 */
package com.cysanex.fid.android.domain.interactors.arsenal

import com.cysanex.fid.android.data.repositories.ArsenalGameRepository
import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveArsenalJOBannerUseCase @Inject constructor(
    private val arsenalGameRepository: ArsenalGameRepository
) {

    /**
     * Collection, threading and cancellation all follow the flow from getJOBannerFlow.
     */
    fun observeJOBanner(): Flow<ArsenalJOBannerDomain> {
        return arsenalGameRepository.getJOBannerFlow()
    }
}
