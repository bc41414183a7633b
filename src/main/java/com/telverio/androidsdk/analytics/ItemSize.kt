package com.telverio.androidsdk.analytics

/**
 * The size of one card of a trigger, in the given unit.
 */
data class ItemSize(
    val sizeUnit: SizeUnit,
    val value: Float
)
