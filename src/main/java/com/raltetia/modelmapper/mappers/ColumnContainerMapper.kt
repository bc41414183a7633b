/*
 * Turns a block of column styles into a block of their container properties, with
 * ColumnContainerStyle as the selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties

internal object ColumnContainerMapper : Function1<BasicStateStylingBlock<ColumnStyle>, BasicStateStylingBlock<ContainerStylingProperties?>> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ColumnStyle>
    ): BasicStateStylingBlock<ContainerStylingProperties?> {
        // The selector reads style.container, which may be null, so the result block holds
        // nullable properties.
        return ownStyle.toBasicStateStylingBlock(
            ColumnContainerStyle
        )
    }
}
