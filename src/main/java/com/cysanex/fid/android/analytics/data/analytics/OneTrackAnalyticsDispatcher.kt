/*
 * Turns app analytics calls into OneTrack events and hands them to OneTrackRepository, running
 * each call in a fire-and-forget coroutine in this class's own scope. The send methods share one
 * path: check fidActivation and repository.isEnabled, copy the caller's parameters, add user
 * dimensions from AnalyticsCustomDimDelegate and the login check, log a formatted dump, then build
 * the event with getOneTrackEvent and send it. getOneTrackEvent merges screen fields, parameters
 * and a timestamp, normalizes any "items" entry, and attaches repository permanent data plus
 * device and build data. Opt-in, opt-out and user properties go straight to the repository without
 * those checks.
 */
package com.cysanex.fid.android.analytics.data.analytics

import account.CheckFlagInteractor
import app.geo.SuspendStringLoader
import analytics.AnalyticsDispatcher
import android.content.Context
import android.os.Build
import com.cysanex.fid.android.analytics.data.analytics.onetrack.domain.repositories.OneTrackRepository
import com.cysanex.fid.android.analytics.data.analytics.onetrack.entities.OneTrackEvent
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.extension.sanitize
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.DateFormatter
import analytics.ecommerce.AnalyticsItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import dagger.hilt.android.qualifiers.ApplicationContext
import domain.usecases.GetServiceSelectionUseCase
import utils.getTrackedKeys
import utils.truncateStringEntries

/**
 * A singleton, so every injector shares this one coroutine scope and its job.
 */
