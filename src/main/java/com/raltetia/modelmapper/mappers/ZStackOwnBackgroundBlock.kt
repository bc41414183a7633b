/*
 * Narrows a ZStackStyle state block to background properties by passing ZStackBackgroundSelector
 * to toBasicStateStylingBlock. The element type is nullable because that selector returns null for
 * a style without a background.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ZStackStyle

internal object ZStackOwnBackgroundBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ZStackStyle>): BasicStateStylingBlock<BackgroundStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(ZStackBackgroundSelector)
    }
}
