/*
 * Reads the background properties out of a single basic text style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicTextStyle

internal object BasicTextBackgroundSelector : Function1<BasicTextStyle, BackgroundStylingProperties?> {
    override fun invoke(style: BasicTextStyle): BackgroundStylingProperties? {
        // Passed through unchanged, so a null background stays null with no default.
        return style.background
    }
}
