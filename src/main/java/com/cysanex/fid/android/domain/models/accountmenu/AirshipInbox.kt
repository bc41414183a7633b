/*
 * Holds whether the inbox has messages and how many are unread.
 */
package com.cysanex.fid.android.domain.models.accountmenu

data class AirshipInbox(
    val hasMessages: Boolean,
    val unreadMessageCount: Int
)
