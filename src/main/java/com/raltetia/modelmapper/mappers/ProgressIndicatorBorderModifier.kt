/*
 * Narrows a progress indicator styling block to its border properties through
 * toBasicStateStylingBlock. As an object implementing a function type, it can be passed directly
 * as a mapper value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorBorderModifier :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>
    ): BasicStateStylingBlock<BorderStylingProperties?> {
        return toBasicStateStylingBlock(ownStyle, ProgressIndicatorBorderStyle)
    }
}
