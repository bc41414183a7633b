/*
 * Persists read app messages as JSON strings in a Preferences DataStore, with one slot for each
 * AppMessageType, so a new save of a type overwrites the earlier one. saveMessage stamps a copy
 * with the save time before encoding. The getters read one snapshot and decode it, giving null
 * when nothing is stored or the stored text does not decode.
 */
package com.cysanex.fid.android.various.data.datastore.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageType
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps the last broadcast and version messages marked as read, each with the time it was saved,
 * in the "app_firebase_message" preferences.
 */
class AppMessageDataStore(private val context: Context) {

    suspend fun getBroadcastMessage(): AppMessage? = read(AppDataStoreKeys.broadcastKey)

    suspend fun getVersionMessage(): AppMessage? = read(AppDataStoreKeys.versionKey)

    /**
     * Stores the message under its type with the current time as its timestamp.
     */
    suspend fun saveMessage(message: AppMessage) {
        // An exhaustive when expression over the enum, so a new AppMessageType does not compile
        // until it gets a key.
        val key = when (message.type) {
            AppMessageType.BROADCAST -> AppDataStoreKeys.broadcastKey
            AppMessageType.VERSION -> AppDataStoreKeys.versionKey
        }
        // Only the copy carries the current time, and the caller's message keeps its own
        // timestamp. Since AppMessage equality ignores timestamp, the stored message still equals
        // the caller's.
        val stored = json.encodeToString(message.copy(timestamp = System.currentTimeMillis()))
        context.appMessageDataStore.edit { it[stringPreferencesKey(key)] = stored }
    }

    /**
     * first() takes a single snapshot rather than following changes. Stored text that no longer
     * fits AppMessage reads as null instead of throwing.
     */
    private suspend fun read(key: String): AppMessage? =
        context.appMessageDataStore.data.first()[stringPreferencesKey(key)]
            ?.let { runCatching { json.decodeFromString<AppMessage>(it) }.getOrNull() }

    private companion object {
        /**
         * Shared by reads and writes; unknown keys are ignored, so stored JSON with extra fields
         * still decodes.
         */
        val json = Json { ignoreUnknownKeys = true }
        /**
         * Kept in the companion so the process holds a single DataStore for this file name, as
         * DataStore needs one active instance per file.
         */
        val Context.appMessageDataStore: DataStore<Preferences> by preferencesDataStore(name = AppDataStoreKeys.messageKey)
    }
}
