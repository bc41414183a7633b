/*
 * Serves partner layout experiences from an on-device cache or from the network, and stores plugin
 * and experiences view states in the same cache. getExperience records the request's view name,
 * filtered attributes and cache config so later view-state calls can reuse them. It keeps a
 * network response pending until cacheExperienceResponse writes it to the cache with a timestamp,
 * which the expiry check reads on the next request. Every cache read and write is skipped unless
 * the partner config is present and the cache feature flag is on.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.toPartnerExperienceResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class RoktLayoutRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val cacheDataSource: RoktCacheDataSource,
    private val sessionStore: SessionStore,
    private val realTimeEventStore: RealTimeEventStore,
    private val timingsRepository: RoktTimingsRepository,
    private val sdkConfig: RoktSdkConfig,
    private val preferenceUtil: PreferenceUtil,
    private val timeProvider: TimeProvider,
) : RoktLayoutRepository {
    /**
     * Last response emitted by getExperience, whether it came from the cache or the network;
     * getSavedExperience returns it.
     */
    private var savedExperience: PartnerExperienceResponse? = null
    /**
     * Network response waiting for cacheExperienceResponse; it is set to null when the layout came
     * from the cache, so a cached layout is never written back.
     */
    private var cacheExperienceResponse: NetworkExperienceResponse? = null
    /**
     * This field and the next two hold the request context last set by getExperience or
     * getCachedViewState; cacheExperiencesViewState and getCachedOfferViewState read them.
     */
    private var cachedViewName: String? = null
    private var cacheAttributes: Map<String, String>? = null
    private var cachedPartnerCacheConfig: PartnerCacheConfig? = null
    override suspend fun cacheViewState(
        viewName: String,
        attributes: Map<String, String>?,
        cachePartnerConfig: PartnerCacheConfig?,
        pluginViewState: PluginViewState,
    ) {
        // A null config or a disabled flag makes the call store nothing and return silently.
        cachePartnerConfig?.takeIf {
            isCacheEnabled()
        }?.let {
            cacheDataSource.setPluginViewState(viewName, getFilteredAttributes(attributes), it.cacheAttributes, pluginViewState)
        }
    }

    override fun getExperience(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        colorMode: String,
    ): Flow<PartnerExperienceResponse> =
        flow {
            // Both values are read from the unfiltered attributes; with null attributes
            // privacyControl is null and no page init time is recorded.
            val privacyControl = attributes?.let { getPrivacyControls(it) }
            attributes?.let { getPageInitTime(it) }?.let { timingsRepository.setPageInitTime(it) }
            // Use a fresh cached layout when caching is enabled, otherwise request it from the network.
            val experienceResponse =
                (
                    partnerCacheConfig
                        ?.takeIf {
                            isCacheEnabled()
                        }?.takeIf {
                            // Expiry is measured from the single stored write timestamp, not per
                            // view name.
                            !isCacheExpired(it)
                        }?.let {
                            cacheDataSource.getCachedExperience(
                                viewName,
                                getFilteredAttributes(attributes),
                                it.cacheAttributes,
                            )?.apply {
                                // Clearing the pending response makes a following
                                // cacheExperienceResponse return false, and the header and flag
                                // mark the layout as served from the cache.
                                cacheExperienceResponse = null
                                experienceTypeHeader = "layouts"
                                fromCache = true
                            }
                        }
                ) ?: run {
                    // Reached when the config is null, the flag is off, the cache has expired or
                    // the lookup misses; the color mode goes into the network attributes only,
                    // never into the cache key.
                    val layoutRequest =
                        LayoutRequest(
                            pageIdentifier = viewName,
                            attributes = addColorModeAttribute(getFilteredAttributes(attributes = attributes), colorMode),
                            privacyControl = privacyControl,
                            realTimeEvents = realTimeEventStore.getRealTimeEvents(),
                        )
                    val sessionId = sessionStore.getCurrentSessionIdForLayoutRequest()
                    (datasource.getExperience(layoutRequest, sessionId)).apply {
                        cacheExperienceResponse = this
                    }
                }
            val partnerExperienceResponse = experienceResponse.toPartnerExperienceResponse()
            savedExperience = partnerExperienceResponse
            this@RoktLayoutRepositoryImpl.cachedViewName = viewName
            this@RoktLayoutRepositoryImpl.cacheAttributes = getFilteredAttributes(attributes)
            this@RoktLayoutRepositoryImpl.cachedPartnerCacheConfig = partnerCacheConfig
            // The session is updated from the response on both the cached and the network path.
            sessionStore.updateSession(partnerExperienceResponse.sessionId)
            // Stored real-time events are replaced only when the response carries event data.
            partnerExperienceResponse.eventData?.let {
                realTimeEventStore.setRealTimeEvents(it)
            }
            // The block emits exactly once, and flowOn runs it, including the network call, on
            // ioDispatcher.
            emit(partnerExperienceResponse)
        }.flowOn(ioDispatcher)

    override suspend fun cacheExperiencesViewState(
        config: ExperiencesViewState,
    ) {
        // Does nothing until getExperience or getCachedViewState has recorded a config and view
        // name.
        cachedPartnerCacheConfig?.takeIf {
            isCacheEnabled()
        }?.let {
            cachedViewName?.let { viewName ->
                cacheDataSource.setExperiencesViewState(
                    viewName,
                    getFilteredAttributes(cacheAttributes),
                    cachedPartnerCacheConfig?.cacheAttributes ?: emptyMap(),
                    config,
                )
            }
        }
    }

    override suspend fun getExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>?,
        cachePartnerConfig: PartnerCacheConfig?,
    ): ExperiencesViewState? =
        cachePartnerConfig?.takeIf {
            isCacheEnabled()
        }?.let {
            // Reads using the same key parts that cacheExperiencesViewState writes with.
            cacheDataSource.getExperiencesViewState(viewName, getFilteredAttributes(attributes), it.cacheAttributes)
        }

    override suspend fun getCachedOfferViewState(
        pluginId: String,
        offerId: Int,
    ): Map<String, Int>? {
        // Null when no view name has been recorded yet; the lookup also rewrites the stored
        // context with the same values.
        val viewState =
            cachedViewName?.let { viewName ->
                getCachedViewState(
                    cachedViewName = viewName,
                    attributes = getFilteredAttributes(cacheAttributes),
                    cachedPartnerCacheConfig = cachedPartnerCacheConfig,
                    pluginId = pluginId,
                )
            }
        // Offer ids are string keys, so offerId 7 looks up "7".
        return viewState
            ?.offerCustomStates
            ?.get(offerId.toString())
    }

    override fun getSavedExperience(): PartnerExperienceResponse? = savedExperience

    override suspend fun getCachedViewState(
        cachedViewName: String,
        attributes: Map<String, String>?,
        cachedPartnerCacheConfig: PartnerCacheConfig?,
        pluginId: String,
    ): PluginViewState? {
        // The stored context is overwritten whenever the config is present and the flag is on,
        // even if the data source then returns null.
        return cachedPartnerCacheConfig?.takeIf { isCacheEnabled() }?.let { partnerConfig ->
            this.cachedViewName = cachedViewName
            this.cacheAttributes = getFilteredAttributes(attributes)
            this.cachedPartnerCacheConfig = partnerConfig
            cacheDataSource.getPluginViewState(
                cachedViewName,
                getFilteredAttributes(attributes),
                partnerConfig.cacheAttributes,
                pluginId,
            )
        }
    }

    /**
     * The flag is checked on each call, so a changed value applies to the next request.
     */
    private fun isCacheEnabled(): Boolean = sdkConfig.isFeatureFlagEnabled("mobile-sdk-use-sdk-cache")

    /**
     * Example: a duration of 300 s allows 300000 ms, so a write at 1000000 is expired at 1300001
     * but still fresh at 1300000.
     */
    private fun isCacheExpired(cachePartnerConfig: PartnerCacheConfig): Boolean =
        timeProvider.currentTimeMillis - preferenceUtil.getLong(CACHE_TIMESTAMP) > cachePartnerConfig.cacheDurationInSeconds * 1000

    override suspend fun cacheExperienceResponse(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
    ): Boolean {
        // Returns false when nothing is pending, for example after a cached layout was served, or
        // when there is no config or the flag is off.
        if (cacheExperienceResponse == null || partnerCacheConfig == null || !isCacheEnabled()) return false

        // The whole cache data source is cleared before the write.
        cacheDataSource.clearCache()

        val experience = cacheExperienceResponse ?: return false
        val isSuccessful = cacheDataSource.setCachedExperience(viewName, getFilteredAttributes(attributes), partnerCacheConfig.cacheAttributes, experience)
        if (isSuccessful == true) {
            // The timestamp is updated only when the write reports success, yet true is returned
            // once a write was attempted.
            preferenceUtil.saveLong(CACHE_TIMESTAMP, timeProvider.currentTimeMillis)
        }
        return true
    }

    companion object {
        /**
         * Preference key for the last successful cache write time, read by isCacheExpired.
         */
        private const val CACHE_TIMESTAMP = "sdk_cache_timestamp"
    }
}
