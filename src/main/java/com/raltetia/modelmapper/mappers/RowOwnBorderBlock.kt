/*
 * Narrows a state styling block of RowStyle to one holding only border properties by passing
 * RowBorderSelector to toBasicStateStylingBlock. The element type is nullable because that
 * selector returns null for a style without a border.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowOwnBorderBlock : (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RowStyle>): BasicStateStylingBlock<BorderStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(RowBorderSelector)
    }
}
