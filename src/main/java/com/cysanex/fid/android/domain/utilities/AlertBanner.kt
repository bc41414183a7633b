/*
 * Immutable value holding one alert banner's identifiers, design type, title and description.
 */
package com.cysanex.fid.android.domain.utilities

data class AlertBanner (
    val id: String,
    val contentId: String,
    val design: AlertBannerType,
    val title: String,
    val description: String
)
