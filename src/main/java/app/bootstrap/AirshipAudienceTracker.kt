package app.bootstrap

import app.analytics.events.EventTracker
import app.analytics.events.TrackingEvent
import com.cysanex.fid.android.shared.util.AppLogger
import com.urbanairship.UAirship
import java.math.BigDecimal
import javax.inject.Inject
import Rh.h_2

// Sends user and channel attributes, tags and events to Airship
class AirshipAudienceTracker @Inject constructor() : EventTracker {
    /**
     * This runs for every new instance, so each tracker writes "loyalty_in_apple_wallet" as
     * "false" again.
     */
    init {
        UAirship.Y().r().V().apply {
            i("loyalty_in_apple_wallet", "false")
        }.a()
    }

    override fun setEventParams(params: Map<String, String>) {
        AppLogger.i("AirshipAudienceTrackingImpl set user attributes : $params")

        // All pairs go into one chain that is applied by the final call. An empty map still runs
        // that call with nothing added.
        UAirship.Y().r().V().apply {
            for ((key, value) in params.entries) {
                i(key, value)
            }
        }.a()
    }

    override fun setOptOutKeys(params: Set<String>) {
        AppLogger.i("AirshipAudienceTrackingImpl remove user attributes : $params")

        UAirship.Y().r().V().apply {
            for (key in params) {
                d(key)
            }
        }.a()

    }

    override fun setUserProperties(params: Map<String, String>) {
        AppLogger.i("AirshipAudienceTrackingImpl set channel attributes : $params")

        UAirship.Y().n().R().apply {
            for ((key, value) in params.entries) {
                i(key, value)
            }
        }.a()
    }


    fun setNamedUser(namedUserId: String) {
        UAirship.Y().r().p0(namedUserId)
    }

    /**
     * uidIam is used both as the named user and as the ID_ONE attribute. The named user is set
     * before the attributes are written.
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
     * Screens are logged with isScreen set, with no value and no params.
     */
    override fun logEvent(screenName: String) {
        val logMessage = buildLogMessage(
            eventKey = screenName, isScreen = true
        )
        AppLogger.i(logMessage)
        UAirship.Y().g().d0(screenName)
    }

    override fun sendEvent(
        key: String, properties: Map<String, String>, eventValue: Any?
    ) {
        val logMessage = buildLogMessage(
            eventKey = key, isScreen = false, eventValue = eventValue, map = properties
        )
        AppLogger.i(logMessage)

        // Properties are added in map order, then the value, if there is one.
        h_2.u(key).also {
            for ((key, value) in properties.entries) {
                it.m(key, value)
            }
            if (eventValue != null) {
                // Only String, Double, Int and BigDecimal get their own setter. Any other type
                // goes through toString, so a Long 5 is sent as "5".
                when (eventValue) {
                    is String -> it.s(eventValue)
                    is Double -> it.q(eventValue)
                    is Int -> it.r(eventValue)
                    is BigDecimal -> it.t(eventValue)
                    else -> it.s(eventValue.toString())
                }
            }
        }.let {
            it.o().v()
        }
    }
    override fun flush() {
        UAirship.Y().r().v0()
    }

    override fun setCurrentScreen(serviceTagName: String) {
        UAirship.Y().r().X().h("Service_ECO", serviceTagName).d()
    }

    override fun trackSessionEvent(tag: TrackingEvent) {
        UAirship.Y().r().X().f(tag.eventLabel, tag.eventName).d()
    }

    override fun trackEvent(tag: TrackingEvent) {
        UAirship.Y().n().T().f(tag.eventLabel, tag.eventName).d()
    }

    override fun trackTiming(tag: TrackingEvent) {
        UAirship.Y().n().T().a(tag.eventLabel, tag.eventName).d()
    }


    override fun trackAction(tag: TrackingEvent) {
        UAirship.Y().r().X().a(tag.eventLabel, tag.eventName).d()
    }

    /**
     * This builds log text only. Strings are quoted and other values use toString. The params
     * block appears whenever map is non-null, even if it is empty.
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
