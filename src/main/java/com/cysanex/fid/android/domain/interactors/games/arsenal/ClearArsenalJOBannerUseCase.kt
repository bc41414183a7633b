/*
 * Suspends until the Arsenal game repository clears its JO banner; all of the work happens in the
 * repository.
 */
package com.cysanex.fid.android.domain.interactors.games.arsenal

import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import javax.inject.Inject

class ClearArsenalJOBannerUseCase @Inject constructor(
    private val arsenalGameRepository: ArsenalGameRepository
) {

    suspend operator fun invoke() {
        arsenalGameRepository.clearArsenalJOBanner()
    }
}
