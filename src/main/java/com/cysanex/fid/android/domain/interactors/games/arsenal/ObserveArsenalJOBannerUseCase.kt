/*
 * Exposes the repository's arsenalJOBanner flow without changes, so collectors receive its
 * emissions directly, including null values.
 */
package com.cysanex.fid.android.domain.interactors.games.arsenal

import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveArsenalJOBannerUseCase @Inject constructor(
    private val arsenalGameRepository: ArsenalGameRepository
) {

    operator fun invoke(): Flow<ArsenalJOBannerDomain?> = arsenalGameRepository.arsenalJOBanner
}
