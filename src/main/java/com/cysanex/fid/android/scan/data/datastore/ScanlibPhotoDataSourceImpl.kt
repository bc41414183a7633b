/*
 * Stores one string entry per barcode in its own Preferences DataStore, with the barcode as the
 * key and the photo path as the value. The whole store is exposed as a live map. Writes are
 * DataStore edit transactions, so saving an existing barcode overwrites its path.
 */
package com.cysanex.fid.android.scan.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.scanlibPhotoDataStore: DataStore<Preferences> by preferencesDataStore(name = "SCANLIB_PHOTOS")

/**
 * The photos taken of scan-and-go products, by barcode: one entry per product holding the path of
 * its photo file.
 */
class ScanlibPhotoDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ScanlibPhotoDataSource {

    // Emits again on every change. An empty store gives an empty map, and any non-string value is
    // turned into text by toString.
    override fun getProductPhotoMapFlow(): Flow<Map<String, String>> =
        context.scanlibPhotoDataStore.data.map { preferences ->
            preferences.asMap().entries.associate { (key, value) -> key.name to value.toString() }
        }

    override suspend fun saveProductPhoto(barcode: String, filePath: String) {
        context.scanlibPhotoDataStore.edit { it[stringPreferencesKey(barcode)] = filePath }
    }

    override suspend fun removeProductPhoto(barcode: String) {
        context.scanlibPhotoDataStore.edit { it.remove(stringPreferencesKey(barcode)) }
    }

    override suspend fun clearPhotos() {
        // Removes every barcode's entry in one transaction.
        context.scanlibPhotoDataStore.edit { it.clear() }
    }
}
