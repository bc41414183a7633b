/*
 * Refreshing the Arsenal game here only clears the stored banners through the repository, and
 * nothing is fetched.
 */
package com.cysanex.fid.android.domain.interactors.arsenal

import com.cysanex.fid.android.data.repositories.ArsenalGameRepository
import javax.inject.Inject

class RefreshArsenalGameUseCase @Inject constructor(
    private val arsenalGameRepository: ArsenalGameRepository
) {

    suspend operator fun invoke() {
        arsenalGameRepository.clearBanners()
    }
}
