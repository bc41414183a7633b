/*
 * Converts a styling block of creative response styles into a styling block of nullable border
 * properties, through a singleton usable as a plain function value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseOwnBorderBlock : (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    /**
     * All the work is done by toBasicStateStylingBlock on the input, with
     * CreativeResponseBorderStyle as its argument.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>): BasicStateStylingBlock<BorderStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(CreativeResponseBorderStyle)
}
