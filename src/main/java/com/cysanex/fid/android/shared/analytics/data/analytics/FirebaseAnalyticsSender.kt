/*
 * Forwards app analytics to Firebase Analytics and applies the user's consent choices to Firebase
 * Analytics and Performance collection. The public send methods build a parameter map, check
 * isFeatureEnabled and launch on this object's own IO scope. Before logEvent, the ecommerce path
 * or sendEventWithCommonParams adds a timestamp, the opted-in consent group codes read from
 * OTPublishersHeadlessSDK and, for a logged-in user, a SHA-256 hash of the email;
 * createBundleFromParams then turns the map into a Bundle. optIn and optOut set consent modes and
 * collection flags, setUserProperties writes user properties, and each event is also traced as
 * readable text built by getSimplifiedString.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.models.AnalyticsEventCategory
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.ANALYTICS_MAX_VALUE_LENGTH
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.MAX_USER_ID_CHUNK
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.PROPERTIES_TO_SKIP
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.userPropertiesFormulated
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.extension.filterNotNullValues
import com.cysanex.fid.android.shared.privacy.PrivacySdk
import com.cysanex.fid.android.shared.util.toSha256
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.setConsent
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.google.firebase.perf.FirebasePerformance
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Singleton, so all callers share one coroutine scope and one FirebaseAnalytics instance. It
 * implements CoroutineScope itself, so each bare launch below uses the coroutineContext defined in
 * this class.
 */
