/*
 * Defines how placement experiences and their view states are fetched and cached. It also provides
 * default helpers that prepare a caller's attribute map: they read the page init time, turn the
 * privacy keys into a PrivacyControl, add a color mode, and strip the privacy and page init keys
 * before the rest is used.
 */
package com.raltetia.data.api

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import com.raltetia.network.api.PrivacyControl
import com.raltetia.network.model.PartnerExperienceResponse
import kotlinx.coroutines.flow.Flow

internal interface RoktLayoutRepository {

    fun getExperience(
        placementId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        mode: String,
    ): Flow<PartnerExperienceResponse>

    suspend fun cacheExperienceResponse(
        identifier: String,
        currentAttributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
    ): Boolean

    fun getSavedExperience(): PartnerExperienceResponse?

    suspend fun cacheViewState(
        placementId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        pluginViewState: PluginViewState
    )

    suspend fun getCachedViewState(
        placementId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        instanceGuid: String
    ): PluginViewState?

    suspend fun getCachedOfferViewState(selectionId: String, index: Int): Map<String, Int>?

    fun getPageInitTime(attributes: Map<String, String>): Long? =
        attributes[PAGE_INIT_KEY]?.toLongOrNull()

    suspend fun getExperiencesViewState(
        placementId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?
    ): ExperiencesViewState?

    suspend fun cacheExperiencesViewState(experiencesViewState: ExperiencesViewState)

    /**
     * Returns a PrivacyControl only when at least one of the four privacy keys is present. Each
     * value is parsed strictly, so only exactly "true" or "false" becomes a boolean and anything
     * else becomes null. For example, {"noTargeting":"true","gpcEnabled":"yes"} gives noTargeting
     * true and the other three null.
     */
    fun getPrivacyControls(attributes: Map<String, String>): PrivacyControl? {
        val privacyKeys = listOf(
            noFunctional,
            noTargeting,
            doNotShareOrSell,
            gpcEnabled
        )
        return if (privacyKeys.intersect(attributes.keys).isNotEmpty()) {
            PrivacyControl(
                noFunctional = attributes[noFunctional]?.toBooleanStrictOrNull(),
                noTargeting = attributes[noTargeting]?.toBooleanStrictOrNull(),
                doNotShareOrSell = attributes[doNotShareOrSell]?.toBooleanStrictOrNull(),
                attributes[gpcEnabled]?.toBooleanStrictOrNull()
            )
        } else {
            null
        }
    }

    fun addColorModeAttribute(
        attributes: Map<String, String>,
        colorMode: String,
    ): Map<String, String> {
        // A colormode already in the attributes wins over the colorMode argument, even if its
        // value is empty. Otherwise a new map with the key added is returned and the input map is
        // left unchanged.
        return if (attributes.containsKey(COLOR_MODE)) attributes else
            attributes + (COLOR_MODE to colorMode)
    }

    /**
     * A null input gives an empty map. Keys match case-sensitively, so "NoTargeting" is kept, and
     * colormode is not removed.
     */
    fun getFilteredAttributes(attributes: Map<String, String>?): Map<String, String> {
        return attributes?.filterKeys {
            it !in listOf(
                noFunctional,
                noTargeting,
                doNotShareOrSell,
                gpcEnabled,
                PAGE_INIT_KEY
            )
        } ?: emptyMap()
    }

    companion object {
        private const val PAGE_INIT_KEY = "pageinit"
        private const val COLOR_MODE = "colormode"

        private const val noFunctional = "noFunctional"
        private const val noTargeting = "noTargeting"
        private const val doNotShareOrSell = "doNotShareOrSell"
        private const val gpcEnabled = "gpcEnabled"

        const val EXPERIENCE_LAYOUTS = "layouts"
        const val EXPERIENCE_PLACEMENTS = "placements"
    }
}
