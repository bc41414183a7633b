/*
 * Maps a progress control's state styling block to a block of dimension properties. It passes
 * ProgressControlOwnDimensionSelector to toBasicStateStylingBlock, and that selector picks the
 * part of each style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnDimensionBlockMapper : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<DimensionStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<DimensionStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(ProgressControlOwnDimensionSelector)
}
