package com.telverio.androidsdk.analytics

/**
 * Dp is a size in dp; Fraction relates the card to the trigger's own size.
 */
enum class SizeUnit {
    Dp,
    Fraction
}
