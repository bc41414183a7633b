/*
 * Passes the photo repository's flow of product photo URIs, keyed by string, to callers unchanged.
 * The basket flow looks up the same map by gtin.
 */
package com.cysanex.fid.android.scan.domain.interactors

import android.net.Uri

import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetProductPhotosInCacheUseCaseImpl @Inject constructor(
    private val scanlibPhotoRepository: ScanlibPhotoRepository,
) : GetProductPhotosInCacheUseCase {
    override operator fun invoke(): Flow<Map<String, Uri>> {
        return scanlibPhotoRepository.getProductPhotoMapFlow()
    }
}
