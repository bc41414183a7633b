/*
 * Turns a block of row styles into a block of their flex child properties, with RowFlexChildStyle
 * as the selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowFlexChildMapper :
    Function1<BasicStateStylingBlock<RowStyle>, BasicStateStylingBlock<FlexChildStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RowStyle>): BasicStateStylingBlock<FlexChildStylingProperties?> {
        // The selector reads style.flexChild, which may be null, hence the nullable element type.
        return ownStyle.toBasicStateStylingBlock(
            RowFlexChildStyle
        )
    }
}
