/*
 * Declares the tag, attribute, event and screen operations for Airship audience tracking, taking
 * tags as UserTag values.
 */
package com.cysanex.fid.android.tracking

interface AirshipAudienceTracking {

    fun setServiceTag(serviceTag: String)

    fun addTag(tag: UserTag)
    fun removeTag(tag: UserTag)
    fun addChannelTag(tag: UserTag)
    fun removeChannelTag(tag: UserTag)

    fun updateUserAttributes(values: Map<String, String>)
    fun updateChannelAttributes(values: Map<String, String>)
    fun setUserAttributes(key: String, value: String, valueType: String)
    fun resetUserAttributes()
    fun removeUserAttributes(keys: Set<String>)

    /**
     * Because value defaults to null, callers may send an event without a value.
     */
    fun sendEvent(eventIdentifier: String, attributes: Map<String, String>, value: Any? = null)
    fun sendEventWithCustomProperties(eventIdentifier: String, attributes: Map<String, Any>, value: Any? = null)

    fun trackScreen(screenIdentifier: String)
}
