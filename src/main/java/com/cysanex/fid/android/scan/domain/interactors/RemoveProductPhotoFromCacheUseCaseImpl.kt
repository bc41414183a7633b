/*
 * Removes one product photo from the photo cache, identified by its EAN.
 */
package com.cysanex.fid.android.scan.domain.interactors

import androidx.compose.runtime.internal.StabilityInferred
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class RemoveProductPhotoFromCacheUseCaseImpl @Inject constructor(
    private val repository: ScanlibPhotoRepository
) : RemoveProductPhotoFromCacheUseCase {

    /**
     * Passes the ean on unchecked, so the repository decides how to handle a blank or unknown key.
     */
    override suspend operator fun invoke(ean: String) {
        repository.removeProductPhoto(ean)
    }
}
