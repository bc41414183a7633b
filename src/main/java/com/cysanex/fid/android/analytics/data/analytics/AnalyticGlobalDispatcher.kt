/*
 * Sends analytics calls to a Firebase sender and a OneTrack dispatcher, and passes each new screen
 * name to the Lorrovia tracker as its campaign id. The public track methods truncate names, labels
 * and parameters, strip a "utm_" prefix from parameter keys and add referrer and lien. They then
 * call the matching method on both senders. The singleton keeps the last screen view, which it
 * uses to drop duplicates and as the default screen for current-screen and screenshot events. The
 * deeplink and pending-query setters arm a one-shot app-open event, which the next non-duplicate
 * screen view sends before its own screen view.
 */
package com.cysanex.fid.android.analytics.data.analytics

import android.net.Uri
import com.cysanex.fid.android.shared.extension.sanitize
import com.cysanex.fid.android.shared.util.AppLogger
import deeplink.DeeplinkParser
import analytics.ecommerce.AnalyticsEvent
import analytics.ecommerce.Purchase
import analytics.ecommerce.SelectItem
import javax.inject.Inject
import javax.inject.Singleton
import app.analytics.events.LorroviaEventTracker
import utils.truncateKeysAndValues
import utils.truncateValue

@Singleton
class AnalyticGlobalDispatcher @Inject constructor(
    private val firebaseSender: FirebaseAnalyticsSender,
    private val oneTrackDispatcher: OneTrackAnalyticsDispatcher,
    private val lorroviaDispatcher: LorroviaEventTracker
) {

    /**
     * Starts with an empty class and name, so current-screen events sent before any screen view
     * report empty strings.
     */
    private var lastScreenView: ScreenView = ScreenView()
    private var deeplinkUri: Uri? = null
    private var referrer: String? = null
    private var lien: String? = null
    private var pendingQuery: String? = null
    /**
     * True means no app-open is owed. onDeeplinkReceived and setPendingQuery set it to false, and
     * trackScreenView sets it back to true after it sends one.
     */
    private var appOpenSent = true

    /**
     * Sends every listed user property as null to both senders; the formatted keys come out as
     * user_ID1 and user_ID2.
     */
    fun initUserProperties() {
        setPermanentValues(
            mapOf(
                "user_ID%d".format(1) to null,
                "user_ID%d".format(2) to null,
                "user_ID" to null,
                "user_wlecID" to null,
                "user_alertsCarrefour" to null,
                "user_profilage" to null,
                "user_profilagePartenaire" to null,
                "user_primeSize" to null,
                "user_primeCat" to null,
            )
        )
    }

    /**
     * Consumes the pending query, so a second call without a new setPendingQuery sends no query
     * parameters.
     */
    fun trackAppOpen(screenClass: String, screenName: String) {
        val query = consumePendingQuery()
        // Because && binds before ||, the query is dropped when it is empty or when referrer and
        // lien are both null; a query {a=1} with lien "x" is kept. The referrer and lien stored by
        // onDeeplinkReceived stay set and are added to every later app-open.
        trackEvent(
            "utm_app_open",
            screenClass,
            screenName,
            "deeplink",
            "app_open",
            "",
            if (query.isEmpty() || referrer == null && lien == null) mapOf() else query,
            referrer,
            lien
        )
    }
    /**
     * For example, {utm_source=x, page=2} with referrer "r" becomes {source=x, page=2,
     * referrer=r}. If a key exists both with and without the prefix, mapKeys keeps the later
     * entry, and referrer or lien overwrite any parameter of the same name.
     */
    private fun buildEventParams(
        eventParameters: Map<String, Any?>,
        referrer: String? = null,
        lien: String? = null
    ): Map<String, Any?> = eventParameters
        .mapKeys { (key, _) -> key.removePrefix("utm_") }
        .toMutableMap()
        .apply {
            referrer?.let { put("referrer", it) }
            lien?.let { put("lien", it) }
        }

    /**
     * Clears pendingQuery after parsing so each query is reported once; a null query is passed to
     * the parser as an empty string.
     */
    private fun consumePendingQuery(): Map<String, String> {
        val params = DeeplinkParser.parse(pendingQuery ?: "")
        pendingQuery = null
        return params
    }


    /**
     * Only SelectItem and Purchase get this extra Firebase event; other models fall through the
     * when with nothing sent.
     */
    private fun trackFirebaseModel(model: AnalyticsEvent) {
        when (model) {
            is SelectItem -> firebaseSender.sendEventModel("select_content", model.screenClass, model.screenName, model.toSearchParameters())
            is Purchase -> firebaseSender.sendEventModel("ecommerce_purchase", model.screenClass, model.screenName, model.toParameters())
        }
    }

    /**
     * A SelectItem or Purchase therefore produces two Firebase events, the mapped one first and
     * then its own eventName; OneTrack gets only the latter.
     */
    fun trackModel(model: AnalyticsEvent) {
        trackFirebaseModel(model)
        firebaseSender.sendEventModel(model.eventName, model.screenClass, model.screenName, model.toParameters())
        oneTrackDispatcher.sendOneTrackEcommerceEvent(model.eventName, model.screenClass, model.screenName, model.toParameters())
    }

    fun trackEvent(
        eventName: String? = null,
        screenClass: String,
        screenName: String,
        eventCategory: String = "",
        eventAction: String = "",
        eventLabel: String = "",
        eventParameters: Map<String, Any?> = mapOf(),
        referrer: String? = null,
        lien: String? = null
    ) {
        // Referrer and lien join the parameters after truncation, so they are not passed through
        // truncateValue.
        val safeScreenClass = screenClass.truncateValue()
        val safeScreenName = screenName.truncateValue()
        val safeCategory = eventCategory.truncateValue()
        val safeAction = eventAction.truncateValue()
        val safeLabel = eventLabel.truncateValue()
        val safeParams = eventParameters.truncateKeysAndValues()
        val params = buildEventParams(safeParams,referrer,lien)

            // A null name marks a screen-scoped event: Firebase gets sendScreenEvent and OneTrack
            // gets sendOneTrackInteraction instead of the named-event methods.
            if (eventName != null){
                firebaseSender.sendEvent(
                    eventName,
                    safeScreenClass,
                    safeScreenName,
                    safeCategory,
                    safeAction,
                    safeLabel,
                    params
                )

                oneTrackDispatcher.sendOneTrackInteractionWithCategory(
                    eventName,
                    safeScreenClass,
                    safeScreenName,
                    safeCategory,
                    safeAction,
                    safeLabel,
                    params
                )
            }
            else {

                firebaseSender.sendScreenEvent(
                    safeScreenClass,
                    safeScreenName,
                    safeCategory,
                    safeAction,
                    safeLabel,
                    params
                )

                oneTrackDispatcher.sendOneTrackInteraction(
                    safeScreenClass,
                    safeScreenName,
                    safeCategory,
                    safeAction,
                    safeLabel,
                    params
                )
            }
    }

    fun trackCurrentScreenEvent(
        eventCategory: String,
        eventAction: String,
        eventLabel: String = "",
        eventParameters: Map<String, Any?> = mapOf(),
        referrer: String? = null,
        lien: String? = null
    ) {
        val safeCategory = eventCategory.truncateValue()
        val safeAction = eventAction.truncateValue()
        val safeLabel = eventLabel.truncateValue()
        val safeParams = eventParameters.truncateKeysAndValues()

        // Reads lastScreenView at call time, so the event is credited to the most recently
        // accepted screen view.
        trackEvent(
            eventName = null,
            screenClass = lastScreenView.screenClass,
            screenName = lastScreenView.screenName,
            eventCategory = safeCategory,
            eventAction = safeAction,
            eventLabel = safeLabel,
            eventParameters = safeParams,
            referrer = referrer,
            lien = lien
        )
    }

    fun trackScreenView(
        screenClass: String,
        screenName: String,
        screenParameters: Map<String, Any?> = mapOf(),
        sanitizeName: Boolean = false,
        sanitizeParameters: Boolean = false,
        forceTrack: Boolean = false,
        referrer: String? = null,
        lien: String? = null
    ) {
        val safeScreenClass = screenClass.truncateValue()

        // Sanitizing happens before truncation, and the duplicate check below compares the
        // resulting name.
        val cleanName = if (sanitizeName) screenName.sanitize() else screenName
        val safeScreenName = cleanName.truncateValue()

        val cleanParams = if (sanitizeParameters) {
            // Only String values are sanitized; other values and nulls pass through unchanged.
            screenParameters.mapValues { (_, v) -> (v as? String)?.sanitize() ?: v }
        } else {
            screenParameters
        }

        val safeParams = cleanParams.truncateKeysAndValues()

        val params = buildEventParams(safeParams, referrer, lien)


        val currentScreenView = ScreenView(safeScreenClass, safeScreenName)
        // Duplicates are judged on class and name alone, so a repeat with different parameters is
        // still dropped unless forceTrack is set.
        if (currentScreenView != lastScreenView || forceTrack) {
            lastScreenView = currentScreenView

            lorroviaDispatcher.setCampaignId(campaignId = safeScreenName)

            // Sends the owed app-open before this screen view, using the same truncated screen,
            // then clears the flag so it fires once per deeplink or query.
            if (!appOpenSent) {
                trackAppOpen(safeScreenClass, safeScreenName)
                appOpenSent = true
            }

            firebaseSender.sendScreenView(safeScreenClass, safeScreenName, params)
            oneTrackDispatcher.sendOneTrackScreenView(safeScreenClass, safeScreenName, params)
        } else {
            AppLogger.i("Ignoring duplicated screenview event: $currentScreenView")
        }
    }

    /**
     * The same map goes to both senders, and initUserProperties passes null values through it.
     */
    fun setPermanentValues(permanentValuesMap: Map<String, String?>) {
        firebaseSender.setUserProperties(permanentValuesMap)
        oneTrackDispatcher.setUserProperties(permanentValuesMap)
     }

    /**
     * Stores the referrer and lien that later app-open events attach, and arms the next app-open.
     */
    fun onDeeplinkReceived(uri: Uri?, referrer: String?, lien: String?) {
        deeplinkUri = uri
        this.referrer = referrer
        this.lien = lien
        appOpenSent = false
    }

    fun setPendingQuery(query: String?) {
        pendingQuery =  query
        appOpenSent = false
    }

    /**
     * The default arguments read lastScreenView when the method is called. Parameters skip
     * buildEventParams, so utm_ keys keep their prefix and no referrer or lien is added.
     */
    fun trackScreenshot(
        screenClass: String = lastScreenView.screenClass,
        screenName: String = lastScreenView.screenName,
        eventParameters: Map<String, Any?> = mapOf()
    ) {
        val safeScreenClass = screenClass.truncateValue()
        val safeScreenName = screenName.truncateValue()
        val safeParams = eventParameters.truncateKeysAndValues()

        firebaseSender.sendEvent(
            "screenshot",
            safeScreenClass,
            safeScreenName,
            "",
            "",
            "",
            safeParams
        )
        oneTrackDispatcher.sendOneTrackInteractionWithCategory(
            "screenshot",
            safeScreenClass,
            safeScreenName,
            "",
            "",
            "",
            safeParams
        )
    }
}
