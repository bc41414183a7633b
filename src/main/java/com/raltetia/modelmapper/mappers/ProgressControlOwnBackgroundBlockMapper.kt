/*
 * Maps a progress control's state styling block to a block of background properties. It passes
 * ProgressControlOwnBackgroundSelector to toBasicStateStylingBlock, and that selector decides
 * which part of each style is taken.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnBackgroundBlockMapper : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(ProgressControlOwnBackgroundSelector)
}
