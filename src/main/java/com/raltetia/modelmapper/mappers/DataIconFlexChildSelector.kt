/*
 * Reads the flex child properties out of a single DataIconStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataIconFlexChildSelector : Function1<DataIconStyles, FlexChildStylingProperties?> {
    override fun invoke(style: DataIconStyles): FlexChildStylingProperties? {
        // Passed through unchanged, so a null flexChild stays null with no default.
        return style.flexChild
    }
}
