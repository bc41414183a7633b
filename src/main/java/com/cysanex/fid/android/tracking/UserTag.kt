package com.cysanex.fid.android.tracking

/**
 * An Airship tag, identified by its group and its name. Kotlin form of UserTag.java: the tag
 * enums override these as properties, which a Java getter does not allow.
 */
interface UserTag {
    val tagGroup: String
    val tagName: String
}
