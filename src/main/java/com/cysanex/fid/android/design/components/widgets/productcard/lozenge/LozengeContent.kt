package com.cysanex.fid.android.design.components.widgets.productcard.lozenge

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Data model for lozenge content.
 */
sealed class LozengeContent {
    class LozengeText(
        val text: String,
    ) : LozengeContent()

    /**
     * textRes defaults to 0, which Android never assigns to a real resource, so the icon has no label.
     */
    class LozengeIcon(
        @DrawableRes val iconRes: Int,
        @StringRes val textRes: Int = 0
    ) : LozengeContent()
}
