package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressIndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

/**
 * Narrows a progress indicator styling block to its spacing properties, using
 * ProgressIndicatorOwnSpacingSelector as the extractor.
 */
internal object ProgressIndicatorSpacingModifier :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>
    ): BasicStateStylingBlock<SpacingStylingProperties?> {
        return toBasicStateStylingBlock(ownStyle, ProgressIndicatorOwnSpacingSelector)
    }
}
