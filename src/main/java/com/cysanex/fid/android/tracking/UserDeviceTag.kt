/*
 * Defines a single device opt-in tag in the optin-devices group.
 */
package com.cysanex.fid.android.tracking

enum class UserDeviceTag(
    override val tagName: String,
    override val tagGroup: String = "optin-devices"
) : UserTag {
    Application("application")
}
