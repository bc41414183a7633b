/*
 * Reads the flex child properties out of a single basic text style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.FlexChildStylingProperties

internal object BasicTextFlexChildSelector : Function1<BasicTextStyle, FlexChildStylingProperties?> {
    override fun invoke(style: BasicTextStyle): FlexChildStylingProperties? {
        // Passed through unchanged, so a null flexChild stays null with no default.
        return style.flexChild
    }
}
