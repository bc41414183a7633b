package com.raltetia.roktux.component

import kotlinx.serialization.Serializable

/**
 * An interface representing a set of screens.
 * Each screen in the layout should be represented as a separate object or class implementing this interface.
 */
sealed interface LayoutVariants {
    /**
     * Serialized by property name, so renaming offerIndex changes the encoded form.
     */
    @Serializable
    data class MarketingScreen(val offerIndex: Int) : LayoutVariants
}
