/*
 * Converts an image styling block by passing it to toBasicStateStylingBlock with
 * DataImageFlexChildStyle as selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageStyles

internal val DataImageFlexChildModifier = {
    ownStyle: BasicStateStylingBlock<DataImageStyles> ->
    toBasicStateStylingBlock(ownStyle, DataImageFlexChildStyle)
}
