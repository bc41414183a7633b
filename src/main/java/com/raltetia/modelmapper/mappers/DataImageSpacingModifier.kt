/*
 * Converts an image styling block by passing it to toBasicStateStylingBlock with
 * DataImageSpacingStyle as selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles

internal val DataImageSpacingModifier = {
    ownStyle: BasicStateStylingBlock<DataImageStyles> ->
    toBasicStateStylingBlock(ownStyle, DataImageSpacingStyle)
}
