/*
 * Reads the spacing properties out of a single DataIconStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataIconSpacingSelector : Function1<DataIconStyles, SpacingStylingProperties?> {
    override fun invoke(style: DataIconStyles): SpacingStylingProperties? {
        // Passed through unchanged, so a null spacing stays null.
        return style.spacing
    }
}
