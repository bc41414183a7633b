/*
 * Reads the text properties out of a single DataIconStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object DataIconTextSelector : Function1<DataIconStyles, TextStylingProperties?> {
    override fun invoke(style: DataIconStyles): TextStylingProperties? {
        // Passed through unchanged, so a null text stays null.
        return style.text
    }
}
