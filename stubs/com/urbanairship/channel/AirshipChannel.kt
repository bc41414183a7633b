// Stand-in for Airship's AirshipChannel (com.urbanairship.android:urbanairship-core, not served
// here): keeps this device's channel attributes and tag groups; no channel is registered anywhere.
package com.urbanairship.channel

class AirshipChannel internal constructor() {
    val attributes: MutableMap<String, String> = LinkedHashMap()
    val tagGroups: MutableMap<String, MutableSet<String>> = LinkedHashMap()

    @Volatile
    var isChannelCreationEnabled = false
        private set

    fun editAttributes() = AttributeEditor(attributes)

    fun editTagGroups() = TagGroupsEditor(tagGroups)

    fun enableChannelCreation() {
        isChannelCreationEnabled = true
    }
}
