/*
 * Store and service are encoded with the companion's gson, which writes StoreServiceType by simple
 * name. Each value decodes on its own, so unreadable JSON yields a null part instead of a failing
 * flow. Writes go through DataStore edit, which applies every change of one block together.
 */
package com.cysanex.fid.android.service.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keeps the selected store and its selected service in the preferences DataStore
 * "selected_store_service", each as JSON under its own key (names as in ServiceDataStoreKt).
 */
class ServiceDataStore @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : ServiceSelectionRepositoryImpl.ServicePersistence {

    private val storeKey = stringPreferencesKey(STORE_KEY)
    private val serviceKey = stringPreferencesKey(SERVICE_KEY)

    /**
     * Emits on every preferences change, including when nothing is kept; both parts are then null,
     * whereas the physical store flow waits for a value.
     */
    override fun observeServiceSelection(): Flow<ServiceSelection> =
        appContext.serviceDataStore.data.map { preferences ->
            ServiceSelection(
                store = preferences[storeKey]?.let { runCatching { gson.fromJson(it, Store::class.java) }.getOrNull() },
                storeService = preferences[serviceKey]?.let { runCatching { gson.fromJson(it, StoreService::class.java) }.getOrNull() },
            )
        }

    /**
     * Returns a snapshot of the current selection, taken from the first emission.
     */
    override suspend fun getServiceSelection(): ServiceSelection = observeServiceSelection().first()

    override suspend fun setServiceSelection(store: Store, storeService: StoreService) {
        // Both keys are written in one edit, so no observer sees the new store beside the old
        // service.
        appContext.serviceDataStore.edit { preferences ->
            preferences[storeKey] = gson.toJson(store)
            preferences[serviceKey] = gson.toJson(storeService)
        }
    }

    /**
     * Replaces only the service and keeps the store. When no store is kept, the selection then
     * holds a service with a null store.
     */
    override suspend fun setStoreService(storeService: StoreService) {
        appContext.serviceDataStore.edit { preferences ->
            preferences[serviceKey] = gson.toJson(storeService)
        }
    }

    /**
     * Removes both keys in one edit, so the next emission carries a selection with both parts
     * null.
     */
    override suspend fun clear() {
        appContext.serviceDataStore.edit { preferences ->
            preferences.remove(storeKey)
            preferences.remove(serviceKey)
        }
    }

    /**
     * This object is internal so that PhysicalStoreDataStore can reuse gson. The names below
     * locate stored data, and changing one drops whatever was kept under it.
     */
    internal companion object {
        const val DATA_STORE_NAME = "selected_store_service"
        const val STORE_KEY = "selected_store_key"
        const val SERVICE_KEY = "selected_service_key"

        /** One DataStore per file in the process. */
        val Context.serviceDataStore: DataStore<Preferences> by preferencesDataStore(name = DATA_STORE_NAME)

        /** The kind of service is a sealed family of objects: it is kept under its simple name. */
        private val storeServiceTypes = listOf(StoreServiceType.Drive, StoreServiceType.Clcv, StoreServiceType.H1h3)

        /**
         * A hierarchy adapter, so it also applies to each subtype object; all other fields keep
         * Gson's default handling.
         */
        val gson: Gson = GsonBuilder()
            .registerTypeHierarchyAdapter(
                StoreServiceType::class.java,
                object : JsonSerializer<StoreServiceType>, JsonDeserializer<StoreServiceType?> {
                    override fun serialize(type: StoreServiceType, typeOfSrc: Type, context: JsonSerializationContext) =
                        JsonPrimitive(type::class.java.simpleName)

                    // A name that serialize wrote for one of the three listed objects maps back to
                    // that object, and any other name yields null. A new subtype must therefore be
                    // added to storeServiceTypes to survive a round trip.
                    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) =
                        storeServiceTypes.firstOrNull { it::class.java.simpleName == json.asString }
                },
            )
            .create()
    }
}
