/*
 * Reads the nullable container properties from a RowStyle as is; RowOwnContainerBlock passes this
 * selector to toBasicStateStylingBlock to narrow row state blocks.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowContainerSelector : (RowStyle) -> ContainerStylingProperties? {
    override fun invoke(style: RowStyle): ContainerStylingProperties? {
        return style.container
    }
}
