package com.cysanex.android.ds.marcelcomponent

import androidx.annotation.DrawableRes

/**
 * Represents a segmented control item with text, optional icon, and click handler
 *
 * @property text The text label for the segment
 * @property iconRes Optional drawable resource ID for the segment icon
 * @property onClick Callback invoked when the segment is clicked
 */
data class SegmentedControlItem(
    val text: String,
    @DrawableRes val iconRes: Int? = null,
    val onClick: () -> Unit = {}
)
