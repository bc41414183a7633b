package com.cysanex.fid.android.shared.analytics.data.analytics

import android.net.Uri
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AnalyticsEcommerceEventModel
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.trimForAnalytics
import com.cysanex.fid.android.shared.analytics.utils.ParamsToTrackExtractor
import com.cysanex.fid.android.shared.extension.filterNotNullValues
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared_core.util.DebugTracer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticGlobalDispatcher @Inject constructor(
    private val firebaseAnalyticsSender: FirebaseAnalyticsSender,
    private val oneTrackAnalyticsDispatcher: OneTrackAnalyticsDispatcher
) {
    private var deeplinkUri: Uri? = null
    private var deeplinkQuery: String? = null
    private var referrer: String? = null
    private var link: String? = null
    private var lastScreenView = ScreenView()
    /**
     * Starts true, so no deeplink event is sent until storeDeeplinkInfo or storeDeeplinkQuery
     * marks one as pending.
     */
    private var isDeeplinkEventSent: Boolean = true

    // Dictionary to store permanent and hit tag values
    private val generalHitTagValues: HashMap<String, String> = HashMap()
    private val specificHitTagValues: HashMap<String, String> = HashMap()

    fun clearPermanentValues() {
        // The formatted keys give "user_ID1" and "user_ID2".
        setPermanentValues(mapOf(
            java.lang.String.format("user_ID%d", 1) to null,
            java.lang.String.format("user_ID%d", 2) to null,
            "user_ID" to null,
            "user_wlecID" to null,
            "user_alertsCarrefour" to null,
            "user_profilage" to null,
            "user_profilagePartenaire" to null,
            "user_primeSize" to null,
            "user_primeCat" to null
        ))
    }

    fun getSpecificHitTag(
        hitTag: String,
        remove: Boolean = false
    ): String? {
        // With remove set, the value is returned once and later calls return null until it is set
        // again.
        specificHitTagValues[hitTag]?.let { value ->
            if (remove) specificHitTagValues.remove(hitTag)
            return value
        }
        return null
    }

    fun sendEcommerceEvent(model: AnalyticsEcommerceEventModel) {
        // generalHitTagValues sits on the right of the plus, so its keys override same-named keys
        // from the model bundle.
        firebaseAnalyticsSender.sendFirebaseEcommerceEvent(
            eventName = model.eventName,
            screenClass = model.screenClass,
            screenName = model.screenName,
            params = model.toBundleMap().filterNotNullValues() + generalHitTagValues
        )

        oneTrackAnalyticsDispatcher.sendOneTrackEcommerceEvent(
            eventName = model.eventName,
            screenClass = model.screenClass,
            screenName = model.screenName,
            eventParams = model.toBundleMap().filterNotNullValues() + generalHitTagValues
        )
    }

    private fun extractDeeplinkParams(): Map<String, String> {
        val deeplinkParams = ParamsToTrackExtractor.extract(deeplinkQuery.orEmpty())
        // The query is consumed here, so only the first caller after storeDeeplinkQuery sees its
        // parameters and later calls get an empty map. setSpecificHitTag restores the query, so
        // the deeplink event still gets its parameters.
        deeplinkQuery = null
        return deeplinkParams
    }

    private fun handleDeeplinkEvents(screenClass: String, screenName: String) {
        val deeplinkParams = extractDeeplinkParams()

        // Deeplink parameters are attached only when a referrer or a link is also stored. A query
        // alone still sends the event, but with an empty parameter map.
        sendInteraction(
            event = "utm_app_open",
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "deeplink",
            eventAction = "app_open",
            eventLabel = "",
            eventParameters = if (deeplinkParams.isEmpty() || (referrer == null && link == null)) emptyMap() else deeplinkParams,
            referrer = referrer,
            link = link
        )
    }

    private fun processEventParameters(
        eventParameters: Map<String, Any?>,
        referrer: String?,
        link: String?
    ): Map<String, Any?> {
        // The "utm_" prefix is stripped, so "utm_source" becomes "source". If both "utm_source"
        // and "source" are present, the one iterated last wins.
        val finalParameters = buildMap {
            eventParameters.forEach { (key, value) ->
                put(if (key.startsWith("utm_")) key.removePrefix("utm_") else key, value)
            }
        }.toMutableMap()
        // Referrer and link are added after the copy, so they overwrite any "referrer" or "lien"
        // key that came in through the parameters.
        referrer?.let { finalParameters["referrer"] = it }
        link?.let { finalParameters["lien"] = it }
        return finalParameters
    }

    /**
     * Firebase receives trimmed screen and event strings while OneTrack receives the raw ones.
     * Both get the same processed parameters plus the general hit tags.
     */
    fun sendInteraction(
        event: String? = null,
        screenClass: String,
        screenName: String,
        eventCategory: String = "",
        eventAction: String = "",
        eventLabel: String = "",
        eventParameters: Map<String, Any?> = emptyMap(),
        referrer: String? = null,
        link: String? = null
    ) {
        // Trim the values sent to Firebase
        val screenClassTrimmed = screenClass.trimForAnalytics()
        val screenNameTrimmed = screenName.trimForAnalytics()
        val eventCategoryTrimmed = eventCategory.trimForAnalytics()
        val eventActionTrimmed = eventAction.trimForAnalytics()
        val eventLabelTrimmed = eventLabel.trimForAnalytics()
        val eventParametersTrimmed = eventParameters.trimForAnalytics()

        // Process event parameters
        val finalParameters = processEventParameters(eventParametersTrimmed, referrer, link)

        // Handle event sending based on whether the event is not null or null
        if (event != null) {
            // Send Firebase specific interaction event
            firebaseAnalyticsSender.sendFirebaseInteraction(
                eventName = event,
                screenClass = screenClassTrimmed,
                screenName = screenNameTrimmed,
                eventCategory = eventCategoryTrimmed,
                eventAction = eventActionTrimmed,
                eventLabel = eventLabelTrimmed,
                eventParams = (finalParameters + generalHitTagValues).filterNotNullValues()
            )

            // Send OneTrack specific interaction event
            oneTrackAnalyticsDispatcher.sendOneTrackInteraction(
                eventName = event,
                screenClass = screenClass,
                screenName = screenName,
                eventCategory = eventCategory,
                eventAction = eventAction,
                eventLabel = eventLabel,
                eventParams = (finalParameters + generalHitTagValues).filterNotNullValues()
            )
        } else {
            // Send Firebase interaction event without a specific event name
            firebaseAnalyticsSender.sendFirebaseInteraction(
                screenClass = screenClassTrimmed,
                screenName = screenNameTrimmed,
                eventCategory = eventCategoryTrimmed,
                eventAction = eventActionTrimmed,
                eventLabel = eventLabelTrimmed,
                eventParams = (finalParameters + generalHitTagValues).filterNotNullValues()
            )

            // Send OneTrack interaction event without a specific event name
            oneTrackAnalyticsDispatcher.sendOneTrackInteraction(
                screenClass = screenClass,
                screenName = screenName,
                eventCategory = eventCategory,
                eventAction = eventAction,
                eventLabel = eventLabel,
                eventParams = (finalParameters + generalHitTagValues).filterNotNullValues()
            )
        }
    }

    /**
     * The chapter form: the category is the screen class, chapter1 the screen name, chapter2 and
     * chapter3 the event's category and action (as RoktAnalyticsConstants names them).
     */
    fun sendInteraction(category: String, chapter1: String, chapter2: String, chapter3: String) =
        sendInteraction(screenClass = category, screenName = chapter1, eventCategory = chapter2, eventAction = chapter3)

    /**
     * Arguments are trimmed here and again inside sendInteraction. The screen comes from the last
     * screen view that was sent.
     */
    fun sendInteractionWithCurrentScreen(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        eventParameters: Map<String, Any?> = emptyMap(),
        referrer: String? = null,
        link: String? = null
    ) = sendInteraction(
        screenClass = lastScreenView.screenClass,
        screenName = lastScreenView.screenName,
        eventCategory = eventCategory.trimForAnalytics(),
        eventAction = eventAction.trimForAnalytics(),
        eventLabel = eventLabel.trimForAnalytics(),
        eventParameters = eventParameters.trimForAnalytics(),
        referrer = referrer,
        link = link
    )

    fun sendReviewAppTag() = sendScreenView("note", "noter-application")

    fun sendScreenView(
        screenClass: String,
        screenName: String,
        screenParameters: Map<String, Any?> = emptyMap(),
        formatName: Boolean = false,
        formatParameters: Boolean = false,
        force: Boolean = false,
        referrer: String? = null,
        link: String? = null
    ) {
        // Trim the values sent for analytics
        val screenClassTrimmed = screenClass.trimForAnalytics()
        // Formatting runs before trimming, so the trimmed result reflects the formatted name.
        val screenNameTrimmed =
            (if (formatName) screenName.formatForAnalytics() else screenName).trimForAnalytics()
        val screenParametersTrimmed =
            (if (formatParameters) screenParameters.mapValues { (_, value) -> (value as? String)?.formatForAnalytics() ?: value } else screenParameters).trimForAnalytics()

        // Parameters are built even when the view turns out to be a duplicate and nothing is sent.
        val finalParameters = processEventParameters(screenParametersTrimmed, referrer, link)
        val currentScreenView = ScreenView(screenClassTrimmed, screenNameTrimmed)

        // Send only if the current screen view differs from the last one or sending is forced
        if (currentScreenView != lastScreenView || force) {
            // lastScreenView is updated before the deeplink event is built, so
            // sendInteractionWithCurrentScreen and trackScreenshot already see this screen.
            lastScreenView = currentScreenView

            // Handle deeplink events if they have not been sent yet
            if (!isDeeplinkEventSent) {
                // The pending deeplink event is sent before the screen view it is attached to, and
                // only once per stored deeplink.
                handleDeeplinkEvents(screenClassTrimmed, screenNameTrimmed)
                isDeeplinkEventSent = true
            }

            // Send Firebase screen view with processed parameters and general hit tags
            firebaseAnalyticsSender.sendFirebaseScreenView(
                screenClass = screenClassTrimmed,
                screenName = screenNameTrimmed,
                screenParameters = (finalParameters + generalHitTagValues).filterNotNullValues()
            )

            // Send OneTrack screen view with processed parameters and general hit tags
            oneTrackAnalyticsDispatcher.sendOneTrackScreenView(
                screenClass = screenClassTrimmed,
                screenName = screenNameTrimmed,
                screenParameters = (finalParameters + generalHitTagValues).filterNotNullValues()
            )
        } else {
            DebugTracer.info("Ignoring duplicated screenview event: $currentScreenView")
        }
    }

    // Method to set permanent values for Firebase and OneTrack
    fun setPermanentValues(permanentValuesMap: Map<String, String?>) {
        // Null values are passed on to both senders' user properties. They are not added to
        // generalHitTagValues, and any value already there for that key is removed.
        firebaseAnalyticsSender.setUserProperties(permanentValuesMap)
        oneTrackAnalyticsDispatcher.setUserProperties(permanentValuesMap)

        // Update the general hit tag values map with the non-null values
        generalHitTagValues.putAll(buildMap {
            permanentValuesMap.forEach { (key, value) ->
                value?.let { put(key, value) }
            }
        })
        permanentValuesMap.filterValues { it == null }.keys.forEach { generalHitTagValues.remove(it) }
    }

    fun setSpecificHitTag(hitTag: String) {
        val query = deeplinkQuery
        val params = extractDeeplinkParams()
        deeplinkQuery = query
        // A value is stored only if the current deeplink query contains hitTag. Calling this
        // leaves the query in place.
        params[hitTag]?.let {
            specificHitTagValues[hitTag] = it
        }
    }

    // Method to store deeplink information
    fun storeDeeplinkInfo(deeplinkUri: Uri?, referrer: String?, link: String?) {
        // Storing new info marks a deeplink event as pending for the next screen view that is
        // actually sent.
        this.deeplinkUri = deeplinkUri
        this.referrer = referrer
        this.link = link
        this.isDeeplinkEventSent = false
    }

    fun storeDeeplinkQuery(deeplinkQuery: String?) {
        this.deeplinkQuery = deeplinkQuery
        this.isDeeplinkEventSent = false
    }

    /**
     * Tracks a screenshot event
     * @param screenClass: Optional parameter for screen class for the event, default value is the last screen view screen class tag
     * @param screenName: Optional parameter for screen name for the event, default value is the last screen view screen name tag
     * @param eventParameters: Optional parameter containing key-value pairs with the data to track from the interaction, default value is an empty map
     */
    fun trackScreenshot(
        screenClass: String = lastScreenView.screenClass,
        screenName: String = lastScreenView.screenName,
        eventParameters: Map<String, Any?> = emptyMap()
    ) {
        val screenClassTrimmed = screenClass.trimForAnalytics()
        val screenNameTrimmed = screenName.trimForAnalytics()
        val eventParametersTrimmed = eventParameters.trimForAnalytics()

        // Parameters skip processEventParameters, so "utm_" keys are kept as they are and no
        // referrer or link is added.
        firebaseAnalyticsSender.sendFirebaseInteraction(
            eventName = "screenshot",
            screenClass = screenClassTrimmed,
            screenName = screenNameTrimmed,
            eventCategory = "",
            eventAction = "",
            eventLabel = "",
            eventParams = (eventParametersTrimmed + generalHitTagValues).filterNotNullValues()
        )

        oneTrackAnalyticsDispatcher.sendOneTrackInteraction(
            eventName = "screenshot",
            screenClass = screenClassTrimmed,
            screenName = screenNameTrimmed,
            eventCategory = "",
            eventAction = "",
            eventLabel = "",
            eventParams = (eventParametersTrimmed + generalHitTagValues).filterNotNullValues()
        )
    }

}
