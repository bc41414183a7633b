/*
 * Turns a block of row styles into a block of their container properties, with RowContainerStyle
 * as the selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowContainerMapper : Function1<BasicStateStylingBlock<RowStyle>, BasicStateStylingBlock<ContainerStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RowStyle>): BasicStateStylingBlock<ContainerStylingProperties?> {
        // The selector reads style.container, which may be null, hence the nullable element type.
        return ownStyle.toBasicStateStylingBlock(
            RowContainerStyle
        )
    }
}
