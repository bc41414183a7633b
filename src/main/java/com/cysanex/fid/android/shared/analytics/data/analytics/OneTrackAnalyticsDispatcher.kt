/*
 * Forwards screen views, interactions, ecommerce events and user properties to a OneTrack
 * repository, gated by privacy consent. Each public send method launches a coroutine and checks
 * both the privacy feature flag and the repository's OneTrack switch. It then builds a parameter
 * map and prints a debug summary. Finally it hands the map to getOneTrackEvent, which adds screen
 * fields, a timestamp, normalized items, user properties and device context before
 * repository.logEvent. Every public method, including optIn, optOut and setUserProperties, returns
 * at once, and the launched work runs on Dispatchers.Default, so separate calls may run
 * concurrently and finish in any order.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics

import android.content.Context
import android.os.Build
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AnalyticsEcommerceItemModel
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.entities.OneTrackEvent
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.MAX_USER_ID_CHUNK
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.PROPERTIES_TO_SKIP
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.userPropertiesFormulated
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.extension.filterNotNullValues
import com.cysanex.fid.android.shared.privacy.PrivacyFeature
import com.cysanex.fid.android.shared.privacy.PrivacySdk
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.cysanex.fid.android.shared_core.util.DebugTracer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Implements PrivacySdk so the consent layer can identify it by privacyId and switch it with
 * optIn/optOut, and acts as its own CoroutineScope for all background work.
 */
