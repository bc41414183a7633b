// Stand-in for Airship's TagGroupsEditor (com.urbanairship.android:urbanairship-core, not served
// here): collects tag changes per group and writes them into the owner's groups on apply().
package com.urbanairship.channel

class TagGroupsEditor internal constructor(private val target: MutableMap<String, MutableSet<String>>) {
    private val changes = ArrayList<(MutableMap<String, MutableSet<String>>) -> Unit>()

    private fun change(change: (MutableMap<String, MutableSet<String>>) -> Unit): TagGroupsEditor {
        changes += change
        return this
    }

    fun addTag(tagGroup: String, tag: String) = change { it.getOrPut(tagGroup) { LinkedHashSet() }.add(tag) }

    fun removeTag(tagGroup: String, tag: String) = change { it[tagGroup]?.remove(tag) }

    /** Replaces the group's tags with this one tag. */
    fun setTag(tagGroup: String, tag: String) = change { it[tagGroup] = linkedSetOf(tag) }

    fun apply() {
        synchronized(target) { changes.forEach { it(target) } }
        changes.clear()
    }
}
