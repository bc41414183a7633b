/*
 * Empties the cached product photos by delegating to the photo repository, suspending until that
 * repository call returns.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository
import javax.inject.Inject

class ClearProductPhotosInCacheUseCaseImpl @Inject constructor(private val repository: ScanlibPhotoRepository) :
        ClearProductPhotosInCacheUseCase {
    override suspend fun invoke() {
            repository.clearPhotos()
    }
}
