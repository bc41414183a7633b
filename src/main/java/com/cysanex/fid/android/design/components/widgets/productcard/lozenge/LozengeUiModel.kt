/*
 * Describes what a product-card lozenge shows: either a drawable icon with an optional
 * string-resource title, or a plain text chip.
 */
package com.cysanex.fid.android.design.components.widgets.productcard.lozenge

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class LozengeUiModel {

    class Icon(
        @DrawableRes internal val iconRes: Int,
        @StringRes internal val titleResourceId: Int = 0
    ): LozengeUiModel()

    class Chip(internal val text: String): LozengeUiModel()
}
