/*
 * Adapts the photo data source to Uri values. Stored text paths come back parsed as Uri on every
 * emission, and saved uris are stored in their string form. A uri therefore round-trips through
 * toString and Uri.parse.
 */
package com.cysanex.fid.android.scan.data.repositories

import android.net.Uri
import com.cysanex.fid.android.scan.data.datastore.ScanlibPhotoDataSource
import com.cysanex.fid.android.scan.domain.repositories.ScanlibPhotoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The products' photos as the scan screens use them (uris), kept as text by [ScanlibPhotoDataSource].
 */
class ScanlibPhotoRepositoryImpl @Inject constructor(
    private val scanlibPhotoDataSource: ScanlibPhotoDataSource,
) : ScanlibPhotoRepository {

    override fun getProductPhotoMapFlow(): Flow<Map<String, Uri>> =
        scanlibPhotoDataSource.getProductPhotoMapFlow().map { photos ->
            photos.mapValues { (_, path) -> Uri.parse(path) }
        }

    override suspend fun saveProductPhoto(productId: String, uri: Uri) {
        scanlibPhotoDataSource.saveProductPhoto(productId, uri.toString())
    }

    override suspend fun removeProductPhoto(productId: String) {
        scanlibPhotoDataSource.removeProductPhoto(productId)
    }

    override suspend fun clearPhotos() {
        scanlibPhotoDataSource.clearPhotos()
    }
}
