/*
 * Maps each status kind to an icon drawable, a content color and a background color, all given as
 * Android resource ids. Each subclass fixes the icon and content color but takes the background as
 * a constructor parameter with a default, so callers can swap only that. NotificationVariant
 * builds three of the kinds with their default backgrounds.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.design.config.R

/**
 * Holds the style parameters used for different types of status
 */
sealed class StatusStyle(
    @DrawableRes val iconRes: Int,
    @ColorRes private val backgroundColorRes: Int,
    @ColorRes val contentColor: Int
) {

    /**
     * Each subclass overrides this with its constructor value, which it also passes to the base,
     * so both hold the same id.
     */
    open val backgroundColor get():Int = backgroundColorRes

    data class Success(override val backgroundColor: Int = R.color.ds_green_extra_light):
        StatusStyle(R.drawable.ds_gr_check,backgroundColor,R.color.ds_green)

    data class Error(override val backgroundColor: Int = R.color.ds_red_extra_light):
        StatusStyle(R.drawable.ds_gr_red_error,backgroundColor,R.color.ds_red_1)

    data class Info(override val backgroundColor: Int = R.color.ds_blue_extra_light):
        StatusStyle(R.drawable.ds_gr_blue_info,backgroundColor,R.color.ds_primary)

    data class Warning(override val backgroundColor: Int = R.color.ds_orange_extra_light):
        StatusStyle(R.drawable.ds_gr_warning,backgroundColor,R.color.ds_orange)
}

/**
 * The same styles under the name that the notification banners' callers give them.
 */
object NotificationVariant {
    /**
     * Each call returns a new instance with the default background.
     */
    fun Error(): StatusStyle = StatusStyle.Error()
    fun Info(): StatusStyle = StatusStyle.Info()
    fun Warning(): StatusStyle = StatusStyle.Warning()
}
