/*
 * Describes one ad as decoded by kotlinx.serialization, with every field nullable and defaulting
 * to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

/**
 * Properties with defaults are optional when decoding, so a missing key leaves that field null.
 */
@kotlinx.serialization.Serializable
data class Ad(
    val id: String? = null,
    val provider: String? = null,
    val expiration: String? = null,
    val type: String? = null,
    val position: String? = null,
    val bannerSize: String? = null,
    val mobilePosition: String? = null,
    val name: String? = null,
    val rendering: OnAdRendering? = null,
    val beacons: Beacons? = null,
    val products: List<OneAdBffProduct>? = null,
)
