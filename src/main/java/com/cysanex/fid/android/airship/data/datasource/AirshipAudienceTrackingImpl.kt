/*
 * Forwards audience data to the Airship SDK singleton: contact and channel attributes, tag groups,
 * the named-user identity, custom events and screen views. Each method fetches UAirship.shared()
 * when it is called. The class keeps no state of its own besides the length limit. Attribute and
 * tag changes are staged on an editor and committed by apply(), while events are built on a
 * CustomEvent builder and then tracked. Attribute removal, attribute updates, events and screen
 * views first log a readable summary through DebugTracer.
 */
package com.cysanex.fid.android.airship.data.datasource

import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.tracking.UserTag
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import java.math.BigDecimal
import javax.inject.Inject

internal class AirshipAudienceTrackingImpl @Inject constructor() : AirshipAudienceTracking {

    /**
     * Inclusive upper bound on the trimmed length of an attribute value, so 1024 chars pass and
     * 1025 are dropped.
     */
    private val MAX_ATTRIBUTE_FIELD_LENGTH = 1024

    /**
     * Runs on every construction, so each new instance writes "false" for this contact attribute
     * and replaces any value already stored under that key.
     */
    init {
        UAirship.shared().contact.editAttributes().apply {
            setAttribute("loyalty_in_apple_wallet", "false")
        }.apply()
    }

    /**
     * Maps the three IDs to fixed attribute keys, identifies the contact by uidIam and then writes
     * the attributes. The values go through the updateUserAttributes filter, so an empty
     * loyaltyCardNumber is not sent.
     */
    override fun setUserAttributes(uidIam: String, uidLocal: String, loyaltyCardNumber: String) {
        val tracks = mapOf(
            "ID_ONE" to uidIam,
            "ID_Wlec" to uidLocal,
            "loyalty_card_num" to loyaltyCardNumber,
        )

        setNamedUser(uidIam)
        updateUserAttributes(tracks)
    }

    override fun setServiceTag(serviceTagName: String) {
        // Uses setTag on the "Service_ECO" group, unlike the add/remove calls that the other tag
        // methods use.
        UAirship.shared().contact.editTagGroups().setTag("Service_ECO", serviceTagName).apply()
    }

    private fun setNamedUser(namedUserId: String) {
        UAirship.shared().contact.identify(namedUserId)
    }

    override fun removeUserAttributes(
        params: Set<String>,
    ) {
        DebugTracer.info("AirshipAudienceTrackingImpl remove user attributes : $params")

        UAirship.shared().contact.editAttributes().apply {

            // All keys are removed on one editor and committed once by the trailing apply(), and
            // an empty set still commits an empty edit.
            for (property in params) {
                removeAttribute(property)
            }
        }.apply()
    }

    override fun resetUserAttributes() {
        UAirship.shared().contact.reset()
    }

    override fun updateUserAttributes(
        params: Map<String, String>
    ) {
        DebugTracer.info("AirshipAudienceTrackingImpl set user attributes : $params")

        // Values are trimmed before checking and sending; keys are not. An entry is skipped when
        // its key is empty or its trimmed value is empty or over 1024 chars. For example, "  42 "
        // is sent as "42" and "   " is skipped. An empty map still runs the empty block and apply().
        val attributes = params.mapValues {
            it.value.trim()
        }.filter { it.key.isNotEmpty() && it.value.isNotEmpty() && it.value.length <= MAX_ATTRIBUTE_FIELD_LENGTH }

        UAirship.shared().contact.editAttributes().apply {
            for ((key, value) in attributes) {
                setAttribute(key, value)
            }
        }.apply()
    }

    override fun updateChannelAttributes(
        params: Map<String, String>
    ) {
        DebugTracer.info("AirshipAudienceTrackingImpl set channel attributes : $params")

        // Applies the same trim and filter rules as updateUserAttributes, but writes to the
        // channel's attributes instead of the contact's.
        val attributes = params.mapValues {
            it.value.trim()
        }.filter { it.key.isNotEmpty() && it.value.isNotEmpty() && it.value.length <= MAX_ATTRIBUTE_FIELD_LENGTH }

        UAirship.shared().channel.editAttributes().apply {
            for ((key, value) in attributes) {
                setAttribute(key, value)
            }
        }.apply()
    }

