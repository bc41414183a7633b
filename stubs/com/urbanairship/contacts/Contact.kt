// Stand-in for Airship's Contact (com.urbanairship.android:urbanairship-core, not served here): keeps
// the named user with its attributes and tag groups; reset() forgets them all.
package com.urbanairship.contacts

import com.urbanairship.channel.AttributeEditor
import com.urbanairship.channel.TagGroupsEditor

class Contact internal constructor() {
    val attributes: MutableMap<String, String> = LinkedHashMap()
    val tagGroups: MutableMap<String, MutableSet<String>> = LinkedHashMap()

    @Volatile
    var namedUserId: String? = null
        private set

    fun identify(externalId: String) {
        namedUserId = externalId
    }

    fun reset() {
        namedUserId = null
        synchronized(attributes) { attributes.clear() }
        synchronized(tagGroups) { tagGroups.clear() }
    }

    fun editAttributes() = AttributeEditor(attributes)

    fun editTagGroups() = TagGroupsEditor(tagGroups)
}
