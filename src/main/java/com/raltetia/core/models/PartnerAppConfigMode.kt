/*
 * Parcelable display settings: a nullable color mode, and edge-to-edge display, which is on unless
 * set false.
 */
package com.raltetia.core.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerAppConfigMode(
    val colorMode: ColorMode?,
    val edgeToEdgeDisplay: Boolean = true
) : Parcelable
