/*
 * Maps a progress control's state styling block to a block of border properties. It passes
 * ProgressControlOwnBorderSelector to toBasicStateStylingBlock, and that selector picks the part
 * of each style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnBorderBlockMapper : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<BorderStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<BorderStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(ProgressControlOwnBorderSelector)
}
