/*
 * Narrows a ZStackStyle state block to spacing properties by passing ZStackSpacingSelector to
 * toBasicStateStylingBlock. The element type is nullable because that selector returns null for a
 * style without spacing.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackOwnSpacingBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ZStackStyle>): BasicStateStylingBlock<SpacingStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(ZStackSpacingSelector)
    }
}