@Singleton
class FirebaseAnalyticsSender @Inject constructor(
    private val analytics: FirebaseAnalytics,
    private val performance: FirebasePerformance,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val getUserEmailUseCase: GetUserEmailUseCase,
    @ApplicationContext
    internal val context: Context,
) : PrivacySdk, CoroutineScope {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events can still
     * be sent.
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * Every launch runs on Dispatchers.IO. An uncaught exception in a launched event goes to
     * DebugTracer.error instead of propagating out of the coroutine.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + job + CoroutineExceptionHandler { coroutineContext, throwable ->
            DebugTracer.error(
                throwable = throwable
            )
        }

    /**
     * Consent category code that ties this sender to the FIREBASE_ANALYTICS entry of
     * PrivacyConsentCategory.
     */
    override val privacyId = PrivacyConsentCategory.FIREBASE_ANALYTICS.code

    /**
     * Delegates to the PrivacySdk default. Every send method checks it before logging;
     * setUserProperties does not.
     */
    override fun isFeatureEnabled(context: Context): Boolean {
        return super.isFeatureEnabled(context)
    }

    /**
     * Ad consent follows the ADVERTISING_GROUP status (1 means granted) and is not forced on.
     * Analytics storage and both collection flags are turned on, and consent is set before
     * collection is enabled.
     */
    override fun optIn() {
        setAdvertisingStoragePermission(
            isGranted = OTPublishersHeadlessSDK(context).getConsentStatusForGroupId(
                PrivacyConsentCategory.ADVERTISING_GROUP.code
            ) == 1
        )
        setAnalyticsStoragePermission(isGranted = true)
        analytics.setAnalyticsCollectionEnabled(true)
        performance.isPerformanceCollectionEnabled = true
    }

    /**
     * Ad consent still mirrors the ADVERTISING_GROUP status, so opting out of this category alone
     * does not change ad storage. Analytics storage is denied, and both Analytics and Performance
     * collection stop.
     */
    override fun optOut() {
        setAdvertisingStoragePermission(
            isGranted = OTPublishersHeadlessSDK(context).getConsentStatusForGroupId(
                PrivacyConsentCategory.ADVERTISING_GROUP.code
            ) == 1
        )
        setAnalyticsStoragePermission(isGranted = false)
        analytics.setAnalyticsCollectionEnabled(false)
        performance.isPerformanceCollectionEnabled = false
    }

    /**
     * Stores a SHA-256 hash of the email under user_email, never the raw address. If the use case
     * fails or yields null, the map comes back unchanged. The same map is mutated and returned.
     */
    private suspend fun addUserEmailAnalyticsTags(eventAnalyticsParams: MutableMap<String, Any>): MutableMap<String, Any> {
        getUserEmailUseCase().getOrNull()?.let {
            eventAnalyticsParams["user_email"] = it.toSha256()
        }
        return eventAnalyticsParams
    }

    /**
     * String, Float, Int and Long values are copied directly. A List becomes an ArrayList of
     * Bundles with one Bundle per element, and a Map becomes a nested Bundle. Values of any other
     * type, such as Boolean or Double, are left out. bundleOf throws for value types it cannot
     * store, so nested maps must hold Bundle-compatible values.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createBundleFromParams(eventAnalyticsParams: Map<String, Any>): Bundle {
        val bundle = Bundle()
        eventAnalyticsParams.entries.forEach { entry ->
            val propName = entry.key
            val propValue = entry.value
            when (propValue) {
                is String -> {
                    bundle.putString(propName, propValue)
                }

                is Float -> {
                    bundle.putFloat(propName, propValue)
                }

                is Int -> {
                    bundle.putInt(propName, propValue)
                }

                is Long -> {
                    bundle.putLong(propName, propValue)
                }

                is List<*> -> {
                    val listToSave = ArrayList<Parcelable>()
                    propValue.forEach {
                        val mapInList = if (it is Map<*, *>) {
                            (it as Map<String, Any?>).toList()
                        } else {
                            listOf()
                        }
                        // Example: listOf(mapOf("id" to "a"), "x") gives two bundles, the first
                        // holding id=a and the second empty, because a non-map element yields no
                        // pairs.
                        listToSave.add(bundleOf(*mapInList.toTypedArray()))
                    }
                    bundle.putParcelableArrayList(propName, listToSave)
                }

                is Map<*, *> -> {
                    val mapInList = (propValue as Map<String, Any?>).toList()
                    bundle.putBundle(propName, bundleOf(*mapInList.toTypedArray()))
                }
            }
        }
        return bundle
    }

    /**
     * Adds env_timestamp in epoch milliseconds as a string. It also adds the codes of every
     * PrivacyConsentCategory whose OTPublishersHeadlessSDK status is 1, joined with "|". The codes
     * are split so the first value stays within ANALYTICS_MAX_VALUE_LENGTH, and the rest go to
     * user_optin_cookies_2 with no length cap.
     */
    private fun generateAnalyticsTagsWithTimestampAndUserOptinCookies(
        eventAnalyticsParams: MutableMap<String, Any>,
    ): MutableMap<String, Any> {
        eventAnalyticsParams["env_timestamp"] = System.currentTimeMillis().toString()

        // A new OTPublishersHeadlessSDK is created for each category. The order of
        // PrivacyConsentCategory.entries decides which codes fit in the first value.
        val onlyGroupWithOptIn = PrivacyConsentCategory.entries.filter { consentCategory ->
            OTPublishersHeadlessSDK(context).getConsentStatusForGroupId(consentCategory.code) == 1
        }.map { it.code }

        val optinLabelsArray: MutableList<String> = mutableListOf()
        var strLength = 0
        for (item in onlyGroupWithOptIn) {
            // Each code counts its length plus one for the separator. With a limit of 10 and codes
            // AAA, BBB, CCC, DDD, the running totals are 4, 8 and 12, so AAA|BBB is kept and the
            // loop stops at CCC.
            strLength += item.length + 1
            if (strLength > ANALYTICS_MAX_VALUE_LENGTH) {
                break
            }
            optinLabelsArray.add(item)
        }

        eventAnalyticsParams["user_optin_cookies"] = optinLabelsArray.joinToString("|")

        // Repeats the same running total to find the first code that overflowed, then takes it and
        // every later code; the example above gives CCC|DDD. Both loops must count the same way,
        // or codes would be lost or sent twice.
        val remainingOptinLabels: MutableList<String> = mutableListOf()
        var strLength2 = 0
        var firstArraySolefilled = false
        for (item in onlyGroupWithOptIn) {
            if (firstArraySolefilled) {
                remainingOptinLabels.add(item)
            } else {
                strLength2 += item.length + 1
                if (strLength2 > ANALYTICS_MAX_VALUE_LENGTH) {
                    firstArraySolefilled = true
                    remainingOptinLabels.add(item)
                }
            }
        }

        val otherString = remainingOptinLabels.joinToString("|")

        // The second key is added only when at least one code did not fit in the first value.
        if (otherString.isNotBlank()) {
            eventAnalyticsParams["user_optin_cookies_2"] = otherString
        }

        return eventAnalyticsParams
    }

    /**
     * Builds human-readable text for DebugTracer only; it is never sent to Firebase. The text has
     * a header, the category label, an optional event_name line, one line per parameter and a
     * closing line. Strings are quoted, and lists and maps are expanded one element per line
     * between brackets. Example: mapOf("screen_name" to "Home", "count" to 2) yields screen_name =
     * "Home" and count = 2.
     */
    private fun getSimplifiedString(
        params: Map<String, Any>,
        firebaseCategory: AnalyticsEventCategory,
        eventName: String? = null,
    ): String {
        val categoryString = when (firebaseCategory) {
            // Each label starts with marker characters written as surrogate-pair escapes. They
            // only affect how the log looks.
            AnalyticsEventCategory.SCREEN_VIEW -> " \uD83D\uDCF1 SCREENVIEW"
            AnalyticsEventCategory.INTERACTION -> " \uD83D\uDC47 INTERACTION"
            AnalyticsEventCategory.ECOMMERCE_EVENT -> " \uD83D\uDED2 ECOMMERCE EVENT"
        }

        var result = "\uD83D\uDCC8-------FirebaseAnalytics-------\uD83D\uDCC8"
        result += "\n"
        result += categoryString
        eventName?.let {
            result += "\n"
            result += " event_name = \"$eventName\""
        }
        result += "\n"
        params.forEach { (key, value) ->
            when (value) {
                is String -> {
                    result += " $key = \"$value\""
                }

                is List<*> -> {
                    if (value.isEmpty()) {
                        result += " $key = []"
                    } else {
                        result += " $key = ["
                        result += "\n"
                        value.forEach {
                            // A map element of a list prints each of its keys as an indented key =
                            // value, with a trailing comma. Any other element prints through
                            // toString.
                            if (it is Map<*, *>) {
                                it.forEach { (subKey, v) ->
                                    result += if (v is String) {
                                        "   $subKey = \"$v\","
                                    } else {
                                        "   $subKey = $v,"
                                    }
                                }
                            } else {
                                result += "   $it"
                            }
                            result += "\n"
                        }
                        result += " ]"
                    }
                }

                is Map<*, *> -> {
                    if (value.isEmpty()) {
                        result += " $key = []"
                    } else {
                        result += " $key = ["
                        result += "\n"
                        // Iterating a map yields entries. A String value is printed quoted after
                        // its key; any other value prints as the whole entry in key=value form.
                        value.forEach {
                            if (it is Map<*, *>) {
                                it.forEach { (subKey, v) ->
                                    result += if (v is String) {
                                        "   $subKey = \"$v\","
                                    } else {
                                        "   $subKey = $v,"
                                    }
                                }
                            } else {
                                result += if (it.value is String) {
                                    "   ${it.key} = \"${it.value}\""
                                } else {
                                    "   $it"
                                }
                            }
                            result += "\n"
                        }
                        result += " ]"
                    }
                }

                else -> {
                    result += " $key = $value"
                }
            }
            result += "\n"
        }
        result += "\uD83D\uDCC9-------------------------------\uD83D\uDCC9"
        return result
    }

    /**
     * Changes only the analytics storage consent type. The ad-related consent types keep whatever
     * they were set to.
     */
    private fun setAnalyticsStoragePermission(isGranted: Boolean) {
        if (isGranted) {
            analytics.setConsent {
                analyticsStorage = FirebaseAnalytics.ConsentStatus.GRANTED
            }
        } else {
            analytics.setConsent {
                analyticsStorage = FirebaseAnalytics.ConsentStatus.DENIED
            }
        }
    }

    /**
     * All three ad-related consent types move together, so they are always all granted or all
     * denied.
     */
    private fun setAdvertisingStoragePermission(isGranted: Boolean) {
        if (isGranted) {
            analytics.setConsent {
                adStorage = FirebaseAnalytics.ConsentStatus.GRANTED
                adUserData = FirebaseAnalytics.ConsentStatus.GRANTED
                adPersonalization = FirebaseAnalytics.ConsentStatus.GRANTED
            }
        } else {
            analytics.setConsent {
                adStorage = FirebaseAnalytics.ConsentStatus.DENIED
                adUserData = FirebaseAnalytics.ConsentStatus.DENIED
                adPersonalization = FirebaseAnalytics.ConsentStatus.DENIED
            }
        }
    }

    /**
     * Shared tail for screen views and interactions. It adds the timestamp and opt-in tags, then
     * the hashed email only when the login check succeeds with true; a failed check counts as
     * logged out. The helpers mutate the passed map, so the caller's map also gains these keys.
     */
    private suspend fun sendEventWithCommonParams(eventId: String, eventAnalyticsParams: MutableMap<String, Any>) {
        var eventAnalyticsParamsCurrent = eventAnalyticsParams
        eventAnalyticsParamsCurrent = generateAnalyticsTagsWithTimestampAndUserOptinCookies(eventAnalyticsParamsCurrent)
        val isUserLoggedIn = isUserLoggedInUseCase().getOrNull() ?: false
        if (isUserLoggedIn) {
            eventAnalyticsParamsCurrent = addUserEmailAnalyticsTags(eventAnalyticsParamsCurrent)
        }

        val bundle = createBundleFromParams(eventAnalyticsParamsCurrent)
        analytics.logEvent(eventId, bundle)
    }

    /**
     * Returns the formatted meti reference of the selected store service. It returns an empty
     * string when the use case fails or any link in the chain is null, so user_storeIDM is present
     * in every event that sets it.
     */
    private suspend fun getUserStoreIDM(): String {
        val currentService = serviceSelectionUseCase().getOrNull()
        return currentService?.storeService?.metiReference?.let { metiReference ->
            metiReference.formatForAnalytics()
        } ?: ""
    }

    /**
     * The caller's params are written over the generated tags, after screen_class and screen_name.
     * So a caller key beats env_timestamp, user_optin_cookies, user_email, screen_class or
     * screen_name of the same name.
     */
    fun sendFirebaseEcommerceEvent(
        eventName: String,
        screenClass: String,
        screenName: String,
        params: Map<String, Any>,
    ) {
        if (isFeatureEnabled(context).not()) return
        launch {
            val eventAnalyticsParamsCurrent =
                params
                    .toMutableMap()
                    .let { generateAnalyticsTagsWithTimestampAndUserOptinCookies(it) }
                    .let { analyticsParams ->
                        if (isUserLoggedInUseCase().getOrNull() == true) {
                            addUserEmailAnalyticsTags(analyticsParams)
                        } else {
                            analyticsParams
                        }
                    }

            val finalParams =
                mutableMapOf<String, Any>().apply {
                    putAll(eventAnalyticsParamsCurrent)
                    this["screen_class"] = screenClass
                    this["screen_name"] = screenName
                    params
                        .filterNotNullValues()
                        .forEach { (k, v) ->
                            this[k] = v
                        }
                }

            // The trace shows the final map exactly as it is logged.
            DebugTracer.verbose(
                getSimplifiedString(
                    finalParams,
                    AnalyticsEventCategory.ECOMMERCE_EVENT,
                    eventName,
                ),
            )

            val bundle = createBundleFromParams(finalParams)
            analytics.logEvent(eventName, bundle)
        }
    }

    /**
     * Firebase interaction event
     * @param screenClass screen class action was on
     * @param screenName screen event on
     * @param eventCategory event category
     * @param eventAction event action
     * @param eventLabel event label or "" aka empty
     * @param eventParams event params
     */
    fun sendFirebaseInteraction(
        screenClass: String,
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        eventParams: Map<String, Any> = mapOf(),
    ) {
        // Returns before launching when the feature is off, so no use case runs and nothing is
        // traced.
        if (isFeatureEnabled(context).not()) return
        launch {
            // Write order decides precedence. user_storeIDM is written before eventParams, so a
            // caller key of that name replaces it. event_category, event_action and event_label
            // are written after eventParams, so they always win.
            val eventAnalyticsParams = mutableMapOf<String, Any>().apply {
                this["screen_class"] = screenClass
                this["screen_name"] = screenName
                this["user_storeIDM"] = getUserStoreIDM()

                eventParams.forEach { (k, v) ->
                    this[k] = v
                }

                this["event_category"] = eventCategory
                this["event_action"] = eventAction
                this["event_label"] = eventLabel
            }

            DebugTracer.verbose(getSimplifiedString(eventAnalyticsParams, AnalyticsEventCategory.INTERACTION))

            // Logged under the fixed event name interaction, unlike the overload below that takes
            // an eventName.
            sendEventWithCommonParams(
                eventId = "interaction",
                eventAnalyticsParams = eventAnalyticsParams
            )
        }
    }

    /**
     * Unlike the other senders, the feature check runs inside the coroutine, after the store
     * lookup. user_storeIDM is written after screenParameters, so it overrides a caller key of
     * that name.
     */
    fun sendFirebaseScreenView(screenClass: String, screenName: String, screenParameters: Map<String, Any>) {
        launch {
            val eventAnalyticsParams = mutableMapOf<String, Any>().apply {
                this["screen_class"] = screenClass
                this["screen_name"] = screenName
                for ((key, value) in screenParameters) {
                    this[key] = value
                }
                this["user_storeIDM"] = getUserStoreIDM()
            }

            if (isFeatureEnabled(context)) {
                DebugTracer.verbose(getSimplifiedString(eventAnalyticsParams, AnalyticsEventCategory.SCREEN_VIEW))

                sendEventWithCommonParams(
                    eventId = "screen_view",
                    eventAnalyticsParams = eventAnalyticsParams
                )
            }
        }
    }

    /**
     * Runs on the caller's thread rather than in a launched coroutine. Keys in PROPERTIES_TO_SKIP
     * are dropped before userPropertiesFormulated is applied.
     */
    fun setUserProperties(properties: Map<String, String?>) {
        val filteredProperties = properties.filter { !PROPERTIES_TO_SKIP.contains(it.key) }
        filteredProperties.userPropertiesFormulated().forEach { (key, value) ->
            when (key) {
                "user_ID" -> {
                    value?.let {
                        // The user ID is split into pieces of at most MAX_USER_ID_CHUNK
                        // characters, stored as user_ID1, user_ID2 and so on. With a chunk size of
                        // 3, abcdefg gives abc, def and g. A null value skips the split but is
                        // still passed to setUserId.
                        value.chunked(size = MAX_USER_ID_CHUNK).forEachIndexed { index, s ->
                            analytics.setUserProperty(
                                String.format(locale = Locale.getDefault(), format = "user_ID%d", index + 1),
                                s
                            )
                        }
                    }
                    analytics.setUserId(value)
                }

                else -> {
                    // Other keys go straight to setUserProperty, with a null value passed through
                    // as it is.
                    analytics.setUserProperty(key, value)
                }
            }
        }
    }

    /**
     * Firebase interaction event
     * @param eventName event sent to firebase
     * @param screenClass screen class action was on
     * @param screenName screen event on
     * @param eventCategory event category
     * @param eventAction event action
     * @param eventLabel event label or "" aka empty
     * @param eventParams event params
     */
    fun sendFirebaseInteraction(
        eventName: String,
        screenClass: String,
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        eventParams: Map<String, Any>,
    ) {
        // Works like the overload above, but logs under the caller's eventName and adds no
        // user_storeIDM.
        if (isFeatureEnabled(context).not()) return
        launch {
            val eventAnalyticsParams = mutableMapOf<String, Any>().apply {
                this["screen_class"] = screenClass
                this["screen_name"] = screenName

                eventParams.forEach { (k, v) ->
                    this[k] = v
                }

                this["event_category"] = eventCategory
                this["event_action"] = eventAction
                this["event_label"] = eventLabel
            }
            DebugTracer.verbose(getSimplifiedString(eventAnalyticsParams, AnalyticsEventCategory.INTERACTION, eventName))
            sendEventWithCommonParams(
                eventId = eventName,
                eventAnalyticsParams = eventAnalyticsParams
            )
        }
    }
}
