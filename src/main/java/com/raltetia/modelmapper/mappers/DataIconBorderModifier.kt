/*
 * Converts an icon styling block by passing it to toBasicStateStylingBlock with
 * DataIconBorderStyle as selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles

internal val DataIconBorderModifier = {
    ownStyle: BasicStateStylingBlock<DataIconStyles> ->
    toBasicStateStylingBlock(ownStyle, DataIconBorderStyle)
}
