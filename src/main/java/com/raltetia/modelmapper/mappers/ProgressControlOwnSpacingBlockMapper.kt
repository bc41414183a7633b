/*
 * Maps a progress control's state styling block to a block of spacing properties. It passes
 * ProgressControlOwnSpacingSelector to toBasicStateStylingBlock, and that selector picks the part
 * of each style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressControlStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ProgressControlOwnSpacingBlockMapper : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<SpacingStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(ProgressControlOwnSpacingSelector)
}