@Singleton
internal class OneTrackAnalyticsDispatcher @Inject constructor(
    private val repository: OneTrackRepository,
    private val isUserLoggedInUseCase: CheckFlagInteractor,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val getAdvertisingIdUseCase: SuspendStringLoader,
    private var applicationBuildInfo: ApplicationBuildInfo,
    private val analyticsCustomDimDelegate: AnalyticsCustomDimDelegate,
    @ApplicationContext private val context: Context,
) : AnalyticsDispatcher, CoroutineScope {

    private val job = SupervisorJob()
    /**
     * Work runs off the main thread on Dispatchers.Default. The SupervisorJob keeps one failed
     * launch from cancelling the scope or its other launches, and the handler logs whatever a
     * launch throws instead of letting it crash the app.
     */
    override val coroutineContext = Dispatchers.Default + job + LoggingExceptionHandler()

    /**
     * Fire-and-forget: returns before the repository call runs, and failures only reach the
     * logging handler.
     */
    override fun optIn() {
        launch {
            repository.optIn()
        }
    }

    override fun getConsentCategory(): String {
        return PrivacyConsentCategory.ONE_TRACK.value
    }

    override fun optOut() {
        launch {
            repository.optOut()
        }
    }

    /**
     * Installed in coroutineContext, so it receives uncaught exceptions from every launch in this
     * scope.
     */
    private class LoggingExceptionHandler : AbstractCoroutineContextElement(
        key = CoroutineExceptionHandler,
    ), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error(throwable = exception)
        }
    }

    /**
     * Falls back to "" when the service-selection result is a failure or any step in the chain
     * yields null. Only screen views send this value.
     */
    private suspend fun getUserStoreIDM(): String {
        return serviceSelectionUseCase().getOrNull()
            ?.getStoreServiceValue()
            ?.getIdm()
            ?.sanitize()
            ?: ""
    }

    suspend fun getOneTrackEvent(
        eventName: String? = null,
        screenClass: String? = null,
        screenName: String? = null,
        eventParams: Map<String, Any>? = null,
    ): OneTrackEvent {
        // Order sets precedence: caller eventParams overwrite screen_name and screen_class, and
        // the timestamp is written last, so it replaces any caller-supplied timestamp.
        val nonNullParameters = mutableMapOf<String, Any>()
        screenName?.let { nonNullParameters["screen_name"] = it }
        screenClass?.let { nonNullParameters["screen_class"] = it }
        eventParams?.let { nonNullParameters.putAll(it) }
        nonNullParameters["timestamp"] = DateFormatter.getTimestamp()

        // ITEM cases
        if (nonNullParameters.containsKey("items")) {
            val itemsValue = nonNullParameters["items"]
            val itemsList = if (itemsValue is List<*>) {
                itemsValue.mapNotNull { item ->
                    when (item) {
                        is AnalyticsItem -> item.toMap()
                        is Map<*, *> -> {
                            // Drops null values, which the non-null cast on the next call relies
                            // on, and turns keys into strings.
                            item.filterValues { it != null }
                                .mapKeys { it.key.toString() }.mapValues { it.value as Any }
                        }
                        else -> {
                            // Elements that are neither AnalyticsItem nor Map are dropped by
                            // mapNotNull.
                            null
                        }
                    }
                }
            } else {
                // A single non-list value is wrapped, so "items" is always a list afterwards.
                listOf(itemsValue)
            }
            nonNullParameters["items"] = itemsList
        }

        // Suspends on the repository, then on the advertising-ID loader below, before the event
        // can be built.
        val permanentData = repository.getPermanentData()

        val eventData = mapOf(
            "platform" to "android",
            "app_id" to applicationBuildInfo.applicationId(),
            "app_version" to applicationBuildInfo.versionName(),
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "device_model" to Build.MODEL,
            "advertising_identifier" to getAdvertisingIdUseCase.invoke(),
        )

        return OneTrackEvent(
            eventName = eventName,
            parameters = nonNullParameters,
            permanentData = permanentData,
            environmentData = eventData,
        )
    }

    /**
     * Builds only the text for AppLogger.info. Any event name other than screen_view or
     * interaction leaves the label line empty.
     */
    fun formatLogMessage(map: Map<String, Any>, eventName: String): String {
        return buildString {
            appendLine("📈-------OneTrack-------📈")
            if (eventName == "screen_view") {
                append(" 📱 SCREENVIEW")
            } else if (eventName == "interaction") {
                append(" 👇 INTERACTION")
            }
            appendLine()
            map.forEach {
                appendLine(" ${it.key} = ${it.value}")
            }
            append("📉-------------------------------📉")
        }
    }

    /**
     * Sends the event under the caller's eventName after adding the user dimensions.
     */
    fun sendOneTrackEcommerceEvent(
        eventName: String,
        screenClass: String,
        screenName: String,
        eventParams: Map<String, Any>,
    ) {
        launch {
            // Either check failing ends the launch silently: nothing is logged or sent.
            if (!fidActivation(context)) return@launch
            if (!repository.isEnabled()) return@launch
            // The copy lets dimensions be added without touching the caller's map. The dimension
            // keys set below overwrite any caller entries with the same names.
            val extendedParameters = eventParams.toMutableMap()

            // user_login is set on every send, whatever the login check returns.
            extendedParameters["user_login"] =
                analyticsCustomDimDelegate.isUserLogged()
            // A failed or null check counts as logged out, so user_fid and user_pass are set only
            // when the result is exactly true.
            val loggedIn: Boolean? = isUserLoggedInUseCase().getOrNull()
            if (loggedIn == true) {
                extendedParameters["user_fid"] =
                    analyticsCustomDimDelegate.isUserFid()
                extendedParameters["user_pass"] =
                    analyticsCustomDimDelegate.isUserPass()
            }
            // user_newCustomer is added only when an order count exists, and it is sent as a
            // string.
            analyticsCustomDimDelegate.getOrderCount()?.let {
                extendedParameters["user_newCustomer"] = it.toString()
            }
            AppLogger.info(
                formatLogMessage(extendedParameters, eventName),
            )
            val event = getOneTrackEvent(
                eventName = eventName,
                screenClass = screenClass,
                screenName = screenName,
                eventParams = extendedParameters,
            )
            repository.sendEvent(event)
        }
    }

    /**
     * Like the ecommerce path, but first adds event_category, event_action and event_label from
     * the arguments, each only when not blank. The event keeps the caller's eventName, while the
     * log message is always labelled as an interaction.
     */
    fun sendOneTrackInteraction(
        eventName: String,
        screenClass: String,
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        eventParams: Map<String, Any> = emptyMap(),
    ) {
        launch {
            if (!fidActivation(context)) return@launch
            if (!repository.isEnabled()) return@launch
            val extendedParameters = eventParams.toMutableMap()
            // Blank values are skipped rather than sent as empty strings. They also leave any
            // caller entry under the same key untouched.
            if (eventCategory.isNotBlank()) {
                extendedParameters["event_category"] = eventCategory
            }
            if (eventAction.isNotBlank()) {
                extendedParameters["event_action"] = eventAction
            }
            if (eventLabel.isNotBlank()) {
                extendedParameters["event_label"] = eventLabel
            }

            extendedParameters["user_login"] =
                analyticsCustomDimDelegate.isUserLogged()
            val loggedIn: Boolean? = isUserLoggedInUseCase().getOrNull()
            if (loggedIn == true) {
                extendedParameters["user_fid"] =
                    analyticsCustomDimDelegate.isUserFid()
                extendedParameters["user_pass"] =
                    analyticsCustomDimDelegate.isUserPass()
            }
            analyticsCustomDimDelegate.getOrderCount()?.let {
                extendedParameters["user_newCustomer"] = it.toString()
            }
            AppLogger.info(
                formatLogMessage(extendedParameters, "interaction"),
            )
            val event = getOneTrackEvent(
                eventName = eventName,
                screenClass = screenClass,
                screenName = screenName,
                eventParams = extendedParameters,
            )
            repository.sendEvent(event)
        }
    }

    /**
     * Same as the overload above, except the event name is fixed to "interaction".
     */
    fun sendOneTrackInteraction(
        screenClass: String,
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        eventParams: Map<String, Any> = emptyMap(),
    ) {
        launch {
            if (!fidActivation(context)) return@launch
            if (!repository.isEnabled()) return@launch
            val extendedParameters = eventParams.toMutableMap()
            if (eventCategory.isNotBlank()) {
                extendedParameters["event_category"] = eventCategory
            }
            if (eventAction.isNotBlank()) {
                extendedParameters["event_action"] = eventAction
            }
            if (eventLabel.isNotBlank()) {
                extendedParameters["event_label"] = eventLabel
            }

            extendedParameters["user_login"] =
                analyticsCustomDimDelegate.isUserLogged()
            val loggedIn: Boolean? = isUserLoggedInUseCase().getOrNull()
            if (loggedIn == true) {
                extendedParameters["user_fid"] =
                    analyticsCustomDimDelegate.isUserFid()
                extendedParameters["user_pass"] =
                    analyticsCustomDimDelegate.isUserPass()
            }
            analyticsCustomDimDelegate.getOrderCount()?.let {
                extendedParameters["user_newCustomer"] = it.toString()
            }
            AppLogger.info(
                formatLogMessage(extendedParameters, "interaction"),
            )
            val event = getOneTrackEvent(
                eventName = "interaction",
                screenClass = screenClass,
                screenName = screenName,
                eventParams = extendedParameters,
            )
            repository.sendEvent(event)
        }
    }

    /**
     * Screen views are the only events that also carry user_storeIDM.
     */
    fun sendOneTrackScreenView(
        screenClass: String,
        screenName: String,
        screenParameters: Map<String, Any>,
    ) {
        launch {
            if (!fidActivation(context)) return@launch
            if (!repository.isEnabled()) return@launch
            val extendedParameters = screenParameters.toMutableMap().apply {
                this["user_storeIDM"] = getUserStoreIDM()
                this["user_login"] = analyticsCustomDimDelegate.isUserLogged()
                // takeIf passes on only a true result, so failure, null and false all skip
                // user_fid and user_pass.
                isUserLoggedInUseCase().getOrNull().takeIf { it == true }?.let {
                    this["user_fid"] = analyticsCustomDimDelegate.isUserFid()
                    this["user_pass"] = analyticsCustomDimDelegate.isUserPass()
                }
                analyticsCustomDimDelegate.getOrderCount()?.let {
                    this["user_newCustomer"] = it.toString()
                }
            }
            AppLogger.info(
                formatLogMessage(extendedParameters, "screen_view"),
            )
            val event = getOneTrackEvent(
                eventName = "screen_view",
                screenClass = screenClass,
                screenName = screenName,
                eventParams = extendedParameters,
            )
            repository.sendEvent(event)
        }
    }

    /**
     * Runs without the fidActivation or isEnabled checks. Keys returned by getTrackedKeys are
     * removed before the remaining entries go through truncateStringEntries.
     */
    fun setUserProperties(properties: Map<String, String?>) {
        launch {
            val truncatedProperties =
                properties.filter {
                    it.key !in getTrackedKeys()
                }.truncateStringEntries()
                    .mapKeys { it.key as String }
            truncatedProperties
                .forEach { entry ->
                    val key: String = entry.key
                    val value: String? = entry.value

                    // For example, a 60-character user_ID becomes user_ID1 and user_ID2 of 25
                    // characters each and user_ID3 of 10.
                    if (key == "user_ID") {
                        // On envoie le fid par morceaux de 25 caractères
                        value?.chunked(25)?.forEachIndexed { index, chunk ->
                            repository.setUserProperty(
                                name = String.format("user_ID%d", index + 1),
                                value = chunk,
                            )
                        }
                        // Called even when the value is null, in which case no chunk properties
                        // are written.
                        repository.setUserId(value)
                    } else {
                        repository.setUserProperty(name = key, value = value)
                    }
                }
        }
    }
}
