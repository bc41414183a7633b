/*
 * Implements EventTracker by forwarding each call to the shared Airship instance. Map-based calls
 * edit contact (user) or channel (device) attributes, tag calls add or remove tag-group entries,
 * and screen and custom events go to Airship analytics. Each edit opens an editor, stages its
 * changes and commits them with the editor's apply(). The class keeps no state of its own and
 * reads UAirship.shared() on every call, so Airship must already be set up when an instance is
 * constructed, because init already writes an attribute.
 */
package app.bootstrap

import app.analytics.events.EventTracker
import app.analytics.events.TrackingEvent
import com.cysanex.fid.android.shared.util.AppLogger
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import java.math.BigDecimal
import javax.inject.Inject

// Sends user and channel attributes, tags and events to Airship
class AirshipAudienceTracker @Inject constructor() : EventTracker {
    /**
     * Runs on every construction, so each new instance writes the string "false" to this contact
     * attribute and overwrites any earlier value.
     */
    init {
        UAirship.shared().contact.editAttributes().apply {
            setAttribute("loyalty_in_apple_wallet", "false")
        }.apply()
    }

    override fun setEventParams(params: Map<String, String>) {
        AppLogger.i("AirshipAudienceTrackingImpl set user attributes : $params")

        // The inner apply is Kotlin's scope function that stages entries, while the trailing
        // .apply() is the editor's commit; an empty map stages nothing.
        UAirship.shared().contact.editAttributes().apply {
            for ((key, value) in params.entries) {
                setAttribute(key, value)
            }
        }.apply()
    }

    /**
     * Counterpart of setEventParams: it removes contact attributes by key in a single commit.
     */
    override fun setOptOutKeys(params: Set<String>) {
        AppLogger.i("AirshipAudienceTrackingImpl remove user attributes : $params")

        UAirship.shared().contact.editAttributes().apply {
            for (key in params) {
                removeAttribute(key)
            }
        }.apply()

    }

    /**
     * Unlike setEventParams, this writes channel attributes, which are tied to this device's
     * channel rather than to the identified contact.
     */
    override fun setUserProperties(params: Map<String, String>) {
        AppLogger.i("AirshipAudienceTrackingImpl set channel attributes : $params")

        UAirship.shared().channel.editAttributes().apply {
            for ((key, value) in params.entries) {
                setAttribute(key, value)
            }
        }.apply()
    }


    fun setNamedUser(namedUserId: String) {
        UAirship.shared().contact.identify(namedUserId)
    }

    /**
     * Builds a fixed three-key map; the contact is identified with uidIam before the map is
     * written as contact attributes.
     */
    override fun setUserProperty(uidIam: String, uidLocal: String, loyaltyCardNumber: String) {
        mapOf(
            "ID_ONE" to uidIam,
            "ID_Wlec" to uidLocal,
            "loyalty_card_num" to loyaltyCardNumber,
        ).also {
            setNamedUser(uidIam)
            setEventParams(it)
        }
    }

    /**
     * Records a screen view rather than a custom event, and the log block is labelled as a screen.
     */
    override fun logEvent(screenName: String) {
        val logMessage = buildLogMessage(
            eventKey = screenName, isScreen = true
        )
        AppLogger.i(logMessage)
        UAirship.shared().analytics.trackScreen(screenName)
    }

    override fun sendEvent(
        key: String, properties: Map<String, String>, eventValue: Any?
    ) {
        val logMessage = buildLogMessage(
            eventKey = key, isScreen = false, eventValue = eventValue, map = properties
        )
        AppLogger.i(logMessage)

        // Each property becomes a string property on a custom event whose name is key.
        CustomEvent.newBuilder(key).also {
            for ((key, value) in properties.entries) {
                it.addProperty(key, value)
            }
            // The value's runtime type picks the setter overload, and null leaves the event
            // without a value. For example, a Long 5L falls through to else and is sent as the
            // string "5".
            if (eventValue != null) {
                when (eventValue) {
                    is String -> it.setEventValue(eventValue)
                    is Double -> it.setEventValue(eventValue)
                    is Int -> it.setEventValue(eventValue)
                    is BigDecimal -> it.setEventValue(eventValue)
                    else -> it.setEventValue(eventValue.toString())
                }
            }
        }.let {
            it.build().track()
        }
    }
    /**
     * Resets the Airship contact, which undoes the identification made by setNamedUser.
     */
    override fun flush() {
        UAirship.shared().contact.reset()
    }

    /**
     * setTag makes serviceTagName the only tag in the contact's "Service_ECO" group and replaces
     * any earlier tag there.
     */
    override fun setCurrentScreen(serviceTagName: String) {
        UAirship.shared().contact.editTagGroups().setTag("Service_ECO", serviceTagName).apply()
    }

    /**
     * eventLabel is used as the tag group and eventName as the tag; session events go to the
     * contact.
     */
    override fun trackSessionEvent(tag: TrackingEvent) {
        UAirship.shared().contact.editTagGroups().addTag(tag.eventLabel, tag.eventName).apply()
    }

    /**
     * Same tag scheme as trackSessionEvent, but applied to the channel.
     */
    override fun trackEvent(tag: TrackingEvent) {
        UAirship.shared().channel.editTagGroups().addTag(tag.eventLabel, tag.eventName).apply()
    }

    /**
     * Removes the channel tag that trackEvent adds for the same event.
     */
    override fun trackTiming(tag: TrackingEvent) {
        UAirship.shared().channel.editTagGroups().removeTag(tag.eventLabel, tag.eventName).apply()
    }


    /**
     * Removes the contact tag that trackSessionEvent adds for the same event.
     */
    override fun trackAction(tag: TrackingEvent) {
        UAirship.shared().contact.editTagGroups().removeTag(tag.eventLabel, tag.eventName).apply()
    }

    /**
     * Shared log text for logEvent and sendEvent. For example, key "buy" with value 3 and params
     * {a=b} yields the header, ' event_key = "buy"', ' event_name = 3', a params block with '  a =
     * "b"', and the footer.
     */
    fun buildLogMessage(
        eventKey: String,
        isScreen: Boolean,
        eventValue: Any? = null,
        map: Map<String, String>? = null,
    ): String {
        val builder = StringBuilder()
        builder.appendLine("📈-------AirshipAudienceTracking-------📈")
        builder.appendLine(if (isScreen) " 📱 Track Screen" else " 👇 Track Event")
        builder.appendLine(" event_key = \"$eventKey\"")

        eventValue?.let {
            builder.append(" event_name = ")
            // Only String values are quoted in the log.
            builder.appendLine(if (eventValue is String) "\"$eventValue\"" else eventValue.toString())
        }

        map?.let {
            builder.appendLine(" params {")
            for ((key, value) in map) {
                builder.appendLine("  $key = \"$value\"")
            }
            builder.appendLine("}")
        }

        builder.append("📉-------------------------------------📉")
        return builder.toString()
    }
}
