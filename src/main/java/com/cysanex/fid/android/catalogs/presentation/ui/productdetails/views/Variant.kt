/*
 * Describes a message style: each subtype fixes an icon drawable plus title and outline colour
 * resources, so callers supply only the title text. Success uses one colour for both title and
 * outline, while Error and Warning each use a separate outline colour.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.cysanex.fid.android.design.components.R

sealed class Variant(
    open val title: String,
    @DrawableRes
    val icon: Int,
    @ColorRes
    val titleColor: Int,
    @ColorRes
    val outlineColor: Int
) {
    data class Error(override val title: String) : Variant(
        title,
        R.drawable.ds_gr_red_error,
        R.color.ds_red_1,
        R.color.ds_red_light
    )

    data class Success(override val title: String) : Variant(
        title,
        R.drawable.ds_dark_gr_check,
        R.color.ds_green_dark,
        R.color.ds_green_dark
    )

    data class Warning(override val title: String) : Variant(
        title,
        R.drawable.ds_gr_warning,
        R.color.ds_orange,
        R.color.ds_orange_light
    )
}
