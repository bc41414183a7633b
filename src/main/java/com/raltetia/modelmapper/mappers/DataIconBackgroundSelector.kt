/*
 * Reads the background properties out of a single DataIconStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.DataIconStyles

internal object DataIconBackgroundSelector : Function1<DataIconStyles, BackgroundStylingProperties?> {
    override fun invoke(style: DataIconStyles): BackgroundStylingProperties? {
        // Passed through unchanged, so a null background stays null with no default.
        return style.background
    }
}
