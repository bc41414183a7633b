/*
 * Passes a product photo Uri and its EAN string to the injected ScanlibPhotoRepository for
 * caching, as a single suspend call with no checks or changes to either argument.
 */
package com.cysanex.fid.android.scan.domain.interactors

import android.net.Uri
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository
import javax.inject.Inject

class SaveProductPhotoInCacheUseCaseImpl @Inject constructor(
    private val scanlibPhotoRepository: ScanlibPhotoRepository,
) : SaveProductPhotoInCacheUseCase {
    override suspend fun invoke(
        ean: String,
        photoUri: Uri,
    ) {
        scanlibPhotoRepository.saveProductPhoto(
            ean,
            photoUri,
        )
    }
}