@Singleton
class OneTrackAnalyticsDispatcher @Inject constructor(
    internal val repository: OneTrackRepository,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val getAdvertisingIdUseCase: GetAdvertisingIdUseCase,
    private var applicationBuildInfo: ApplicationBuildInfo,
    @ApplicationContext private val context: Context,
) : PrivacySdk, CoroutineScope {

    /**
     * A SupervisorJob keeps one failed launch from cancelling the scope or the other pending
     * analytics coroutines.
     */
    private val job: Job = SupervisorJob()

    /**
     * Uncaught exceptions from any launched block, such as a throwing repository call, are only
     * traced here rather than propagated.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Default + job + CoroutineExceptionHandler { _, throwable ->
            DebugTracer.error(throwable = throwable)
        }

    /**
     * Links this dispatcher to the ONE_TRACK consent category code.
     */
    override val privacyId: String
        get() = PrivacyConsentCategory.ONE_TRACK.code

    /**
     * Builds the final event from the screen fields, the caller parameters, the user properties
     * read from the repository and a fixed set of device and app context values.
     */
    private suspend fun getOneTrackEvent(
        eventName: String? = null,
        screenClass: String? = null,
        screenName: String? = null,
        parameters: Map<String, Any?>? = null,
    ): OneTrackEvent {
        // Order matters: screen_name and screen_class go in first, so caller parameters with the
        // same keys replace them, while timestamp is written last and always overrides any caller
        // timestamp.
        val nonNullParameters = mutableMapOf<String, Any?>()
        screenName?.let { nonNullParameters["screen_name"] = it }
        screenClass?.let { nonNullParameters["screen_class"] = it }

        parameters?.let { nonNullParameters.putAll(it) }
        nonNullParameters["timestamp"] = DateUtil.getCurrentDateTimeIso()

        // Normalizes items into a list of maps: ecommerce models become their bundle map, and
        // generic maps get string keys with null values dropped. Any other element is discarded.
        // For example, [model, {1: "a", "b": null}, 5] becomes [model map, {"1": "a"}]. A non-list
        // value such as "x" is wrapped as ["x"].
        if (nonNullParameters.containsKey("items")) {
            val items = nonNullParameters["items"]
            if (items is List<*>) {
                val processedItems =
                    items.mapNotNull { item: Any? ->
                        when (item) {
                            is AnalyticsEcommerceItemModel -> {
                                item.toBundleMap()
                            }
                            is Map<*, *> -> {
                                item.mapKeys { it.key.toString() }
                                    .filterValues { it != null }
                                    .mapValues { it.value as Any }
                            }
                            else -> {
                                null
                            }
                        }
                    }
                nonNullParameters["items"] = processedItems
            } else {
                nonNullParameters["items"] = listOf(items)
            }
        }
        // User properties are fetched from the repository on every event, so each event carries
        // the current stored values.
        val userProperties = repository.getUserProperties()
        // Null-valued parameters are removed here. The context map keeps insertion order, and the
        // advertising id is requested again for each event.
        return OneTrackEvent(
            eventName,
            nonNullParameters.filterNotNullValues(),
            userProperties,
            linkedMapOf(
                "platform" to "android",
                "app_id" to applicationBuildInfo.getPackageName(),
                "app_version" to applicationBuildInfo.getVersionInfo(),
                "os_version" to Build.VERSION.SDK_INT.toString(),
                "device_model" to Build.MODEL,
                "advertising_identifier" to getAdvertisingIdUseCase()
            )
        )
    }

    /**
     * Formats a map as multi-line debug text between banner lines, one " key = value" line per
     * entry. Only screen_view and interaction get a label line. Any other eventType, including
     * null or an ecommerce name, leaves that line empty.
     */
    private fun getSimplifiedString(map: Map<String, Any?>, eventType: String?): String {
        val builder = StringBuilder()
        builder.append("📈-------OneTrack-------📈").append("\n")
        when (eventType) {
            "screen_view" -> builder.append(" \uD83D\uDCF1 SCREENVIEW")
            "interaction" -> builder.append(" \uD83D\uDC47 INTERACTION")
        }
        builder.append("\n")
        for ((key, value) in map) {
            builder.append(" ").append(key).append(" = ").append(value)
            builder.append("\n")
        }
        builder.append("📉-------------------------------📉")
        return builder.toString()
    }

    /**
     * Returns the formatted store reference, or an empty string when the service selection fails
     * or the store service or its reference is null.
     */
    private suspend fun getUserStoreIDM(): String {
        return serviceSelectionUseCase()
            .getOrNull()
            ?.storeService
            ?.metiReference
            ?.formatForAnalytics() ?: ""
    }

    /**
     * Delegates unchanged to the PrivacySdk default, which the send methods call with the
     * application context.
     */
    override fun isFeatureEnabled(context: Context): Boolean {
        return super.isFeatureEnabled(context)
    }

    /**
     * Runs asynchronously, so the repository state may change only after this returns.
     */
    override fun optIn() {
        launch {
            repository.optIn()
        }
    }

    override fun optOut() {
        launch {
            repository.optOut()
        }
    }

    /**
     * Sends an event under the given name with the given parameters as they are.
     */
    fun sendOneTrackEcommerceEvent(
        eventName: String,
        screenClass: String,
        screenName: String,
        eventParams: Map<String, Any>,
    ) {
        // Both gates are re-checked on every call, and a null result from isOneTrackEnabled counts
        // as disabled.
        launch {
            if (!isFeatureEnabled(context)) return@launch
            if (repository.isOneTrackEnabled() != true) return@launch

            // The event parameters are passed through as given. Only the screen fields, timestamp
            // and items normalization in getOneTrackEvent alter them.
            val parameters = eventParams.toMutableMap()
            DebugTracer.verbose(getSimplifiedString(parameters, eventName))

            val oneTrackEvent = getOneTrackEvent(eventName, screenClass, screenName, parameters)

            repository.logEvent(oneTrackEvent)
        }
    }

    /**
     * @param eventCategory is the event category
     * @param eventAction is the event action
     * @param eventParams any additional properties, must be a map filled with key : value
     */
    fun sendOneTrackInteraction(
        screenClass: String,
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        eventParams: Map<String, Any> = emptyMap()
    ) {
        launch {
            if (!isFeatureEnabled(context)) return@launch
            if (repository.isOneTrackEnabled() != true) return@launch

            val parameters = eventParams.toMutableMap()
            // Blank values are skipped. Because they are written after copying eventParams,
            // non-blank category, action or label replace the same keys supplied in eventParams.
            if (eventCategory.isNotBlank()) parameters["event_category"] = eventCategory
            if (eventAction.isNotBlank()) parameters["event_action"] = eventAction
            if (eventLabel.isNotBlank()) parameters["event_label"] = eventLabel

            DebugTracer.verbose(getSimplifiedString(parameters, "interaction"))

            // This overload always uses the fixed event name "interaction".
            val oneTrackEvent =
                getOneTrackEvent(
                    "interaction",
                    screenClass,
                    screenName,
                    parameters
                )
            repository.logEvent(oneTrackEvent)
        }
    }

    /**
     * @param screenParameters are any additional params in map key : value format.
     */
    fun sendOneTrackScreenView(
        screenClass: String,
        screenName: String,
        screenParameters: Map<String, Any>
    ) {
        launch {
            if (!isFeatureEnabled(context)) return@launch
            if (repository.isOneTrackEnabled() != true) return@launch

            val parameters = screenParameters.toMutableMap()
            // Always set, replacing any caller value, and may be an empty string when no store
            // reference is available.
            parameters["user_storeIDM"] = getUserStoreIDM()

            DebugTracer.verbose(
                getSimplifiedString(parameters, "screen_view")
            )

            val oneTrackEvent =
                getOneTrackEvent("screen_view", screenClass, screenName, parameters)

            repository.logEvent(oneTrackEvent)
        }
    }

    /**
     * This method will set user properties to OneTrack.
     * Properties listed in PROPERTIES_TO_SKIP are left out.
     */
    fun setUserProperties(properties: Map<String, String?>) {
        // Unlike the send methods, this path does not check isFeatureEnabled or isOneTrackEnabled
        // before writing properties.
        launch {
            val propertiesInUse = mutableMapOf<String, String?>()
            properties.forEach {
                if (!PROPERTIES_TO_SKIP.contains(it.key)) propertiesInUse[it.key] = it.value
            }

            // Each formulated entry is written as a separate user property, except user_ID, which
            // also sets the repository user id.
            propertiesInUse.userPropertiesFormulated().forEach {
                when (it.key) {
                    /*
                     * The user_ID value is split into parts of 25 chars, stored as
                     * user_ID1, user_ID2, ..., and the whole value is set as the user id.
                     */
                    "user_ID" -> {
                        // For a value 2.5 times MAX_USER_ID_CHUNK long, chunked yields user_ID1
                        // and user_ID2 at full chunk length and user_ID3 at half length. A null
                        // value writes no parts.
                        it.value?.let { value ->
                            val parts = value.chunked(MAX_USER_ID_CHUNK)
                            parts.forEachIndexed { index, part ->
                                repository.setUserProperty(
                                    String.format(
                                        java.util.Locale.getDefault(),
                                        "user_ID%d",
                                        index + 1
                                    ), part
                                )
                            }
                        }

                        // setUserId is called even when the user_ID value is null, since the null
                        // check above covers only the split parts.
                        repository.setUserId(it.value)
                    }
                    else -> repository.setUserProperty(it.key, it.value)
                }
            }
        }
    }

    /**
     * @param eventCategory is the event category
     * @param eventAction is the event action
     * @param eventParams any additional properties, must be a map filled with key : value
     */
    fun sendOneTrackInteraction(
        eventName: String,
        screenClass: String,
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        eventParams: Map<String, Any> = emptyMap()
    ) {
        // Same gating and parameter merging as the other interaction overload, but the caller
        // chooses the event name.
        launch {
            if (!isFeatureEnabled(context)) return@launch
            if (repository.isOneTrackEnabled() != true) return@launch

            val parameters = eventParams.toMutableMap()
            if (eventCategory.isNotBlank()) parameters["event_category"] = eventCategory
            if (eventAction.isNotBlank()) parameters["event_action"] = eventAction
            if (eventLabel.isNotBlank()) parameters["event_label"] = eventLabel

            DebugTracer.verbose(getSimplifiedString(parameters, "interaction"))

            // The event name sent is the caller's eventName, while the debug summary above is
            // still labelled as an interaction.
            val oneTrackEvent =
                getOneTrackEvent(eventName, screenClass, screenName, parameters)
            repository.logEvent(oneTrackEvent)
        }
    }
}