    /**
     * The channel tag methods edit channel tag groups, and addTag/removeTag make the same edits on
     * the contact.
     */
    override fun addChannelTag(tag: UserTag) {
        UAirship.shared().channel.editTagGroups().addTag(tag.tagGroup, tag.tagName).apply()
    }

    override fun addTag(tag: UserTag) {
        UAirship.shared().contact.editTagGroups().addTag(tag.tagGroup, tag.tagName).apply()
    }

    override fun removeChannelTag(tag: UserTag) {
        UAirship.shared().channel.editTagGroups().removeTag(tag.tagGroup, tag.tagName).apply()
    }

    override fun removeTag(tag: UserTag) {
        UAirship.shared().contact.editTagGroups().removeTag(tag.tagGroup, tag.tagName).apply()
    }

    override fun sendEvent(
        key: String,
        properties: Map<String, String>,
        eventValue: Any?
    ) {
        DebugTracer.info(getSimplifiedString(key, false, eventValue, properties))
        val customEvent = CustomEvent.newBuilder(key)
        properties.entries.forEach { customEvent.addProperty(it.key, it.value) }
        // Null leaves the event value unset. String, Double, Int and BigDecimal use typed setters,
        // and any other type falls back to toString(), so a Long 5L is sent as "5".
        eventValue?.let {
            when (it) {
                is String -> customEvent.setEventValue(it)
                is Double -> customEvent.setEventValue(it)
                is Int -> customEvent.setEventValue(it)
                is BigDecimal -> customEvent.setEventValue(it)
                else -> customEvent.setEventValue(it.toString())
            }
        }
        customEvent.build().track()
    }

    override fun sendEventWithCustomProperties(
        key: String,
        properties: Map<String, Any>,
        eventValue: Any?,
    ) {
        DebugTracer.info(getSimplifiedString(key, false, eventValue, properties))

        val customEvent = CustomEvent.newBuilder(key)
        // Each branch casts after its is-check. Long has its own branch here, so 5L is added as a
        // number, while a Float falls back to toString().
        properties.forEach { entry ->
            when (entry.value) {
                is String -> customEvent.addProperty(entry.key, (entry.value as String))
                is Boolean -> customEvent.addProperty(entry.key, (entry.value as Boolean))
                is Long -> customEvent.addProperty(entry.key, (entry.value as Long))
                is Double -> customEvent.addProperty(entry.key, (entry.value as Double))
                is Int -> customEvent.addProperty(entry.key, (entry.value as Int))
                else -> customEvent.addProperty(entry.key, entry.value.toString())
            }
        }
        // Uses the same event-value dispatch as sendEvent, so a Long event value still goes
        // through toString().
        eventValue?.let {
            when (it) {
                is String -> customEvent.setEventValue(it)
                is Double -> customEvent.setEventValue(it)
                is Int -> customEvent.setEventValue(it)
                is BigDecimal -> customEvent.setEventValue(it)
                else -> customEvent.setEventValue(it.toString())
            }
        }

        customEvent.build().track()
    }

    override fun trackScreen(screenName: String) {
        // Passing isScreen true selects the screen label, and the value and params sections are
        // omitted.
        DebugTracer.info(getSimplifiedString(screenName, true))

        UAirship.shared().analytics.trackScreen(screenName)
    }

    /**
     * Builds a multi-line banner: header, screen or event label, the key, then the value only when
     * non-null, and then each param on its own line. A String value is quoted ("abc" prints as
     * "\"abc\""), while 3.5 prints bare. Nothing follows the footer line, not even a newline.
     */
    private fun getSimplifiedString(
        key: String,
        isScreen: Boolean,
        value: Any? = null,
        params: Map<String, Any>? = null
    ): String {

        var text = ""
        text += "📈-------AirshipAudienceTracking-------📈"
        text += "\n"
        text += if (isScreen) " \uD83D\uDCF1 Track Screen" else " \uD83D\uDC47 Track Event"
        text += "\n"
        text += " event_key = \"${key}\""
        text += "\n"
        value?.let {
            text += " event_name = ${if (value is String) "\"${value}\"" else value}"
            text += "\n"
        }
        params?.let {
            text += " params {"
            text += "\n"
            params.forEach {
                text += "  ${it.key} = \"${it.value}\""
                text += "\n"
            }
            text += "}"
            text += "\n"
        }
        text += "📉-------------------------------------📉"
        return text
    }
}
