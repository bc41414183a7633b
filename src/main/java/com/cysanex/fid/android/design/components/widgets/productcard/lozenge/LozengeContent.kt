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
     * iconRes defaults to 0, which Android never assigns to a real resource, so no icon is set.
     */
    class LozengeIcon(
        @StringRes val textRes: Int,
        @DrawableRes val iconRes: Int = 0
    ) : LozengeContent()
}
