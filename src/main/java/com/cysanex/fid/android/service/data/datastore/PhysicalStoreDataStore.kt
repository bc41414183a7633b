/*
 * The favourite Store is encoded with ServiceDataStore's gson, so any StoreServiceType inside it
 * is written by simple name. On reading, a missing or undecodable value becomes null. The observer
 * then skips it, and the one-shot getter turns it into an exception.
 */
package com.cysanex.fid.android.service.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * Keeps the favourite physical store in the preferences DataStore "physical_store_persistence",
 * as JSON under one key (names as in PhysicalStoreDataStoreKt), written as ServiceDataStore writes its store.
 */
class PhysicalStoreDataStore @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : PhysicalStoreRepositoryImpl.PhysicalStorePersistence {

    private val storeKey = stringPreferencesKey(STORE_KEY)

    /** Emits once a store is kept; nothing before. */
    override fun observePhysicalStore(): Flow<Store> =
        appContext.physicalStoreDataStore.data.mapNotNull { preferences -> preferences.store() }

    /** Throws NoSuchElementException when no store is kept. */
    override suspend fun getPhysicalStore(): Store =
        appContext.physicalStoreDataStore.data.first().store() ?: throw NoSuchElementException("no physical store kept")

    /**
     * Returns null both when the key is absent and when the JSON no longer decodes into Store, so
     * callers cannot tell the two apart.
     */
    private fun Preferences.store(): Store? =
        this[storeKey]?.let { runCatching { ServiceDataStore.gson.fromJson(it, Store::class.java) }.getOrNull() }

    /**
     * Overwrites the single key in one transaction, and observers then receive the new store.
     */
    override suspend fun setPhysicalStore(store: Store) {
        appContext.physicalStoreDataStore.edit { preferences ->
            preferences[storeKey] = ServiceDataStore.gson.toJson(store)
        }
    }

    /**
     * The preferencesDataStore delegate gives one DataStore per process for this file name.
     * DataStore forbids a second active instance on the same file, so the name must not be reused
     * elsewhere.
     */
    private companion object {
        const val DATA_STORE_NAME = "physical_store_persistence"
        const val STORE_KEY = "selected_physical_store_key"

        val Context.physicalStoreDataStore: DataStore<Preferences> by preferencesDataStore(name = DATA_STORE_NAME)
    }
}
