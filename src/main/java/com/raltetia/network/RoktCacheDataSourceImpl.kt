/*
 * Persists experience responses and view states as JSON files through CacheDataService, keyed by
 * platform, an attribute hash and, for plugin states, a plugin id. Getters build the file name,
 * read the text and decode it, returning null on a missing file or any failure. Setters encode
 * with the shared Json instance and return the write's success flag.
 */
package com.raltetia.network

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.utilities.Utils
import com.raltetia.network.model.NetworkExperienceResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class RoktCacheDataSourceImpl(
    private val cacheDataService: CacheDataService,
    private val json: Json,
) : RoktCacheDataSource {

    /**
     * Equal platformId and attribute maps give an equal name, so a cache hit depends on
     * Utils.computeHash being stable for equal maps; for platform p1 the name is experiences_p1_,
     * then that hash, then .json.
     */
    private fun getExperiencesCacheFileName(platformId: String, attributeHash: Map<String, String>): String {
        return "experiences_${platformId}_${Utils.computeHash(attributeHash)}.json"
    }

    private fun getExperiencesViewStateFileName(platformId: String, attributeHash: Map<String, String>): String {
        return "experiences_viewstate_${platformId}_${Utils.computeHash(attributeHash)}.json"
    }

    private fun getPluginViewStateFileName(
        experienceId: String,
        attributeHash: Map<String, String>,
        pluginId: String,
    ): String {
        // Both plugin callers pass their platformId as experienceId here, and the pluginId suffix
        // separates plugins that share that key.
        return "viewstate_${experienceId}_${Utils.computeHash(attributeHash)}_$pluginId.json"
    }

    override suspend fun getCachedExperience(
        platformId: String,
        attributes: Map<String, String>,
        mergedAttributes: Map<String, String>,
    ): NetworkExperienceResponse? {
        return kotlin.runCatching {
            // Merged attributes take priority, and the raw attributes are hashed only when the
            // merged map is empty; the setters use the same rule, so reads and writes resolve to
            // the same file.
            val fileName = getExperiencesCacheFileName(platformId, mergedAttributes.ifEmpty { attributes })
            cacheDataService.getCachedData(fileName)?.let {
                // A malformed file makes decoding throw, which runCatching turns into null, so the
                // caller sees a miss.
                json.decodeFromString<NetworkExperienceResponse?>(it)
            }
        }.getOrNull()
    }

    override suspend fun getExperiencesViewState(
        platformId: String,
        attributes: Map<String, String>,
        mergedAttributes: Map<String, String>,
    ): ExperiencesViewState? {
        return kotlin.runCatching {
            val fileName = getExperiencesViewStateFileName(platformId, mergedAttributes.ifEmpty { attributes })
            cacheDataService.getCachedData(fileName)?.let {
                json.decodeFromString<ExperiencesViewState?>(it)
            }
        }.getOrNull()
    }

    override suspend fun getPluginViewState(
        platformId: String,
        attributes: Map<String, String>,
        mergedAttributes: Map<String, String>,
        pluginId: String,
    ): PluginViewState? {
        return kotlin.runCatching {
            val fileName = getPluginViewStateFileName(platformId, mergedAttributes.ifEmpty { attributes }, pluginId)
            cacheDataService.getCachedData(fileName)?.let {
                json.decodeFromString<PluginViewState?>(it)
            }
        }.getOrNull()
    }

    override suspend fun setCachedExperience(
        platformId: String,
        attributes: Map<String, String>,
        mergedAttributes: Map<String, String>,
        response: NetworkExperienceResponse,
    ): Boolean {
        // Hashing or encoding failures become false here.
        return runCatching {
            val fileName = getExperiencesCacheFileName(platformId, mergedAttributes.ifEmpty { attributes })
            val serializedResponse = json.encodeToString(response)
            cacheDataService.cacheData(fileName, serializedResponse)
        }.getOrElse { false }
    }

    override suspend fun setExperiencesViewState(
        platformId: String,
        attributes: Map<String, String>,
        mergedAttributes: Map<String, String>,
        state: ExperiencesViewState,
    ): Boolean {
        // Unlike setCachedExperience, an exception from hashing or encoding reaches the caller
        // here instead of becoming false.
        val fileName = getExperiencesViewStateFileName(platformId, mergedAttributes.ifEmpty { attributes })
        val serializedResponse = json.encodeToString(state)
        return cacheDataService.cacheData(fileName, serializedResponse)
    }

    override suspend fun setPluginViewState(
        platformId: String,
        attributes: Map<String, String>,
        mergedAttributes: Map<String, String>,
        state: PluginViewState,
    ): Boolean {
        // The plugin id is taken from the state itself, so getPluginViewState finds this file only
        // when it is passed the same pluginId.
        val fileName = getPluginViewStateFileName(platformId, mergedAttributes.ifEmpty { attributes }, state.pluginId)
        val serializedResponse = json.encodeToString(state)
        return cacheDataService.cacheData(fileName, serializedResponse)
    }

    override suspend fun clearCache() {
        // Removes responses and view states alike, since they share one directory.
        cacheDataService.clearCache()
    }
}
