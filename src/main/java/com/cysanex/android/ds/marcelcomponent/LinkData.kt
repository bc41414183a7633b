package com.cysanex.android.ds.marcelcomponent

/**
 * Text, tone, type and size of an inline text link.
 */
data class LinkData(
    val text: String,
    val tone: LinkTone = LinkTone.MAIN,
    val type: LinkType = LinkType.REGULAR,
    val size: LinkSize = LinkSize.MEDIUM,
    val enabled: Boolean = true
)
