/*
 * Turns the remote config repository's string values into typed Results instead of throwing. Each
 * reader looks keys up in configValues. Single strings go through value, and JSON string lists are
 * decoded on top of it by stringList. Booleans are matched against a set of true spellings. The
 * anniversary data is decoded from two keys, either of which may be absent. fetchRemoteConfig asks
 * the repository to fetch, while the readers see configValues as it stands when they are called.
 */
package com.cysanex.fid.android.various.data.datasource

import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.io.RemoteConfigNullOrEmptyThrowable
import com.cysanex.fid.android.various.data.datastore.entities.CrfAnniversaryData
import com.cysanex.fid.android.various.data.datastore.entities.OperationCrescendoRoot
import com.cysanex.fid.android.various.data.datastore.entities.OperationCroiseeRoot
import com.cysanex.fid.android.various.domain.repository.FirebaseRemoteConfigRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json

/**
 * Reads the remote config values in use: a tag's value is read under the tag's name; lists are
 * JSON arrays and the anniversary operations JSON objects. A missing or empty value is a
 * [RemoteConfigNullOrEmptyThrowable].
 */
@Singleton
class RemoteConfigDataSource @Inject constructor(
    private val firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
) {

    /**
     * Unknown JSON keys are skipped, so extra fields in a config value do not fail the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * runCatching turns any throwable of the fetch, cancellation included, into a failure instead
     * of letting it propagate.
     */
    suspend fun fetchRemoteConfig(cacheExpiredChecked: Boolean): Result<Boolean> =
        runCatching { firebaseRemoteConfigRepository.fetch(cacheExpiredChecked) }

    /**
     * The key is the enum constant's name, so renaming a RemoteConfigTag constant changes the key
     * it reads.
     */
    fun getStringRemoteConfig(tag: RemoteConfigTag): Result<String> = value(tag.name)

    /**
     * As Firebase reads a boolean: an unset value is false.
     */
    fun checkRemoteConfig(tag: RemoteConfigTag): Result<Boolean> = runCatching {
        // Case is ignored, and a missing key becomes an empty string. For example, "TRUE" or "On"
        // give true, while "false", "" or "2" give false.
        firebaseRemoteConfigRepository.configValues[tag.name].orEmpty().lowercase() in TRUE_VALUES
    }

    fun getMapCoraDataRemoteConfig(): Result<List<String>> = stringList(MAP_CORA_DATA_KEY)

    fun getScanlibStoresRemoteConfig(): Result<List<String>> = stringList(SCANLIB_STORES_KEY)

    fun getCrfAnniversaryData(): Result<CrfAnniversaryData> = runCatching {
        val values = firebaseRemoteConfigRepository.configValues
        // Here blank values count as absent, unlike in value(), which rejects only empty ones. For
        // example, "  " is skipped for either operation.
        val croisee = values[CRF_OPERATION_CROISEE_KEY]?.takeIf { it.isNotBlank() }
        val crescendo = values[CRF_OPERATION_CRESCENDO_KEY]?.takeIf { it.isNotBlank() }
        // It is an error only when both values are absent; with one present, the other root stays
        // null.
        if (croisee == null && crescendo == null) throw RemoteConfigNullOrEmptyThrowable()
        // A present value that does not decode throws inside runCatching, so the whole result
        // fails even when the other operation decodes.
        CrfAnniversaryData(
            croiseeRoot = croisee?.let { json.decodeFromString<OperationCroiseeRoot>(it) },
            crescendoRoot = crescendo?.let { json.decodeFromString<OperationCrescendoRoot>(it) },
        )
    }

    /**
     * A whitespace-only value passes, because only an empty string is rejected.
     */
    private fun value(key: String): Result<String> =
        firebaseRemoteConfigRepository.configValues[key]?.takeIf { it.isNotEmpty() }
            ?.let { Result.success(it) }
            ?: Result.failure(RemoteConfigNullOrEmptyThrowable())

    /**
     * A missing or empty value keeps value's failure. mapCatching turns a decode error into a
     * failure too: ["a","b"] gives [a, b], while a,b fails.
     */
    private fun stringList(key: String): Result<List<String>> =
        value(key).mapCatching { json.decodeFromString<List<String>>(it) }

    private companion object {
        /**
         * Compared after lowercasing, so every entry must be lower case.
         */
        val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        const val MAP_CORA_DATA_KEY = "MapCoraData"
        const val SCANLIB_STORES_KEY = "ScanlibStores"
        const val CRF_OPERATION_CROISEE_KEY = "CrfAnniversaryOperationCroisee"
        const val CRF_OPERATION_CRESCENDO_KEY = "CrfAnniversaryOperationCrescendo"
    }
}
