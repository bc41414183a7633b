package com.cysanex.android.ds.marcelcomponent

import androidx.annotation.DrawableRes

/**
 * Sealed hierarchy of tag types supported by the Marcel Tag component.
 */
sealed class TagType {

    /** Removable tag: shows the label and notifies when it is closed. */
    data class Removable(
        val text: String,
        val showIcon: Boolean = true,
        val enabled: Boolean = true,
        val size: TagSize = TagSize.SMALL,
        val onClosed: () -> Unit = {},
    ) : TagType()

    /** Informative tag with a status. */
    data class Informative(
        val text: String,
        @DrawableRes val iconRes: Int,
        val status: TagInformativeStatus,
        val size: TagSize = TagSize.SMALL,
    ) : TagType()

    /** Filter tag that can be selected. */
    data class Filter(
        val text: String,
        @DrawableRes val iconRes: Int,
        val selected: Boolean = false,
        val enabled: Boolean = true,
        val size: TagSize = TagSize.SMALL,
        val onSelected: () -> Unit = {},
    ) : TagType()
}
