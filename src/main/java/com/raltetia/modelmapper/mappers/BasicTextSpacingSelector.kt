/*
 * Reads the spacing properties out of a single basic text style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object BasicTextSpacingSelector : Function1<BasicTextStyle, SpacingStylingProperties?> {
    override fun invoke(style: BasicTextStyle): SpacingStylingProperties? {
        // Passed through unchanged, so a null spacing stays null.
        return style.spacing
    }
}
