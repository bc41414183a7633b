package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes

/**
 * Allows to customize the segments of a segmented control.
 *
 * @property text texts that go on each of the segments
 * @property icon button icon to be shown
 * @property onClick a lambda function that is called when the segment is clicked.
 */
data class SegmentedControlItem (
    val text: String,
    @DrawableRes val icon: Int? = null,
    val onClick: () -> Unit = {}
)
