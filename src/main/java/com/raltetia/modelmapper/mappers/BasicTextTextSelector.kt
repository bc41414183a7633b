/*
 * Reads the text properties out of a single basic text style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.TextStylingProperties

internal object BasicTextTextSelector : Function1<BasicTextStyle, TextStylingProperties?> {
    override fun invoke(style: BasicTextStyle): TextStylingProperties? {
        // Passed through unchanged, so a null text stays null.
        return style.text
    }
}
